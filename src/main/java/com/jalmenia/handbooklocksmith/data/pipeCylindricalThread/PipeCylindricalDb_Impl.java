package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.z_2;

import com.google.android.gms.internal.ads.u81;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o1.e_2;

import q1.b_2;

import q2.a_2;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;


/**
 * Schema version 1 with two tables. createAllTables and onValidateSchema describe the same
 * columns, so they must change together.
 */
public final class PipeCylindricalDb_Impl extends PipeCylindricalDb {
    private volatile PipeCylindricalPitchDao _pipeCylindricalPitchDao;

    private volatile PipeCylindricalThreadDao _pipeCylindricalThreadDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version. getAutoMigrations returns none, so raising it depends on
        // what the configuration supplies.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new b_2.Delegate(1) {
            @Override
            public void createAllTables(b_2 _db) {
                // AUTOINCREMENT means an id freed by a delete is never handed out again.
                _db.g("CREATE TABLE IF NOT EXISTS `PipeCylindricalThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prettyName` TEXT NOT NULL, `diameter` TEXT NOT NULL)");
                // No foreign key ties diameter to PipeCylindricalThread; the link is only matching
                // text. The insert statement in PipeCylindricalPitchDao_Impl lists the columns in
                // this same order.
                _db.g("CREATE TABLE IF NOT EXISTS `PipeCylindricalPitch` (`line` INTEGER NOT NULL, `D` REAL NOT NULL, `D2` REAL NOT NULL, `D1` REAL NOT NULL, `threadsPerInch` INTEGER NOT NULL, `h` REAL NOT NULL, `h1` REAL NOT NULL, `r` REAL NOT NULL, `dT` TEXT NOT NULL, `D1T` TEXT NOT NULL, `d_2T` TEXT NOT NULL, `D2T` TEXT NOT NULL, `N` TEXT NOT NULL, `L` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diameter` TEXT NOT NULL, `pitch` TEXT NOT NULL)");
                _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to RoomOpenHelper below. Room
                // compares the stored value with it on open to detect a schema change.
                _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6755a178c86310f2f6edb1bfaf436a3b')");
            }

