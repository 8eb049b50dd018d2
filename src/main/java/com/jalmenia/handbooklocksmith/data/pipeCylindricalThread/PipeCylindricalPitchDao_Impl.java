/*
 * Reads and writes PipeCylindricalPitch rows for the pitch DAO. The constructor builds an
 * insertion adapter whose SQL lists all seventeen columns in table order, and whose bind method
 * fills them by position. While binding, it turns the two name-value fields and the N array into
 * JSON text through static converter methods. insert runs that adapter over a whole list inside
 * one transaction. getPitches returns an RxJava Single whose callable selects the rows for one
 * diameter and maps each cursor row into a new entity, decoding the JSON columns with the same
 * converters.
 */
package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.jalmenia.handbooklocksmith.data.converters.IntArrayConverter;
import com.jalmenia.handbooklocksmith.data.converters.NameValueConverter;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model.PipeCylindricalPitch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PipeCylindricalPitchDao_Impl implements PipeCylindricalPitchDao {
    /**
     * Database shared with the other DAO; every transaction and query in this class goes through
     * it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PipeCylindricalPitch> __insertionAdapterOfPipeCylindricalPitch;

    public PipeCylindricalPitchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // EntityInsertionAdapter compiles the INSERT once per insert call, then runs bind and
        // executes the statement for each entity in the list.
        this.__insertionAdapterOfPipeCylindricalPitch = new EntityInsertionAdapter<PipeCylindricalPitch>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint failure, such as a duplicate id or a NULL in
                // a NOT NULL column, throw and undo that statement. nullif(?, 0) turns an id of 0
                // into NULL so that SQLite assigns the next AUTOINCREMENT id. For example, id 0
                // becomes the next free id, while id 7 is stored as 7 and aborts if 7 already
                // exists.
                return "INSERT OR ABORT INTO `PipeCylindricalPitch` (`line`,`D`,`D2`,`D1`,`threadsPerInch`,`h`,`h1`,`r`,`dT`,`D1T`,`d_2T`,`D2T`,`N`,`L`,`id`,`diameter`,`pitch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PipeCylindricalPitch entity) {
                // Bind positions 1 to 17 must match the column list in the INSERT exactly;
                // reordering either side stores values in the wrong columns.
                statement.bindLong(1, entity.getLine());
                // D, D2, D1, h, h1 and r are bound with bindDouble into REAL columns.
                statement.bindDouble(2, entity.getD());
                statement.bindDouble(3, entity.getD2());
                statement.bindDouble(4, entity.getD1());
                statement.bindLong(5, entity.getThreadsPerInch());
                statement.bindDouble(6, entity.getH());
                statement.bindDouble(7, entity.getH1());
                statement.bindDouble(8, entity.getR());
                // A null string is bound as NULL, which the NOT NULL column rejects, so the INSERT
                // aborts; the same holds for D1T, diameter and pitch below.
                if (entity.getDT() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getDT());
                }
                if (entity.getD1T() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getD1T());
                }
                // d_2T and D2T are stored as the text NameValueConverter.toJson returns; a null
                // result is bound as NULL and then fails the NOT NULL constraint.
                final String _tmp = NameValueConverter.toJson(entity.getD_2T());
                if (_tmp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp);
                }
                final String _tmp_1 = NameValueConverter.toJson(entity.getD2T());
                if (_tmp_1 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_1);
                }
                // N is stored as the text IntArrayConverter.toJson returns, with the same null
                // handling.
                final String _tmp_2 = IntArrayConverter.toJson(entity.getN());
                if (_tmp_2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_2);
                }
                statement.bindLong(14, entity.getL());
                // An id of 0 bound here becomes NULL through the nullif in the SQL, so SQLite
                // picks the id.
                statement.bindLong(15, entity.getId());
                if (entity.getDiameter() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getDiameter());
                }
                if (entity.getPitch() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getPitch());
                }
            }
        };
    }

    @Override
    public void insert(List<? extends PipeCylindricalPitch> pitches) {
        // Throws when called inside a suspending transaction, where a blocking insert is not
        // allowed.
        __db.assertNotSuspendingTransaction();
        // All rows share one transaction. If any row throws, setTransactionSuccessful is skipped
        // and endTransaction rolls back every row, so the list goes in whole or not at all. An
        // empty list commits an empty transaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPipeCylindricalPitch.insert(pitches);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<PipeCylindricalPitch>> getPitches(final String diameter) {
        // Rows match only on exact diameter text, and with no ORDER BY the row order is whatever
        // SQLite returns.
        final String _sql = "SELECT * FROM PipeCylindricalPitch WHERE diameter = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null diameter binds NULL, and diameter = NULL is never true in SQL, so the Single then
        // yields an empty list.
        if (diameter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, diameter);
        }
        // The query runs when the Single is subscribed, not when getPitches is called, and every
        // subscription reuses the argument bound above.
        return RxRoom.createSingle(new Callable<List<PipeCylindricalPitch>>() {
            @Override
            public List<PipeCylindricalPitch> call() throws Exception {
                // No cancellation signal is passed, and the finally block closes the cursor
                // however the reading ends.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up by name once per query; getColumnIndexOrThrow
                    // throws when a column is missing, so a renamed column fails loudly instead of
                    // reading the wrong data.
                    final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
                    final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "D");
                    final int _cursorIndexOfD2 = CursorUtil.getColumnIndexOrThrow(_cursor, "D2");
                    final int _cursorIndexOfD1 = CursorUtil.getColumnIndexOrThrow(_cursor, "D1");
                    final int _cursorIndexOfThreadsPerInch = CursorUtil.getColumnIndexOrThrow(_cursor, "threadsPerInch");
                    final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
                    final int _cursorIndexOfH1 = CursorUtil.getColumnIndexOrThrow(_cursor, "h1");
                    final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
                    final int _cursorIndexOfDT = CursorUtil.getColumnIndexOrThrow(_cursor, "dT");
                    final int _cursorIndexOfD1T = CursorUtil.getColumnIndexOrThrow(_cursor, "D1T");
                    final int _cursorIndexOfD2T1 = CursorUtil.getColumnIndexOrThrow(_cursor, "d_2T");
                    final int _cursorIndexOfD2T2 = CursorUtil.getColumnIndexOrThrow(_cursor, "D2T");
                    final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "N");
                    final int _cursorIndexOfL = CursorUtil.getColumnIndexOrThrow(_cursor, "L");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
                    final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
                    // The list is sized from the row count; with no matching rows the loop never
                    // runs and an empty list is returned.
                    final List<PipeCylindricalPitch> _result = new ArrayList<PipeCylindricalPitch>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PipeCylindricalPitch _item;
                        _item = new PipeCylindricalPitch();
                        final int _tmpLine;
                        _tmpLine = _cursor.getInt(_cursorIndexOfLine);
                        _item.setLine(_tmpLine);
                        final float _tmpD;
                        // REAL columns are read with getFloat, so values come back at float
                        // precision even though they were bound as doubles.
                        _tmpD = _cursor.getFloat(_cursorIndexOfD);
                        _item.setD(_tmpD);
                        final float _tmpD2;
                        _tmpD2 = _cursor.getFloat(_cursorIndexOfD2);
                        _item.setD2(_tmpD2);
                        final float _tmpD1;
                        _tmpD1 = _cursor.getFloat(_cursorIndexOfD1);
                        _item.setD1(_tmpD1);
                        final int _tmpThreadsPerInch;
                        _tmpThreadsPerInch = _cursor.getInt(_cursorIndexOfThreadsPerInch);
                        _item.setThreadsPerInch(_tmpThreadsPerInch);
                        final float _tmpH;
                        _tmpH = _cursor.getFloat(_cursorIndexOfH);
                        _item.setH(_tmpH);
                        final float _tmpH1;
                        _tmpH1 = _cursor.getFloat(_cursorIndexOfH1);
                        _item.setH1(_tmpH1);
                        final float _tmpR;
                        _tmpR = _cursor.getFloat(_cursorIndexOfR);
                        _item.setR(_tmpR);
                        final String _tmpDT;
                        // isNull is checked before getString so that a NULL column becomes a null
                        // field.
                        if (_cursor.isNull(_cursorIndexOfDT)) {
                            _tmpDT = null;
                        } else {
                            _tmpDT = _cursor.getString(_cursorIndexOfDT);
                        }
                        _item.setDT(_tmpDT);
                        final String _tmpD1T;
                        if (_cursor.isNull(_cursorIndexOfD1T)) {
                            _tmpD1T = null;
                        } else {
                            _tmpD1T = _cursor.getString(_cursorIndexOfD1T);
                        }
                        _item.setD1T(_tmpD1T);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfD2T1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfD2T1);
                        }
                        // NameValueConverter.fromJson turns the stored text back into the field
                        // value, and whatever it returns is set as is.
                        _item.setD_2T(NameValueConverter.fromJson(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfD2T2)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfD2T2);
                        }
                        _item.setD2T(NameValueConverter.fromJson(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfN)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfN);
                        }
                        // IntArrayConverter.fromJson restores N from its stored text.
                        _item.setN(IntArrayConverter.fromJson(_tmp_2));
                        final int _tmpL;
                        _tmpL = _cursor.getInt(_cursorIndexOfL);
                        _item.setL(_tmpL);
                        final long _tmpId;
                        // id is read as a long, the same width it was bound with.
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
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled RoomSQLiteQuery goes back to its pool only when the garbage collector
                // finalizes this callable, not after each run, so repeated subscriptions keep
                // using it until then.
                _statement.release();
            }
        });
    }

    /**
     * Empty because the converters above are called as static methods, so no converter instance
     * has to be given to the database.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
