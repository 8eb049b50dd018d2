/*
 * Backs AcmePitchDao with SQLite through Room. insert writes a whole list of pitch rows inside one
 * transaction, using a reusable insertion adapter. getPitches returns a Single that, on
 * subscription, selects the rows whose diameter equals the argument and maps each cursor row into
 * a new AcmePitch. Both paths use the RoomDatabase passed to the constructor. The query statement
 * is acquired once per getPitches call and released only when its callable is finalized.
 */
package com.jalmenia.handbooklocksmith.data.acmeThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalmenia.handbooklocksmith.data.acmeThread.model.AcmePitch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.room.RxRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AcmePitchDao_Impl implements AcmePitchDao {
	private final RoomDatabase __db;

	// Built once in the constructor and reused for every insert; it binds one AcmePitch per
	// execution of the cached statement.
	private final EntityInsertionAdapter<AcmePitch> __insertionAdapterOfAcmePitch;

	public AcmePitchDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfAcmePitch = new EntityInsertionAdapter<AcmePitch>(__db) {
			@Override
			public String createQuery() {
				// INSERT OR ABORT makes a constraint failure, such as a repeated id, throw instead
				// of skipping the row. nullif(?, 0) turns an id of 0 into NULL so SQLite assigns
				// the next AUTOINCREMENT id: an id of 0 stores a new id, while an id of 7 stores
				// 7.
				return "INSERT OR ABORT INTO `AcmePitch` (`tpi`,`decimalDiameter`,`leadAngleAtBasicPitchDeg`,`leadAngleAtBasicPitchMin`,`toleranceMinorDiameter`,`allowanceFromBasic`,`stressArea`,`shearArea`,`id`,`diameter`,`pitch`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, AcmePitch value) {
				// The float getters widen to double here, and reads narrow back with getFloat, so
				// values round-trip at float precision.
				statement.bindDouble(1, value.getTpi());
				statement.bindDouble(2, value.getDecimalDiameter());
				statement.bindDouble(3, value.getLeadAngleAtBasicPitchDeg());
				statement.bindDouble(4, value.getLeadAngleAtBasicPitchMin());
				statement.bindDouble(5, value.getToleranceMinorDiameter());
				statement.bindDouble(6, value.getAllowanceFromBasic());
				statement.bindDouble(7, value.getStressArea());
				statement.bindDouble(8, value.getShearArea());
				statement.bindLong(9, value.getId());
				// A null diameter or pitch is bound as SQL NULL. The NOT NULL columns then reject
				// it and the insert throws.
				if (value.getDiameter() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, value.getDiameter());
				}
				if (value.getPitch() == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, value.getPitch());
				}
			}
		};
	}

	@Override
	public void insert(final List<? extends AcmePitch> pitches) {
		// Fails if called inside a suspending transaction; the blocking insert below opens its own
		// transaction.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// If any row fails, the exception skips setTransactionSuccessful and endTransaction
			// rolls back every row of this call. An empty list commits nothing.
			__insertionAdapterOfAcmePitch.insert(pitches);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public Single<List<AcmePitch>> getPitches(final String diameter) {
		final String _sql = "SELECT * FROM AcmePitch WHERE diameter = ?";
		// One bind argument; index 1 is the single ? in the WHERE clause.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// A null diameter binds NULL. Because diameter = NULL is never true in SQL, the Single
		// then emits an empty list.
		if (diameter == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, diameter);
		}
		return RxRoom.createSingle(new Callable<List<AcmePitch>>() {
			@Override
			public List<AcmePitch> call() throws Exception {
				// maybeCopy is false and there is no cancellation signal, so the cursor is read
				// directly and closed in finally.
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					// Indices are looked up by name because SELECT * gives no fixed column order.
					// A missing column throws IllegalArgumentException.
					final int _cursorIndexOfTpi = CursorUtil.getColumnIndexOrThrow(_cursor, "tpi");
					final int _cursorIndexOfDecimalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalDiameter");
					final int _cursorIndexOfLeadAngleAtBasicPitchDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leadAngleAtBasicPitchDeg");
					final int _cursorIndexOfLeadAngleAtBasicPitchMin = CursorUtil.getColumnIndexOrThrow(_cursor, "leadAngleAtBasicPitchMin");
					final int _cursorIndexOfToleranceMinorDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "toleranceMinorDiameter");
					final int _cursorIndexOfAllowanceFromBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "allowanceFromBasic");
					final int _cursorIndexOfStressArea = CursorUtil.getColumnIndexOrThrow(_cursor, "stressArea");
					final int _cursorIndexOfShearArea = CursorUtil.getColumnIndexOrThrow(_cursor, "shearArea");
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
					final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
					// Presized to the row count. Rows arrive in whatever order SQLite returns
					// them, since the query has no ORDER BY.
					final List<AcmePitch> _result = new ArrayList<AcmePitch>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final AcmePitch _item;
						_item = new AcmePitch();
						final float _tmpTpi;
						_tmpTpi = _cursor.getFloat(_cursorIndexOfTpi);
						_item.setTpi(_tmpTpi);
						final float _tmpDecimalDiameter;
						_tmpDecimalDiameter = _cursor.getFloat(_cursorIndexOfDecimalDiameter);
						_item.setDecimalDiameter(_tmpDecimalDiameter);
						final float _tmpLeadAngleAtBasicPitchDeg;
						_tmpLeadAngleAtBasicPitchDeg = _cursor.getFloat(_cursorIndexOfLeadAngleAtBasicPitchDeg);
						_item.setLeadAngleAtBasicPitchDeg(_tmpLeadAngleAtBasicPitchDeg);
						final float _tmpLeadAngleAtBasicPitchMin;
						_tmpLeadAngleAtBasicPitchMin = _cursor.getFloat(_cursorIndexOfLeadAngleAtBasicPitchMin);
						_item.setLeadAngleAtBasicPitchMin(_tmpLeadAngleAtBasicPitchMin);
						final float _tmpToleranceMinorDiameter;
						_tmpToleranceMinorDiameter = _cursor.getFloat(_cursorIndexOfToleranceMinorDiameter);
						_item.setToleranceMinorDiameter(_tmpToleranceMinorDiameter);
						final float _tmpAllowanceFromBasic;
						_tmpAllowanceFromBasic = _cursor.getFloat(_cursorIndexOfAllowanceFromBasic);
						_item.setAllowanceFromBasic(_tmpAllowanceFromBasic);
						final float _tmpStressArea;
						_tmpStressArea = _cursor.getFloat(_cursorIndexOfStressArea);
						_item.setStressArea(_tmpStressArea);
						final float _tmpShearArea;
						_tmpShearArea = _cursor.getFloat(_cursorIndexOfShearArea);
						_item.setShearArea(_tmpShearArea);
						final long _tmpId;
						_tmpId = _cursor.getLong(_cursorIndexOfId);
						_item.setId(_tmpId);
						final String _tmpDiameter;
						// String columns go through isNull, so a NULL stays null rather than being
						// read as text.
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
				// The statement returns to Room's pool only when this callable is garbage
				// collected, so every subscription to the same Single reuses the same bound query.
				_statement.release();
			}
		});
	}

	public static List<Class<?>> getRequiredConverters() {
		// No type converters are needed; every field maps to a native SQLite type.
		return Collections.emptyList();
	}
}