            @Override
            public void dropAllTables(b_2 _db) {
                _db.g("DROP TABLE IF EXISTS `PipeCylindricalThread`");
                _db.g("DROP TABLE IF EXISTS `PipeCylindricalPitch`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) mCallbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(b_2 _db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) mCallbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(b_2 _db) {
                // mDatabase is set first so the tracker setup and the callbacks after it see the
                // open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) mCallbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(b_2 _db) {
                a_2.j(_db);
            }

            @Override
            public void onPostMigrate(b_2 _db) {
            }

            @Override
            public z_2 onValidateSchema(
                    b_2 _db) {
                // Expected shape of each table. Any difference from the live table returns a
                // failed result that names the entity class and shows the expected and found
                // descriptions.
                final HashMap _columnsPipeCylindricalThread = new HashMap<>(3);
                _columnsPipeCylindricalThread.put("id", new o1.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsPipeCylindricalThread.put("prettyName", new o1.a_2(0, 1, "prettyName", "TEXT", null, true));
                final HashSet _foreignKeysPipeCylindricalThread = u81.n(_columnsPipeCylindricalThread, "diameter", new o1.a_2(0, 1, "diameter", "TEXT", null, true), 0);
                final HashSet _indicesPipeCylindricalThread = new HashSet<>(0);
                final e_2 _infoPipeCylindricalThread = new e_2("PipeCylindricalThread", _columnsPipeCylindricalThread, _foreignKeysPipeCylindricalThread, _indicesPipeCylindricalThread);
                final e_2 _existingPipeCylindricalThread = e_2.a(_db, "PipeCylindricalThread");
                if (!_infoPipeCylindricalThread.equals(_existingPipeCylindricalThread)) {
                    return new z_2(u81.k("PipeCylindricalThread(com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model.PipeCylindricalThread).\n Expected:\n",
                            _infoPipeCylindricalThread, "\n Found:\n", _existingPipeCylindricalThread), false);
                }
                // Sized for the 17 columns of the CREATE statement above. A column added there but
                // not here fails validation.
                final HashMap _columnsPipeCylindricalPitch = new HashMap<>(17);
                _columnsPipeCylindricalPitch.put("line", new o1.a_2(0, 1, "line", "INTEGER", null, true));
                _columnsPipeCylindricalPitch.put("D", new o1.a_2(0, 1, "D", "REAL", null, true));
                _columnsPipeCylindricalPitch.put("D2", new o1.a_2(0, 1, "D2", "REAL", null, true));
                _columnsPipeCylindricalPitch.put("D1", new o1.a_2(0, 1, "D1", "REAL", null, true));
                _columnsPipeCylindricalPitch.put("threadsPerInch", new o1.a_2(0, 1, "threadsPerInch", "INTEGER", null, true));
                _columnsPipeCylindricalPitch.put("h", new o1.a_2(0, 1, "h", "REAL", null, true));
                _columnsPipeCylindricalPitch.put("h1", new o1.a_2(0, 1, "h1", "REAL", null, true));
                _columnsPipeCylindricalPitch.put("r", new o1.a_2(0, 1, "r", "REAL", null, true));
                _columnsPipeCylindricalPitch.put("dT", new o1.a_2(0, 1, "dT", "TEXT", null, true));
                _columnsPipeCylindricalPitch.put("D1T", new o1.a_2(0, 1, "D1T", "TEXT", null, true));
                _columnsPipeCylindricalPitch.put("d_2T", new o1.a_2(0, 1, "d_2T", "TEXT", null, true));
                _columnsPipeCylindricalPitch.put("D2T", new o1.a_2(0, 1, "D2T", "TEXT", null, true));
                _columnsPipeCylindricalPitch.put("N", new o1.a_2(0, 1, "N", "TEXT", null, true));
                _columnsPipeCylindricalPitch.put("L", new o1.a_2(0, 1, "L", "INTEGER", null, true));
                _columnsPipeCylindricalPitch.put("id", new o1.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsPipeCylindricalPitch.put("diameter", new o1.a_2(0, 1, "diameter", "TEXT", null, true));
                final HashSet _foreignKeysPipeCylindricalPitch = u81.n(_columnsPipeCylindricalPitch, "pitch", new o1.a_2(0, 1, "pitch", "TEXT", null, true), 0);
                final HashSet _indicesPipeCylindricalPitch = new HashSet<>(0);
                final e_2 _infoPipeCylindricalPitch = new e_2("PipeCylindricalPitch", _columnsPipeCylindricalPitch, _foreignKeysPipeCylindricalPitch, _indicesPipeCylindricalPitch);
                final e_2 _existingPipeCylindricalPitch = e_2.a(_db, "PipeCylindricalPitch");
                if (!_infoPipeCylindricalPitch.equals(_existingPipeCylindricalPitch)) {
                    return new z_2(u81.k("PipeCylindricalPitch(com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model.PipeCylindricalPitch).\n Expected:\n",
                            _infoPipeCylindricalPitch, "\n Found:\n", _existingPipeCylindricalPitch), false);
                }
                // Reached only when both tables match.
                return new z_2(null, true);
            }
        }, "6755a178c86310f2f6edb1bfaf436a3b", "6d393396a68dfa5de38f333a9869a612");
        final SupportSQLiteOpenHelper.Configuration.Builder _configBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _configBuilder.name(configuration.name);
        _configBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _configBuilder.build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so only the two named tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers hear only of changes to these two tables; a new table must be listed here too.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PipeCylindricalThread","PipeCylindricalPitch");
    }

    @Override
    public void clearAllTables() {
        // Deleting may be slow, so calls from the main thread are refused.
        super.assertNotMainThread();
        final b_2 _db = new b_2(super.getOpenHelper().getWritableDatabase());
        try {
            // Both deletes share one transaction, so neither table is ever emptied alone.
            super.beginTransaction();
            _db.g("DELETE FROM `PipeCylindricalThread`");
            _db.g("DELETE FROM `PipeCylindricalPitch`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally, so a failed delete still ends the transaction.
            // VACUUM comes after it because SQLite refuses VACUUM inside a transaction.
            super.endTransaction();
            // Whether VACUUM runs depends on the result of the checkpoint call.
            if (!u81.w(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.g("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Both DAOs return empty converter lists.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PipeCylindricalThreadDao.class, PipeCylindricalThreadDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PipeCylindricalPitchDao.class, PipeCylindricalPitchDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist for this schema.
        return new ArrayList<>();
    }

    @Override
    public PipeCylindricalPitchDao getPipeCylindricalPitchDao() {
        // Double-checked locking. The volatile read skips the lock once the field is set, and the
        // second check under the lock keeps a single DAO per database.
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
        // Same pattern as the pitch DAO getter.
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
