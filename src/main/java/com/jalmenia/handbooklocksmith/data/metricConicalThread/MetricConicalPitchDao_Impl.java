/*
 * Reads and writes MetricConicalPitch rows through the shared RoomDatabase. insert binds each
 * entity's ten fields into a prepared INSERT and runs the whole list in one transaction.
 * getPitches returns a Single whose callable runs the diameter query when subscribed and maps each
 * cursor row back to a new MetricConicalPitch. Writes depend on bind positions, while reads look
 * columns up by name.
 */
package com.jalmenia.handbooklocksmith.data.metricConicalThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalmenia.handbooklocksmith.data.metricConicalThread.model.MetricConicalPitch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MetricConicalPitchDao_Impl implements MetricConicalPitchDao {
    public MetricConicalPitchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter is built once per DAO and reused by every insert call; it binds one entity
        // per executed row.
        this.__insertionAdapterOfMetricConicalPitch = new EntityInsertionAdapter<MetricConicalPitch>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT
                // value. For example, two entities with id 0 become two new rows with distinct
                // ids. An id that already exists breaks the primary key, and OR ABORT cancels the
                // statement.
                return "INSERT OR ABORT INTO `MetricConicalPitch` (`d2D2`,`d1D1`,`l`,`l1`,`l2`,`deltaL1`,`deltaL2`,`id`,`diameter`,`pitch`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             MetricConicalPitch entity) {
                // Bind indexes 1 to 10 follow the column list in createQuery; reordering that list
                // without renumbering these puts values in the wrong columns.
                statement.bindDouble(1, entity.getD2D2());
                statement.bindDouble(2, entity.getD1D1());
                statement.bindDouble(3, entity.getL());
                statement.bindDouble(4, entity.getL1());
                statement.bindDouble(5, entity.getL2());
                // A null deltaL1 binds NULL, which the NOT NULL column rejects, aborting the
                // insert. The same holds for deltaL2, diameter and pitch below.
                if (entity.getDeltaL1() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDeltaL1());
                }
                if (entity.getDeltaL2() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getDeltaL2());
                }
                // An id of 0 here reaches nullif and lets the database choose the key.
                statement.bindLong(8, entity.getId());
                if (entity.getDiameter() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getDiameter());
                }
                if (entity.getPitch() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getPitch());
                }
            }
        };
    }

    @Override
    public Single<List<MetricConicalPitch>> getPitches(String diameter) {
        // Matches diameter by exact text equality. A null argument binds NULL, and since diameter
        // = NULL is never true in SQL, the Single then emits an empty list.
        final String _sql = "SELECT * FROM MetricConicalPitch WHERE diameter = ?";
        // Takes a pooled query with one argument slot; finalize below returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (diameter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, diameter);
        }
        // The callable runs on subscription, on the caller's scheduler, and each subscription
        // re-runs the query with the same bound argument.
        return RxRoom.createSingle(new Callable<List<MetricConicalPitch>>() {
            @Override
            public List<MetricConicalPitch> call() throws Exception {
                // The false flag asks DBUtil not to copy the cursor, and no cancellation signal is
                // passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by name once, before the loop. A missing column throws
                    // IllegalArgumentException instead of reading the wrong field.
                    final int _cursorIndexOfD2D2 = CursorUtil.getColumnIndexOrThrow(_cursor, "d2D2");
                    final int _cursorIndexOfD1D1 = CursorUtil.getColumnIndexOrThrow(_cursor, "d1D1");
                    final int _cursorIndexOfL = CursorUtil.getColumnIndexOrThrow(_cursor, "l");
                    final int _cursorIndexOfL1 = CursorUtil.getColumnIndexOrThrow(_cursor, "l1");
                    final int _cursorIndexOfL2 = CursorUtil.getColumnIndexOrThrow(_cursor, "l2");
                    final int _cursorIndexOfDeltaL1 = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaL1");
                    final int _cursorIndexOfDeltaL2 = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaL2");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
                    final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
                    // Sized to the row count, so no resizing happens while rows are added; zero
                    // rows give an empty, non-null list.
                    final List<MetricConicalPitch> _result = new ArrayList<MetricConicalPitch>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MetricConicalPitch _item;
                        _item = new MetricConicalPitch();
                        final float _tmpD2D2;
                        // REAL columns are read with getFloat, so each value comes back at float
                        // precision, narrower than the double SQLite stores.
                        _tmpD2D2 = _cursor.getFloat(_cursorIndexOfD2D2);
                        _item.setD2D2(_tmpD2D2);
                        final float _tmpD1D1;
                        _tmpD1D1 = _cursor.getFloat(_cursorIndexOfD1D1);
                        _item.setD1D1(_tmpD1D1);
                        final float _tmpL;
                        _tmpL = _cursor.getFloat(_cursorIndexOfL);
                        _item.setL(_tmpL);
                        final float _tmpL1;
                        _tmpL1 = _cursor.getFloat(_cursorIndexOfL1);
                        _item.setL1(_tmpL1);
                        final float _tmpL2;
                        _tmpL2 = _cursor.getFloat(_cursorIndexOfL2);
                        _item.setL2(_tmpL2);
                        final String _tmpDeltaL1;
                        // Text columns are null-checked even though the schema forbids NULL, so
                        // any null that does appear reaches the setter as null.
                        if (_cursor.isNull(_cursorIndexOfDeltaL1)) {
                            _tmpDeltaL1 = null;
                        } else {
                            _tmpDeltaL1 = _cursor.getString(_cursorIndexOfDeltaL1);
                        }
                        _item.setDeltaL1(_tmpDeltaL1);
                        final String _tmpDeltaL2;
                        if (_cursor.isNull(_cursorIndexOfDeltaL2)) {
                            _tmpDeltaL2 = null;
                        } else {
                            _tmpDeltaL2 = _cursor.getString(_cursorIndexOfDeltaL2);
                        }
                        _item.setDeltaL2(_tmpDeltaL2);
                        final long _tmpId;
                        // id is a NOT NULL primary key, so it is read with no null check.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDiameter;
                        if (_cursor.isNull(_cursorIndexOfDiameter)) {
                            _tmpDiameter = null;
                        } else {
                            _tmpDiameter = _cursor.getString(_cursorIndexOfDiameter);
                        }
                        _item.setDiameter(_tmpDiameter);
                        final String _tmpPitch;
                        if (_cursor.isNull(_cursorIndexOfPitch)) {
                            _tmpPitch = null;
                        } else {
                            _tmpPitch = _cursor.getString(_cursorIndexOfPitch);
                        }
                        _item.setPitch(_tmpPitch);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor whether mapping succeeds or throws
                    // partway through.
                    _cursor.close();
                }
            }

            // The pooled statement goes back only when this callable is garbage-collected, not
            // when the query finishes.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Inserts the whole list in one transaction. If any row aborts, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row already inserted from this list. An empty
     * list commits nothing.
     */
    @Override
    public void insert(List<? extends MetricConicalPitch> pitches) {
        // A Room check that this blocking transaction is not started from inside one of its
        // suspending transactions.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMetricConicalPitch.insert(pitches);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * No field needs a type converter; MetricConicalDb_Impl puts this empty list into its
     * converter map.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MetricConicalPitch> __insertionAdapterOfMetricConicalPitch;
}
