/*
 * Implements PromoBannerDataBase for Room. It supplies the open helper that creates, validates and
 * opens the SQLite file, an invalidation tracker over both tables, a clearAllTables that empties
 * them, and a lazily created DAO. createOpenHelper wires a RoomOpenHelper delegate whose callbacks
 * Room calls at creation, open and migration. The schema string passed with that delegate must
 * match the one written into room_master_table. The DAO and the open helper belong to this
 * database object, and the DAO is made once per object.
 */
package ru.quararo.promobanner.storage.repository.db;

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

import ru.quararo.promobanner.storage.repository.db.dao.PromoBannersDao;
import ru.quararo.promobanner.storage.repository.db.dao.PromoBannersDao_Impl;

public final class PromoBannerDataBase_Impl extends PromoBannerDataBase {
    /**
     * volatile so the check outside the lock in promoBannersDao sees a DAO only after it is fully
     * constructed.
     */
    private volatile PromoBannersDao _promoBannersDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version and matches DATABASE_VERSION; the same
        // string goes in as both identity values checked against room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Parent table: entity_id is the auto-incremented key, msisdn may be null, and
                // maxAge, revalidate and cachedAt are required integers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `promo_banners` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
                // Child table: each banner row points at a promo_banners row through parent_id. ON
                // DELETE CASCADE removes a parent's banners with it, but only while foreign keys
                // are switched on, which onOpen does.
                db.execSQL("CREATE TABLE IF NOT EXISTS `promo_banner` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `bannerId` TEXT, `imageUrl` TEXT, `lottie` TEXT, `bannerLink` TEXT, `openType` TEXT, `screenId` TEXT, `place` TEXT, `unlimited` INTEGER NOT NULL, `closeButton` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `promo_banners`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The index name and column must match the index expected during validation, or
                // opening fails.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_promo_banner_parent_id` ON `promo_banner` (`parent_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the same string that is passed to RoomOpenHelper below, so later opens
                // find a matching value.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a3c0f3e1d2b4c5a8e9f7d6c5b4a3f2e')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `promo_banners`");
                db.execSQL("DROP TABLE IF EXISTS `promo_banner`");
                // After both tables are dropped, registered callbacks hear of the destructive
                // migration; mCallbacks may be null when none were added.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(@NonNull SupportSQLiteDatabase db) {
                // Reached only when the database file is newly created, after createAllTables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Stored first so the callbacks and Room's own work that follow already see the
                // open database.
                mDatabase = db;
                // SQLite keeps foreign keys off on each new connection by default, so without this
                // the cascade from promo_banners to promo_banner would not run.
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            protected RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull SupportSQLiteDatabase db) {
                // Builds the schema the entities expect and compares it with what TableInfo.read
                // finds in the file. Each Column gives name, type, not-null flag and primary key
                // position; for example, entity_id is not null and is the first key column (1),
                // while the other columns use 0.
                final HashMap<String, TableInfo.Column> _columns_PromoBanners = new HashMap<String, TableInfo.Column>(5);
                _columns_PromoBanners.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // msisdn is nullable, matching the CREATE statement above.
                _columns_PromoBanners.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanners.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanners.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanners.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeys_PromoBanners = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indices_PromoBanners = new HashSet<TableInfo.Index>(0);
                final TableInfo _info_PromoBanners = new TableInfo("promo_banners", _columns_PromoBanners, _foreignKeys_PromoBanners, _indices_PromoBanners);
                final TableInfo _existing_PromoBanners = TableInfo.read(db, "promo_banners");
                // The first mismatch returns a failed result naming the table, the entity class,
                // and the expected and found schema; promo_banner is then not checked.
                if (!_info_PromoBanners.equals(_existing_PromoBanners)) {
                    return new RoomOpenHelper.ValidationResult(false, "promo_banners(ru.quararo.promobanner.storage.repository.db.entities.PromoBannersPersistenceEntity).\n"
                            + " Expected:\n" + _info_PromoBanners + "\n"
                            + " Found:\n" + _existing_PromoBanners);
                }
                // All sixteen columns of promo_banner, including the cache columns it repeats from
                // promo_banners.
                final HashMap<String, TableInfo.Column> _columns_PromoBanner = new HashMap<String, TableInfo.Column>(16);
                _columns_PromoBanner.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("bannerId", new TableInfo.Column("bannerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("lottie", new TableInfo.Column("lottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("bannerLink", new TableInfo.Column("bannerLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("openType", new TableInfo.Column("openType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("screenId", new TableInfo.Column("screenId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("unlimited", new TableInfo.Column("unlimited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("closeButton", new TableInfo.Column("closeButton", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns_PromoBanner.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeys_PromoBanner = new HashSet<TableInfo.ForeignKey>(1);
                // Delete action CASCADE, update action NO ACTION, parent_id pointing to entity_id,
                // as in the CREATE statement.
                _foreignKeys_PromoBanner.add(new TableInfo.ForeignKey("promo_banners", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
                final HashSet<TableInfo.Index> _indices_PromoBanner = new HashSet<TableInfo.Index>(1);
                // A non-unique, ascending index on parent_id.
                _indices_PromoBanner.add(new TableInfo.Index("index_promo_banner_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
                final TableInfo _info_PromoBanner = new TableInfo("promo_banner", _columns_PromoBanner, _foreignKeys_PromoBanner, _indices_PromoBanner);
                final TableInfo _existing_PromoBanner = TableInfo.read(db, "promo_banner");
                if (!_info_PromoBanner.equals(_existing_PromoBanner)) {
                    return new RoomOpenHelper.ValidationResult(false, "promo_banner(ru.quararo.promobanner.storage.repository.db.entities.PromoBannerPersistenceEntity).\n"
                            + " Expected:\n" + _info_PromoBanner + "\n"
                            + " Found:\n" + _existing_PromoBanner);
                }
                // Both tables matched, so opening continues.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6a3c0f3e1d2b4c5a8e9f7d6c5b4a3f2e", "6a3c0f3e1d2b4c5a8e9f7d6c5b4a3f2e");
        // Uses the configuration's context and name and the callback above; the factory's helper
        // is returned without opening the file here.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches only the two table names and
        // reports a write to either one to its observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "promo_banners","promo_banner");
    }

    @Override
    public void clearAllTables() {
        // Room's check that this is not run on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign key checks wait until commit, so deleting promo_banners before promo_banner
            // cannot fail midway. The cascade and the second DELETE then leave both tables empty.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `promo_banners`");
            _db.execSQL("DELETE FROM `promo_banner`");
            super.setTransactionSuccessful();
        } finally {
            // This runs in finally, so the transaction is ended and the write-ahead log is
            // checkpointed even when a DELETE throws.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped if an outer transaction is
            // still open after endTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Keyed by the DAO class; the list comes from PromoBannersDao_Impl.
        _typeConvertersMap.put(PromoBannersDao.class, PromoBannersDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migration specs or auto-migrations: the schema is at version 1, and
        // getInstance's destructive fallback covers schema changes.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public PromoBannersDao promoBannersDao() {
        // The fast path skips locking once the DAO exists; the second check under the lock stops
        // two threads from each creating one.
        if (_promoBannersDao != null) {
            return _promoBannersDao;
        } else {
            synchronized(this) {
                if(_promoBannersDao == null) {
                    _promoBannersDao = new PromoBannersDao_Impl(this);
                }
                return _promoBannersDao;
            }
        }
    }
}
