/*
 * Room database implementation for two tables, ButtressStrengthThread and ButtressStrengthPitch.
 * createOpenHelper gives Room a delegate that creates the tables on first open, checks the stored
 * schema against the expected columns on every open, and forwards lifecycle events to registered
 * callbacks. The invalidation tracker watches both tables so that observed queries rerun after
 * writes. Each DAO is built on first request and then shared for the life of this database object.
 */
package com.jalmenia.handbooklocksmith.data.buttressStrengthThread;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;

import app.util.SharedSteps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ButtressStrengthDb_Impl extends ButtressStrengthDb {

    /**
     * Volatile, so a DAO built by one thread becomes visible to the others once set; the
     * double-checked getters below depend on this.
     */
    private volatile ButtressStrengthPitchDao _buttressStrengthPitchDao;

    private volatile ButtressStrengthThreadDao _buttressStrengthThreadDao;

    @Override
    public void clearAllTables() {
        // Room throws if this runs on the main thread, because the deletes below block on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or, on
            // failure, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ButtressStrengthThread`");
            _db.execSQL("DELETE FROM `ButtressStrengthPitch`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction has to end before the steps below, because SQLite refuses VACUUM
            // inside an open transaction.
            super.endTransaction();
            if (!SharedSteps.queryThenInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // This is schema version 1. The two strings passed after the delegate are the identity
        // hash, which must equal the value stored in room_master_table, and the legacy hash.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets the create run against a file that already holds the tables.
                // Column types and NOT NULL flags here must match the checks in onValidateSchema,
                // or opening fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ButtressStrengthThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ButtressStrengthPitch` (`d1D1` REAL NOT NULL, `d3` REAL NOT NULL, `d2D2` REAL NOT NULL, `H` REAL NOT NULL, `ac` REAL NOT NULL, `h3` REAL NOT NULL, `R` REAL NOT NULL, `r1` REAL NOT NULL, `r2` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room stores the schema identity hash in row 42 and compares it on later opens,
                // which detects a schema change that has no matching migration.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64bf4a57599cf761c7ef6d0e864ef881')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration: both tables are dropped and each registered
                // callback is told, so it can react to the data loss.
                _db.execSQL("DROP TABLE IF EXISTS `ButtressStrengthThread`");
                _db.execSQL("DROP TABLE IF EXISTS `ButtressStrengthPitch`");
                if (ButtressStrengthDb_Impl.this.mCallbacks != null) {
                    Iterator it = ButtressStrengthDb_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (ButtressStrengthDb_Impl.this.mCallbacks != null) {
                    Iterator it = ButtressStrengthDb_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database handle and invalidation tracker are set up before the user
                // callbacks run, so any query a callback issues finds a ready database.
                ButtressStrengthDb_Impl.this.mDatabase = _db;
                ButtressStrengthDb_Impl.this.internalInitInvalidationTracker(_db);
                if (ButtressStrengthDb_Impl.this.mCallbacks != null) {
                    Iterator it = ButtressStrengthDb_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of each table and compares it with what TableInfo.read
                // finds in the file. The first mismatch returns a failed result whose message
                // shows both shapes, and Room then refuses to open the database.
                HashMap _columnsButtressStrengthThread = new HashMap(3);
                // A primary key position of 1 marks id as the only key column; 0 on the other
                // columns means they are not part of the key.
                _columnsButtressStrengthThread.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsButtressStrengthThread.put("prettyName", new TableInfo.Column("prettyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The diameter column is passed to SharedSteps.putLastColumn, and the set it
                // returns serves as this table's foreign-key set.
                HashSet _foreignKeysButtressStrengthThread = SharedSteps.putLastColumn(_columnsButtressStrengthThread, "diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
                // No indices are declared, so an index found in the file makes the comparison
                // fail.
                HashSet _indicesButtressStrengthThread = new HashSet(0);
                TableInfo _infoButtressStrengthThread = new TableInfo("ButtressStrengthThread", _columnsButtressStrengthThread, _foreignKeysButtressStrengthThread, _indicesButtressStrengthThread);
                TableInfo _existingButtressStrengthThread = TableInfo.read(_db, "ButtressStrengthThread");
                if (!_infoButtressStrengthThread.equals(_existingButtressStrengthThread)) {
                    return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("ButtressStrengthThread(com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthThread).\n Expected:\n", _infoButtressStrengthThread, "\n Found:\n", _existingButtressStrengthThread));
                }
                // Capacity 12 matches the twelve columns of the pitch table: eleven are put
                // directly and pitch is passed to SharedSteps.putLastColumn.
                HashMap _columnsButtressStrengthPitch = new HashMap(12);
                _columnsButtressStrengthPitch.put("d1D1", new TableInfo.Column("d1D1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsButtressStrengthPitch.put("d3", new TableInfo.Column("d3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsButtressStrengthPitch.put("d2D2", new TableInfo.Column("d2D2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsButtressStrengthPitch.put("H", new TableInfo.Column("H", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsButtressStrengthPitch.put("ac", new TableInfo.Column("ac", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsButtressStrengthPitch.put("h3", new TableInfo.Column("h3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsButtressStrengthPitch.put("R", new TableInfo.Column("R", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsButtressStrengthPitch.put("r1", new TableInfo.Column("r1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsButtressStrengthPitch.put("r2", new TableInfo.Column("r2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsButtressStrengthPitch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsButtressStrengthPitch.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet _foreignKeysButtressStrengthPitch = SharedSteps.putLastColumn(_columnsButtressStrengthPitch, "pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
                HashSet _indicesButtressStrengthPitch = new HashSet(0);
                TableInfo _infoButtressStrengthPitch = new TableInfo("ButtressStrengthPitch", _columnsButtressStrengthPitch, _foreignKeysButtressStrengthPitch, _indicesButtressStrengthPitch);
                TableInfo _existingButtressStrengthPitch = TableInfo.read(_db, "ButtressStrengthPitch");
                if (!_infoButtressStrengthPitch.equals(_existingButtressStrengthPitch)) {
                    return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("ButtressStrengthPitch(com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthPitch).\n Expected:\n", _infoButtressStrengthPitch, "\n Found:\n", _existingButtressStrengthPitch));
                }
                // Reached only when both tables match their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "64bf4a57599cf761c7ef6d0e864ef881", "f073ff13779997e9e313cde39bba0dce");
        // The open helper takes the file name from Room's configuration, uses this delegate as its
        // callback, and is created by the SQLite helper factory that the configuration carries.
        SupportSQLiteOpenHelper.Configuration.Builder _configBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _configBuilder.name(configuration.name);
        _configBuilder.callback(_openCallback);
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = _configBuilder.build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // Only the two entity tables are tracked; there are no shadow tables or view tables to
        // map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ButtressStrengthThread", "ButtressStrengthPitch");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list, so no migration is applied automatically.
        return new ArrayList();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // Pairs each DAO interface with the type converters its implementation needs; Room checks
        // these against the converters supplied when the database was built.
        _typeConvertersMap.put(ButtressStrengthThreadDao.class, ButtressStrengthThreadDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ButtressStrengthPitchDao.class, ButtressStrengthPitchDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public ButtressStrengthPitchDao getButtressStrengthPitchDao() {
        ButtressStrengthPitchDao buttressStrengthPitchDao;
        // Once the DAO exists, this path returns it without locking. The second null check inside
        // the lock stops two threads that both missed here from building two instances.
        if (this._buttressStrengthPitchDao != null) {
            return this._buttressStrengthPitchDao;
        }
        synchronized (this) {
            if (this._buttressStrengthPitchDao == null) {
                this._buttressStrengthPitchDao = new ButtressStrengthPitchDao_Impl(this);
            }
            buttressStrengthPitchDao = this._buttressStrengthPitchDao;
        }
        return buttressStrengthPitchDao;
    }

    @Override
    public ButtressStrengthThreadDao getButtressStrengthThreadDao() {
        ButtressStrengthThreadDao buttressStrengthThreadDao;
        if (this._buttressStrengthThreadDao != null) {
            return this._buttressStrengthThreadDao;
        }
        synchronized (this) {
            if (this._buttressStrengthThreadDao == null) {
                this._buttressStrengthThreadDao = new ButtressStrengthThreadDao_Impl(this);
            }
            buttressStrengthThreadDao = this._buttressStrengthThreadDao;
        }
        return buttressStrengthThreadDao;
    }
}
