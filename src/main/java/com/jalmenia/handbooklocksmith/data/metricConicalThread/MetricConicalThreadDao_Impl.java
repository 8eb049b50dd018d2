/*
 * Reads and writes MetricConicalThread rows through the shared RoomDatabase passed in by
 * MetricConicalDb_Impl. insert binds id, prettyName and diameter into a prepared INSERT and runs
 * the list in one transaction. getThreads returns a Single whose callable, on subscription, reads
 * every row and maps it to a new MetricConicalThread.
 */
package com.jalmenia.handbooklocksmith.data.metricConicalThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalmenia.handbooklocksmith.data.metricConicalThread.model.MetricConicalThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MetricConicalThreadDao_Impl implements MetricConicalThreadDao {
    public MetricConicalThreadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMetricConicalThread = new EntityInsertionAdapter<MetricConicalThread>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif, so SQLite picks the next key. An
                // existing id violates the primary key, and OR ABORT cancels the statement.
                return "INSERT OR ABORT INTO `MetricConicalThread` (`id`,`prettyName`,`diameter`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             MetricConicalThread entity) {
                // Bind indexes 1 to 3 follow the column order in createQuery above.
                statement.bindLong(1, entity.getId());
                // A null prettyName or diameter binds NULL, which the NOT NULL columns reject. OR
                // ABORT then fails the statement, and insert rolls back the whole list.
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

    @Override
    public Single<List<MetricConicalThread>> getThreads() {
        // With no WHERE clause every row is returned, and with no ORDER BY the row order is
        // whatever SQLite yields.
        final String _sql = "SELECT * FROM MetricConicalThread";
        // Zero argument slots, since nothing is bound; finalize below returns this pooled query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<MetricConicalThread>>() {
            @Override
            public List<MetricConicalThread> call() throws Exception {
                // Runs on subscription. Columns are found by name, so the column order of SELECT *
                // does not matter.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPrettyName = CursorUtil.getColumnIndexOrThrow(_cursor, "prettyName");
                    final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
                    // An empty table gives an empty list, never null.
                    final List<MetricConicalThread> _result = new ArrayList<MetricConicalThread>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MetricConicalThread _item;
                        _item = new MetricConicalThread();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpPrettyName;
                        // prettyName and diameter are null-checked even though the schema forbids
                        // NULL, so any null reaches the setter unchanged.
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
                    // The cursor is closed whether mapping finishes or throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled statement returns only when this callable is garbage-collected.
                _statement.release();
            }
        });
    }

    /**
     * One transaction covers the whole list, so a failing row leaves none of the list's rows
     * stored.
     */
    @Override
    public void insert(List<? extends MetricConicalThread> threads) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMetricConicalThread.insert(threads);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * No field needs a type converter, so this empty list is what MetricConicalDb_Impl records for
     * this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MetricConicalThread> __insertionAdapterOfMetricConicalThread;
}
