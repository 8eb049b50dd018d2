/*
 * Room implementation of TrapezoidalDb over two tables, TrapezoidalThread and TrapezoidalPitch, at
 * schema version 1. createOpenHelper wraps a delegate that creates, drops and validates both
 * tables and forwards create, open and destructive-migration events to any registered callbacks.
 * The two DAOs are built lazily on first request and then reused, guarded by double-checked
 * locking over volatile fields. clearAllTables empties both tables in one transaction and then may
 * compact the file.
 */
package com.jalmenia.handbooklocksmith.data.trapezoidalThread;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;

import app.util.SharedSteps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
public final class TrapezoidalDb_Impl extends TrapezoidalDb {
	/**
	 * volatile lets the unlocked fast path in the getters see an instance only after it is fully
	 * constructed.
	 */
	private volatile TrapezoidalPitchDao _trapezoidalPitchDao;
	private volatile TrapezoidalThreadDao _trapezoidalThreadDao;

	@Override
	public void clearAllTables() {
		// Room throws here when this runs on the main thread, unless main-thread queries were
		// allowed.
		super.assertNotMainThread();
		SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// Both deletes share one transaction. If either throws, setTransactionSuccessful is
			// skipped and endTransaction rolls both back.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `TrapezoidalThread`");
			_db.execSQL("DELETE FROM `TrapezoidalPitch`");
			super.setTransactionSuccessful();
		} finally {
			// Running in finally closes the transaction even after a failed delete.
			super.endTransaction();
			if (!SharedSteps.queryThenInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
				// VACUUM rebuilds the database file to return the space freed by the deletes. It
				// runs only when the helper call above returns false.
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override 
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// The 1 passed to Delegate is the schema version. Room compares it with the version stored
		// on disk to decide whether migration is needed.
		RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// id is the only primary key and autoincrements. Every column is NOT NULL, which
				// matches the validation below.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `TrapezoidalThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS `TrapezoidalPitch` (`D4` REAL NOT NULL, `d2D2` REAL NOT NULL, `d3` REAL NOT NULL, `d1` REAL NOT NULL, `Td` TEXT NOT NULL, `TD1` TEXT NOT NULL, `T_d2` TEXT NOT NULL, `TD2` TEXT NOT NULL, `Td3` TEXT NOT NULL, `dLimit` TEXT NOT NULL, `d2_Limit` TEXT NOT NULL, `d3Limit` TEXT NOT NULL, `D1Limit` TEXT NOT NULL, `D2Limit` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// The fixed id 42 with INSERT OR REPLACE keeps a single row. Its hash must equal
				// the identity hash passed to RoomOpenHelper below, or Room rejects the database
				// on open.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6dd3c7c7fc946d5bc5fce263c254abef')");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				_db.execSQL("DROP TABLE IF EXISTS `TrapezoidalThread`");
				_db.execSQL("DROP TABLE IF EXISTS `TrapezoidalPitch`");
				// mCallbacks is null when no callbacks were registered, so each loop is guarded.
				List callbacks = TrapezoidalDb_Impl.this.mCallbacks;
				if (callbacks != null) {
					for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
						// Callbacks hear of the destructive migration only after both tables are
						// gone.
						callback.onDestructiveMigration(_db);
					}
				}
			}

