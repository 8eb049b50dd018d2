/*
 * Room DAO implementation that stores and loads rows of the MetricPitch table. insert binds all
 * fifteen columns of each entity through one reusable insertion adapter inside a transaction,
 * turning nominal and limit objects into JSON strings with NameValueConverter and
 * ToleranceEntityConverter. getPitches runs a query filtered by diameter inside an RxJava Single
 * and rebuilds each entity from the cursor. It passes the stored JSON back through the same
 * converters.
 */
package com.jalmenia.handbooklocksmith.data.metricThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalmenia.handbooklocksmith.data.converters.NameValueConverter;
import com.jalmenia.handbooklocksmith.data.converters.ToleranceEntityConverter;
import com.jalmenia.handbooklocksmith.data.metricThread.model.MetricPitch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MetricPitchDao_Impl implements MetricPitchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MetricPitch> __insertionAdapterOfMetricPitch;

  public MetricPitchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetricPitch = new EntityInsertionAdapter<MetricPitch>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the listed column order, and bind fills positions 1 to 15 in that
        // order, so adding a column means changing both. nullif(?, 0) at position 13 turns an id
        // of 0 into NULL so SQLite assigns the next id.
        return "INSERT OR ABORT INTO `MetricPitch` (`d2D2`,`d1D1`,`d3`,`drillDiameter`,`holeNominal`,`holeLimit`,`pinNominal`,`pinLimit`,`externalDLimit`,`internalD1Limit`,`externalD2Limit`,`internalD2Limit`,`id`,`diameter`,`pitch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetricPitch value) {
        // Float dimensions are bound as doubles and stored as SQLite REAL; reading them back with
        // getFloat narrows them again.
        stmt.bindDouble(1, value.getD2D2());
        stmt.bindDouble(2, value.getD1D1());
        stmt.bindDouble(3, value.getD3());
        // drillDiameter is a nullable Float, the one numeric column that may be NULL. A null is
        // bound as NULL rather than unboxed, which would throw.
        if (value.getDrillDiameter() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getDrillDiameter());
        }
        // Nominal and limit values are stored as JSON text from NameValueConverter. A null result
        // binds NULL, which the NOT NULL holeNominal column in MetricDb_Impl's schema rejects,
        // aborting the insert.
        final String _tmp = NameValueConverter.toJson(value.getHoleNominal());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = NameValueConverter.toJson(value.getHoleLimit());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = NameValueConverter.toJson(value.getPinNominal());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = NameValueConverter.toJson(value.getPinLimit());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // Tolerance limits go through ToleranceEntityConverter instead, with the same null
        // handling as the name-value columns above.
        final String _tmp_4 = ToleranceEntityConverter.toJson(value.getExternalDLimit());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5 = ToleranceEntityConverter.toJson(value.getInternalD1Limit());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6 = ToleranceEntityConverter.toJson(value.getExternalD2Limit());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7 = ToleranceEntityConverter.toJson(value.getInternalD2Limit());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        // id is bound as a long; a value of 0 reaches nullif at position 13 and becomes an
        // autoincrement id.
        stmt.bindLong(13, value.getId());
        if (value.getDiameter() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDiameter());
        }
        if (value.getPitch() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPitch());
        }
      }
    };
  }

  /**
   * Empty because the converters are called as static methods, so Room needs no converter instance
   * for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<? extends MetricPitch> pitches) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if any row throws, success is never marked and
    // endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMetricPitch.insert(pitches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<MetricPitch>> getPitches(final String diameter) {
    final String _sql = "SELECT * FROM MetricPitch WHERE diameter = ?";
    // One bind argument for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null diameter binds NULL; in SQL, diameter = NULL is never true, so the Single then emits
    // an empty list.
    if (diameter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, diameter);
    }
    return RxRoom.createSingle(new Callable<List<MetricPitch>>() {
      @Override
      public List<MetricPitch> call() throws Exception {
        // Runs when the Single invokes the callable on subscription; the diameter was already
        // bound when getPitches was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name once per query and reused for every row; a
          // missing column throws.
          final int _cursorIndexOfD2D2 = CursorUtil.getColumnIndexOrThrow(_cursor, "d2D2");
          final int _cursorIndexOfD1D1 = CursorUtil.getColumnIndexOrThrow(_cursor, "d1D1");
          final int _cursorIndexOfD3 = CursorUtil.getColumnIndexOrThrow(_cursor, "d3");
          final int _cursorIndexOfDrillDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "drillDiameter");
          final int _cursorIndexOfHoleNominal = CursorUtil.getColumnIndexOrThrow(_cursor, "holeNominal");
          final int _cursorIndexOfHoleLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "holeLimit");
          final int _cursorIndexOfPinNominal = CursorUtil.getColumnIndexOrThrow(_cursor, "pinNominal");
          final int _cursorIndexOfPinLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "pinLimit");
          final int _cursorIndexOfExternalDLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "externalDLimit");
          final int _cursorIndexOfInternalD1Limit = CursorUtil.getColumnIndexOrThrow(_cursor, "internalD1Limit");
          final int _cursorIndexOfExternalD2Limit = CursorUtil.getColumnIndexOrThrow(_cursor, "externalD2Limit");
          final int _cursorIndexOfInternalD2Limit = CursorUtil.getColumnIndexOrThrow(_cursor, "internalD2Limit");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
          // Presized to the matched row count; no match gives an empty list.
          final List<MetricPitch> _result = new ArrayList<MetricPitch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MetricPitch _item;
            _item = new MetricPitch();
            final float _tmpD2D2;
            // REAL values are read as float, so any double precision beyond float is lost here.
            _tmpD2D2 = _cursor.getFloat(_cursorIndexOfD2D2);
            _item.setD2D2(_tmpD2D2);
            final float _tmpD1D1;
            _tmpD1D1 = _cursor.getFloat(_cursorIndexOfD1D1);
            _item.setD1D1(_tmpD1D1);
            final float _tmpD3;
            _tmpD3 = _cursor.getFloat(_cursorIndexOfD3);
            _item.setD3(_tmpD3);
            final Float _tmpDrillDiameter;
            // isNull keeps a stored NULL as null instead of reading a number from the empty cell.
            if (_cursor.isNull(_cursorIndexOfDrillDiameter)) {
              _tmpDrillDiameter = null;
            } else {
              _tmpDrillDiameter = _cursor.getFloat(_cursorIndexOfDrillDiameter);
            }
            _item.setDrillDiameter(_tmpDrillDiameter);
            final String _tmp;
            // Each JSON column is read as a string, or null when NULL, and decoded by the same
            // converter that encoded it in bind, so each encode and decode pair must stay
            // symmetric.
            if (_cursor.isNull(_cursorIndexOfHoleNominal)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHoleNominal);
            }
            _item.setHoleNominal(NameValueConverter.fromJson(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHoleLimit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHoleLimit);
            }
            _item.setHoleLimit(NameValueConverter.fromJson(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPinNominal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPinNominal);
            }
            _item.setPinNominal(NameValueConverter.fromJson(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPinLimit)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPinLimit);
            }
            _item.setPinLimit(NameValueConverter.fromJson(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExternalDLimit)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExternalDLimit);
            }
            // Tolerance columns decode through ToleranceEntityConverter, matching how bind encoded
            // them.
            _item.setExternalDLimit(ToleranceEntityConverter.fromJson(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfInternalD1Limit)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfInternalD1Limit);
            }
            _item.setInternalD1Limit(ToleranceEntityConverter.fromJson(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExternalD2Limit)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfExternalD2Limit);
            }
            _item.setExternalD2Limit(ToleranceEntityConverter.fromJson(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfInternalD2Limit)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfInternalD2Limit);
            }
            _item.setInternalD2Limit(ToleranceEntityConverter.fromJson(_tmp_7));
            final long _tmpId;
            // id is NOT NULL in the schema, so it is read as a primitive long without a null
            // check.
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
          // The cursor is closed even when a converter throws while decoding.
          _cursor.close();
        }
      }

      // Hands the pooled query back once the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
