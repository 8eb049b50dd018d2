/*
 * Room DAO implementation that writes and reads MetricMomentStandard rows through the RoomDatabase
 * given to the constructor. insert pushes a whole list through one prepared insertion adapter
 * inside a single transaction. getThreads wraps a full-table query in an RxJava Single that maps
 * each cursor row to a new entity.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MetricMomentStandardDao_Impl implements MetricMomentStandardDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused by each insert; it supplies the INSERT statement and binds one
   * entity per row.
   */
  private final EntityInsertionAdapter<MetricMomentStandard> __insertionAdapterOfMetricMomentStandard;

  public MetricMomentStandardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetricMomentStandard = new EntityInsertionAdapter<MetricMomentStandard>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next autoincrement id,
        // while an entity with id 5 keeps 5. OR ABORT makes a key or constraint conflict throw
        // instead of replacing the row.
        return "INSERT OR ABORT INTO `MetricMomentStandard` (`id`,`prettyName`,`diameter`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetricMomentStandard value) {
        stmt.bindLong(1, value.getId());
        // A null name or diameter binds SQL NULL; whether the row is then accepted depends on the
        // table's column constraints.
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

  @Override
  public void insert(final List<? extends MetricMomentStandard> threads) {
    __db.assertNotSuspendingTransaction();
    // All rows share one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row of the list, so a partial list is not kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMetricMomentStandard.insert(threads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<MetricMomentStandard>> getThreads() {
    final String _sql = "SELECT * FROM MetricMomentStandard";
    // Zero bind arguments, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<MetricMomentStandard>>() {
      @Override
      public List<MetricMomentStandard> call() throws Exception {
        // The query runs when the Single invokes this callable on subscription, not when
        // getThreads is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrettyName = CursorUtil.getColumnIndexOrThrow(_cursor, "prettyName");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
          // Presized to the row count; an empty table yields an empty list rather than null.
          final List<MetricMomentStandard> _result = new ArrayList<MetricMomentStandard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MetricMomentStandard _item;
            _item = new MetricMomentStandard();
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
          // Closing in finally frees the cursor even when a read throws.
          _cursor.close();
        }
      }

      // Hands the pooled query back once the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
