/*
 * Stores and loads ButtressThread rows through Room's SQLite layer. The constructor builds an
 * insertion adapter that binds id, prettyName and diameter to its INSERT. insert runs a whole list
 * through it in one transaction, and getThreads reads every row of the table into a list wrapped
 * in an RxJava Single, which queries when subscribed.
 */
package com.jalmenia.handbooklocksmith.data.buttressThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.jalmenia.handbooklocksmith.data.buttressThread.model.ButtressThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;


import androidx.room.RxRoom;

import io.reactivex.Single;
import androidx.room.util.CursorUtil;

public final class ButtressThreadDao_Impl implements ButtressThreadDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ButtressThread> __insertionAdapterOfButtressThread;

    public ButtressThreadDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfButtressThread = new EntityInsertionAdapter<ButtressThread>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, and INSERT OR ABORT turns a constraint
                // violation into an exception.
                return "INSERT OR ABORT INTO `ButtressThread` (`id`,`prettyName`,`diameter`) VALUES (nullif(?, 0),?,?)";
            }

            // Placeholder 1 is id, 2 is prettyName and 3 is diameter, matching the column list.
            // Null strings are bound as SQL NULL.
            public void bind(SupportSQLiteStatement statement, ButtressThread buttressThread) {
                statement.bindLong(1, buttressThread.getId());
                if (buttressThread.getPrettyName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, buttressThread.getPrettyName());
                }
                if (buttressThread.getDiameter() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, buttressThread.getDiameter());
                }
            }
        };
    }

    /**
     * No type converters are needed here, since every column is bound as a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(List<? extends ButtressThread> threads) {
        // One transaction covers the whole list. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of this call.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfButtressThread.insert(threads);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Single<List<ButtressThread>> getThreads() {
        // The query has no WHERE clause and zero arguments, so every row is returned in whatever
        // order SQLite yields.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ButtressThread", 0);
        return RxRoom.createSingle(new Callable<List<ButtressThread>>() {
            @Override
            public void finalize() {
                // Returns the statement to Room's pool when the Callable is collected.
                _statement.release();
            }

            @Override
            public List<ButtressThread> call() {
                Cursor cursor = DBUtil.query(ButtressThreadDao_Impl.this.__db, _statement, false, null);
                try {
                    // Indices are found by name, so the column order in the table does not matter.
                    // A missing column throws before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfPrettyName = CursorUtil.getColumnIndexOrThrow(cursor, "prettyName");
                    int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(cursor, "diameter");
                    ArrayList _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ButtressThread buttressThread = new ButtressThread();
                        buttressThread.setId(cursor.getLong(_cursorIndexOfId));
                        buttressThread.setPrettyName(cursor.isNull(_cursorIndexOfPrettyName) ? null : cursor.getString(_cursorIndexOfPrettyName));
                        buttressThread.setDiameter(cursor.isNull(_cursorIndexOfDiameter) ? null : cursor.getString(_cursorIndexOfDiameter));
                        _result.add(buttressThread);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even if mapping a row throws.
                    cursor.close();
                }
            }
        });
    }
}
