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

/**
 * Room DAO for UstPitch rows. It maps each row to a UstPitch with columns looked up by name.
 */
public final class UstPitchDao_Impl implements UstPitchDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfUstPitch;

    // Gives the query callable access to the database
    public static RoomDatabase getDatabase(UstPitchDao_Impl impl) {
        return impl.__db;
    }

    public UstPitchDao_Impl(RoomDatabase database) {
        __db = database;
        __insertionAdapterOfUstPitch = new EntityInsertionAdapter(database) {
            public void bind(SupportSQLiteStatement supportSQLiteStatement, UstPitch ustPitch) {
                // Every column is NOT NULL, so binding null here makes the insert fail with a
                // constraint error.
                if (ustPitch.getDesignation() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, ustPitch.getDesignation());
                }
                if (ustPitch.getTpi() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, ustPitch.getTpi());
                }
                supportSQLiteStatement.bindDouble(3, ustPitch.getNominalDiameter());
                // Allowances are stored as JSON text, and getPitches reads them back through the
                // same converter.
                String json = UstAllowanceConverter.toJson(ustPitch.getUstAllowances());
                if (json == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, json);
                }
                // nullif turns id 0 into NULL, so a new row gets an AUTOINCREMENT id. For example,
                // 0 gets the next id and 5 stays 5.
                supportSQLiteStatement.bindLong(5, ustPitch.getId());
                if (ustPitch.getDiameter() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, ustPitch.getDiameter());
                }
                if (ustPitch.getPitch() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, ustPitch.getPitch());
                }
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
                bind(supportSQLiteStatement, (UstPitch) o);
            }

            @Override
            public String createQuery() {
                // OR ABORT means a duplicate id throws instead of replacing the existing row.
                return "INSERT OR ABORT INTO `UstPitch` (`designation`,`tpi`,`nominalDiameter`,`ustAllowances`,`id`,`diameter`,`pitch`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(List<? extends UstPitch> list) {
        // The whole list is inserted in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and no row of the list is kept.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUstPitch.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single getPitches(String diameter) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM UstPitch WHERE diameter = ?", 1);
        // SQL "diameter = NULL" is never true, so a null argument yields an empty list.
        if (diameter == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, diameter);
        }

        return RxRoom.createSingle(new Callable<List<UstPitch>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<UstPitch> call() {
                // The cursor is closed in finally, even when a column lookup throws.
                Cursor query = DBUtil.query(UstPitchDao_Impl.getDatabase(UstPitchDao_Impl.this), acquire, false, null);

                try {
                    // Lookups are by name, so the column order of SELECT * does not matter. A
                    // missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "designation");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tpi");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "nominalDiameter");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "ustAllowances");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "diameter");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "pitch");
                    // Presized to the row count. With no matching rows, an empty list is returned.
                    ArrayList<UstPitch> arrayList = new ArrayList<>(query.getCount());

                    while (query.moveToNext()) {
                        UstPitch ustPitch = new UstPitch();
                        String str = null;
                        ustPitch.setDesignation(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                        ustPitch.setTpi(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        // REAL is read as float, so values are narrowed from double.
                        ustPitch.setNominalDiameter(query.getFloat(columnIndexOrThrow3));
                        ustPitch.setUstAllowances(UstAllowanceConverter.fromJson(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
                        ustPitch.setId(query.getLong(columnIndexOrThrow5));
                        ustPitch.setDiameter(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                        if (!query.isNull(columnIndexOrThrow7)) {
                            str = query.getString(columnIndexOrThrow7);
                        }
                        ustPitch.setPitch(str);
                        arrayList.add(ustPitch);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }
}
