/*
 * Room DAO for the ConicalInchThread table, built like the pitch DAO. A single insertion adapter
 * binds id, prettyName and diameter, and each batch is inserted in one transaction. getThreads
 * returns an RxJava Single that reads the whole table into entities when subscribed.
 */
package com.jalmenia.handbooklocksmith.data.conicalInchThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalmenia.handbooklocksmith.data.conicalInchThread.model.ConicalInchThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ConicalInchThreadDao_Impl implements ConicalInchThreadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConicalInchThread> __insertionAdapterOfConicalInchThread;

  public ConicalInchThreadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConicalInchThread = new EntityInsertionAdapter<ConicalInchThread>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, letting AUTOINCREMENT pick the key. Any other id
        // is stored as given, and the insert aborts if that id already exists.
        return "INSERT OR ABORT INTO `ConicalInchThread` (`id`,`prettyName`,`diameter`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConicalInchThread value) {
        // Parameters follow the column order of the INSERT text; a null prettyName or diameter is
        // bound as NULL, which the NOT NULL columns reject.
        stmt.bindLong(1, value.getId());
        if (value.getPrettyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrettyName());
        }
        if (value.getDiameter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDiameter());
        }
      }
    };
  }

  @Override
  public void insert(List<? extends ConicalInchThread> threads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConicalInchThread.insert(threads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<ConicalInchThread>> getThreads() {
    final String _sql = "SELECT * FROM ConicalInchThread";
    // Zero bind arguments because the query has no filter; every subscription reuses the pooled
    // statement until the Callable's finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ConicalInchThread>>() {
      @Override
      public List<ConicalInchThread> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrettyName = CursorUtil.getColumnIndexOrThrow(_cursor, "prettyName");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
          // Rows map by column name, and an empty table yields an empty list.
          final List<ConicalInchThread> _result = new ArrayList<ConicalInchThread>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConicalInchThread _item;
            _item = new ConicalInchThread();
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
