/*
 * Implements AcmeDb on Room: a RoomOpenHelper delegate creates, validates and drops the AcmeThread
 * and AcmePitch tables, and the SQLite open helper is built from Room's configuration. Both tables
 * are registered with the invalidation tracker, and clearAllTables empties both of them in one
 * transaction. The DAO getters lazily build one AcmeThreadDao_Impl and one AcmePitchDao_Impl, and
 * both share this database object.
 */
package com.jalmenia.handbooklocksmith.data.acmeThread;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.util.SharedSteps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AcmeDb_Impl extends AcmeDb {
	// Cached DAO. It is volatile so the unlocked null check in getThreadDao sees an instance that
	// another thread has fully published.
	private volatile AcmeThreadDao _acmeThreadDao;

	private volatile AcmePitchDao _acmePitchDao;

	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// Delegate version 1 is the schema version. The two strings at the end of this call are
		// the hashes RoomOpenHelper checks; the first is the same value createAllTables writes
		// into room_master_table.
		final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// id is AUTOINCREMENT, so SQLite assigns it when an insert binds NULL. The DAO
				// insert statements bind NULL for an id of 0 through nullif.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `AcmeThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
				// The column order differs from AcmeThread's: the REAL measurement columns come
				// first and id sits ninth. Validation compares columns by name, so only names,
				// types, nullability and key position must match.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `AcmePitch` (`tpi` REAL NOT NULL, `decimalDiameter` REAL NOT NULL, `leadAngleAtBasicPitchDeg` REAL NOT NULL, `leadAngleAtBasicPitchMin` REAL NOT NULL, `toleranceMinorDiameter` REAL NOT NULL, `allowanceFromBasic` REAL NOT NULL, `stressArea` REAL NOT NULL, `shearArea` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE keeps a single row, so recreating the tables rewrites the
				// stored hash rather than adding a second one.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a629141c02780a19f89e0dd8c13ce84d')");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				// Drops both data tables but leaves room_master_table. Registered callbacks are
				// then notified through onDestructiveMigration with the same database handle.
				_db.execSQL("DROP TABLE IF EXISTS `AcmeThread`");
				_db.execSQL("DROP TABLE IF EXISTS `AcmePitch`");
				final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
				if (_callbacks != null) {
					for (RoomDatabase.Callback _callback : _callbacks) {
						_callback.onDestructiveMigration(_db);
					}
				}
			}

			@Override
			public void onCreate(SupportSQLiteDatabase _db) {
				final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
				if (_callbacks != null) {
					for (RoomDatabase.Callback _callback : _callbacks) {
						_callback.onCreate(_db);
					}
				}
			}

			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// mDatabase is set before the invalidation tracker is initialised and before
				// callbacks run, so both already see the open database.
				mDatabase = _db;
				internalInitInvalidationTracker(_db);
				final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
				if (_callbacks != null) {
					for (RoomDatabase.Callback _callback : _callbacks) {
						_callback.onOpen(_db);
					}
				}
			}

			@Override
			public void onPreMigrate(SupportSQLiteDatabase _db) {
				// Removes Room's full-text-search sync triggers before migrating; onPostMigrate
				// adds nothing back.
				DBUtil.dropFtsSyncTriggers(_db);
			}

			@Override
			public void onPostMigrate(SupportSQLiteDatabase _db) {
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(
					SupportSQLiteDatabase _db) {
				// Expected AcmeThread shape. Each Column gives the name, SQL type, not-null flag
				// and primary-key position (1 for id, 0 for the rest), with no default. There are
				// no foreign keys or indices.
				final HashMap<String, TableInfo.Column> _columnsAcmeThread = new HashMap<String, TableInfo.Column>(3);
				_columnsAcmeThread.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsAcmeThread.put("prettyName", new TableInfo.Column("prettyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsAcmeThread.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				final HashSet<TableInfo.ForeignKey> _foreignKeysAcmeThread = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesAcmeThread = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoAcmeThread = new TableInfo("AcmeThread", _columnsAcmeThread, _foreignKeysAcmeThread, _indicesAcmeThread);
				final TableInfo _existingAcmeThread = TableInfo.read(_db, "AcmeThread");
				// A mismatch in AcmeThread returns at once, so AcmePitch is not checked and the
				// message names only this table. The message holds both the expected and the found
				// table description.
				if (!_infoAcmeThread.equals(_existingAcmeThread)) {
					return new RoomOpenHelper.ValidationResult(false, "AcmeThread(com.jalmenia.handbooklocksmith.data.acmeThread.model.AcmeThread).\n"
							+ " Expected:\n" + _infoAcmeThread + "\n"
							+ " Found:\n" + _existingAcmeThread);
				}
				final HashMap<String, TableInfo.Column> _columnsAcmePitch = new HashMap<String, TableInfo.Column>(11);
				_columnsAcmePitch.put("tpi", new TableInfo.Column("tpi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsAcmePitch.put("decimalDiameter", new TableInfo.Column("decimalDiameter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsAcmePitch.put("leadAngleAtBasicPitchDeg", new TableInfo.Column("leadAngleAtBasicPitchDeg", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsAcmePitch.put("leadAngleAtBasicPitchMin", new TableInfo.Column("leadAngleAtBasicPitchMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsAcmePitch.put("toleranceMinorDiameter", new TableInfo.Column("toleranceMinorDiameter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsAcmePitch.put("allowanceFromBasic", new TableInfo.Column("allowanceFromBasic", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsAcmePitch.put("stressArea", new TableInfo.Column("stressArea", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsAcmePitch.put("shearArea", new TableInfo.Column("shearArea", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsAcmePitch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsAcmePitch.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsAcmePitch.put("pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				final HashSet<TableInfo.ForeignKey> _foreignKeysAcmePitch = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesAcmePitch = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoAcmePitch = new TableInfo("AcmePitch", _columnsAcmePitch, _foreignKeysAcmePitch, _indicesAcmePitch);
				final TableInfo _existingAcmePitch = TableInfo.read(_db, "AcmePitch");
				// Reached only when AcmeThread matched, so a success result with a null message
				// needs both tables to match.
				if (!_infoAcmePitch.equals(_existingAcmePitch)) {
					return new RoomOpenHelper.ValidationResult(false, "AcmePitch(com.jalmenia.handbooklocksmith.data.acmeThread.model.AcmePitch).\n"
							+ " Expected:\n" + _infoAcmePitch + "\n"
							+ " Found:\n" + _existingAcmePitch);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "a629141c02780a19f89e0dd8c13ce84d", "e4c028f0ee7b570f920fdd411bcb1aae");
		// The helper takes the context and file name from Room's configuration and sends create,
		// open and migrate events to the callback above.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
				.name(configuration.name)
				.callback(_openCallback)
				.build();
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		// Only the two entity tables are observed. The empty maps mean there are no shadow tables
		// and no views to map.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AcmeThread","AcmePitch");
	}

	@Override
	public void clearAllTables() {
		// Refuses to run on the main thread, because the deletes below are blocking writes.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// Both deletes share one transaction, so either both tables are emptied or, on an
			// exception, neither is.
			super.beginTransaction();
			// DELETE does not reset AUTOINCREMENT counters, so later rows get ids above those
			// already used.
			_db.execSQL("DELETE FROM `AcmeThread`");
			_db.execSQL("DELETE FROM `AcmePitch`");
			super.setTransactionSuccessful();
		} finally {
			// endTransaction runs even after a failed delete; it commits only when
			// setTransactionSuccessful was reached.
			super.endTransaction();
			if (!SharedSteps.queryThenInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
			_db.execSQL("VACUUM");
		}
		}
	}

	@Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		// Both DAOs report no type converters, so each entry maps to an empty list.
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
		_typeConvertersMap.put(AcmeThreadDao.class, AcmeThreadDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(AcmePitchDao.class, AcmePitchDao_Impl.getRequiredConverters());
		return _typeConvertersMap;
	}

	@Override
	public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		// No auto-migration specs or auto-migrations are declared, so this method and
		// getAutoMigrations return fresh empty collections.
		final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
		return _autoMigrationSpecsSet;
	}

	@Override
	public List<Migration> getAutoMigrations(
			Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
		// The spec map argument is not read.
		final List<Migration> _autoMigrations = new ArrayList<Migration>();
		return _autoMigrations;
	}

	@Override
	public AcmeThreadDao getThreadDao() {
		// Double-checked lazy init. The fast path skips locking once the DAO exists, and the
		// second check inside the lock stops two threads from each building one.
		if (_acmeThreadDao != null) {
			return _acmeThreadDao;
		} else {
			synchronized(this) {
				if(_acmeThreadDao == null) {
					_acmeThreadDao = new AcmeThreadDao_Impl(this);
				}
				return _acmeThreadDao;
			}
		}
	}

	@Override
	public AcmePitchDao getPitchDao() {
		// Same pattern as getThreadDao, locking on the same object, so the two getters never build
		// their DAOs concurrently.
		if (_acmePitchDao != null) {
			return _acmePitchDao;
		} else {
			synchronized(this) {
				if(_acmePitchDao == null) {
					_acmePitchDao = new AcmePitchDao_Impl(this);
				}
				return _acmePitchDao;
			}
		}
	}
}
