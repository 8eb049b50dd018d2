/*
 * Implements the Room database over the MetricConicalThread and MetricConicalPitch tables.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema. onOpen stores the opened handle in mDatabase and starts the invalidation tracker, which
 * watches the two tables named in createInvalidationTracker. The DAO getters lazily build one DAO
 * of each kind and hand it this instance, so every DAO query and transaction goes through the same
 * helper.
 */
package com.jalmenia.handbooklocksmith.data.metricConicalThread;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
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
import androidx.room.util.TableInfo;

public final class MetricConicalDb_Impl extends MetricConicalDb {
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) fixes the schema version at 1. The first hash passed after the delegate must
        // equal the one createAllTables writes into room_master_table. If the stored hash and this
        // one disagree at the same version, Room refuses to open the database.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT means SQLite never reuses an id, even after rows are deleted.
                // Every other column is NOT NULL. IF NOT EXISTS leaves any table that is already
                // present untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MetricConicalThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
                // id is the eighth of ten columns, not the first, so the DAOs never assume column
                // positions when reading and look every column up by name instead.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MetricConicalPitch` (`d2D2` REAL NOT NULL, `d1D1` REAL NOT NULL, `l` REAL NOT NULL, `l1` REAL NOT NULL, `l2` REAL NOT NULL, `deltaL1` TEXT NOT NULL, `deltaL2` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // room_master_table keeps a single row with id 42. OR REPLACE overwrites it, so
                // the stored identity hash is always the one passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '040f7ded8ac460814ba2d6907628aeaa')");
            }

            // Used when Room discards the schema instead of migrating it. Both tables and all
            // their rows are dropped first, and only then are callbacks told of the destructive
            // migration.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `MetricConicalThread`");
                db.execSQL("DROP TABLE IF EXISTS `MetricConicalPitch`");
                // The null check skips the loop when no callback list exists; the same guard
                // appears in onCreate and onOpen.
                final List _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                final List _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored first, so anything the callbacks below do through this
                // database finds the connection that is being opened.
                mDatabase = db;
                // Readies the tracker from createInvalidationTracker on this connection after the
                // handle is stored and before the user callbacks run.
                internalInitInvalidationTracker(db);
                final List _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            // Runs before any migration step; onPostMigrate below does nothing afterward, as this
            // schema has no FTS tables to rebuild.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Compares each expected table layout with the live one and returns at the first
            // mismatch. The thread table is checked first, so if both tables differ, only the
            // thread table is reported.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 3 equals the thread table's column count; two columns are put here and
                // the third through SharedSteps.putLastColumn.
                final HashMap<String, TableInfo.Column> _columnsMetricConicalThread = new HashMap<String, TableInfo.Column>(3);
                // Column arguments are name, SQL type, not-null flag, primary-key position (1 for
                // the first key column, 0 for none), default value and origin. Each must agree
                // with the CREATE TABLE above or validation fails.
                _columnsMetricConicalThread.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetricConicalThread.put("prettyName", new TableInfo.Column("prettyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));

                // adds the last column and yields the foreign key set of the table
                final HashSet _foreignKeysMetricConicalThread = SharedSteps.putLastColumn(_columnsMetricConicalThread, "diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
                // No indices are declared for this table, so the expected index set is empty.
                final HashSet _indicesMetricConicalThread = new HashSet(0);
                final TableInfo _infoMetricConicalThread = new TableInfo("MetricConicalThread", _columnsMetricConicalThread, _foreignKeysMetricConicalThread, _indicesMetricConicalThread);
                // Reads the table as it currently exists in the open database, for comparison with
                // the expected layout.
                final TableInfo _existingMetricConicalThread = TableInfo.read(db, "MetricConicalThread");

                // The failing result's message names the entity class, then shows the expected and
                // found layouts so the differing column can be spotted.
                if (!_infoMetricConicalThread.equals(_existingMetricConicalThread)) {
                    return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("MetricConicalThread(com.jalmenia.handbooklocksmith.data.metricConicalThread.model.MetricConicalThread).\n Expected:\n",
                            _infoMetricConicalThread, "\n Found:\n", _existingMetricConicalThread));
                }

                // Capacity 10 equals the pitch table's column count; nine columns are put directly
                // and the last one, pitch, goes through putLastColumn.
                final HashMap<String, TableInfo.Column> _columnsMetricConicalPitch = new HashMap<String, TableInfo.Column>(10);
                _columnsMetricConicalPitch.put("d2D2", new TableInfo.Column("d2D2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetricConicalPitch.put("d1D1", new TableInfo.Column("d1D1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetricConicalPitch.put("l", new TableInfo.Column("l", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetricConicalPitch.put("l1", new TableInfo.Column("l1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetricConicalPitch.put("l2", new TableInfo.Column("l2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetricConicalPitch.put("deltaL1", new TableInfo.Column("deltaL1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetricConicalPitch.put("deltaL2", new TableInfo.Column("deltaL2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // id is the only column with primary-key position 1, matching its PRIMARY KEY even
                // though it comes eighth in the column order.
                _columnsMetricConicalPitch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetricConicalPitch.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));

                final HashSet _foreignKeysMetricConicalPitch = SharedSteps.putLastColumn(_columnsMetricConicalPitch, "pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
                final HashSet _indicesMetricConicalPitch = new HashSet(0);
                final TableInfo _infoMetricConicalPitch = new TableInfo("MetricConicalPitch", _columnsMetricConicalPitch, _foreignKeysMetricConicalPitch, _indicesMetricConicalPitch);
                final TableInfo _existingMetricConicalPitch = TableInfo.read(db, "MetricConicalPitch");

                if (!_infoMetricConicalPitch.equals(_existingMetricConicalPitch)) {
                    return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("MetricConicalPitch(com.jalmenia.handbooklocksmith.data.metricConicalThread.model.MetricConicalPitch).\n Expected:\n",
                            _infoMetricConicalPitch, "\n Found:\n", _existingMetricConicalPitch));
                }

                // Reached only when both tables matched, so the result carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "040f7ded8ac460814ba2d6907628aeaa", "c5a173848bdd818e77606d5797a2f0e6");
        // Wraps the RoomOpenHelper in a SQLite helper configuration built from the app context and
        // Room's database name. The factory from Room's configuration then builds the helper that
        // opens the file and drives these callbacks.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfig.name(config.name);
        _sqliteConfig.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _configuration = _sqliteConfig.build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_configuration);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views, so both maps are empty. Only writes to the two
        // named tables notify observers, and a table left off this list would never trigger a
        // refresh.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MetricConicalThread","MetricConicalPitch");
    }

    /**
     * Empties both tables without dropping them. The two deletes share one transaction, so if
     * either fails, both tables keep their rows.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes, checkpoint and VACUUM all
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `MetricConicalThread`");
            _db.execSQL("DELETE FROM `MetricConicalPitch`");
            // Marked successful only after both deletes succeed. If either delete throws,
            // endTransaction in the finally block rolls both back.
            super.setTransactionSuccessful();
        } finally {
            // The transaction must end before the checkpoint and VACUUM below, because SQLite
            // rejects VACUUM inside an open transaction.
            super.endTransaction();
            // checkpoints the write-ahead log; VACUUM runs only when this returns false
            if (!SharedSteps.queryThenInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Both DAOs report empty converter lists, so the map holds two keys with empty values and Room
     * needs no type converter classes.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MetricConicalThreadDao.class, MetricConicalThreadDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MetricConicalPitchDao.class, MetricConicalPitchDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * At schema version 1 there are no automatic migrations, so this spec set and the migration
     * list below are both empty.
     */
    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    /**
     * Double-checked lazy creation. The unlocked read serves every call after the first, and the
     * second null check inside the lock stops two threads that both saw null from building two
     * DAOs.
     */
    @Override
    public MetricConicalThreadDao getMetricConicalThreadDao() {
        if (_metricConicalThreadDao != null) {
            return _metricConicalThreadDao;
        } else {
            synchronized (this) {
                if (_metricConicalThreadDao == null) {
                    _metricConicalThreadDao = new MetricConicalThreadDao_Impl(this);
                }
                return _metricConicalThreadDao;
            }
        }
    }

    @Override
    public MetricConicalPitchDao getMetricConicalPitchDao() {
        if (_metricConicalPitchDao != null) {
            return _metricConicalPitchDao;
        } else {
            synchronized (this) {
                if (_metricConicalPitchDao == null) {
                    _metricConicalPitchDao = new MetricConicalPitchDao_Impl(this);
                }
                return _metricConicalPitchDao;
            }
        }
    }

    /**
     * volatile lets a thread that skips the lock see a DAO fully constructed by another thread.
     */
    private volatile MetricConicalThreadDao _metricConicalThreadDao;

    private volatile MetricConicalPitchDao _metricConicalPitchDao;
}
