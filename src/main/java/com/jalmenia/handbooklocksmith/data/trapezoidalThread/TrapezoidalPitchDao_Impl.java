/*
 * Stores and reads TrapezoidalPitch rows in a Room SQLite database. insert writes a whole list
 * inside one transaction, using a prepared INSERT whose placeholders the adapter's bind method
 * fills by position. getPitches binds a diameter into a parameterised SELECT and returns a Single
 * that runs the query only when subscribed, turning each cursor row back into a TrapezoidalPitch.
 * The ten object-valued fields travel as JSON text through NameValueConverter in both directions,
 * while the four float fields, the id and the diameter and pitch strings are bound and read
 * directly. Both paths share the one RoomDatabase held in __db.
 */
package com.jalmenia.handbooklocksmith.data.trapezoidalThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.jalmenia.handbooklocksmith.data.converters.NameValueConverter;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.model.TrapezoidalPitch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrapezoidalPitchDao_Impl implements TrapezoidalPitchDao {
  // The one database handle used for the insert transaction, the insertion adapter and every query
  // in this class.
  private final RoomDatabase __db;

  // Holds the INSERT built from createQuery; each insert call runs bind once per element, so the
  // column order in the SQL and the bind indexes must stay in step.
  private final EntityInsertionAdapter __insertionAdapterOfTrapezoidalPitch;

  // The adapter is built once here, so every later insert call reuses the same statement text and
  // binding logic.
  public TrapezoidalPitchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrapezoidalPitch = new EntityInsertionAdapter<TrapezoidalPitch>(__db) {
      @Override
      public String createQuery() {
        // The seventeen placeholders match bind's indexes one to one, in this column order. OR
        // ABORT makes a constraint conflict throw and stop the statement, and nullif(?, 0) sends
        // an id of 0 as NULL instead of the literal key 0.
        return "INSERT OR ABORT INTO `TrapezoidalPitch` (`D4`,`d2D2`,`d3`,`d1`,`Td`,`TD1`,`T_d2`,`TD2`,`Td3`,`dLimit`,`d2_Limit`,`d3Limit`,`D1Limit`,`D2Limit`,`id`,`diameter`,`pitch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrapezoidalPitch value) {
        // The four plain numeric getters go in with bindDouble; a float such as 1.5f widens
        // exactly to 1.5.
        stmt.bindDouble(1, value.getD4());
        stmt.bindDouble(2, value.getD2D2());
        stmt.bindDouble(3, value.getD3());
        stmt.bindDouble(4, value.getD1());
        // Each converted field is turned into JSON text first, and a null from the converter is
        // bound as SQL NULL rather than as a string; the same pattern repeats for bind indexes 6
        // to 14.
        final String _tmp = NameValueConverter.toJson(value.getTd());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = NameValueConverter.toJson(value.getTD1());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = NameValueConverter.toJson(value.getT_d2());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = NameValueConverter.toJson(value.getTD2());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = NameValueConverter.toJson(value.getTd3());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5 = NameValueConverter.toJson(value.getDLimit());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6 = NameValueConverter.toJson(value.getD2_Limit());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7 = NameValueConverter.toJson(value.getD3Limit());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8 = NameValueConverter.toJson(value.getD1Limit());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        final String _tmp_9 = NameValueConverter.toJson(value.getD2Limit());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        // The id is a primitive long, so it is always bound; a value of 0 becomes NULL through the
        // nullif in the SQL.
        stmt.bindLong(15, value.getId());
        // diameter and pitch are stored as they are, with null mapped to SQL NULL.
        if (value.getDiameter() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDiameter());
        }
        if (value.getPitch() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPitch());
        }
      }
    };
  }

  // Returns an empty list, so no converter class has to be supplied to the database;
  // NameValueConverter is instead called statically in bind and in the read loop.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Checks first that the call is not made inside a Room coroutine transaction, then wraps the
  // whole list in one transaction. An empty list commits with nothing written.
  @Override
  public void insert(List<? extends TrapezoidalPitch> pitches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrapezoidalPitch.insert(pitches);
      // Reached only if every row was inserted; if any row throws, for example on an OR ABORT
      // conflict, this is skipped and endTransaction rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The diameter is bound once, up front, and the query is deferred until subscription; each
  // subscription reruns it against the same bound statement. With no ORDER BY, rows come back in
  // whatever order SQLite returns them.
  @Override
  public Single<List<TrapezoidalPitch>> getPitches(String diameter) {
    final String _sql = "SELECT * FROM TrapezoidalPitch WHERE diameter = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null diameter binds NULL, and since diameter = NULL is never true in SQL, the Single then
    // yields an empty list rather than the rows whose diameter is null.
    if (diameter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, diameter);
    }
    return RxRoom.createSingle(new Callable<List<TrapezoidalPitch>>() {
      @Override
      public List<TrapezoidalPitch> call() {
        // Runs on the subscribing thread; the finally block closes the cursor even if a column
        // lookup or a conversion throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row; a missing
          // column throws before any row is read.
          final int _cursorIndexOfD4 = CursorUtil.getColumnIndexOrThrow(_cursor, "D4");
          final int _cursorIndexOfD2D2 = CursorUtil.getColumnIndexOrThrow(_cursor, "d2D2");
          final int _cursorIndexOfD3 = CursorUtil.getColumnIndexOrThrow(_cursor, "d3");
          final int _cursorIndexOfD1 = CursorUtil.getColumnIndexOrThrow(_cursor, "d1");
          final int _cursorIndexOfTd = CursorUtil.getColumnIndexOrThrow(_cursor, "Td");
          final int _cursorIndexOfTD1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TD1");
          // The variable names do not follow the column strings here: _cursorIndexOfTD2 holds T_d2
          // and _cursorIndexOfTD21 holds TD2, and below, _cursorIndexOfD2Limit holds d2_Limit
          // while _cursorIndexOfD2Limit1 holds D2Limit; the string argument decides the mapping.
          final int _cursorIndexOfTD2 = CursorUtil.getColumnIndexOrThrow(_cursor, "T_d2");
          final int _cursorIndexOfTD21 = CursorUtil.getColumnIndexOrThrow(_cursor, "TD2");
          final int _cursorIndexOfTd3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Td3");
          final int _cursorIndexOfDLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "dLimit");
          final int _cursorIndexOfD2Limit = CursorUtil.getColumnIndexOrThrow(_cursor, "d2_Limit");
          final int _cursorIndexOfD3Limit = CursorUtil.getColumnIndexOrThrow(_cursor, "d3Limit");
          final int _cursorIndexOfD1Limit = CursorUtil.getColumnIndexOrThrow(_cursor, "D1Limit");
          final int _cursorIndexOfD2Limit1 = CursorUtil.getColumnIndexOrThrow(_cursor, "D2Limit");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
          // Presized from the row count; when no rows match, the Single emits this empty list as a
          // normal value.
          final List<TrapezoidalPitch> _result = new ArrayList<TrapezoidalPitch>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrapezoidalPitch _item;
            _item = new TrapezoidalPitch();
            final float _tmpD4;
            // Written with bindDouble but read back with getFloat, matching the float setters.
            _tmpD4 = _cursor.getFloat(_cursorIndexOfD4);
            _item.setD4(_tmpD4);
            final float _tmpD2D2;
            _tmpD2D2 = _cursor.getFloat(_cursorIndexOfD2D2);
            _item.setD2D2(_tmpD2D2);
            final float _tmpD3;
            _tmpD3 = _cursor.getFloat(_cursorIndexOfD3);
            _item.setD3(_tmpD3);
            final float _tmpD1;
            _tmpD1 = _cursor.getFloat(_cursorIndexOfD1);
            _item.setD1(_tmpD1);
            final String _tmp;
            // A NULL JSON column is passed on as a null string; what fromJson returns for it is up
            // to the converter.
            if (_cursor.isNull(_cursorIndexOfTd)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTd);
            }
            _item.setTd(NameValueConverter.fromJson(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTD1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTD1);
            }
            _item.setTD1(NameValueConverter.fromJson(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTD2)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTD2);
            }
            // The T_d2 column feeds setT_d2, and the next block feeds setTD2 from the TD2 column,
            // even though their index variables are named the other way round.
            _item.setT_d2(NameValueConverter.fromJson(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTD21)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTD21);
            }
            _item.setTD2(NameValueConverter.fromJson(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTd3)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTd3);
            }
            _item.setTd3(NameValueConverter.fromJson(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDLimit)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDLimit);
            }
            _item.setDLimit(NameValueConverter.fromJson(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfD2Limit)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfD2Limit);
            }
            _item.setD2_Limit(NameValueConverter.fromJson(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfD3Limit)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfD3Limit);
            }
            _item.setD3Limit(NameValueConverter.fromJson(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfD1Limit)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfD1Limit);
            }
            _item.setD1Limit(NameValueConverter.fromJson(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfD2Limit1)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfD2Limit1);
            }
            _item.setD2Limit(NameValueConverter.fromJson(_tmp_9));
            final long _tmpId;
            // The id is read as a long and set before the two string keys, mirroring the column
            // order used on insert.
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

      // The pooled statement is returned only when this Callable is garbage-collected, so it stays
      // bound and reusable for as many subscriptions as the Single receives.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
