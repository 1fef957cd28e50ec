/*
 * Room implementation of StoriesDataBase holding one table, stories_info. createOpenHelper
 * supplies the callback Room runs when opening the file: it creates or drops the table, checks the
 * on-disk schema against the expected one, and forwards create, open and destructive migration
 * events to registered callbacks. The invalidation tracker watches stories_info so observers are
 * told when it changes. clearAllTables empties the table, and storiesInfoDao builds the DAO once
 * and reuses it.
 */
package ru.quararo.stories.storage.repository.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.quararo.stories.storage.repository.db.dao.StoriesInfoDao;
import ru.quararo.stories.storage.repository.db.dao.StoriesInfoDao_Impl;

public final class StoriesDataBase_Impl extends StoriesDataBase {
    /**
     * volatile so the unlocked read in storiesInfoDao sees a fully built DAO.
     */
    private volatile StoriesInfoDao _storiesInfoDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The 1 is the schema version, equal to DATABASE_VERSION; the identity hash passed after
        // the delegate is compared with the one stored in the file when it opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Column layout must match onValidateSchema: entity_id is an autoincrement key,
                // tags, placeholders and msisdn may be null, and maxAge, revalidate and cachedAt
                // may not.
                db.execSQL("CREATE TABLE IF NOT EXISTS `stories_info` (`tags` TEXT, `placeholders` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row holding the identity hash
                // that later opens compare against.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abd0295a62702577b37367adc08d953f')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Only stories_info is dropped; registered callbacks are then told the data was
                // lost.
                db.execSQL("DROP TABLE IF EXISTS `stories_info`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Stored before the callbacks run so they can already use the database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Removes Room's full-text-search sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing needs restoring after a migration here.
            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            protected RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull SupportSQLiteDatabase db) {
                // Column arguments are name, type, not null, primary key position, default and
                // origin; for example entity_id is not null with key position 1, while tags may be
                // null and is not part of the key.
                final HashMap<String, TableInfo.Column> _columnsStoriesInfo = new HashMap<String, TableInfo.Column>(7);
                _columnsStoriesInfo.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoriesInfo.put("placeholders", new TableInfo.Column("placeholders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoriesInfo.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoriesInfo.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoriesInfo.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoriesInfo.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoriesInfo.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStoriesInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStoriesInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStoriesInfo = new TableInfo("stories_info", _columnsStoriesInfo, _foreignKeysStoriesInfo, _indicesStoriesInfo);
                final TableInfo _existingStoriesInfo = TableInfo.read(db, "stories_info");
                // Any difference in columns, foreign keys or indices fails validation with a
                // message that shows the expected and found tables, and Room then refuses to open
                // the database.
                if (!_infoStoriesInfo.equals(_existingStoriesInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "stories_info(ru.quararo.stories.storage.repository.db.entities.StoriesInfoPersistenceEntity).\n"
                            + " Expected:\n" + _infoStoriesInfo + "\n"
                            + " Found:\n" + _existingStoriesInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "abd0295a62702577b37367adc08d953f", "6088ad52ce59b3fb73e73f0151edabab");
        // Combines the file name from the configuration with the callback above and lets the
        // configured factory build the actual SQLite helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The maps are empty because there are no full-text tables or views; only stories_info is
        // tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stories_info");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so it is either applied whole or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `stories_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, after the transaction ends whether or not it succeeded, so
            // write-ahead log pages are flushed back to the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller has one
            // open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO to the type converters it needs so Room can check they were supplied when
        // building the database.
        _typeConvertersMap.put(StoriesInfoDao.class, StoriesInfoDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        // Empty: there are no auto migration specs.
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Empty: there are no auto migrations, so any version change relies on the destructive
        // fallback set in StoriesDataBase.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public StoriesInfoDao storiesInfoDao() {
        // Fast path without the lock; the second null check inside the lock keeps two threads from
        // building two DAOs.
        if (_storiesInfoDao != null) {
            return _storiesInfoDao;
        } else {
            synchronized(this) {
                if(_storiesInfoDao == null) {
                    _storiesInfoDao = new StoriesInfoDao_Impl(this);
                }
                return _storiesInfoDao;
            }
        }
    }
}
