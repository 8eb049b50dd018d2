/*
 * Room database implementation for the buttress thread tables. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates the two tables and records an
 * identity hash in room_master_table. The invalidation tracker watches both tables, clearAllTables
 * empties them in one transaction, and the DAO getters create each DAO lazily and keep the
 * instance. Schema changes must stay consistent across the CREATE statements, the validation maps
 * and the hash strings.
 */
package com.jalmenia.handbooklocksmith.data.buttressThread;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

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
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ButtressDb_Impl extends ButtressDb {
  // volatile makes a DAO written inside the lock visible to threads that read it without the lock.
  private volatile ButtressThreadDao _buttressThreadDao;

  private volatile ButtressPitchDao _buttressPitchDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version this helper builds.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps a repeated call from failing when the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ButtressThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ButtressPitch` (`d2D2` REAL NOT NULL, `d3` REAL NOT NULL, `d1D1` REAL NOT NULL, `H` REAL NOT NULL, `ac` REAL NOT NULL, `h3` REAL NOT NULL, `R` REAL NOT NULL, `dLimits` TEXT NOT NULL, `d2_Limits` TEXT NOT NULL, `d3Limits` TEXT NOT NULL, `D2Limits` TEXT NOT NULL, `D1Limits` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
        // The master table holds one row at id 42 with the identity hash, which is compared with
        // the expected hash when the database is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b2c7bdc31c2740041a69f358bbd615a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used for destructive migration: both tables are dropped, then every registered callback
        // is told.
        db.execSQL("DROP TABLE IF EXISTS `ButtressThread`");
        db.execSQL("DROP TABLE IF EXISTS `ButtressPitch`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker initialized before user callbacks
        // run, so callbacks already see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text sync triggers before a migration; with no full-text tables here it
        // finds none.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, not-null flag, primary key position and default;
        // only id has position 1, and 0 means not part of the key.
        final HashMap _columnsButtressThread = new HashMap(3);
        _columnsButtressThread.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtressThread.put("prettyName", new TableInfo.Column("prettyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Adds the last column and returns the empty foreign key set
        final HashSet _foreignKeysButtressThread = SharedSteps.putLastColumn(_columnsButtressThread, "diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet _indicesButtressThread = new HashSet(0);
        final TableInfo _infoButtressThread = new TableInfo("ButtressThread", _columnsButtressThread, _foreignKeysButtressThread, _indicesButtressThread);
        // The schema actually present in the file is read from SQLite and compared with the
        // expected one.
        final TableInfo _existingButtressThread = TableInfo.read(db, "ButtressThread");
        // TableInfo equality compares columns, foreign keys and indices; any difference, such as a
        // column that allows NULL, fails validation.
        if (!_infoButtressThread.equals(_existingButtressThread)) {
          // The failure message lists the entity class, the expected table and the table found.
          return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("ButtressThread(com.jalmenia.handbooklocksmith.data.buttressThread.model.ButtressThread).\n Expected:\n",
                  _infoButtressThread, "\n Found:\n", _existingButtressThread));
        }
        // The capacity of 15 matches the column count in the CREATE statement for this table.
        final HashMap _columnsButtressPitch = new HashMap(15);
        _columnsButtressPitch.put("d2D2", new TableInfo.Column("d2D2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtressPitch.put("d3", new TableInfo.Column("d3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtressPitch.put("d1D1", new TableInfo.Column("d1D1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtressPitch.put("H", new TableInfo.Column("H", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtressPitch.put("ac", new TableInfo.Column("ac", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtressPitch.put("h3", new TableInfo.Column("h3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtressPitch.put("R", new TableInfo.Column("R", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtressPitch.put("dLimits", new TableInfo.Column("dLimits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtressPitch.put("d2_Limits", new TableInfo.Column("d2_Limits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtressPitch.put("d3Limits", new TableInfo.Column("d3Limits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtressPitch.put("D2Limits", new TableInfo.Column("D2Limits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtressPitch.put("D1Limits", new TableInfo.Column("D1Limits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtressPitch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtressPitch.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Adds the last column and returns the empty foreign key set
        final HashSet _foreignKeysButtressPitch = SharedSteps.putLastColumn(_columnsButtressPitch, "pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet _indicesButtressPitch = new HashSet(0);
        final TableInfo _infoButtressPitch = new TableInfo("ButtressPitch", _columnsButtressPitch, _foreignKeysButtressPitch, _indicesButtressPitch);
        final TableInfo _existingButtressPitch = TableInfo.read(db, "ButtressPitch");
        // The pitch table is checked only after the thread table has passed.
        if (!_infoButtressPitch.equals(_existingButtressPitch)) {
          return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("ButtressPitch(com.jalmenia.handbooklocksmith.data.buttressThread.model.ButtressPitch).\n Expected:\n",
                  _infoButtressPitch, "\n Found:\n", _existingButtressPitch));
        }
        // Reached only when both tables match their expected form.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b2c7bdc31c2740041a69f358bbd615a", "1589cb02bf36839eb1f3a8e4cbb56edb");
    // The open helper is built from the configured context and name, with the callback above
    // driving create, open and migrate.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views, so the tracker observes only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ButtressThread","ButtressPitch");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking SQL, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so a failure leaves both tables unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ButtressThread`");
      _db.execSQL("DELETE FROM `ButtressPitch`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally, before the checkpoint and VACUUM, because SQLite
      // rejects VACUUM inside an open transaction.
      super.endTransaction();
      // VACUUM is issued only when this helper returns false.
      if (!SharedSteps.queryThenInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converters its implementation reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ButtressThreadDao.class, ButtressThreadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ButtressPitchDao.class, ButtressPitchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set getRequiredAutoMigrationSpecs() {
    // An empty set: this database declares no auto-migration specs.
    return new HashSet<Class<Object>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // An empty list: no automatic migrations are defined for version 1.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read avoids the lock once the DAO exists, and the second
  // check inside the lock stops two threads from each creating one.
  @Override
  public ButtressThreadDao getButtressThreadDao() {
    if (_buttressThreadDao != null) {
      return _buttressThreadDao;
    } else {
      synchronized(this) {
        if(_buttressThreadDao == null) {
          _buttressThreadDao = new ButtressThreadDao_Impl(this);
        }
        return _buttressThreadDao;
      }
    }
  }

  // Same lazy, double-checked creation as the thread DAO, using the same lock.
  @Override
  public ButtressPitchDao getButtressPitchDao() {
    if (_buttressPitchDao != null) {
      return _buttressPitchDao;
    } else {
      synchronized(this) {
        if(_buttressPitchDao == null) {
          _buttressPitchDao = new ButtressPitchDao_Impl(this);
        }
        return _buttressPitchDao;
      }
    }
  }
}
