/*
 * Room DAO implementation for ButtressStrengthPitch rows. The insertion adapter binds each
 * entity's twelve values in the column order of its INSERT statement, and insert stores a whole
 * list inside one transaction. getPitches returns a Single that runs a diameter query on each
 * subscription and maps every cursor row back into an entity.
 */
package com.jalmenia.handbooklocksmith.data.buttressStrengthThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthPitch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ButtressStrengthPitchDao_Impl implements ButtressStrengthPitchDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ButtressStrengthPitch> __insertionAdapterOfButtressStrengthPitch;

    public ButtressStrengthPitchDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfButtressStrengthPitch = new EntityInsertionAdapter<ButtressStrengthPitch>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ButtressStrengthPitch buttressStrengthPitch) {
                // Bind positions 1 to 12 follow the column list in createQuery, so reordering
                // either side without the other stores values in the wrong columns.
                statement.bindDouble(1, buttressStrengthPitch.getD1D1());
                statement.bindDouble(2, buttressStrengthPitch.getD3());
                statement.bindDouble(3, buttressStrengthPitch.getD2D2());
                statement.bindDouble(4, buttressStrengthPitch.getH());
                statement.bindDouble(5, buttressStrengthPitch.getAc());
                statement.bindDouble(6, buttressStrengthPitch.getH3());
                statement.bindDouble(7, buttressStrengthPitch.getR());
                statement.bindDouble(8, buttressStrengthPitch.getR1());
                statement.bindDouble(9, buttressStrengthPitch.getR2());
                statement.bindLong(10, buttressStrengthPitch.getId());
                // A null diameter or pitch is bound as NULL, but both columns are NOT NULL, so
                // such an entity makes the insert fail.
                if (buttressStrengthPitch.getDiameter() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, buttressStrengthPitch.getDiameter());
                }
                if (buttressStrengthPitch.getPitch() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, buttressStrengthPitch.getPitch());
                }
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so that SQLite assigns the next AUTOINCREMENT
                // id, while an id of 5 is stored as 5. OR ABORT makes a duplicate id throw a
                // constraint error.
                return "INSERT OR ABORT INTO `ButtressStrengthPitch` (`d1D1`,`d3`,`d2D2`,`H`,`ac`,`h3`,`R`,`r1`,`r2`,`id`,`diameter`,`pitch`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(List<? extends ButtressStrengthPitch> pitches) {
        // Room rejects this blocking call when it is made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If any row fails, the exception skips setTransactionSuccessful and endTransaction
            // rolls back every row of the list, so a batch is stored whole or not at all.
            this.__insertionAdapterOfButtressStrengthPitch.insert(pitches);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Single<List<ButtressStrengthPitch>> getPitches(String diameter) {
        // The query comes from Room's shared pool and is released in finalize. It is bound once
        // here and reused by every subscription to the returned Single.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ButtressStrengthPitch WHERE diameter = ?", 1);
        // A null diameter binds NULL, and in SQL diameter = NULL matches no row, so the Single
        // then emits an empty list.
        if (diameter == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, diameter);
        }
        return RxRoom.createSingle(new Callable<List<ButtressStrengthPitch>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<ButtressStrengthPitch> call() {
                // Runs when the Single is subscribed, on the subscribing thread; Room's query path
                // rejects the main thread.
                Cursor _cursor = DBUtil.query(ButtressStrengthPitchDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column positions are looked up once, before the loop, and a missing column
                    // throws instead of returning -1.
                    int _cursorIndexOfD1D1 = CursorUtil.getColumnIndexOrThrow(_cursor, "d1D1");
                    int _cursorIndexOfD3 = CursorUtil.getColumnIndexOrThrow(_cursor, "d3");
                    int _cursorIndexOfD2D2 = CursorUtil.getColumnIndexOrThrow(_cursor, "d2D2");
                    int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "H");
                    int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
                    int _cursorIndexOfH3 = CursorUtil.getColumnIndexOrThrow(_cursor, "h3");
                    int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "R");
                    int _cursorIndexOfR1 = CursorUtil.getColumnIndexOrThrow(_cursor, "r1");
                    int _cursorIndexOfR2 = CursorUtil.getColumnIndexOrThrow(_cursor, "r2");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
                    int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
                    // The list is presized to the row count; a query with no rows still returns an
                    // empty list, not null.
                    ArrayList _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        ButtressStrengthPitch buttressStrengthPitch = new ButtressStrengthPitch();
                        buttressStrengthPitch.setD1D1(_cursor.getFloat(_cursorIndexOfD1D1));
                        buttressStrengthPitch.setD3(_cursor.getFloat(_cursorIndexOfD3));
                        buttressStrengthPitch.setD2D2(_cursor.getFloat(_cursorIndexOfD2D2));
                        buttressStrengthPitch.setH(_cursor.getFloat(_cursorIndexOfH));
                        buttressStrengthPitch.setAc(_cursor.getFloat(_cursorIndexOfAc));
                        buttressStrengthPitch.setH3(_cursor.getFloat(_cursorIndexOfH3));
                        buttressStrengthPitch.setR(_cursor.getFloat(_cursorIndexOfR));
                        buttressStrengthPitch.setR1(_cursor.getFloat(_cursorIndexOfR1));
                        buttressStrengthPitch.setR2(_cursor.getFloat(_cursorIndexOfR2));
                        buttressStrengthPitch.setId(_cursor.getLong(_cursorIndexOfId));
                        buttressStrengthPitch.setDiameter(_cursor.isNull(_cursorIndexOfDiameter) ? null : _cursor.getString(_cursorIndexOfDiameter));
                        buttressStrengthPitch.setPitch(_cursor.isNull(_cursorIndexOfPitch) ? null : _cursor.getString(_cursorIndexOfPitch));
                        _result.add(buttressStrengthPitch);
                    }
                    return _result;
                } finally {
                    // Closing the cursor in finally frees it even when reading a row throws.
                    _cursor.close();
                }
            }
        });
    }
}
