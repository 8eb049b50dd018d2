/*
 * Writes and reads TrapezoidalThread rows through Room. insert sends a list through one prepared
 * INSERT inside a single transaction, with bind filling id, prettyName and diameter by position.
 * getThreads returns a Single that reads every row on each subscription and rebuilds each entity
 * from those three columns. Both paths share the RoomDatabase in __db.
 */
package com.jalmenia.handbooklocksmith.data.trapezoidalThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.jalmenia.handbooklocksmith.data.trapezoidalThread.model.TrapezoidalThread;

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
public final class TrapezoidalThreadDao_Impl implements TrapezoidalThreadDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call; its SQL column order must match
  // the bind indexes.
  private final EntityInsertionAdapter __insertionAdapterOfTrapezoidalThread;

  public TrapezoidalThreadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrapezoidalThread = new EntityInsertionAdapter<TrapezoidalThread>(__db) {
      @Override
      public String createQuery() {
        // The three placeholders match bind's indexes 1 to 3; nullif(?, 0) sends an id of 0 as
        // NULL, and OR ABORT throws on a constraint conflict.
        return "INSERT OR ABORT INTO `TrapezoidalThread` (`id`,`prettyName`,`diameter`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrapezoidalThread value) {
        // id is primitive and always bound, while the two strings become SQL NULL when they are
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The whole list goes in one transaction: a failing row throws past setTransactionSuccessful, so
  // endTransaction rolls back every row, and an empty list commits with nothing written.
  @Override
  public void insert(List<? extends TrapezoidalThread> threads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrapezoidalThread.insert(threads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The query takes no parameters, so the statement is acquired with zero arguments. An empty
  // table emits an empty list, and with no ORDER BY the row order is whatever SQLite returns.
  @Override
  public Single<List<TrapezoidalThread>> getThreads() {
    final String _sql = "SELECT * FROM TrapezoidalThread";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TrapezoidalThread>>() {
      @Override
      public List<TrapezoidalThread> call() {
        // The finally block closes the cursor even when a column lookup throws because a named
        // column is missing.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrettyName = CursorUtil.getColumnIndexOrThrow(_cursor, "prettyName");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
          final List<TrapezoidalThread> _result = new ArrayList<TrapezoidalThread>(_cursor.getCount());
          // Each row becomes a new entity, and NULL text columns stay null rather than turning
          // into empty strings.
          while (_cursor.moveToNext()) {
            final TrapezoidalThread _item;
            _item = new TrapezoidalThread();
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

      // The pooled statement is released only when this Callable is garbage-collected, so every
      // subscription reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
