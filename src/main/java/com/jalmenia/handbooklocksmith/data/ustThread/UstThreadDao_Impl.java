/*
 * Implements UstThreadDao on a Room database. insert writes a whole list of UstThread rows inside
 * one transaction through a prepared insertion adapter, and getThreads reads every row of the
 * UstThread table back into UstThread objects. Both methods share the database handle passed to
 * the constructor. The insertion adapter is built once and reused for every insert, while each
 * getThreads call prepares its own query. Reads are deferred: nothing touches the database until
 * the returned Single is subscribed.
 */
package com.jalmenia.handbooklocksmith.data.ustThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.jalmenia.handbooklocksmith.data.ustThread.model.UstThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;


import androidx.room.RxRoom;

import io.reactivex.Single;
import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UstThreadDao_Impl implements UstThreadDao {
  private final RoomDatabase __db;

  // Holds the insert SQL and the binding of one UstThread to its parameters; insert(list) binds
  // and executes it once per element.
  private final EntityInsertionAdapter<UstThread> __insertionAdapterOfUstThread;

  public UstThreadDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUstThread = new EntityInsertionAdapter<UstThread>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a row left with the default id does not store 0 as
        // its key; any other id is written as given. OR ABORT makes a key or constraint clash
        // throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `UstThread` (`id`,`prettyName`,`diameter`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UstThread entity) {
        // The three placeholders are bound by position in the column order id, prettyName,
        // diameter; a null name or diameter is stored as SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getPrettyName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrettyName());
        }
        if (entity.getDiameter() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDiameter());
        }
      }
    };
  }

  // No type converters are needed because every column is a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<? extends UstThread> threadList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row fails, the exception skips setTransactionSuccessful and endTransaction rolls
      // back the whole list, so either all rows are stored or none are; an empty list commits
      // nothing.
      __insertionAdapterOfUstThread.insert(threadList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<UstThread>> getThreads() {
    final String _sql = "SELECT * FROM UstThread";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UstThread>>() {
      @Override
      public List<UstThread> call() {
        // Runs only on subscription; an empty table yields an empty list rather than an error.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter, but a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrettyName = CursorUtil.getColumnIndexOrThrow(_cursor, "prettyName");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
          // The list is presized to the row count. Each row becomes a fresh UstThread filled
          // through its setters, and NULL text columns map to null fields.
          final List<UstThread> _tmpList = new ArrayList<UstThread>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UstThread _item = new UstThread();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPrettyName;
            if (_cursor.isNull(_cursorIndexOfPrettyName)) {
              _tmpPrettyName = null;
            } else {
              _tmpPrettyName = _cursor.getString(_cursorIndexOfPrettyName);
            }
            _item.setPrettyName(_tmpPrettyName);
            final String _tmpDiameter;
            if (_cursor.isNull(_cursorIndexOfDiameter)) {
              _tmpDiameter = null;
            } else {
              _tmpDiameter = _cursor.getString(_cursorIndexOfDiameter);
            }
            _item.setDiameter(_tmpDiameter);
            _tmpList.add(_item);
          }
          return _tmpList;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query statement only when the callable is finalized, so the same
        // statement serves every subscription of this Single.
        _statement.release();
      }
    });
  }
}
