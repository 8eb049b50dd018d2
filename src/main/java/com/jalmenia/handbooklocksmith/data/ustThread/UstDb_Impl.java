/*
 * Concrete Room database for the UstThread and UstPitch tables. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates both tables at schema version 1 and validates their
 * columns on open. The delegate also forwards create, open and destructive-migration events to the
 * registered callbacks. The two DAOs are built lazily, once per database object, and both use this
 * database for their queries. clearAllTables empties both tables in one transaction and refuses to
 * run on the main thread.
 */
package com.jalmenia.handbooklocksmith.data.ustThread;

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


import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.DBUtil;


import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.TableInfo;

public final class UstDb_Impl extends UstDb {
    /**
     * volatile lets getPitchDao and getThreadDao read these fields without locking and still see a
     * fully built DAO published by another thread.
     */
    private volatile UstPitchDao _ustPitchDao;
    private volatile UstThreadDao _ustThreadDao;

    @Override
    public void clearAllTables() {
        // Fails fast on the main thread, since deleting every row blocks on disk I/O.
        super.assertNotMainThread();


        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction. If the second throws, endTransaction runs
            // without the success mark and the first delete is rolled back too.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UstThread`");
            _db.execSQL("DELETE FROM `UstPitch`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This step runs after endTransaction because SQLite refuses VACUUM inside an open
            // transaction. VACUUM is issued only when the helper call returns false.
            if (!SharedSteps.queryThenInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version that Room compares with the version
        // stored in an existing database file.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Both id columns use AUTOINCREMENT, so SQLite never reuses the id of a deleted
                // row. UstPitch stores ustAllowances as TEXT, which the pitch DAO fills with JSON.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UstThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UstPitch` (`designation` TEXT NOT NULL, `tpi` TEXT NOT NULL, `nominalDiameter` REAL NOT NULL, `ustAllowances` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here must equal the first hash string passed to
                // RoomOpenHelper below. On open, Room compares the two to spot a file built from a
                // different schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cffadaa8f1ae69a5416d412ed706a2b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops both tables and then notifies each callback of the destructive migration.
                // mCallbacks may be null, so it is checked before iterating.
                _db.execSQL("DROP TABLE IF EXISTS `UstThread`");
                _db.execSQL("DROP TABLE IF EXISTS `UstPitch`");
                List _callbacks = UstDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    Iterator it = _callbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List _callbacks = UstDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    Iterator it = _callbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker is initialised and before the
                // callbacks run, so both already see the open connection.
                UstDb_Impl.this.mDatabase = _db;
                UstDb_Impl.this.internalInitInvalidationTracker(_db);
                List _callbacks = UstDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    Iterator it = _callbacks.iterator();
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
                // Removes full-text-search sync triggers from the file before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // For each table, validation builds the expected TableInfo and compares it with
                // what TableInfo.read finds in the file. UstThread is checked first and UstPitch
                // only if UstThread matches. The first mismatch returns false with an
                // Expected/Found message.
                HashMap _columnsUstThread = new HashMap(3);
                // The Column arguments are name, SQL type, not-null, primary-key position (1 for
                // id, 0 for every other column) and default value (none).
                _columnsUstThread.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUstThread.put("prettyName", new TableInfo.Column("prettyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The last column goes into the map through SharedSteps.putLastColumn, and the set
                // it returns becomes the foreign-key set of the expected table.
                HashSet _foreignKeysUstThread = SharedSteps.putLastColumn(_columnsUstThread, "diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
                TableInfo _infoUstThread = new TableInfo("UstThread", _columnsUstThread, _foreignKeysUstThread, new HashSet(0));
                TableInfo _existingUstThread = TableInfo.read(_db, "UstThread");
                if (_infoUstThread.equals(_existingUstThread)) {
                    HashMap _columnsUstPitch = new HashMap(7);
                    _columnsUstPitch.put("designation", new TableInfo.Column("designation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsUstPitch.put("tpi", new TableInfo.Column("tpi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsUstPitch.put("nominalDiameter", new TableInfo.Column("nominalDiameter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsUstPitch.put("ustAllowances", new TableInfo.Column("ustAllowances", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsUstPitch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                    _columnsUstPitch.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    TableInfo _infoUstPitch = new TableInfo("UstPitch", _columnsUstPitch, SharedSteps.putLastColumn(_columnsUstPitch, "pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0), new HashSet(0));
                    TableInfo _existingUstPitch = TableInfo.read(_db, "UstPitch");
                    if (_infoUstPitch.equals(_existingUstPitch)) {
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                    return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("UstPitch(com.jalmenia.handbooklocksmith.data.ustThread.model.UstPitch).\n Expected:\n", _infoUstPitch, "\n Found:\n", _existingUstPitch));
                }
                return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("UstThread(com.jalmenia.handbooklocksmith.data.ustThread.model.UstThread).\n Expected:\n", _infoUstThread, "\n Found:\n", _existingUstThread));
            }
        }, "7cffadaa8f1ae69a5416d412ed706a2b", "59f727d7245948fc22f202208a2eaa91");
        // The configuration's factory creates the open helper with the same context and file name,
        // and with this RoomOpenHelper as its callback. The schema steps above therefore run when
        // the file is opened.
        SupportSQLiteOpenHelper.Configuration.Builder _configBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _configBuilder.name(configuration.name);
        _configBuilder.callback(_openCallback);
        return configuration.sqliteOpenHelperFactory.create(_configBuilder.build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The tracker watches both tables by name; the two empty maps mean no shadow tables and no
        // views are involved.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "UstThread", "UstPitch");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public UstPitchDao getPitchDao() {
        UstPitchDao ustPitchDao;
        if (this._ustPitchDao != null) {
            return this._ustPitchDao;
        }
        synchronized (this) {
            if (this._ustPitchDao == null) {
                this._ustPitchDao = new UstPitchDao_Impl(this);
            }
            ustPitchDao = this._ustPitchDao;
        }
        return ustPitchDao;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports, which Room
        // checks against the converters configured on the database.
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(UstThreadDao.class, UstThreadDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UstPitchDao.class, UstPitchDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public UstThreadDao getThreadDao() {
        UstThreadDao ustThreadDao;
        if (this._ustThreadDao != null) {
            return this._ustThreadDao;
        }
        synchronized (this) {
            if (this._ustThreadDao == null) {
                this._ustThreadDao = new UstThreadDao_Impl(this);
            }
            ustThreadDao = this._ustThreadDao;
        }
        return ustThreadDao;
    }
}
