/*
 * Stores and reads ConicalLockThread rows through Room. insert writes a list in one transaction
 * through an adapter built in the constructor. getThreads returns a Single that, on each
 * subscription, reads the whole table and maps each row by column name. Both methods share the
 * RoomDatabase given to the constructor.
 */
package com.jalmenia.handbooklocksmith.data.conicalLockThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.jalmenia.handbooklocksmith.data.conicalLockThread.model.ConicalLockThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConicalLockThreadDao_Impl implements ConicalLockThreadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConicalLockThread> __insertionAdapterOfConicalLockThread;

  public ConicalLockThreadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConicalLockThread = new EntityInsertionAdapter<ConicalLockThread>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column order id, prettyName, diameter. nullif(?, 0) sends an id
        // of 0 as NULL. OR ABORT fails the statement on a constraint conflict.
        return "INSERT OR ABORT INTO `ConicalLockThread` (`id`,`prettyName`,`diameter`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConicalLockThread value) {
        // id binds as a long with no null check, while the two strings bind NULL when they are
        // null.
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
  public void insert(List<? extends ConicalLockThread> threads) {
    // Room's check that this blocking write is not being called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. An exception skips setTransactionSuccessful, so
      // endTransaction rolls back every row inserted by this call.
      __insertionAdapterOfConicalLockThread.insert(threads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<ConicalLockThread>> getThreads() {
    final String _sql = "SELECT * FROM ConicalLockThread";
    // The query takes no arguments, so the pooled object holds zero bindings; finalize releases
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ConicalLockThread>>() {
      @Override
      public List<ConicalLockThread> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by name once, before the loop; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrettyName = CursorUtil.getColumnIndexOrThrow(_cursor, "prettyName");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
          // An empty table gives an empty list, not an error.
          final List<ConicalLockThread> _result = new ArrayList<ConicalLockThread>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConicalLockThread _item;
            _item = new ConicalLockThread();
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
          // Closed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because the long and String columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
