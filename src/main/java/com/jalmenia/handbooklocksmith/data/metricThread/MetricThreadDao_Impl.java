/*
 * Stores and reads MetricThread rows in a Room database. insert writes a whole list inside one
 * transaction, and getThreads wraps a full-table query in an RxJava Single that maps each cursor
 * row back onto a new MetricThread. The constructor builds the insertion adapter that insert
 * relies on. That adapter binds each entity's id, prettyName and diameter to a prepared statement.
 * Both operations share the single RoomDatabase passed in.
 */
package com.jalmenia.handbooklocksmith.data.metricThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import io.reactivex.Single;

import com.jalmenia.handbooklocksmith.data.metricThread.model.MetricThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import androidx.room.RxRoom;

public final class MetricThreadDao_Impl implements MetricThreadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MetricThread> __insertionAdapterOfMetricThread;

  public MetricThreadDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetricThread = new EntityInsertionAdapter<MetricThread>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the id is 0, so SQLite assigns a fresh key: an entity with
        // id 0 gets the next rowid, while id 7 is written as 7. OR ABORT makes a conflicting row
        // throw.
        return "INSERT OR ABORT INTO `MetricThread` (`id`,`prettyName`,`diameter`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MetricThread value) {
        // Placeholder positions 1 to 3 follow the column order in createQuery. A null string is
        // bound as SQL NULL.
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
  public void insert(final List<? extends MetricThread> threads) {
    __db.assertNotSuspendingTransaction();
    // If any row throws, setTransactionSuccessful is skipped and endTransaction in finally ends
    // without committing, so none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMetricThread.insert(threads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<MetricThread>> getThreads() {
    final String _sql = "SELECT * FROM MetricThread";
    // The query has no placeholders, hence zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the Single is subscribed, not when getThreads is called.
    return RxRoom.createSingle(new Callable<List<MetricThread>>() {
      @Override
      public List<MetricThread> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once, before the loop, and an absent column throws
          // here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrettyName = CursorUtil.getColumnIndexOrThrow(_cursor, "prettyName");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
          // Sized to the row count so the list does not grow while filling.
          final List<MetricThread> _result = new ArrayList<MetricThread>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MetricThread _item;
            _item = new MetricThread();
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
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back to Room only when this callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * The entity's columns are a long and two strings, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
