/*
 * Implements MetricMomentPitchDao on top of Room. insert writes a list of pitches in one
 * transaction through an insertion adapter. getPitches returns a Single that runs a query by
 * diameter when it is subscribed. Both directions turn the moments list to and from a JSON string
 * with MomentItemConverter, and the other fields map one to one onto columns.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MetricMomentPitchDao_Impl implements MetricMomentPitchDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MetricMomentPitch> __insertionAdapterOfMetricMomentPitch;

    public MetricMomentPitchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Bind positions 1 to 5 follow the column order in createQuery: baseDiameter, moments, id,
        // diameter, pitch.
        this.__insertionAdapterOfMetricMomentPitch = new EntityInsertionAdapter<MetricMomentPitch>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, MetricMomentPitch value) {
                if (value.getBaseDiameter() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getBaseDiameter());
                }
                // The moments list is stored as a single TEXT value, and a null result from the
                // converter is bound as NULL.
                String _tmp = MomentItemConverter.toJson(value.getMoments());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                statement.bindLong(3, value.getId());
                if (value.getDiameter() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDiameter());
                }
                if (value.getPitch() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPitch());
                }
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns the next autoincrement id.
                // For example, a new pitch with id 0 gets a fresh id, while one with id 7 is
                // stored as 7. OR ABORT makes a duplicate id fail the statement.
                return "INSERT OR ABORT INTO `MetricMomentPitch` (`baseDiameter`,`moments`,`id`,`diameter`,`pitch`) VALUES (?,?,nullif(?, 0),?,?)";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // No extra converter classes are needed, because MomentItemConverter is called statically.
        return Collections.emptyList();
    }

    @Override
    public void insert(List<? extends MetricMomentPitch> pitches) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All rows go in under one transaction. If any insert throws, endTransaction runs
            // without setTransactionSuccessful, so none of the list is committed.
            this.__insertionAdapterOfMetricMomentPitch.insert(pitches);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Single<List<MetricMomentPitch>> getPitches(String diameter) {
        // The query is taken from Room's shared pool with one argument slot and bound at once. A
        // null diameter binds NULL, which matches no row under SQL equality.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MetricMomentPitch WHERE diameter = ?", 1);
        if (diameter == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, diameter);
        }
        return RxRoom.createSingle(new Callable<List<MetricMomentPitch>>() {

            @Override
            public void finalize() {
                // Returns the pooled statement only when the callable is garbage collected,
                // because the callable may run again on each subscription.
                _statement.release();
            }

            @Override
            public List<MetricMomentPitch> call() throws Exception {
                // Runs on subscription, not when getPitches is called, and the cursor is closed in
                // finally even if reading fails.
                Cursor _cursor = DBUtil.query(MetricMomentPitchDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column indices are looked up by name, so SELECT * column order does not
                    // matter, and a missing column throws.
                    int _cursorIndexOfBaseDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "baseDiameter");
                    int _cursorIndexOfMoments = CursorUtil.getColumnIndexOrThrow(_cursor, "moments");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
                    int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
                    List<MetricMomentPitch> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        MetricMomentPitch _item = new MetricMomentPitch();
                        String _tmpBaseDiameter = null;
                        _item.setBaseDiameter(_cursor.isNull(_cursorIndexOfBaseDiameter) ? null : _cursor.getString(_cursorIndexOfBaseDiameter));
                        // NULL moments reach the converter as null, and the other NULL text
                        // columns become null fields.
                        _item.setMoments(MomentItemConverter.fromJson(_cursor.isNull(_cursorIndexOfMoments) ? null : _cursor.getString(_cursorIndexOfMoments)));
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setDiameter(_cursor.isNull(_cursorIndexOfDiameter) ? null : _cursor.getString(_cursorIndexOfDiameter));
                        if (!_cursor.isNull(_cursorIndexOfPitch)) {
                            _tmpBaseDiameter = _cursor.getString(_cursorIndexOfPitch);
                        }
                        // Here _tmpBaseDiameter carries the pitch column, and it stays null when
                        // that column is NULL.
                        _item.setPitch(_tmpBaseDiameter);
                        _result.add(_item);
                    }
                    // When no rows match, the result is an empty list.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
