/*
 * Room implementation of ConicalInchDb at schema version 1. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, validates and opens the ConicalInchThread and
 * ConicalInchPitch tables, then builds the SQLite helper through the configuration's factory.
 * createInvalidationTracker names the same two tables for change tracking, and clearAllTables
 * empties them in one transaction. Each DAO getter creates its DAO lazily, once per database, and
 * hands it this database. Table and column names repeat across the create, validate, drop, delete
 * and tracker code, so a schema change must touch every one of them.
 */
package com.jalmenia.handbooklocksmith.data.conicalInchThread;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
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
import androidx.room.util.DBUtil;

public final class ConicalInchDb_Impl extends ConicalInchDb {
  /**
   * Volatile, so a DAO assigned under the lock in a getter is seen fully built by threads that
   * read it without locking.
   */
  private volatile ConicalInchThreadDao _conicalInchThreadDao;

  private volatile ConicalInchPitchDao _conicalInchPitchDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version; RoomOpenHelper calls these methods as that
    // version is created, migrated or opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConicalInchThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
        // Every column is NOT NULL and id is INTEGER PRIMARY KEY AUTOINCREMENT, the same shape
        // onValidateSchema expects below; id sits in the middle of the column list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConicalInchPitch` (`threadsPerInch` TEXT NOT NULL, `dD` REAL NOT NULL, `d1D1` REAL NOT NULL, `d2D2` REAL NOT NULL, `l1` REAL NOT NULL, `l2` REAL NOT NULL, `dT` REAL NOT NULL, `H` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same first string given to RoomOpenHelper after the
        // delegate, so the two must change together or the stored value and the expected one
        // differ on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05e15a7eee489bcdb36dcbc5aab3125b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ConicalInchThread`");
        _db.execSQL("DROP TABLE IF EXISTS `ConicalInchPitch`");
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsConicalInchThread = new HashMap<String, TableInfo.Column>(3);
        // In each Column the boolean is NOT NULL and the number is the primary key position, so id
        // is key column 1 and every other column is 0.
        _columnsConicalInchThread.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalInchThread.put("prettyName", new TableInfo.Column("prettyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalInchThread.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConicalInchThread = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConicalInchThread = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConicalInchThread = new TableInfo("ConicalInchThread", _columnsConicalInchThread, _foreignKeysConicalInchThread, _indicesConicalInchThread);
        final TableInfo _existingConicalInchThread = TableInfo.read(_db, "ConicalInchThread");
        if (!_infoConicalInchThread.equals(_existingConicalInchThread)) {
          return new RoomOpenHelper.ValidationResult(false, "ConicalInchThread(com.jalmenia.handbooklocksmith.data.conicalInchThread.model.ConicalInchThread).\n"
                  + " Expected:\n" + _infoConicalInchThread + "\n"
                  + " Found:\n" + _existingConicalInchThread);
        }
        final HashMap<String, TableInfo.Column> _columnsConicalInchPitch = new HashMap<String, TableInfo.Column>(11);
        _columnsConicalInchPitch.put("threadsPerInch", new TableInfo.Column("threadsPerInch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalInchPitch.put("dD", new TableInfo.Column("dD", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalInchPitch.put("d1D1", new TableInfo.Column("d1D1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalInchPitch.put("d2D2", new TableInfo.Column("d2D2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalInchPitch.put("l1", new TableInfo.Column("l1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalInchPitch.put("l2", new TableInfo.Column("l2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalInchPitch.put("dT", new TableInfo.Column("dT", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalInchPitch.put("H", new TableInfo.Column("H", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalInchPitch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalInchPitch.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConicalInchPitch.put("pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConicalInchPitch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConicalInchPitch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConicalInchPitch = new TableInfo("ConicalInchPitch", _columnsConicalInchPitch, _foreignKeysConicalInchPitch, _indicesConicalInchPitch);
        final TableInfo _existingConicalInchPitch = TableInfo.read(_db, "ConicalInchPitch");
        if (!_infoConicalInchPitch.equals(_existingConicalInchPitch)) {
          return new RoomOpenHelper.ValidationResult(false, "ConicalInchPitch(com.jalmenia.handbooklocksmith.data.conicalInchThread.model.ConicalInchPitch).\n"
                  + " Expected:\n" + _infoConicalInchPitch + "\n"
                  + " Found:\n" + _existingConicalInchPitch);
        }
        // Reached only when both tables match, so opening may go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "05e15a7eee489bcdb36dcbc5aab3125b", "76fe7115bc6c720ab315c911a8262e8d");
    // The helper takes the configuration's context and name, with the RoomOpenHelper above as its
    // callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so the tracker watches exactly the two named tables; a table
    // added to the schema must also be listed here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ConicalInchThread","ConicalInchPitch");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ConicalInchThread`");
      _db.execSQL("DELETE FROM `ConicalInchPitch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // VACUUM runs only when this call returns false; it comes after endTransaction because
      // SQLite rejects VACUUM inside an open transaction.
      if (!SharedSteps.queryThenInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConicalInchThreadDao.class, ConicalInchThreadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConicalInchPitchDao.class, ConicalInchPitchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * This version-1 schema has no auto-migration specs or auto migrations, so both methods return
   * new empty collections.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ConicalInchThreadDao getConicalInchThreadDao() {
    if (_conicalInchThreadDao != null) {
      return _conicalInchThreadDao;
    } else {
      synchronized(this) {
        if(_conicalInchThreadDao == null) {
          _conicalInchThreadDao = new ConicalInchThreadDao_Impl(this);
        }
        return _conicalInchThreadDao;
      }
    }
  }

  @Override
  public ConicalInchPitchDao getConicalInchPitchDao() {
    if (_conicalInchPitchDao != null) {
      return _conicalInchPitchDao;
    } else {
      synchronized(this) {
        if(_conicalInchPitchDao == null) {
          _conicalInchPitchDao = new ConicalInchPitchDao_Impl(this);
        }
        return _conicalInchPitchDao;
      }
    }
  }
}
