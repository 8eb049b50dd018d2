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

/**
 * Room implementation for the two buttress tables at schema version 1, with no auto-migrations and
 * no type converters.
 */
public final class ButtressStrengthDb_Impl extends ButtressStrengthDb {

    /**
     * These fields are volatile so that the double-checked lazy init in the DAO getters publishes
     * a fully built object to other threads.
     */
    private volatile ButtressStrengthPitchDao _buttressStrengthPitchDao;

    private volatile ButtressStrengthThreadDao _buttressStrengthThreadDao;

    @Override
    public void clearAllTables() {
        // Must not run on the main thread. Both deletes share one transaction, so a failure leaves
        // both tables as they were.
        super.assertNotMainThread();
        SupportSQLiteDatabase dB = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            dB.execSQL("DELETE FROM `ButtressStrengthThread`");
            dB.execSQL("DELETE FROM `ButtressStrengthPitch`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, even on failure. When this check returns false,
            // VACUUM runs.
            if (!SharedSteps.queryThenInTransaction(dB, "PRAGMA wal_checkpoint(FULL)")) {
                dB.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // 1 is the schema version. The first hash passed after this delegate is the same value
        // that createAllTables writes into room_master_table, so a schema change must update both
        // together.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // IF NOT EXISTS lets this run on a file that already holds the tables without
                // failing.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ButtressStrengthThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
                // The pitch table has no foreign key to the thread table. Rows are linked only by
                // the diameter text.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ButtressStrengthPitch` (`d1D1` REAL NOT NULL, `d3` REAL NOT NULL, `d2D2` REAL NOT NULL, `H` REAL NOT NULL, `ac` REAL NOT NULL, `h3` REAL NOT NULL, `R` REAL NOT NULL, `r1` REAL NOT NULL, `r2` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the schema identity hash, and INSERT OR REPLACE keeps exactly one
                // such row.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64bf4a57599cf761c7ef6d0e864ef881')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The callbacks run only after both tables are dropped.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ButtressStrengthThread`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ButtressStrengthPitch`");
                if (ButtressStrengthDb_Impl.this.mCallbacks != null) {
                    Iterator it = ButtressStrengthDb_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (ButtressStrengthDb_Impl.this.mCallbacks != null) {
                    Iterator it = ButtressStrengthDb_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database handle and the invalidation tracker are set before any callback
                // runs, so callbacks can rely on them.
                ButtressStrengthDb_Impl.this.mDatabase = supportSQLiteDatabase;
                ButtressStrengthDb_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (ButtressStrengthDb_Impl.this.mCallbacks != null) {
                    Iterator it = ButtressStrengthDb_Impl.this.mCallbacks.iterator();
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
                // The expected columns must mirror the CREATE statements above in name, type and
                // NOT NULL. Any edit to those statements must be repeated here, or validation
                // fails.
                HashMap hashMap = new HashMap(3);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("prettyName", new TableInfo.Column("prettyName", "TEXT", true, 0, null, 1));
                HashSet foreignKeys = SharedSteps.putLastColumn(hashMap, "diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, 1), 0);
                HashSet hashSet = new HashSet(0);
                TableInfo tableInfo = new TableInfo("ButtressStrengthThread", hashMap, foreignKeys, hashSet);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "ButtressStrengthThread");
                // On a mismatch, this returns an invalid result whose message shows both the
                // expected and the found table. The checks stop at the first table that fails.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("ButtressStrengthThread(com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthThread).\n Expected:\n", tableInfo, "\n Found:\n", read));
                }
                // Capacity 12 matches the twelve columns of ButtressStrengthPitch.
                HashMap hashMap2 = new HashMap(12);
                hashMap2.put("d1D1", new TableInfo.Column("d1D1", "REAL", true, 0, null, 1));
                hashMap2.put("d3", new TableInfo.Column("d3", "REAL", true, 0, null, 1));
                hashMap2.put("d2D2", new TableInfo.Column("d2D2", "REAL", true, 0, null, 1));
                hashMap2.put("H", new TableInfo.Column("H", "REAL", true, 0, null, 1));
                hashMap2.put("ac", new TableInfo.Column("ac", "REAL", true, 0, null, 1));
                hashMap2.put("h3", new TableInfo.Column("h3", "REAL", true, 0, null, 1));
                hashMap2.put("R", new TableInfo.Column("R", "REAL", true, 0, null, 1));
                hashMap2.put("r1", new TableInfo.Column("r1", "REAL", true, 0, null, 1));
                hashMap2.put("r2", new TableInfo.Column("r2", "REAL", true, 0, null, 1));
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, 1));
                HashSet foreignKeys2 = SharedSteps.putLastColumn(hashMap2, "pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, 1), 0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("ButtressStrengthPitch", hashMap2, foreignKeys2, hashSet2);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "ButtressStrengthPitch");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("ButtressStrengthPitch(com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthPitch).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "64bf4a57599cf761c7ef6d0e864ef881", "f073ff13779997e9e313cde39bba0dce");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only these two tables are observed for changes.
        return new InvalidationTracker(this, hashMap, hashMap2, "ButtressStrengthThread", "ButtressStrengthPitch");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(ButtressStrengthThreadDao.class, ButtressStrengthThreadDao_Impl.getRequiredConverters());
        hashMap.put(ButtressStrengthPitchDao.class, ButtressStrengthPitchDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public ButtressStrengthPitchDao getButtressStrengthPitchDao() {
        ButtressStrengthPitchDao buttressStrengthPitchDao_Impl;
        // The fast path avoids locking once the DAO exists. The re-check inside synchronized
        // ensures that only one instance is ever stored.
        if (this._buttressStrengthPitchDao != null) {
            return this._buttressStrengthPitchDao;
        }
        synchronized (this) {
            if (this._buttressStrengthPitchDao == null) {
                this._buttressStrengthPitchDao = new ButtressStrengthPitchDao_Impl(this);
            }
            buttressStrengthPitchDao_Impl = this._buttressStrengthPitchDao;
        }
        return buttressStrengthPitchDao_Impl;
    }

    @Override
    public ButtressStrengthThreadDao getButtressStrengthThreadDao() {
        ButtressStrengthThreadDao buttressStrengthThreadDao_Impl;
        if (this._buttressStrengthThreadDao != null) {
            return this._buttressStrengthThreadDao;
        }
        synchronized (this) {
            if (this._buttressStrengthThreadDao == null) {
                this._buttressStrengthThreadDao = new ButtressStrengthThreadDao_Impl(this);
            }
            buttressStrengthThreadDao_Impl = this._buttressStrengthThreadDao;
        }
        return buttressStrengthThreadDao_Impl;
    }
}
