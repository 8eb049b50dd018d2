/*
 * Concrete Room database that creates, validates and clears the PipeCylindricalThread and
 * PipeCylindricalPitch tables, and hands out one lazily built DAO of each kind. createOpenHelper
 * plugs a RoomOpenHelper delegate into the SQLite open-helper factory taken from the
 * DatabaseConfiguration. That delegate creates both tables on first creation, checks the live
 * schema against the expected one when RoomOpenHelper asks, and in onOpen sets mDatabase and the
 * invalidation tracker before user callbacks run. The invalidation tracker watches the same two
 * tables, so writes made through either DAO reach their observers. Both DAO getters pass this
 * database instance to the DAO they build, and clearAllTables empties both tables in one
 * transaction.
 */
package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;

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

public final class PipeCylindricalDb_Impl extends PipeCylindricalDb {
    /**
     * Both DAO fields start null and are filled once by their getters under this object's lock;
     * volatile makes the finished instance visible to threads that take the unlocked fast path.
     */
    private volatile PipeCylindricalPitchDao _pipeCylindricalPitchDao;

    private volatile PipeCylindricalThreadDao _pipeCylindricalThreadDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1 is given to the delegate, and RoomOpenHelper calls its methods while
        // the database file is created, migrated or opened.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT on id means SQLite never hands out a deleted id again; every
                // column is NOT NULL, so an insert that binds NULL for prettyName or diameter
                // fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PipeCylindricalThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
                // Seventeen columns, with id in fifteenth place; the bind positions in
                // PipeCylindricalPitchDao_Impl follow this same order, and onValidateSchema
                // expects these same names, types and NOT NULL flags.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PipeCylindricalPitch` (`line` INTEGER NOT NULL, `D` REAL NOT NULL, `D2` REAL NOT NULL, `D1` REAL NOT NULL, `threadsPerInch` INTEGER NOT NULL, `h` REAL NOT NULL, `h1` REAL NOT NULL, `r` REAL NOT NULL, `dT` TEXT NOT NULL, `D1T` TEXT NOT NULL, `d_2T` TEXT NOT NULL, `D2T` TEXT NOT NULL, `N` TEXT NOT NULL, `L` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // room_master_table keeps a single row with id 42, and INSERT OR REPLACE
                // overwrites it; the value written must equal the first hash passed to
                // RoomOpenHelper at the end of this method, because RoomOpenHelper compares the
                // stored value with it when it opens the file.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6755a178c86310f2f6edb1bfaf436a3b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two data tables are dropped and room_master_table stays; each
                // registered callback is then told the migration was destructive.
                _db.execSQL("DROP TABLE IF EXISTS `PipeCylindricalThread`");
                _db.execSQL("DROP TABLE IF EXISTS `PipeCylindricalPitch`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) mCallbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // User onCreate callbacks run only for a newly created file, after createAllTables
                // has built the tables.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) mCallbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker must be set up before the user onOpen
                // callbacks run, so that a callback which queries or observes the tables finds
                // them ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) mCallbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's FTS sync triggers are dropped before migration steps run; this schema
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // Each Column gives the name, the SQL type, NOT NULL, the primary-key position (1
                // for id, 0 for the rest) and no default, matching the CREATE statement for this
                // table.
                final HashMap _columnsPipeCylindricalThread = new HashMap<>(3);
                _columnsPipeCylindricalThread.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalThread.put("prettyName", new TableInfo.Column("prettyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The diameter column is handed to SharedSteps.putLastColumn together with the
                // column map, and the set it returns is used as this table's foreign-key set; the
                // CREATE statement declares no foreign keys.
                final HashSet _foreignKeysPipeCylindricalThread = SharedSteps.putLastColumn(_columnsPipeCylindricalThread, "diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
                final HashSet _indicesPipeCylindricalThread = new HashSet<>(0);
                final TableInfo _infoPipeCylindricalThread = new TableInfo("PipeCylindricalThread", _columnsPipeCylindricalThread, _foreignKeysPipeCylindricalThread, _indicesPipeCylindricalThread);
                // TableInfo.read inspects the table as it exists on disk, and equals compares
                // columns, foreign keys and indices. Any drift in a column's type, nullability or
                // primary-key position therefore fails validation.
                final TableInfo _existingPipeCylindricalThread = TableInfo.read(_db, "PipeCylindricalThread");
                if (!_infoPipeCylindricalThread.equals(_existingPipeCylindricalThread)) {
                    // A mismatch returns false at once, with a message showing the expected and
                    // the found table info, so the pitch table is not checked; RoomOpenHelper
                    // treats false as a failed schema check and refuses the database.
                    return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("PipeCylindricalThread(com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model.PipeCylindricalThread).\n Expected:\n",
                            _infoPipeCylindricalThread, "\n Found:\n", _existingPipeCylindricalThread));
                }
                // Capacity 17 matches the seventeen columns of the CREATE statement; only id has
                // primary-key position 1.
                final HashMap _columnsPipeCylindricalPitch = new HashMap<>(17);
                _columnsPipeCylindricalPitch.put("line", new TableInfo.Column("line", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("D", new TableInfo.Column("D", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("D2", new TableInfo.Column("D2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("D1", new TableInfo.Column("D1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("threadsPerInch", new TableInfo.Column("threadsPerInch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("h", new TableInfo.Column("h", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("h1", new TableInfo.Column("h1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("r", new TableInfo.Column("r", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("dT", new TableInfo.Column("dT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("D1T", new TableInfo.Column("D1T", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("d_2T", new TableInfo.Column("d_2T", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("D2T", new TableInfo.Column("D2T", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("N", new TableInfo.Column("N", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("L", new TableInfo.Column("L", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPipeCylindricalPitch.put("diameter", new TableInfo.Column("diameter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The pitch column goes through SharedSteps.putLastColumn in the same way as
                // diameter does for the thread table.
                final HashSet _foreignKeysPipeCylindricalPitch = SharedSteps.putLastColumn(_columnsPipeCylindricalPitch, "pitch", new TableInfo.Column("pitch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
                final HashSet _indicesPipeCylindricalPitch = new HashSet<>(0);
                final TableInfo _infoPipeCylindricalPitch = new TableInfo("PipeCylindricalPitch", _columnsPipeCylindricalPitch, _foreignKeysPipeCylindricalPitch, _indicesPipeCylindricalPitch);
                final TableInfo _existingPipeCylindricalPitch = TableInfo.read(_db, "PipeCylindricalPitch");
                if (!_infoPipeCylindricalPitch.equals(_existingPipeCylindricalPitch)) {
                    return new RoomOpenHelper.ValidationResult(false, SharedSteps.concat("PipeCylindricalPitch(com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model.PipeCylindricalPitch).\n Expected:\n",
                            _infoPipeCylindricalPitch, "\n Found:\n", _existingPipeCylindricalPitch));
                }
                // Validation passes only when both tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6755a178c86310f2f6edb1bfaf436a3b", "6d393396a68dfa5de38f333a9869a612");
        // The open helper gets the configured file name and the RoomOpenHelper callback; a null
        // name gives an in-memory database, and the factory in the configuration picks the
        // concrete SQLite helper.
        final SupportSQLiteOpenHelper.Configuration.Builder _configBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _configBuilder.name(configuration.name);
        _configBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _configBuilder.build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no FTS shadow tables or views are declared; the tracker
        // follows only the two named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PipeCylindricalThread","PipeCylindricalPitch");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and the VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so a failure leaves both tables as they were.
            // DELETE does not reset the AUTOINCREMENT counter, so ids keep rising after a clear:
            // if the highest id ever used was 40, the next insert gets 41.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `PipeCylindricalThread`");
            _db.execSQL("DELETE FROM `PipeCylindricalPitch`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction is ended in finally so it is closed even when a DELETE throws, and
            // the checkpoint and VACUUM steps run after it.
            super.endTransaction();
            if (!SharedSteps.queryThenInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The map is keyed by DAO interface, and both lists are empty because the DAO
        // implementations call their converters as static methods.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PipeCylindricalThreadDao.class, PipeCylindricalThreadDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PipeCylindricalPitchDao.class, PipeCylindricalPitchDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto migrations are declared, so Room has nothing automatic
        // to apply when the schema version changes.
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public PipeCylindricalPitchDao getPipeCylindricalPitchDao() {
        // The fast path reads the volatile field without locking; inside the lock the field is
        // checked again, so two threads racing here still end up sharing one
        // PipeCylindricalPitchDao_Impl.
        if (_pipeCylindricalPitchDao != null) {
            return _pipeCylindricalPitchDao;
        } else {
            synchronized(this) {
                if(_pipeCylindricalPitchDao == null) {
                    _pipeCylindricalPitchDao = new PipeCylindricalPitchDao_Impl(this);
                }
                return _pipeCylindricalPitchDao;
            }
        }
    }

    @Override
    public PipeCylindricalThreadDao getPipeCylindricalThreadDao() {
        // Uses the same lazy single-instance pattern as the pitch DAO getter, guarded by the same
        // lock on this database.
        if (_pipeCylindricalThreadDao != null) {
            return _pipeCylindricalThreadDao;
        } else {
            synchronized(this) {
                if(_pipeCylindricalThreadDao == null) {
                    _pipeCylindricalThreadDao = new PipeCylindricalThreadDao_Impl(this);
                }
                return _pipeCylindricalThreadDao;
            }
        }
    }
}
