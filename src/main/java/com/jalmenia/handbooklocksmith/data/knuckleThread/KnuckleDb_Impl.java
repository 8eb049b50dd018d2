/*
 * Implements the knuckle database on top of Room. createOpenHelper builds a version 1 schema of
 * two tables, KnuckleThread and KnucklePitch, checks an existing file against that schema, and
 * passes the callback to the configured SQLite helper factory. The invalidation tracker watches
 * the same two tables, so Room observers hear about writes to either one. Each DAO is created on
 * first request and then shared, and each receives this database so its queries and transactions
 * run on the helper built here. clearAllTables empties both tables in one transaction and has to
 * be called off the main thread.
 */
package com.jalmenia.handbooklocksmith.data.knuckleThread;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class KnuckleDb_Impl extends KnuckleDb {

    // Cached thread DAO. It is volatile so that the unlocked first check in getThreadDao only sees
    // an instance once another thread has fully built it.
    private volatile KnuckleThreadDao _knuckleThreadDao;

    // Cached pitch DAO, created by the same double-checked pattern in getPitchDao.
    private volatile KnucklePitchDao _knucklePitchDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's 1 is the schema version. RoomOpenHelper compares the two hash strings
        // passed after the delegate with the hash stored in an existing file to decide whether the
        // file matches this schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Ids are AUTOINCREMENT, so SQLite does not reuse the id of a deleted row. Every
                // other column is NOT NULL, and the DAOs' null binds run into that rule.
                db.execSQL("CREATE TABLE IF NOT EXISTS `KnuckleThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `KnucklePitch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
                // The master table row stores the same identity hash that is handed to
                // RoomOpenHelper below, so a later open of this file matches the current schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3cf7cb07854820090bf25d5d1e8fec2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs when Room rebuilds the schema destructively. The tables are dropped first
                // and only then are registered callbacks told, so the callbacks see the emptied
                // database.
                db.execSQL("DROP TABLE IF EXISTS `KnuckleThread`");
                db.execSQL("DROP TABLE IF EXISTS `KnucklePitch`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // RoomOpenHelper calls this once, when the file is first created, after
                // createAllTables has built the tables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the invalidation tracker is initialised on this
                // connection. Both must happen before user callbacks run, so a callback that
                // queries finds a ready database.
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
                // Removes Room's full-text sync triggers before any migration, so they cannot fire
                // against tables that are being changed.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected layout of KnuckleThread, with capacity 3 for its three columns. In each
                // Column the boolean means NOT NULL and the int is the position in the primary
                // key, so id is key column 1 and the other columns are 0.
                final HashMap<String, TableInfo.Column> _columnsKnuckleThread = new HashMap<String, TableInfo.Column>(3);
                _columnsKnuckleThread.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKnuckleThread.put("prettyName", new TableInfo.Column("prettyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKnuckleThread.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKnuckleThread = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKnuckleThread = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKnuckleThread = new TableInfo("KnuckleThread", _columnsKnuckleThread, _foreignKeysKnuckleThread, _indicesKnuckleThread);
                // Reads the actual table from the open file. Any difference in column type,
                // nullability, key, foreign keys or indices makes equals fail. For example, if the
                // file's diameter column allowed NULL, the result would be invalid with both
                // layouts in the message, and RoomOpenHelper would then fail the open.
                final TableInfo _existingKnuckleThread = TableInfo.read(db, "KnuckleThread");
                if (!_infoKnuckleThread.equals(_existingKnuckleThread)) {
                    return new RoomOpenHelper.ValidationResult(false, "KnuckleThread(com.jalmenia.handbooklocksmith.data.knuckleThread.model.KnuckleThread).\n"
                            + " Expected:\n" + _infoKnuckleThread + "\n"
                            + " Found:\n" + _existingKnuckleThread);
                }
                // KnucklePitch is checked only after KnuckleThread has passed, so a failure
                // message names just the first table that differs.
                final HashMap<String, TableInfo.Column> _columnsKnucklePitch = new HashMap<String, TableInfo.Column>(3);
                _columnsKnucklePitch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKnucklePitch.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKnucklePitch.put("pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKnucklePitch = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKnucklePitch = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKnucklePitch = new TableInfo("KnucklePitch", _columnsKnucklePitch, _foreignKeysKnucklePitch, _indicesKnucklePitch);
                final TableInfo _existingKnucklePitch = TableInfo.read(db, "KnucklePitch");
                if (!_infoKnucklePitch.equals(_existingKnucklePitch)) {
                    return new RoomOpenHelper.ValidationResult(false, "KnucklePitch(com.jalmenia.handbooklocksmith.data.knuckleThread.model.KnucklePitch).\n"
                            + " Expected:\n" + _infoKnucklePitch + "\n"
                            + " Found:\n" + _existingKnucklePitch);
                }
                // Reached only when both tables match their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f3cf7cb07854820090bf25d5d1e8fec2", "1a2475d5d62e4a450b2216eded87200e");
        // The helper takes its name from the Room configuration and is wired to the callback
        // above. Opening the file through it then triggers the create, validate and open steps.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and the tracker
        // watches only the two entity tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "KnuckleThread","KnucklePitch");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the deletes and VACUUM below block on disk.
        super.assertNotMainThread();
        // The writable connection is obtained up front and reused after the transaction for the
        // checkpoint query and VACUUM.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // DELETE removes only the rows. The tables stay, and so do their AUTOINCREMENT
            // counters, so new rows continue from the old highest id.
            _db.execSQL("DELETE FROM `KnuckleThread`");
            _db.execSQL("DELETE FROM `KnucklePitch`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so a failed delete rolls back. VACUUM cannot run
            // inside a transaction, so it has to follow it. It is skipped when SharedSteps.queryThenInTransaction returns true.
            super.endTransaction();
            if (!SharedSteps.queryThenInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Both DAOs report empty lists, so the map holds two keys with no converters to supply.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(KnuckleThreadDao.class, KnuckleThreadDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(KnucklePitchDao.class, KnucklePitchDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty set. Together with the empty list below, this means Room gets no auto-migration
        // specs or migrations to apply.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public KnuckleThreadDao getThreadDao() {
        // Fast path that skips locking once the DAO exists.
        if (_knuckleThreadDao != null) {
            return _knuckleThreadDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads that both pass the first check
                // still build only one instance.
                if(_knuckleThreadDao == null) {
                    _knuckleThreadDao = new KnuckleThreadDao_Impl(this);
                }
                return _knuckleThreadDao;
            }
        }
    }

    @Override
    public KnucklePitchDao getPitchDao() {
        // Same double-checked creation as getThreadDao, locking on this database object.
        if (_knucklePitchDao != null) {
            return _knucklePitchDao;
        } else {
            synchronized(this) {
                if(_knucklePitchDao == null) {
                    _knucklePitchDao = new KnucklePitchDao_Impl(this);
                }
                return _knucklePitchDao;
            }
        }
    }
}
