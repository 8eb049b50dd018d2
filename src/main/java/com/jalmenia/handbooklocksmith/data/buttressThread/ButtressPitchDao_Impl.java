/*
 * Stores and loads ButtressPitch rows through Room's SQLite layer. The constructor builds one
 * insertion adapter whose bind method fills the fifteen placeholders of its INSERT in column-list
 * order, turning each of the five limit lists into a JSON string through NameValueConverter.
 * insert pushes a whole list through that adapter inside one transaction. getPitches prepares a
 * SELECT filtered by diameter and wraps the cursor read in an RxJava Single, so the query only
 * runs when the Single is subscribed. Both methods share only the RoomDatabase handed to the
 * constructor.
 */
package com.jalmenia.handbooklocksmith.data.buttressThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.jalmenia.handbooklocksmith.data.buttressThread.model.ButtressPitch;
import com.jalmenia.handbooklocksmith.data.converters.NameValueConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;


import androidx.room.RxRoom;

import io.reactivex.Single;
import androidx.room.util.CursorUtil;

public final class ButtressPitchDao_Impl implements ButtressPitchDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ButtressPitch> __insertionAdapterOfButtressPitch;

    public ButtressPitchDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfButtressPitch = new EntityInsertionAdapter<ButtressPitch>(database) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a row that breaks a table constraint fail with an
                // exception. nullif(?, 0) turns an id of 0 into NULL, so a pitch with id 0 is
                // stored with NULL in id, while id 7 is stored as 7.
                return "INSERT OR ABORT INTO `ButtressPitch` (`d2D2`,`d3`,`d1D1`,`H`,`ac`,`h3`,`R`,`dLimits`,`d2_Limits`,`d3Limits`,`D2Limits`,`D1Limits`,`id`,`diameter`,`pitch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
            }

            // Placeholder numbers follow the column list in createQuery: 1 to 7 are the float
            // measurements widened to double, 8 to 12 the limit lists as JSON, 13 the id, 14
            // diameter and 15 pitch. Reordering only one side would write values into the wrong
            // columns.
            public void bind(SupportSQLiteStatement statement, ButtressPitch buttressPitch) {
                statement.bindDouble(1, buttressPitch.getD2D2());
                statement.bindDouble(2, buttressPitch.getD3());
                statement.bindDouble(3, buttressPitch.getD1D1());
                statement.bindDouble(4, buttressPitch.getH());
                statement.bindDouble(5, buttressPitch.getAc());
                statement.bindDouble(6, buttressPitch.getH3());
                statement.bindDouble(7, buttressPitch.getR());
                // A null JSON result is bound as SQL NULL instead of a string, and the same
                // pattern repeats for the other four lists and the two string fields.
                String dLimitsJson = NameValueConverter.toJson(buttressPitch.getDLimits());
                if (dLimitsJson == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, dLimitsJson);
                }
                String d2_LimitsJson = NameValueConverter.toJson(buttressPitch.getD2_Limits());
                if (d2_LimitsJson == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, d2_LimitsJson);
                }
                String d3LimitsJson = NameValueConverter.toJson(buttressPitch.getD3Limits());
                if (d3LimitsJson == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, d3LimitsJson);
                }
                String d2LimitsJson = NameValueConverter.toJson(buttressPitch.getD2Limits());
                if (d2LimitsJson == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, d2LimitsJson);
                }
                String d1LimitsJson = NameValueConverter.toJson(buttressPitch.getD1Limits());
                if (d1LimitsJson == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, d1LimitsJson);
                }
                statement.bindLong(13, buttressPitch.getId());
                if (buttressPitch.getDiameter() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, buttressPitch.getDiameter());
                }
                if (buttressPitch.getPitch() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, buttressPitch.getPitch());
                }
            }
        };
    }

    /**
     * Empty because NameValueConverter is called directly as a static helper rather than supplied
     * as a converter instance.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(List<? extends ButtressPitch> pitches) {
        // All rows go in under one transaction, and setTransactionSuccessful is reached only if
        // every row inserts. An exception from one row, such as an aborted constraint violation,
        // makes endTransaction roll back the rows already written. An empty list commits a
        // transaction that changes nothing.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfButtressPitch.insert(pitches);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Single<List<ButtressPitch>> getPitches(String diameter) {
        // The query takes one argument. A null diameter is bound as NULL, and because diameter =
        // NULL is never true in SQL, that call yields an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ButtressPitch WHERE diameter = ?", 1);
        if (diameter == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, diameter);
        }
        // The Callable runs on each subscription, using the statement bound above. finalize
        // returns the statement to Room's pool once the Callable is collected.
        return RxRoom.createSingle(new Callable<List<ButtressPitch>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<ButtressPitch> call() {
                // Column positions are looked up by name once per query, so the column order from
                // SELECT * does not matter. A missing column throws before any row is read.
                Cursor cursor = DBUtil.query(ButtressPitchDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfD2D2 = CursorUtil.getColumnIndexOrThrow(cursor, "d2D2");
                    int _cursorIndexOfD3 = CursorUtil.getColumnIndexOrThrow(cursor, "d3");
                    int _cursorIndexOfD1D1 = CursorUtil.getColumnIndexOrThrow(cursor, "d1D1");
                    int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(cursor, "H");
                    int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(cursor, "ac");
                    int _cursorIndexOfH3 = CursorUtil.getColumnIndexOrThrow(cursor, "h3");
                    int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(cursor, "R");
                    int _cursorIndexOfDLimits = CursorUtil.getColumnIndexOrThrow(cursor, "dLimits");
                    int _cursorIndexOfD2_Limits = CursorUtil.getColumnIndexOrThrow(cursor, "d2_Limits");
                    int _cursorIndexOfD3Limits = CursorUtil.getColumnIndexOrThrow(cursor, "d3Limits");
                    int _cursorIndexOfD2Limits = CursorUtil.getColumnIndexOrThrow(cursor, "D2Limits");
                    int _cursorIndexOfD1Limits = CursorUtil.getColumnIndexOrThrow(cursor, "D1Limits");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(cursor, "diameter");
                    int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(cursor, "pitch");
                    // Sized to the row count. When no rows match, the result is an empty list
                    // rather than null.
                    ArrayList _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ButtressPitch buttressPitch = new ButtressPitch();
                        // Values that were bound as doubles are read back with getFloat, matching
                        // the entity's float fields.
                        buttressPitch.setD2D2(cursor.getFloat(_cursorIndexOfD2D2));
                        buttressPitch.setD3(cursor.getFloat(_cursorIndexOfD3));
                        buttressPitch.setD1D1(cursor.getFloat(_cursorIndexOfD1D1));
                        buttressPitch.setH(cursor.getFloat(_cursorIndexOfH));
                        buttressPitch.setAc(cursor.getFloat(_cursorIndexOfAc));
                        buttressPitch.setH3(cursor.getFloat(_cursorIndexOfH3));
                        buttressPitch.setR(cursor.getFloat(_cursorIndexOfR));
                        // A NULL limits column is passed to fromJson as null. Whatever fromJson
                        // returns must be non-null, because each limits setter rejects null.
                        buttressPitch.setDLimits(NameValueConverter.fromJson(cursor.isNull(_cursorIndexOfDLimits) ? null : cursor.getString(_cursorIndexOfDLimits)));
                        buttressPitch.setD2_Limits(NameValueConverter.fromJson(cursor.isNull(_cursorIndexOfD2_Limits) ? null : cursor.getString(_cursorIndexOfD2_Limits)));
                        buttressPitch.setD3Limits(NameValueConverter.fromJson(cursor.isNull(_cursorIndexOfD3Limits) ? null : cursor.getString(_cursorIndexOfD3Limits)));
                        buttressPitch.setD2Limits(NameValueConverter.fromJson(cursor.isNull(_cursorIndexOfD2Limits) ? null : cursor.getString(_cursorIndexOfD2Limits)));
                        buttressPitch.setD1Limits(NameValueConverter.fromJson(cursor.isNull(_cursorIndexOfD1Limits) ? null : cursor.getString(_cursorIndexOfD1Limits)));
                        buttressPitch.setId(cursor.getLong(_cursorIndexOfId));
                        buttressPitch.setDiameter(cursor.isNull(_cursorIndexOfDiameter) ? null : cursor.getString(_cursorIndexOfDiameter));
                        buttressPitch.setPitch(cursor.isNull(_cursorIndexOfPitch) ? null : cursor.getString(_cursorIndexOfPitch));
                        _result.add(buttressPitch);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released both on a normal return and when
                    // mapping a row throws.
                    cursor.close();
                }
            }
        });
    }
}
