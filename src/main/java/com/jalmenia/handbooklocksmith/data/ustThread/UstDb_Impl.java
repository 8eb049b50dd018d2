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

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.TableInfo;

/**
 * Room implementation of UstDb at schema version 1. Each DAO is created at most once per database
 * instance.
 */
public final class UstDb_Impl extends UstDb {
    private volatile UstPitchDao _ustPitchDao;
    private volatile UstThreadDao _ustThreadDao;

    @Override
    public void clearAllTables() {
        // Blocking deletes must run off the main thread.
        super.assertNotMainThread();


        SupportSQLiteDatabase writableDatabase = ((FrameworkSQLiteOpenHelper) super.getOpenHelper()).getWritableDatabase();
        // Both tables are emptied in one transaction, so a failure leaves both tables untouched.
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `UstThread`");
            writableDatabase.execSQL("DELETE FROM `UstPitch`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction because SQLite refuses VACUUM inside an open transaction.
            if (!SharedSteps.queryThenInTransaction(writableDatabase, "PRAGMA wal_checkpoint(FULL)")) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The identity hash passed below must equal the one written to room_master_table in
        // createAllTables, because Room compares them when the database opens.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Column names, types and NOT NULL flags here must match onValidateSchema exactly,
                // or validation fails on open.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `UstThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
                // Column order here is the order the insert statement in UstPitchDao_Impl binds
                // to.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `UstPitch` (`designation` TEXT NOT NULL, `tpi` TEXT NOT NULL, `nominalDiameter` REAL NOT NULL, `ustAllowances` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cffadaa8f1ae69a5416d412ed706a2b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `UstThread`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `UstPitch`");
                List list = UstDb_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List list = UstDb_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase and the invalidation tracker are set up before callbacks run, so
                // callbacks see a ready database.
                UstDb_Impl.this.mDatabase = supportSQLiteDatabase;
                UstDb_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = UstDb_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Capacity 3 matches the UstThread column count. The primary key is id, at
                // position 1.
                HashMap hashMap = new HashMap(3);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("prettyName", new TableInfo.Column("prettyName", "TEXT", true, 0, null, 1));
                HashSet putAndCreateSet = SharedSteps.putLastColumn(hashMap, "diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, 1), 0);
                TableInfo tableInfo = new TableInfo("UstThread", hashMap, putAndCreateSet, new HashSet(0));
                TableInfo foundThreadTable = TableInfo.read(supportSQLiteDatabase, "UstThread");
                // UstThread is checked first. A mismatch there returns at once and UstPitch is
                // never checked.
                if (tableInfo.equals(foundThreadTable)) {
                    // Capacity 7 matches the UstPitch column count.
                    HashMap hashMap2 = new HashMap(7);
                    hashMap2.put("designation", new TableInfo.Column("designation", "TEXT", true, 0, null, 1));
                    hashMap2.put("tpi", new TableInfo.Column("tpi", "TEXT", true, 0, null, 1));
                    hashMap2.put("nominalDiameter", new TableInfo.Column("nominalDiameter", "REAL", true, 0, null, 1));
                    hashMap2.put("ustAllowances", new TableInfo.Column("ustAllowances", "TEXT", true, 0, null, 1));
                    hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                    hashMap2.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, 1));
                    TableInfo tableInfo2 = new TableInfo("UstPitch", hashMap2, SharedSteps.putLastColumn(hashMap2, "pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, 1), 0), new HashSet(0));
                    TableInfo foundPitchTable = TableInfo.read(supportSQLiteDatabase, "UstPitch");
                    if (tableInfo2.equals(foundPitchTable)) {
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                    // The message pairs the expected and found layouts so a schema drift can be
                    // diagnosed from the error alone.
                    return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("UstPitch(com.jalmenia.handbooklocksmith.data.ustThread.model.UstPitch).\n Expected:\n", tableInfo2, "\n Found:\n", foundPitchTable));
                }
                return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("UstThread(com.jalmenia.handbooklocksmith.data.ustThread.model.UstThread).\n Expected:\n", tableInfo, "\n Found:\n", foundThreadTable));
            }
        }, "7cffadaa8f1ae69a5416d412ed706a2b", "59f727d7245948fc22f202208a2eaa91");
        SupportSQLiteOpenHelper.Configuration.Builder configurationBuilder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        configurationBuilder.name(databaseConfiguration.name);
        configurationBuilder.callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(configurationBuilder.build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Lists every table the DAOs query, so observers of either table are notified on writes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "UstThread", "UstPitch");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @Override
    public UstPitchDao getPitchDao() {
        UstPitchDao ustPitchDao;
        // Double-checked locking: the volatile field lets later calls skip the lock once the DAO
        // exists.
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
        // The pitch DAO reports an empty converter list; allowances are converted by
        // UstAllowanceConverter directly.
        HashMap hashMap = new HashMap();
        hashMap.put(UstThreadDao.class, UstThreadDao_Impl.getRequiredConverters());
        hashMap.put(UstPitchDao.class, UstPitchDao_Impl.getRequiredConverters());
        return hashMap;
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
