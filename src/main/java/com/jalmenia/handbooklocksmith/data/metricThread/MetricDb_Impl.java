/*
 * Room database implementation for the MetricThread and MetricPitch tables at schema version 2.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates the
 * schema, and the helper factory from the configuration builds the SQLite helper around it. The
 * invalidation tracker watches the same two tables, and clearAllTables empties both in one
 * transaction. Each DAO getter builds its implementation on first use and hands back that same
 * instance afterwards.
 */
package com.jalmenia.handbooklocksmith.data.metricThread;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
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

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;

public final class MetricDb_Impl extends MetricDb {
  /**
   * Volatile so that a DAO published by one thread is seen fully built by others in the getter's
   * unlocked check.
   */
  private volatile MetricThreadDao _metricThreadDao;

  private volatile MetricPitchDao _metricPitchDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version the open helper compares with the version stored in the file to
    // decide whether migration is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a database that already holds the table without failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MetricThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MetricPitch` (`d2D2` REAL NOT NULL, `d1D1` REAL NOT NULL, `d3` REAL NOT NULL, `drillDiameter` REAL, `holeNominal` TEXT NOT NULL, `holeLimit` TEXT NOT NULL, `pinNominal` TEXT NOT NULL, `pinLimit` TEXT NOT NULL, `externalDLimit` TEXT NOT NULL, `internalD1Limit` TEXT NOT NULL, `externalD2Limit` TEXT NOT NULL, `internalD2Limit` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash; it is the same string passed as the first hash argument
        // to RoomOpenHelper below, which compares the two on open, so both must change together
        // with the schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '534b30d10f2338523b24035da3d8fc84')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MetricThread`");
        _db.execSQL("DROP TABLE IF EXISTS `MetricPitch`");
        // Listeners hear of the destructive migration only after both tables are dropped;
        // mCallbacks is null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries or observes tables already has a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before migration; the empty shadow table map below shows this
        // schema has no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column gives name, SQL type, NOT NULL flag, primary key position (1 for
        // id, 0 otherwise) and no default; the map is sized for the three columns.
        final HashMap<String, TableInfo.Column> _columnsMetricThread = new HashMap<String, TableInfo.Column>(3);
        _columnsMetricThread.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricThread.put("prettyName", new TableInfo.Column("prettyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The helper's return value serves as this table's foreign-key set.
        final HashSet _foreignKeysMetricThread = SharedSteps.putLastColumn(_columnsMetricThread, "diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesMetricThread = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetricThread = new TableInfo("MetricThread", _columnsMetricThread, _foreignKeysMetricThread, _indicesMetricThread);
        final TableInfo _existingMetricThread = TableInfo.read(_db, "MetricThread");
        // Any difference in columns, types, nullability or keys fails validation, and the message
        // shows both the expected and the found table info.
        if (! _infoMetricThread.equals(_existingMetricThread)) {
          return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("MetricThread(com.jalmenia.handbooklocksmith.data.metricThread.model.MetricThread).\n Expected:\n",
                  _infoMetricThread, "\n Found:\n", _existingMetricThread));
        }
        // Fifteen columns; drillDiameter is the only one not marked NOT NULL, matching the
        // nullable REAL in the create statement.
        final HashMap<String, TableInfo.Column> _columnsMetricPitch = new HashMap<String, TableInfo.Column>(15);
        _columnsMetricPitch.put("d2D2", new TableInfo.Column("d2D2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPitch.put("d1D1", new TableInfo.Column("d1D1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPitch.put("d3", new TableInfo.Column("d3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPitch.put("drillDiameter", new TableInfo.Column("drillDiameter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPitch.put("holeNominal", new TableInfo.Column("holeNominal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPitch.put("holeLimit", new TableInfo.Column("holeLimit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPitch.put("pinNominal", new TableInfo.Column("pinNominal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPitch.put("pinLimit", new TableInfo.Column("pinLimit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPitch.put("externalDLimit", new TableInfo.Column("externalDLimit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPitch.put("internalD1Limit", new TableInfo.Column("internalD1Limit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPitch.put("externalD2Limit", new TableInfo.Column("externalD2Limit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPitch.put("internalD2Limit", new TableInfo.Column("internalD2Limit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPitch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricPitch.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysMetricPitch = SharedSteps.putLastColumn(_columnsMetricPitch, "pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesMetricPitch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetricPitch = new TableInfo("MetricPitch", _columnsMetricPitch, _foreignKeysMetricPitch, _indicesMetricPitch);
        final TableInfo _existingMetricPitch = TableInfo.read(_db, "MetricPitch");
        // Reached only after MetricThread passes, so the message names the first mismatching table
        // only.
        if (! _infoMetricPitch.equals(_existingMetricPitch)) {
          return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("MetricPitch(com.jalmenia.handbooklocksmith.data.metricThread.model.MetricPitch).\n Expected:\n",
                  _infoMetricPitch, "\n Found:\n", _existingMetricPitch));
        }
        // Both tables match, so opening proceeds with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "534b30d10f2338523b24035da3d8fc84", "49455ec2eeefa5edfb8d6e8c56ea7fc5");
    // The database file name comes from the configuration, and the callback is the delegate-backed
    // helper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MetricThread","MetricPitch");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: a failure in either rolls back both, and
      // endTransaction in finally closes it either way.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MetricThread`");
      _db.execSQL("DELETE FROM `MetricPitch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // VACUUM runs only when the helper call returns false; it comes after endTransaction because
      // SQLite cannot VACUUM inside an open transaction.
      if (!SharedSteps.queryThenInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) _db.execSQL("VACUUM");
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are defined; a fresh empty list is returned on each call.
    return new ArrayList<Migration>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecs = new HashSet<Class<Object>>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MetricThreadDao.class, MetricThreadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MetricPitchDao.class, MetricPitchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MetricThreadDao getMetricThreadDao() {
    if (_metricThreadDao != null) {
      return _metricThreadDao;
    } else {
      // Double-checked: the second test inside the lock stops two threads that both passed the
      // first test from building two instances.
      synchronized(this) {
        if(_metricThreadDao == null) {
          _metricThreadDao = new MetricThreadDao_Impl(this);
        }
        return _metricThreadDao;
      }
    }
  }

  @Override
  public MetricPitchDao getMetricPitchDao() {
    // Same build-once pattern as getMetricThreadDao, applied to the pitch DAO.
    if (_metricPitchDao != null) {
      return _metricPitchDao;
    } else {
      synchronized(this) {
        if(_metricPitchDao == null) {
          _metricPitchDao = new MetricPitchDao_Impl(this);
        }
        return _metricPitchDao;
      }
    }
  }
}
