/*
 * Implements the thread DAO against the database passed in. An insertion adapter writes
 * KnuckleThread rows, and getThreads reads the whole table back into KnuckleThread objects.
 * Inserts run synchronously in one transaction on the caller's thread, while the read is deferred
 * inside a Single and runs on subscription. The pattern matches the pitch DAO, differing only in
 * the table and its prettyName column.
 */
package com.jalmenia.handbooklocksmith.data.knuckleThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalmenia.handbooklocksmith.data.knuckleThread.model.KnuckleThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KnuckleThreadDao_Impl implements KnuckleThreadDao {
    private final RoomDatabase __db;

    // Built once per DAO. It holds the prepared insert statement and binds each thread to it.
    private final EntityInsertionAdapter<KnuckleThread> __insertionAdapterOfKnuckleThread;

    public KnuckleThreadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKnuckleThread = new EntityInsertionAdapter<KnuckleThread>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, so a new thread with id 0 gets the next
                // AUTOINCREMENT id. A nonzero id is kept as given, and a duplicate one makes OR
                // ABORT throw.
                return "INSERT OR ABORT INTO `KnuckleThread` (`id`,`prettyName`,`diameter`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KnuckleThread value) {
                stmt.bindLong(1, value.getId());
                // A null prettyName or diameter binds NULL, and the NOT NULL columns then abort
                // the insert.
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

    @Override
    public void insert(List<? extends KnuckleThread> threads) {
        // Room rejects this blocking call when it is made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole list. An aborted row skips setTransactionSuccessful, so
        // endTransaction rolls back every row already written in this call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfKnuckleThread.insert(threads);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<KnuckleThread>> getThreads() {
        // There is no WHERE or ORDER BY, so every row comes back, in whatever order SQLite returns
        // them.
        final String _sql = "SELECT * FROM KnuckleThread";
        // The statement has zero bind arguments, so nothing needs binding before the Single is
        // built.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<KnuckleThread>>() {
            @Override
            public List<KnuckleThread> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are resolved by name on each run. Each subscription re-reads the
                    // table, so rows inserted since the last subscription appear.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPrettyName = CursorUtil.getColumnIndexOrThrow(_cursor, "prettyName");
                    final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
                    // An empty table yields an empty list, which the Single emits as a success.
                    final List<KnuckleThread> _result = new ArrayList<KnuckleThread>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final KnuckleThread _item;
                        _item = new KnuckleThread();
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
                    // Closed in finally so the cursor is released even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled statement is returned only when this callable is garbage-collected,
                // so it stays valid for resubscriptions.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
