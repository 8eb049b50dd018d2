/*
 * Backs AcmeThreadDao through Room. insert writes a list of AcmeThread rows in one transaction,
 * using a reusable insertion adapter. getThreads returns a Single that, on subscription, reads the
 * whole AcmeThread table into new AcmeThread objects. Both use the RoomDatabase given to the
 * constructor.
 */
package com.jalmenia.handbooklocksmith.data.acmeThread;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalmenia.handbooklocksmith.data.acmeThread.model.AcmeThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.room.RxRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AcmeThreadDao_Impl implements AcmeThreadDao {
	private final RoomDatabase __db;

	private final EntityInsertionAdapter<AcmeThread> __insertionAdapterOfAcmeThread;

	public AcmeThreadDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfAcmeThread = new EntityInsertionAdapter<AcmeThread>(__db) {
			@Override
			public String createQuery() {
				// nullif(?, 0) maps an id of 0 to NULL so SQLite picks the AUTOINCREMENT id. Any
				// other id is stored as given, and a duplicate aborts the insert.
				return "INSERT OR ABORT INTO `AcmeThread` (`id`,`prettyName`,`diameter`) VALUES (nullif(?, 0),?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, AcmeThread value) {
				statement.bindLong(1, value.getId());
				// A null prettyName or diameter is bound as NULL, which the NOT NULL columns
				// reject, so the insert throws.
				if (value.getPrettyName() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, value.getPrettyName());
				}
				if (value.getDiameter() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, value.getDiameter());
				}
			}
		};
	}

	@Override
	public void insert(final List<? extends AcmeThread> threads) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// A failing row throws before setTransactionSuccessful, so endTransaction rolls back
			// the whole list.
			__insertionAdapterOfAcmeThread.insert(threads);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public Single<List<AcmeThread>> getThreads() {
		final String _sql = "SELECT * FROM AcmeThread";
		// No arguments. The query has no WHERE or ORDER BY, so all rows come back in SQLite's
		// order.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return RxRoom.createSingle(new Callable<List<AcmeThread>>() {
			@Override
			public List<AcmeThread> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					// Columns are found by name; a missing one throws instead of returning -1.
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfPrettyName = CursorUtil.getColumnIndexOrThrow(_cursor, "prettyName");
					final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
					final List<AcmeThread> _result = new ArrayList<AcmeThread>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final AcmeThread _item;
						_item = new AcmeThread();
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
				// Released only when the callable is garbage collected, so repeated subscriptions
				// reuse this statement.
				_statement.release();
			}
		});
	}

	public static List<Class<?>> getRequiredConverters() {
		// Empty, because id is a long and the other fields are strings, all stored natively.
		return Collections.emptyList();
	}
}
