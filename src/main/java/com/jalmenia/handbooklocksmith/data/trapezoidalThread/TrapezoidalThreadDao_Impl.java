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

import q1.i_2;

import q2.a_2;

import w5.b_2;

import io.reactivex.Single;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room-generated access to the TrapezoidalThread table. Binding and reading follow the column
 * order id, prettyName, diameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrapezoidalThreadDao_Impl implements TrapezoidalThreadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTrapezoidalThread;

  public TrapezoidalThreadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrapezoidalThread = new EntityInsertionAdapter<TrapezoidalThread>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so the table can assign one. A non-zero id that
        // already exists aborts the insert.
        return "INSERT OR ABORT INTO `TrapezoidalThread` (`id`,`prettyName`,`diameter`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement sqliteStatement, TrapezoidalThread value) {
        final i_2 stmt = new i_2(sqliteStatement);
        stmt.r(1, value.getId());
        if (value.getPrettyName() == null) {
          stmt.l(2);
        } else {
          stmt.y(value.getPrettyName(), 2);
        }
        if (value.getDiameter() == null) {
          stmt.l(3);
        } else {
          stmt.y(value.getDiameter(), 3);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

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

  @Override
  public Single<List<TrapezoidalThread>> getThreads() {
    final String _sql = "SELECT * FROM TrapezoidalThread";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return h4.a_2.p(new Callable<List<TrapezoidalThread>>() {
      @Override
      public List<TrapezoidalThread> call() {
        // The query is not released after a run, so the callable can be run again.
        final Cursor _cursor = a_2.t(__db, _statement);
        try {
          final int _cursorIndexOfId = b_2.k(_cursor, "id");
          final int _cursorIndexOfPrettyName = b_2.k(_cursor, "prettyName");
          final int _cursorIndexOfDiameter = b_2.k(_cursor, "diameter");
          final List<TrapezoidalThread> _result = new ArrayList<TrapezoidalThread>(_cursor.getCount());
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
          // The cursor is closed in finally, so it is freed even when reading throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when the callable is collected, not after each call.
        _statement.release();
      }
    });
  }
}
