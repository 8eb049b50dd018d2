/*
 * Implements the pitch DAO against the database passed in. One prepared insertion adapter writes
 * KnucklePitch rows, and getPitches turns rows with a matching diameter into KnucklePitch objects.
 * Inserts run synchronously in a transaction on the caller's thread, while the query is deferred
 * inside a Single and runs only when subscribed. The empty converter list at the end is what
 * KnuckleDb_Impl collects into its type-converter map.
 */
package com.jalmenia.handbooklocksmith.data.knuckleThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalmenia.handbooklocksmith.data.knuckleThread.model.KnucklePitch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KnucklePitchDao_Impl implements KnucklePitchDao {
    private final RoomDatabase __db;

    // Built once per DAO. It prepares the insert statement and binds each entity to it.
    private final EntityInsertionAdapter<KnucklePitch> __insertionAdapterOfKnucklePitch;

    public KnucklePitchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKnucklePitch = new EntityInsertionAdapter<KnucklePitch>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT
                // id. A pitch with id 0 gets a new row id. One with id 5 is stored as 5, and if 5
                // already exists, OR ABORT throws a constraint error.
                return "INSERT OR ABORT INTO `KnucklePitch` (`id`,`diameter`,`pitch`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KnucklePitch value) {
                stmt.bindLong(1, value.getId());
                // A null diameter or pitch binds NULL, which the NOT NULL columns reject, so the
                // insert aborts instead of storing the row.
                if (value.getDiameter() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDiameter());
                }
                if (value.getPitch() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPitch());
                }
            }
        };
    }

    @Override
    public void insert(List<? extends KnucklePitch> pitches) {
        // Room rejects this blocking call when it is made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // All entities go into one transaction. If any row aborts, setTransactionSuccessful is
        // never reached and endTransaction rolls back the rows already inserted, so the list is
        // stored whole or not at all.
        __db.beginTransaction();
        try {
            __insertionAdapterOfKnucklePitch.insert(pitches);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<KnucklePitch>> getPitches(final String diameter) {
        // The argument is bound now, but the query runs later inside the Single. Each subscription
        // repeats it with the same bound statement.
        final String _sql = "SELECT * FROM KnucklePitch WHERE diameter = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null diameter binds NULL. Since diameter = NULL is never true in SQL, the result is
        // then an empty list.
        if (diameter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, diameter);
        }
        return RxRoom.createSingle(new Callable<List<KnucklePitch>>() {
            @Override
            public List<KnucklePitch> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up by name once per run, so a missing column
                    // throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
                    final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
                    // The list is sized from the row count. When no rows match, the result is an
                    // empty list, which the Single still emits as a success.
                    final List<KnucklePitch> _result = new ArrayList<KnucklePitch>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final KnucklePitch _item;
                        _item = new KnucklePitch();
                        final long _tmpId;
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
                    // Closed in finally so the cursor is released even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled statement goes back to RoomSQLiteQuery's pool only when this callable
                // is garbage-collected. Until then it stays bound for every resubscription.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
