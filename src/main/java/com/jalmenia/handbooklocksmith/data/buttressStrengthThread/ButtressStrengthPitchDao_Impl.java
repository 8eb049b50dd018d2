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

/**
 * Room DAO for ButtressStrengthPitch. The bind order must match the column list in the INSERT
 * statement.
 */
public final class ButtressStrengthPitchDao_Impl implements ButtressStrengthPitchDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ButtressStrengthPitch> __insertionAdapterOfButtressStrengthPitch;

    public ButtressStrengthPitchDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfButtressStrengthPitch = new EntityInsertionAdapter<ButtressStrengthPitch>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ButtressStrengthPitch buttressStrengthPitch) {
                // Bind indexes are 1-based and follow the column order in createQuery: nine REAL
                // values, then id, diameter and pitch.
                supportSQLiteStatement.bindDouble(1, buttressStrengthPitch.getD1D1());
                supportSQLiteStatement.bindDouble(2, buttressStrengthPitch.getD3());
                supportSQLiteStatement.bindDouble(3, buttressStrengthPitch.getD2D2());
                supportSQLiteStatement.bindDouble(4, buttressStrengthPitch.getH());
                supportSQLiteStatement.bindDouble(5, buttressStrengthPitch.getAc());
                supportSQLiteStatement.bindDouble(6, buttressStrengthPitch.getH3());
                supportSQLiteStatement.bindDouble(7, buttressStrengthPitch.getR());
                supportSQLiteStatement.bindDouble(8, buttressStrengthPitch.getR1());
                supportSQLiteStatement.bindDouble(9, buttressStrengthPitch.getR2());
                supportSQLiteStatement.bindLong(10, buttressStrengthPitch.getId());
                // A null diameter or pitch is bound as NULL. The NOT NULL columns reject it, which
                // aborts the insert.
                if (buttressStrengthPitch.getDiameter() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, buttressStrengthPitch.getDiameter());
                }
                if (buttressStrengthPitch.getPitch() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, buttressStrengthPitch.getPitch());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT id. Any other id is stored as given, and a duplicate id aborts
                // under OR ABORT.
                return "INSERT OR ABORT INTO `ButtressStrengthPitch` (`d1D1`,`d3`,`d2D2`,`H`,`ac`,`h3`,`R`,`r1`,`r2`,`id`,`diameter`,`pitch`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(List<? extends ButtressStrengthPitch> list) {
        // All rows go in one transaction, so one failing row rolls back the whole list. An empty
        // list inserts nothing.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfButtressStrengthPitch.insert((Iterable) list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Single<List<ButtressStrengthPitch>> getPitches(String diameter) {
        // The statement is bound here, but the query runs inside call(). The statement is released
        // in finalize, not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ButtressStrengthPitch WHERE diameter = ?", 1);
        // A null diameter binds NULL, and "diameter = NULL" matches no row, so the result is an
        // empty list.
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
                Cursor cursorQuery = DBUtil.query(ButtressStrengthPitchDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per query rather than once per
                    // row, so the read does not depend on the column order of SELECT *.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "d1D1");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "d3");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "d2D2");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "H");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ac");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "h3");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "R");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "r1");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "r2");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "diameter");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pitch");
                    // The list is sized from the row count. When there are no rows it is empty,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        ButtressStrengthPitch buttressStrengthPitch = new ButtressStrengthPitch();
                        buttressStrengthPitch.setD1D1(cursorQuery.getFloat(columnIndexOrThrow));
                        buttressStrengthPitch.setD3(cursorQuery.getFloat(columnIndexOrThrow2));
                        buttressStrengthPitch.setD2D2(cursorQuery.getFloat(columnIndexOrThrow3));
                        buttressStrengthPitch.setH(cursorQuery.getFloat(columnIndexOrThrow4));
                        buttressStrengthPitch.setAc(cursorQuery.getFloat(columnIndexOrThrow5));
                        buttressStrengthPitch.setH3(cursorQuery.getFloat(columnIndexOrThrow6));
                        buttressStrengthPitch.setR(cursorQuery.getFloat(columnIndexOrThrow7));
                        buttressStrengthPitch.setR1(cursorQuery.getFloat(columnIndexOrThrow8));
                        buttressStrengthPitch.setR2(cursorQuery.getFloat(columnIndexOrThrow9));
                        buttressStrengthPitch.setId(cursorQuery.getLong(columnIndexOrThrow10));
                        buttressStrengthPitch.setDiameter(cursorQuery.isNull(columnIndexOrThrow11) ? null : cursorQuery.getString(columnIndexOrThrow11));
                        buttressStrengthPitch.setPitch(cursorQuery.isNull(columnIndexOrThrow12) ? null : cursorQuery.getString(columnIndexOrThrow12));
                        arrayList.add(buttressStrengthPitch);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even if reading a row throws.
                    cursorQuery.close();
                }
            }
        });
    }
}
