/*
 * Room DAO for the ConicalInchPitch table. Writes go through an EntityInsertionAdapter that binds
 * each entity's eleven fields in column order inside one transaction. Reads build a
 * RoomSQLiteQuery filtered by diameter and wrap the cursor-to-entity mapping in an RxJava Single,
 * so the query runs on subscription rather than when getPitches is called.
 */
package com.jalmenia.handbooklocksmith.data.conicalInchThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalmenia.handbooklocksmith.data.conicalInchThread.model.ConicalInchPitch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ConicalInchPitchDao_Impl implements ConicalInchPitchDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it holds the SQL and the
   * field-to-parameter binding.
   */
  private final EntityInsertionAdapter<ConicalInchPitch> __insertionAdapterOfConicalInchPitch;

  public ConicalInchPitchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConicalInchPitch = new EntityInsertionAdapter<ConicalInchPitch>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT value.
        // An entity with id 7 is stored as 7, and a row whose id already exists makes OR ABORT
        // fail the statement.
        return "INSERT OR ABORT INTO `ConicalInchPitch` (`threadsPerInch`,`dD`,`d1D1`,`d2D2`,`l1`,`l2`,`dT`,`H`,`id`,`diameter`,`pitch`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConicalInchPitch value) {
        // Parameter numbers follow the column list in the INSERT text, from threadsPerInch at 1 to
        // pitch at 11. Null strings are bound as NULL, and because the table declares these
        // columns NOT NULL the insert then aborts.
        if (value.getThreadsPerInch() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getThreadsPerInch());
        }
        stmt.bindDouble(2, value.getDD());
        stmt.bindDouble(3, value.getD1D1());
        stmt.bindDouble(4, value.getD2D2());
        stmt.bindDouble(5, value.getL1());
        stmt.bindDouble(6, value.getL2());
        stmt.bindDouble(7, value.getDT());
        stmt.bindDouble(8, value.getH());
        stmt.bindLong(9, value.getId());
        if (value.getDiameter() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDiameter());
        }
        if (value.getPitch() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPitch());
        }
      }
    };
  }

  @Override
  public void insert(List<? extends ConicalInchPitch> items) {
    // All items go in under one transaction. If any row fails, endTransaction in finally runs
    // without setTransactionSuccessful and none of the list is kept. An empty list commits with no
    // rows.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConicalInchPitch.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<ConicalInchPitch>> getPitches(final String diameter) {
    // The statement comes from Room's shared pool and is bound now, before subscription. A null
    // diameter binds NULL, and diameter = NULL is never true in SQL, so the result is then an
    // empty list.
    final String _sql = "SELECT * FROM ConicalInchPitch WHERE diameter = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (diameter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, diameter);
    }
    // Each subscription runs call again against the current table contents. finalize returns the
    // pooled statement only when this Callable is collected, so repeated subscriptions reuse the
    // same bound statement.
    return RxRoom.createSingle(new Callable<List<ConicalInchPitch>>() {
      @Override
      public List<ConicalInchPitch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, so the column order of SELECT *
          // does not matter; a missing column throws here.
          final int _cursorIndexOfThreadsPerInch = CursorUtil.getColumnIndexOrThrow(_cursor, "threadsPerInch");
          final int _cursorIndexOfDD = CursorUtil.getColumnIndexOrThrow(_cursor, "dD");
          final int _cursorIndexOfD1D1 = CursorUtil.getColumnIndexOrThrow(_cursor, "d1D1");
          final int _cursorIndexOfD2D2 = CursorUtil.getColumnIndexOrThrow(_cursor, "d2D2");
          final int _cursorIndexOfL1 = CursorUtil.getColumnIndexOrThrow(_cursor, "l1");
          final int _cursorIndexOfL2 = CursorUtil.getColumnIndexOrThrow(_cursor, "l2");
          final int _cursorIndexOfDT = CursorUtil.getColumnIndexOrThrow(_cursor, "dT");
          final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "H");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
          // Sized from the row count; no rows gives an empty list, not an error.
          final List<ConicalInchPitch> _result = new ArrayList<ConicalInchPitch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConicalInchPitch _item;
            _item = new ConicalInchPitch();
            final String _tmpThreadsPerInch;
            if (_cursor.isNull(_cursorIndexOfThreadsPerInch)) {
              _tmpThreadsPerInch = null;
            } else {
              _tmpThreadsPerInch = _cursor.getString(_cursorIndexOfThreadsPerInch);
            }
            _item.setThreadsPerInch(_tmpThreadsPerInch);
            final float _tmpDD;
            // REAL values are read with getFloat, so each measurement is narrowed to float
            // precision when it reaches the entity.
            _tmpDD = _cursor.getFloat(_cursorIndexOfDD);
            _item.setDD(_tmpDD);
            final float _tmpD1D1;
            _tmpD1D1 = _cursor.getFloat(_cursorIndexOfD1D1);
            _item.setD1D1(_tmpD1D1);
            final float _tmpD2D2;
            _tmpD2D2 = _cursor.getFloat(_cursorIndexOfD2D2);
            _item.setD2D2(_tmpD2D2);
            final float _tmpL1;
            _tmpL1 = _cursor.getFloat(_cursorIndexOfL1);
            _item.setL1(_tmpL1);
            final float _tmpL2;
            _tmpL2 = _cursor.getFloat(_cursorIndexOfL2);
            _item.setL2(_tmpL2);
            final float _tmpDT;
            _tmpDT = _cursor.getFloat(_cursorIndexOfDT);
            _item.setDT(_tmpDT);
            final float _tmpH;
            _tmpH = _cursor.getFloat(_cursorIndexOfH);
            _item.setH(_tmpH);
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
        _statement.release();
      }
    });
  }

  /**
   * Lists the type converter classes this DAO needs, and it needs none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
