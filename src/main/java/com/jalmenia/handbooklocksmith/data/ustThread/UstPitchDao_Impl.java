/*
 * Room DAO implementation for the UstPitch table, reading and writing through the database passed
 * to the constructor. insert writes a whole list in one transaction through a prepared insertion
 * adapter. getPitches returns a Single whose callable runs a diameter-filtered query and maps each
 * row to a UstPitch. The ustAllowances column holds a JSON string, converted in both directions by
 * UstAllowanceConverter.
 */
package com.jalmenia.handbooklocksmith.data.ustThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.jalmenia.handbooklocksmith.data.ustThread.model.UstPitch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import io.reactivex.Single;

import androidx.room.RxRoom;

public final class UstPitchDao_Impl implements UstPitchDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<UstPitch> __insertionAdapterOfUstPitch;

    public UstPitchDao_Impl(RoomDatabase database) {
        __db = database;
        // bind fills the seven placeholders of createQuery in column order, so changing the column
        // list there means renumbering every bind index here.
        __insertionAdapterOfUstPitch = new EntityInsertionAdapter<UstPitch>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, UstPitch ustPitch) {
                // A null string binds as SQL NULL, and because every text column is NOT NULL,
                // SQLite then rejects the row with a constraint error.
                if (ustPitch.getDesignation() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, ustPitch.getDesignation());
                }
                if (ustPitch.getTpi() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, ustPitch.getTpi());
                }
                // The float nominal diameter is widened to double for the REAL column.
                statement.bindDouble(3, ustPitch.getNominalDiameter());
                String json = UstAllowanceConverter.toJson(ustPitch.getUstAllowances());
                if (json == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, json);
                }
                // The id goes to nullif(?, 0), so an id of 0 is inserted as NULL and SQLite
                // assigns the next AUTOINCREMENT value. A nonzero id such as 5 is kept as given.
                statement.bindLong(5, ustPitch.getId());
                if (ustPitch.getDiameter() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, ustPitch.getDiameter());
                }
                if (ustPitch.getPitch() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, ustPitch.getPitch());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a duplicate id fail the statement. Inside insert's transaction,
                // that exception skips setTransactionSuccessful, so no row from the list is kept.
                return "INSERT OR ABORT INTO `UstPitch` (`designation`,`tpi`,`nominalDiameter`,`ustAllowances`,`id`,`diameter`,`pitch`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
            }
        };
    }

    /**
     * Returns an empty list because this DAO needs no converter classes from the database;
     * allowances go through UstAllowanceConverter's static methods directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(List<? extends UstPitch> pitches) {
        // Room rejects this blocking call inside a suspending transaction, so the check runs
        // before the transaction opens.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUstPitch.insert(pitches);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<UstPitch>> getPitches(String diameter) {
        // The statement comes from Room's shared query pool with room for one argument and is
        // bound now; the query itself runs later, inside call.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UstPitch WHERE diameter = ?", 1);
        // A null diameter binds NULL, and because diameter = NULL is never true in SQL, that query
        // yields an empty list.
        if (diameter == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, diameter);
        }

        return RxRoom.createSingle(new Callable<List<UstPitch>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<UstPitch> call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);

                try {
                    // Column indexes are looked up by name once, before the loop, so the mapping
                    // does not depend on SELECT * column order; a missing column throws.
                    int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
                    int _cursorIndexOfTpi = CursorUtil.getColumnIndexOrThrow(_cursor, "tpi");
                    int _cursorIndexOfNominalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "nominalDiameter");
                    int _cursorIndexOfUstAllowances = CursorUtil.getColumnIndexOrThrow(_cursor, "ustAllowances");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
                    int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
                    // The list is presized to the row count, and zero matching rows give an empty
                    // list, not null.
                    ArrayList<UstPitch> _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        UstPitch ustPitch = new UstPitch();
                        String _tmpPitch = null;
                        ustPitch.setDesignation(_cursor.isNull(_cursorIndexOfDesignation) ? null : _cursor.getString(_cursorIndexOfDesignation));
                        ustPitch.setTpi(_cursor.isNull(_cursorIndexOfTpi) ? null : _cursor.getString(_cursorIndexOfTpi));
                        ustPitch.setNominalDiameter(_cursor.getFloat(_cursorIndexOfNominalDiameter));
                        ustPitch.setUstAllowances(UstAllowanceConverter.fromJson(_cursor.isNull(_cursorIndexOfUstAllowances) ? null : _cursor.getString(_cursorIndexOfUstAllowances)));
                        ustPitch.setId(_cursor.getLong(_cursorIndexOfId));
                        ustPitch.setDiameter(_cursor.isNull(_cursorIndexOfDiameter) ? null : _cursor.getString(_cursorIndexOfDiameter));
                        if (!_cursor.isNull(_cursorIndexOfPitch)) {
                            _tmpPitch = _cursor.getString(_cursorIndexOfPitch);
                        }
                        ustPitch.setPitch(_tmpPitch);
                        _result.add(ustPitch);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
