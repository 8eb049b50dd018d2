/*
 * Room's concrete implementation of the conical lock database. It creates and validates the
 * ConicalLockThread and ConicalLockPitch tables at schema version 1, wires the open-helper
 * lifecycle, and hands out lazily built, cached DAOs. createOpenHelper attaches a RoomOpenHelper
 * delegate to the configured SQLite helper factory. On first open the delegate creates the tables,
 * on open it compares the live schema with expected column maps, and it forwards lifecycle events
 * to any registered callbacks. clearAllTables empties both tables in one transaction away from the
 * main thread.
 */
package com.jalmenia.handbooklocksmith.data.conicalLockThread;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.util.SharedSteps;

import androidx.room.util.DBUtil;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.TableInfo;

public final class ConicalLockDb_Impl extends ConicalLockDb {
  /**
   * volatile lets the unlocked first read in the DAO getters see a fully built instance once
   * another thread has published it.
   */
  private volatile ConicalLockThreadDao _conicalLockThreadDao;

  private volatile ConicalLockPitchDao _conicalLockPitchDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. Raising it without a matching migration leads Room into its
    // migration path on existing installs.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Runs only when the database file is new. IF NOT EXISTS keeps a repeated call from
        // failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConicalLockThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
        // The 25 columns here must match the expected map built in onValidateSchema name for name,
        // including type, NOT NULL and the id primary key. Any drift makes validation fail on
        // open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConicalLockPitch` (`shapeForm` TEXT NOT NULL, `tpi` REAL NOT NULL, `K` TEXT NOT NULL, `fi` TEXT NOT NULL, `H` REAL NOT NULL, `h1` REAL NOT NULL, `hh` REAL NOT NULL, `b` REAL NOT NULL, `f` REAL NOT NULL, `a` REAL NOT NULL, `r1` REAL NOT NULL, `d_av` REAL NOT NULL, `d1` REAL NOT NULL, `d2` REAL NOT NULL, `d3` REAL NOT NULL, `lh` REAL NOT NULL, `d4` REAL NOT NULL, `d5` REAL NOT NULL, `lm` REAL NOT NULL, `l1` REAL NOT NULL, `api7Analog` TEXT NOT NULL, `analogShapeForm` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps its schema hash in the row with id 42. This value must equal the first hash
        // passed to RoomOpenHelper, or the next open rejects the database.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e486d05e210aacdae756bc1a76c9a5f6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used for destructive migration. Callbacks are told only after both tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `ConicalLockThread`");
        db.execSQL("DROP TABLE IF EXISTS `ConicalLockPitch`");
        // mCallbacks stays null when no callback was registered, so every loop that notifies
        // callbacks is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables, so callbacks can rely on both tables existing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Records the opened database on the RoomDatabase before the invalidation tracker and the
        // callbacks use it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers before a migration, even though both tables
        // here are plain tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 3 equals the column count of the thread table.
        final HashMap<String, TableInfo.Column> _columnsConicalLockThread = new HashMap<String, TableInfo.Column>(3);
        // A primary-key position of 1 marks id as the key; 0 marks ordinary columns. Every column
        // is NOT NULL with no default.
        _columnsConicalLockThread.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockThread.put("prettyName", new TableInfo.Column("prettyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The set returned by the helper is used as the expected foreign-key set for this table.
        final HashSet _foreignKeysConicalLockThread = SharedSteps.putLastColumn(_columnsConicalLockThread, "diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        // No indices are expected, so an index added to the live table also fails validation.
        final HashSet _indicesConicalLockThread = new HashSet<>(0);
        final TableInfo _infoConicalLockThread = new TableInfo("ConicalLockThread", _columnsConicalLockThread, _foreignKeysConicalLockThread, _indicesConicalLockThread);
        final TableInfo _existingConicalLockThread = TableInfo.read(db, "ConicalLockThread");
        // TableInfo equality compares columns, foreign keys and indices together.
        if (!_infoConicalLockThread.equals(_existingConicalLockThread)) {
          return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("ConicalLockThread(com.jalmenia.handbooklocksmith.data.conicalLockThread.model.ConicalLockThread).\n Expected:\n",
                  _infoConicalLockThread, "\n Found:\n", _existingConicalLockThread));
        }
        // Capacity 25 equals the column count in the CREATE TABLE statement for ConicalLockPitch.
        final HashMap<String, TableInfo.Column> _columnsConicalLockPitch = new HashMap<String, TableInfo.Column>(25);
        _columnsConicalLockPitch.put("shapeForm", new TableInfo.Column("shapeForm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("tpi", new TableInfo.Column("tpi", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("K", new TableInfo.Column("K", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("fi", new TableInfo.Column("fi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("H", new TableInfo.Column("H", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("h1", new TableInfo.Column("h1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("hh", new TableInfo.Column("hh", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("b", new TableInfo.Column("b", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("f", new TableInfo.Column("f", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("a", new TableInfo.Column("a", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("r1", new TableInfo.Column("r1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("d_av", new TableInfo.Column("d_av", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("d1", new TableInfo.Column("d1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("d2", new TableInfo.Column("d2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("d3", new TableInfo.Column("d3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("lh", new TableInfo.Column("lh", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("d4", new TableInfo.Column("d4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("d5", new TableInfo.Column("d5", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("lm", new TableInfo.Column("lm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("l1", new TableInfo.Column("l1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("api7Analog", new TableInfo.Column("api7Analog", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("analogShapeForm", new TableInfo.Column("analogShapeForm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalLockPitch.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysConicalLockPitch = SharedSteps.putLastColumn(_columnsConicalLockPitch, "pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet _indicesConicalLockPitch = new HashSet<>(0);
        final TableInfo _infoConicalLockPitch = new TableInfo("ConicalLockPitch", _columnsConicalLockPitch, _foreignKeysConicalLockPitch, _indicesConicalLockPitch);
        final TableInfo _existingConicalLockPitch = TableInfo.read(db, "ConicalLockPitch");
        if (!_infoConicalLockPitch.equals(_existingConicalLockPitch)) {
          return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("ConicalLockPitch(com.jalmenia.handbooklocksmith.data.conicalLockThread.model.ConicalLockPitch).\n Expected:\n",
                  _infoConicalLockPitch, "\n Found:\n", _existingConicalLockPitch));
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e486d05e210aacdae756bc1a76c9a5f6", "82228a526922d745cb8a61eeb84dd28c");
    // The helper is built from the app context and the configured name, with the delegate above as
    // its callback. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration.Builder _configBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _configBuilder.name(configuration.name);
    _configBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _configBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so the tracker watches exactly the two
    // named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ConicalLockThread","ConicalLockPitch");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ConicalLockThread`");
      _db.execSQL("DELETE FROM `ConicalLockPitch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in finally after endTransaction because VACUUM cannot run inside an open
      // transaction. VACUUM runs only when the helper returns false.
      if (!SharedSteps.queryThenInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converters its generated implementation requires.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConicalLockThreadDao.class, ConicalLockThreadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConicalLockPitchDao.class, ConicalLockPitchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // This database declares no auto-migrations, so both sets of specs and migrations are returned
    // empty.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ConicalLockThreadDao getConicalLockThreadDao() {
    // Double-checked lazy init. The fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_conicalLockThreadDao != null) {
      return _conicalLockThreadDao;
    } else {
      synchronized(this) {
        if(_conicalLockThreadDao == null) {
          _conicalLockThreadDao = new ConicalLockThreadDao_Impl(this);
        }
        return _conicalLockThreadDao;
      }
    }
  }

  @Override
  public ConicalLockPitchDao getConicalLockPitchDao() {
    // Same double-checked pattern as the thread DAO, keeping one pitch DAO per database instance.
    if (_conicalLockPitchDao != null) {
      return _conicalLockPitchDao;
    } else {
      synchronized(this) {
        if(_conicalLockPitchDao == null) {
          _conicalLockPitchDao = new ConicalLockPitchDao_Impl(this);
        }
        return _conicalLockPitchDao;
      }
    }
  }
}
