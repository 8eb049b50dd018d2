/*
 * Implements the MetricMomentDb Room database over two tables, MetricMomentStandard and
 * MetricMomentPitch, at schema version 1. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, validates and opens the schema. On open, the delegate stores the connection and
 * starts the invalidation tracker, which createInvalidationTracker set up to watch both tables.
 * The two DAO getters build their implementation on first call, passing this database, and reuse
 * it afterwards. clearAllTables empties both tables.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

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

public final class MetricMomentDb_Impl extends MetricMomentDb {
    private volatile MetricMomentPitchDao _metricMomentPitchDao;

    private volatile MetricMomentStandardDao _metricMomentStandardDao;

    @Override
    public void clearAllTables() {
        // Clearing blocks on disk work, so Room refuses it on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or, on
            // failure, neither change is committed.
            beginTransaction();
            _db.execSQL("DELETE FROM `MetricMomentStandard`");
            _db.execSQL("DELETE FROM `MetricMomentPitch`");
            setTransactionSuccessful();
        } finally {
            // The transaction ends in finally even when a delete throws. VACUUM then runs outside
            // the transaction, and only when the SharedSteps check returns false.
            endTransaction();
            if (!SharedSteps.queryThenInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to the delegate is this database's schema version.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column sets and NOT NULL flags here must match the TableInfo built in
                // onValidateSchema, or validation of a freshly created file fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MetricMomentStandard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MetricMomentPitch` (`baseDiameter` TEXT NOT NULL, `moments` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash that Room compares on later opens; it is the same
                // string passed as the first hash to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '999b002a497c811a09615866383bd971')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `MetricMomentStandard`");
                _db.execSQL("DROP TABLE IF EXISTS `MetricMomentPitch`");
                // After both tables are dropped, each registered callback is told of the
                // destructive migration; a null callback list is skipped.
                List _callbacks = MetricMomentDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    Iterator it = _callbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List _callbacks = MetricMomentDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    Iterator it = _callbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored and the invalidation tracker initialised before the
                // registered callbacks run, so the callbacks see a ready database.
                MetricMomentDb_Impl.this.mDatabase = _db;
                MetricMomentDb_Impl.this.internalInitInvalidationTracker(_db);
                List _callbacks = MetricMomentDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    Iterator it = _callbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each table check builds the expected columns, reads the actual table info from
                // the file and compares the two. The first mismatch returns a failure that names
                // the table and gives the expected and found descriptions; success needs both
                // tables to match.
                HashMap _columnsMetricMomentStandard = new HashMap<>(3);
                // The arguments are name, type, not-null flag and primary-key position, so id is
                // the NOT NULL first primary-key column and the other columns are not part of the
                // key.
                _columnsMetricMomentStandard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetricMomentStandard.put("prettyName", new TableInfo.Column("prettyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // SharedSteps.putLastColumn adds the diameter column to the map and returns the
                // set that is then used as this table's foreign keys.
                HashSet _foreignKeysMetricMomentStandard = SharedSteps.putLastColumn(_columnsMetricMomentStandard, "diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
                // No indices are expected, which matches the CREATE statement, since it declares
                // none.
                HashSet _indicesMetricMomentStandard = new HashSet<>(0);
                TableInfo _infoMetricMomentStandard = new TableInfo("MetricMomentStandard", _columnsMetricMomentStandard, _foreignKeysMetricMomentStandard, _indicesMetricMomentStandard);
                TableInfo _existingMetricMomentStandard = TableInfo.read(_db, "MetricMomentStandard");
                if (!_infoMetricMomentStandard.equals(_existingMetricMomentStandard)) {
                    return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("MetricMomentStandard(com.jalmenia.handbooklocksmith.data.metricMomentStandard.MetricMomentStandard).\n Expected:\n", _infoMetricMomentStandard, "\n Found:\n", _existingMetricMomentStandard));
                }
                HashMap _columnsMetricMomentPitch = new HashMap<>(5);
                _columnsMetricMomentPitch.put("baseDiameter", new TableInfo.Column("baseDiameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetricMomentPitch.put("moments", new TableInfo.Column("moments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetricMomentPitch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetricMomentPitch.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet _foreignKeysMetricMomentPitch = SharedSteps.putLastColumn(_columnsMetricMomentPitch, "pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
                HashSet _indicesMetricMomentPitch = new HashSet<>(0);
                TableInfo _infoMetricMomentPitch = new TableInfo("MetricMomentPitch", _columnsMetricMomentPitch, _foreignKeysMetricMomentPitch, _indicesMetricMomentPitch);
                TableInfo _existingMetricMomentPitch = TableInfo.read(_db, "MetricMomentPitch");
                if (!_infoMetricMomentPitch.equals(_existingMetricMomentPitch)) {
                    return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("MetricMomentPitch(com.jalmenia.handbooklocksmith.data.metricMomentStandard.MetricMomentPitch).\n Expected:\n", _infoMetricMomentPitch, "\n Found:\n", _existingMetricMomentPitch));
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "999b002a497c811a09615866383bd971", "303fa101462a552b348b77f20f40cb5c");
        // The helper is built through the factory supplied in the configuration, using the file
        // name from config and the delegate above as its callback.
        SupportSQLiteOpenHelper.Configuration.Builder configBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        configBuilder.name(config.name);
        configBuilder.callback(_openCallback);
        SupportSQLiteOpenHelper.Configuration configuration = configBuilder.build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no tables are shadowed and no views depend on tables, so
        // only the two named tables are tracked.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MetricMomentStandard", "MetricMomentPitch");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations, so the list is empty.
        return new ArrayList();
    }

    @Override
    public MetricMomentPitchDao getPitchDao() {
        MetricMomentPitchDao metricMomentPitchDao;
        // This is double-checked locking. The volatile field lets the fast path return without
        // locking once the DAO is set, and the second null check inside the lock stops two racing
        // threads from each creating a DAO.
        if (this._metricMomentPitchDao != null) {
            return this._metricMomentPitchDao;
        }
        synchronized (this) {
            if (this._metricMomentPitchDao == null) {
                this._metricMomentPitchDao = new MetricMomentPitchDao_Impl(this);
            }
            metricMomentPitchDao = this._metricMomentPitchDao;
        }
        return metricMomentPitchDao;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // Empty, since no auto-migration needs a spec.
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation declares; both lists
        // come from the DAO implementations.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(MetricMomentStandardDao.class, MetricMomentStandardDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MetricMomentPitchDao.class, MetricMomentPitchDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public MetricMomentStandardDao getThreadDao() {
        MetricMomentStandardDao metricMomentStandardDao;
        // Uses the same lazy, locked creation as getPitchDao, so the database holds one
        // MetricMomentStandardDao_Impl.
        if (this._metricMomentStandardDao != null) {
            return this._metricMomentStandardDao;
        }
        synchronized (this) {
            if (this._metricMomentStandardDao == null) {
                this._metricMomentStandardDao = new MetricMomentStandardDao_Impl(this);
            }
            metricMomentStandardDao = this._metricMomentStandardDao;
        }
        return metricMomentStandardDao;
    }
}
