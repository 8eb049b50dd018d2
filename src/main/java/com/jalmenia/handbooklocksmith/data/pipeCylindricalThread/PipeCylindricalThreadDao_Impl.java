/*
 * Reads and writes PipeCylindricalThread rows, each holding an id, a prettyName and a diameter.
 * The constructor's insertion adapter binds those three columns by position, and insert runs it
 * over a whole list in one transaction. getThreads returns an RxJava Single that, once subscribed,
 * reads every row of the table into new entities.
 */
package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model.PipeCylindricalThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PipeCylindricalThreadDao_Impl implements PipeCylindricalThreadDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PipeCylindricalThread> __insertionAdapterOfPipeCylindricalThread;

    public PipeCylindricalThreadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPipeCylindricalThread = new EntityInsertionAdapter<PipeCylindricalThread>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns id 0 into NULL so that SQLite assigns a fresh AUTOINCREMENT
                // id; a nonzero id that already exists makes INSERT OR ABORT throw.
                return "INSERT OR ABORT INTO `PipeCylindricalThread` (`id`,`prettyName`,`diameter`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PipeCylindricalThread entity) {
                statement.bindLong(1, entity.getId());
                // A null prettyName or diameter is bound as NULL, which the NOT NULL columns
                // reject, aborting the insert.
                if (entity.getPrettyName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPrettyName());
                }
                if (entity.getDiameter() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDiameter());
                }
            }
        };
    }

    @Override
    public Single<List<PipeCylindricalThread>> getThreads() {
        // With no WHERE and no ORDER BY, every row is returned in the order SQLite gives, and an
        // empty table yields an empty list.
        final String _sql = "SELECT * FROM PipeCylindricalThread";
        // The query takes zero arguments, so nothing is bound and every subscription runs the same
        // query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<PipeCylindricalThread>>() {
            @Override
            public List<PipeCylindricalThread> call() throws Exception {
                // The cursor is closed in finally even when reading a row throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPrettyName = CursorUtil.getColumnIndexOrThrow(_cursor, "prettyName");
                    final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
                    // The list is sized from the row count before the rows are copied.
                    final List<PipeCylindricalThread> _result = new ArrayList<PipeCylindricalThread>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PipeCylindricalThread _item;
                        _item = new PipeCylindricalThread();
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
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query object goes back to its pool only when this callable is
                // garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public void insert(List<? extends PipeCylindricalThread> threads) {
        // Throws inside a suspending transaction; otherwise the whole list commits together, or,
        // if any row throws, every row is rolled back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPipeCylindricalThread.insert(threads);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empty because this entity has no converted fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