			@Override
			public void onCreate(SupportSQLiteDatabase _db) {
				List callbacks = TrapezoidalDb_Impl.this.mCallbacks;
				if (callbacks != null) {
					for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
						callback.onCreate(_db);
					}
				}
			}

			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				TrapezoidalDb_Impl database = TrapezoidalDb_Impl.this;
				// mDatabase is set before the invalidation tracker starts and before callbacks
				// run, so both see the open database.
				database.mDatabase = _db;
				database.internalInitInvalidationTracker(_db);
				List callbacks = TrapezoidalDb_Impl.this.mCallbacks;
				if (callbacks != null) {
					for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
						callback.onOpen(_db);
					}
				}
			}

			@Override
			public void onPreMigrate(SupportSQLiteDatabase _db) {
				// Removes full-text-search sync triggers before migrating. This schema declares no
				// shadow tables, so none are expected.
				DBUtil.dropFtsSyncTriggers(_db);
			}

			@Override
			public void onPostMigrate(SupportSQLiteDatabase _db) {
			}

			@Override
			public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
				// Builds the expected shape of each table and compares it with what TableInfo.read
				// finds on disk. The first mismatch returns failure with both shapes in the
				// message, so the pitch table is not checked when the thread table differs.
				HashMap _columnsTrapezoidalThread = new HashMap<>(3);
				// The Column arguments are the name, SQL type, not-null flag, primary-key
				// position, default value and origin. The position is 1 for id and 0 for columns
				// outside the key.
				_columnsTrapezoidalThread.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalThread.put("prettyName", new TableInfo.Column("prettyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				// Adds the last column and returns the (empty) set passed on as the third table argument.
				HashSet _foreignKeysTrapezoidalThread = SharedSteps.putLastColumn(_columnsTrapezoidalThread, "diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
				HashSet _indicesTrapezoidalThread = new HashSet<>(0);
				TableInfo _infoTrapezoidalThread = new TableInfo("TrapezoidalThread", _columnsTrapezoidalThread, _foreignKeysTrapezoidalThread, _indicesTrapezoidalThread);
				TableInfo _existingTrapezoidalThread = TableInfo.read(_db, "TrapezoidalThread");
				// Any difference in name, columns or foreign keys between the expected and found
				// table fails validation.
				if (!_infoTrapezoidalThread.equals(_existingTrapezoidalThread)) {
					return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("TrapezoidalThread(com.jalmenia.handbooklocksmith.data.trapezoidalThread.model.TrapezoidalThread).\n Expected:\n", _infoTrapezoidalThread, "\n Found:\n", _existingTrapezoidalThread));
				}
				// Capacity 17 equals the column count: sixteen puts plus pitch, which
				// putLastColumn adds.
				HashMap _columnsTrapezoidalPitch = new HashMap<>(17);
				_columnsTrapezoidalPitch.put("D4", new TableInfo.Column("D4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("d2D2", new TableInfo.Column("d2D2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("d3", new TableInfo.Column("d3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("d1", new TableInfo.Column("d1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("Td", new TableInfo.Column("Td", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("TD1", new TableInfo.Column("TD1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("T_d2", new TableInfo.Column("T_d2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("TD2", new TableInfo.Column("TD2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("Td3", new TableInfo.Column("Td3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("dLimit", new TableInfo.Column("dLimit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("d2_Limit", new TableInfo.Column("d2_Limit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("d3Limit", new TableInfo.Column("d3Limit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("D1Limit", new TableInfo.Column("D1Limit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("D2Limit", new TableInfo.Column("D2Limit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsTrapezoidalPitch.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				HashSet _foreignKeysTrapezoidalPitch = SharedSteps.putLastColumn(_columnsTrapezoidalPitch, "pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
				HashSet _indicesTrapezoidalPitch = new HashSet<>(0);
				TableInfo _infoTrapezoidalPitch = new TableInfo("TrapezoidalPitch", _columnsTrapezoidalPitch, _foreignKeysTrapezoidalPitch, _indicesTrapezoidalPitch);
				TableInfo _existingTrapezoidalPitch = TableInfo.read(_db, "TrapezoidalPitch");
				if (!_infoTrapezoidalPitch.equals(_existingTrapezoidalPitch)) {
					return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("TrapezoidalPitch(com.jalmenia.handbooklocksmith.data.trapezoidalThread.model.TrapezoidalPitch).\n Expected:\n", _infoTrapezoidalPitch, "\n Found:\n", _existingTrapezoidalPitch));
				}
				// Reached only when both tables match.
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "6dd3c7c7fc946d5bc5fce263c254abef", "c378c08cded406bdf454c439d3753489");
		SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
		// A null name from the configuration gives an in-memory database.
		builder.name(configuration.name);
		builder.callback(_openCallback);
		SupportSQLiteOpenHelper.Configuration _sqliteConfig = builder.build();
		// The configured factory creates the actual SQLite helper, with the delegate wired in
		// through the callback.
		return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
	}

	@Override 
	public InvalidationTracker createInvalidationTracker() {
		// The empty maps mean no shadow tables or views, so the tracker watches just the two named
		// tables.
		HashMap _shadowTablesMap = new HashMap<>(0);
		HashMap _viewTables = new HashMap<>(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TrapezoidalThread", "TrapezoidalPitch");
	}

	@Override 
	public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
		// No auto-migrations are declared, so this method and the next return empty collections.
		return new ArrayList<>();
	}

	@Override 
	public Set getRequiredAutoMigrationSpecs() {
		return new HashSet<>();
	}

	@Override 
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		// Maps each DAO interface to the type converters its generated implementation reports
		// needing.
		HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
		_typeConvertersMap.put(TrapezoidalThreadDao.class, TrapezoidalThreadDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(TrapezoidalPitchDao.class, TrapezoidalPitchDao_Impl.getRequiredConverters());
		return _typeConvertersMap;
	}

	@Override
	public TrapezoidalPitchDao getTrapezoidalPitchDao() {
		// Fast path without locking once the DAO exists.
		if (this._trapezoidalPitchDao != null) {
			return this._trapezoidalPitchDao;
		}
		synchronized (this) {
			// Rechecked under the lock, so two threads racing past the first check still create
			// only one instance.
			if (this._trapezoidalPitchDao == null) {
				this._trapezoidalPitchDao = new TrapezoidalPitchDao_Impl(this);
			}
			return this._trapezoidalPitchDao;
		}
	}

	@Override
	public TrapezoidalThreadDao getTrapezoidalThreadDao() {
		// Uses the same lazy, double-checked creation as the pitch DAO getter.
		if (this._trapezoidalThreadDao != null) {
			return this._trapezoidalThreadDao;
		}
		synchronized (this) {
			if (this._trapezoidalThreadDao == null) {
				this._trapezoidalThreadDao = new TrapezoidalThreadDao_Impl(this);
			}
			return this._trapezoidalThreadDao;
		}
	}
}
