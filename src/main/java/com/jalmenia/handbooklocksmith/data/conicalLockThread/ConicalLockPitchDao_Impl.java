/*
 * Stores and reads ConicalLockPitch rows through Room. insert writes a whole list in one
 * transaction, using an insertion adapter built once in the constructor. getPitches returns a
 * Single that, on subscription, queries the rows matching a diameter and maps each cursor row to a
 * new ConicalLockPitch by column name. Both methods share the one RoomDatabase passed to the
 * constructor. The adapter's SQL column order must stay in step with its bind positions, and the
 * read loop must stay in step with the column names.
 */
package com.jalmenia.handbooklocksmith.data.conicalLockThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.jalmenia.handbooklocksmith.data.conicalLockThread.model.ConicalLockPitch;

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
public final class ConicalLockPitchDao_Impl implements ConicalLockPitchDao {
  // Database used by both the insertion adapter and the query; every statement in this class runs
  // against it.
  private final RoomDatabase __db;

  // Built once and reused by every insert call; it prepares the SQL from createQuery and calls
  // bind once per entity.
  private final EntityInsertionAdapter<ConicalLockPitch> __insertionAdapterOfConicalLockPitch;

  public ConicalLockPitchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConicalLockPitch = new EntityInsertionAdapter<ConicalLockPitch>(__db) {
      @Override
      public String createQuery() {
        // The 25 placeholders follow the column list in order, so id is placeholder 23 and pitch
        // is 25, matching the positions used in bind. nullif(?, 0) turns an id of 0 into NULL
        // before it reaches the table. OR ABORT makes a constraint conflict fail the statement
        // with an exception.
        return "INSERT OR ABORT INTO `ConicalLockPitch` (`shapeForm`,`tpi`,`K`,`fi`,`H`,`h1`,`hh`,`b`,`f`,`a`,`r1`,`d_av`,`d1`,`d2`,`d3`,`lh`,`d4`,`d5`,`lm`,`l1`,`api7Analog`,`analogShapeForm`,`id`,`diameter`,`pitch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConicalLockPitch value) {
        // Nullable string getters need an explicit bindNull; the float and long getters are bound
        // directly with no null check.
        if (value.getShapeForm() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShapeForm());
        }
        // Float values widen to double for bindDouble; positions 5 to 20 follow the column list
        // from H through l1.
        stmt.bindDouble(2, value.getTpi());
        if (value.getK() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getK());
        }
        if (value.getFi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFi());
        }
        stmt.bindDouble(5, value.getH());
        stmt.bindDouble(6, value.getH1());
        stmt.bindDouble(7, value.getHh());
        stmt.bindDouble(8, value.getB());
        stmt.bindDouble(9, value.getF());
        stmt.bindDouble(10, value.getA());
        stmt.bindDouble(11, value.getR1());
        stmt.bindDouble(12, value.getD_av());
        stmt.bindDouble(13, value.getD1());
        stmt.bindDouble(14, value.getD2());
        stmt.bindDouble(15, value.getD3());
        stmt.bindDouble(16, value.getLh());
        stmt.bindDouble(17, value.getD4());
        stmt.bindDouble(18, value.getD5());
        stmt.bindDouble(19, value.getLm());
        stmt.bindDouble(20, value.getL1());
        if (value.getApi7Analog() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getApi7Analog());
        }
        if (value.getAnalogShapeForm() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAnalogShapeForm());
        }
        // Position 23 is id, which the SQL wraps in nullif, so an id of 0 bound here is stored as
        // NULL.
        stmt.bindLong(23, value.getId());
        if (value.getDiameter() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDiameter());
        }
        if (value.getPitch() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPitch());
        }
      }
    };
  }

  @Override
  public void insert(List<? extends ConicalLockPitch> pitches) {
    // Room's check that this blocking write is not being called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go through the adapter inside one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row from this
      // call. For example, a list of three whose second row conflicts stores none of the three.
      __insertionAdapterOfConicalLockPitch.insert(pitches);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert fails, and commits only if setTransactionSuccessful was reached
      // first.
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<ConicalLockPitch>> getPitches(String diameter) {
    final String _sql = "SELECT * FROM ConicalLockPitch WHERE diameter = ?";
    // Takes a pooled query object sized for one argument; it is returned to the pool in finalize,
    // not after the first run, so the Single can be subscribed again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null diameter binds NULL, and diameter = NULL never matches in SQL, so the list comes back
    // empty.
    if (diameter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, diameter);
    }
    // The Callable runs on each subscription rather than here, so each run sees the table as it is
    // when subscribed.
    return RxRoom.createSingle(new Callable<List<ConicalLockPitch>>() {
      @Override
      public List<ConicalLockPitch> call() {
        // The cursor is closed in the finally block even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, so the column order of
          // SELECT * does not matter; a missing column throws here.
          final int _cursorIndexOfShapeForm = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeForm");
          final int _cursorIndexOfTpi = CursorUtil.getColumnIndexOrThrow(_cursor, "tpi");
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "K");
          final int _cursorIndexOfFi = CursorUtil.getColumnIndexOrThrow(_cursor, "fi");
          final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "H");
          final int _cursorIndexOfH1 = CursorUtil.getColumnIndexOrThrow(_cursor, "h1");
          final int _cursorIndexOfHh = CursorUtil.getColumnIndexOrThrow(_cursor, "hh");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfF = CursorUtil.getColumnIndexOrThrow(_cursor, "f");
          final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
          final int _cursorIndexOfR1 = CursorUtil.getColumnIndexOrThrow(_cursor, "r1");
          final int _cursorIndexOfDAv = CursorUtil.getColumnIndexOrThrow(_cursor, "d_av");
          final int _cursorIndexOfD1 = CursorUtil.getColumnIndexOrThrow(_cursor, "d1");
          final int _cursorIndexOfD2 = CursorUtil.getColumnIndexOrThrow(_cursor, "d2");
          final int _cursorIndexOfD3 = CursorUtil.getColumnIndexOrThrow(_cursor, "d3");
          final int _cursorIndexOfLh = CursorUtil.getColumnIndexOrThrow(_cursor, "lh");
          final int _cursorIndexOfD4 = CursorUtil.getColumnIndexOrThrow(_cursor, "d4");
          final int _cursorIndexOfD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "d5");
          final int _cursorIndexOfLm = CursorUtil.getColumnIndexOrThrow(_cursor, "lm");
          final int _cursorIndexOfL1 = CursorUtil.getColumnIndexOrThrow(_cursor, "l1");
          final int _cursorIndexOfApi7Analog = CursorUtil.getColumnIndexOrThrow(_cursor, "api7Analog");
          final int _cursorIndexOfAnalogShapeForm = CursorUtil.getColumnIndexOrThrow(_cursor, "analogShapeForm");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
          // Sized to the row count; with no matching rows the loop never runs and an empty list is
          // emitted rather than an error.
          final List<ConicalLockPitch> _result = new ArrayList<ConicalLockPitch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConicalLockPitch _item;
            _item = new ConicalLockPitch();
            final String _tmpShapeForm;
            // String columns keep a NULL as null; numeric columns are read straight with getFloat
            // or getLong.
            if (_cursor.isNull(_cursorIndexOfShapeForm)) {
              _tmpShapeForm = null;
            } else {
              _tmpShapeForm = _cursor.getString(_cursorIndexOfShapeForm);
            }
            _item.setShapeForm(_tmpShapeForm);
            final float _tmpTpi;
            _tmpTpi = _cursor.getFloat(_cursorIndexOfTpi);
            _item.setTpi(_tmpTpi);
            final String _tmpK;
            if (_cursor.isNull(_cursorIndexOfK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getString(_cursorIndexOfK);
            }
            _item.setK(_tmpK);
            final String _tmpFi;
            if (_cursor.isNull(_cursorIndexOfFi)) {
              _tmpFi = null;
            } else {
              _tmpFi = _cursor.getString(_cursorIndexOfFi);
            }
            _item.setFi(_tmpFi);
            final float _tmpH;
            _tmpH = _cursor.getFloat(_cursorIndexOfH);
            _item.setH(_tmpH);
            final float _tmpH1;
            _tmpH1 = _cursor.getFloat(_cursorIndexOfH1);
            _item.setH1(_tmpH1);
            final float _tmpHh;
            _tmpHh = _cursor.getFloat(_cursorIndexOfHh);
            _item.setHh(_tmpHh);
            final float _tmpB;
            _tmpB = _cursor.getFloat(_cursorIndexOfB);
            _item.setB(_tmpB);
            final float _tmpF;
            _tmpF = _cursor.getFloat(_cursorIndexOfF);
            _item.setF(_tmpF);
            final float _tmpA;
            _tmpA = _cursor.getFloat(_cursorIndexOfA);
            _item.setA(_tmpA);
            final float _tmpR1;
            _tmpR1 = _cursor.getFloat(_cursorIndexOfR1);
            _item.setR1(_tmpR1);
            final float _tmpD_av;
            _tmpD_av = _cursor.getFloat(_cursorIndexOfDAv);
            _item.setD_av(_tmpD_av);
            final float _tmpD1;
            _tmpD1 = _cursor.getFloat(_cursorIndexOfD1);
            _item.setD1(_tmpD1);
            final float _tmpD2;
            _tmpD2 = _cursor.getFloat(_cursorIndexOfD2);
            _item.setD2(_tmpD2);
            final float _tmpD3;
            _tmpD3 = _cursor.getFloat(_cursorIndexOfD3);
            _item.setD3(_tmpD3);
            final float _tmpLh;
            _tmpLh = _cursor.getFloat(_cursorIndexOfLh);
            _item.setLh(_tmpLh);
            final float _tmpD4;
            _tmpD4 = _cursor.getFloat(_cursorIndexOfD4);
            _item.setD4(_tmpD4);
            final float _tmpD5;
            _tmpD5 = _cursor.getFloat(_cursorIndexOfD5);
            _item.setD5(_tmpD5);
            final float _tmpLm;
            _tmpLm = _cursor.getFloat(_cursorIndexOfLm);
            _item.setLm(_tmpLm);
            final float _tmpL1;
            _tmpL1 = _cursor.getFloat(_cursorIndexOfL1);
            _item.setL1(_tmpL1);
            final String _tmpApi7Analog;
            if (_cursor.isNull(_cursorIndexOfApi7Analog)) {
              _tmpApi7Analog = null;
            } else {
              _tmpApi7Analog = _cursor.getString(_cursorIndexOfApi7Analog);
            }
            _item.setApi7Analog(_tmpApi7Analog);
            final String _tmpAnalogShapeForm;
            if (_cursor.isNull(_cursorIndexOfAnalogShapeForm)) {
              _tmpAnalogShapeForm = null;
            } else {
              _tmpAnalogShapeForm = _cursor.getString(_cursorIndexOfAnalogShapeForm);
            }
            _item.setAnalogShapeForm(_tmpAnalogShapeForm);
            final long _tmpId;
            // id is read as a long, the same type that bind writes with bindLong.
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
        // Returns the shared query object to Room's pool once the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Empty because every column maps to a String, float or long that SQLite stores directly, so no
  // type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
