/*
 * Implements SpendingDataBase for Room: it declares the two tables, creates and validates them on
 * open, tracks changes to them and clears them. Room opens the file through createOpenHelper,
 * whose RoomOpenHelper delegate creates the tables in a new file, drops them on destructive
 * migration, turns foreign keys on at every open and compares the live schema with the expected
 * one. Group rows point at a report row through parent_id, so deleting a report removes its
 * groups. The DAO is created lazily and then shared.
 */
package ru.quararo.spending.storage.repository.db;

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

import ru.quararo.spending.storage.repository.db.dao.SpendingReportDao;
import ru.quararo.spending.storage.repository.db.dao.SpendingReportDao_Impl;

public final class SpendingDataBase_Impl extends SpendingDataBase {
    private volatile SpendingReportDao _spendingReportDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Delegate version 1 equals DATABASE_VERSION. The first hash after the delegate is the one
        // written to room_master_table, and RoomOpenHelper compares it with the stored value on
        // open to detect a changed schema; the second is an older-format hash it also accepts.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Report rows: the show flags are stored as NOT NULL integers and entity_id
                // autoincrements. The last four columns also appear, with the same types, in the
                // group table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `spending_reports` (`dateStartReport` TEXT, `dateEndReport` TEXT, `showBalanceHistory` INTEGER NOT NULL, `showIncome` INTEGER NOT NULL, `showBillOrder` INTEGER NOT NULL, `showDetailizationOrder` INTEGER NOT NULL, `activationDate` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
                // Each group row's parent_id must match a report entity_id. ON DELETE CASCADE
                // removes a report's groups along with it, but only while foreign keys are on,
                // which onOpen ensures.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SpendingGroupPersistenceEntity` (`parent_id` INTEGER NOT NULL, `totalAmount` REAL, `name` TEXT, `categoryId` TEXT, `color` TEXT, `percent` REAL, `type` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `spending_reports`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexes parent_id so that finding a report's groups, and the cascade delete,
                // need not scan the whole group table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_SpendingGroupPersistenceEntity_parent_id` ON `SpendingGroupPersistenceEntity` (`parent_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash under the fixed row id 42, which Room reads back on
                // later opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c5e2b1f0a9d4e7c8b6a5f4e3d2c1b0a')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `spending_reports`");
                db.execSQL("DROP TABLE IF EXISTS `SpendingGroupPersistenceEntity`");
                // Callbacks learn of the wipe only after both tables are gone.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(@NonNull SupportSQLiteDatabase db) {
                // Runs only when the file has just been created, after createAllTables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // mDatabase is set first so that the invalidation tracker and the callbacks below
                // see the open database.
                mDatabase = db;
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
                // Removes Room's full-text sync triggers before migrating; this schema declares no
                // full-text tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            protected RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull SupportSQLiteDatabase db) {
                // Expected shape of spending_reports, 12 columns to match the map's size. Each
                // Column gives name, type, not-null flag and primary key position: entity_id, for
                // example, is INTEGER, not null, position 1, while the nullable TEXT dates have
                // position 0.
                final HashMap<String, TableInfo.Column> _columnsSpendingReports = new HashMap<String, TableInfo.Column>(12);
                _columnsSpendingReports.put("dateStartReport", new TableInfo.Column("dateStartReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingReports.put("dateEndReport", new TableInfo.Column("dateEndReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingReports.put("showBalanceHistory", new TableInfo.Column("showBalanceHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingReports.put("showIncome", new TableInfo.Column("showIncome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingReports.put("showBillOrder", new TableInfo.Column("showBillOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingReports.put("showDetailizationOrder", new TableInfo.Column("showDetailizationOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingReports.put("activationDate", new TableInfo.Column("activationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingReports.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingReports.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingReports.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingReports.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingReports.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpendingReports = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpendingReports = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpendingReports = new TableInfo("spending_reports", _columnsSpendingReports, _foreignKeysSpendingReports, _indicesSpendingReports);
                // Reads the live table from the file. TableInfo.equals compares columns, foreign
                // keys and indices, so any drift, such as a dropped NOT NULL, fails validation.
                final TableInfo _existingSpendingReports = TableInfo.read(db, "spending_reports");
                if (!_infoSpendingReports.equals(_existingSpendingReports)) {
                    // A mismatch ends validation at the first bad table and carries the expected
                    // and found shapes; Room then refuses to open the database.
                    return new RoomOpenHelper.ValidationResult(false, "spending_reports(ru.quararo.spending.storage.repository.db.entities.SpendingReportPersistenceEntity).\n"
                            + " Expected:\n" + _infoSpendingReports + "\n"
                            + " Found:\n" + _existingSpendingReports);
                }
                final HashMap<String, TableInfo.Column> _columnsSpendingGroupPersistenceEntity = new HashMap<String, TableInfo.Column>(12);
                _columnsSpendingGroupPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingGroupPersistenceEntity.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingGroupPersistenceEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingGroupPersistenceEntity.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingGroupPersistenceEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingGroupPersistenceEntity.put("percent", new TableInfo.Column("percent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingGroupPersistenceEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingGroupPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingGroupPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingGroupPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingGroupPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpendingGroupPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpendingGroupPersistenceEntity = new HashSet<TableInfo.ForeignKey>(1);
                // The foreign key as SQLite reports it: target table, ON DELETE CASCADE, ON UPDATE
                // NO ACTION, parent_id mapped to entity_id. It must match the CREATE statement or
                // validation fails.
                _foreignKeysSpendingGroupPersistenceEntity.add(new TableInfo.ForeignKey("spending_reports", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
                final HashSet<TableInfo.Index> _indicesSpendingGroupPersistenceEntity = new HashSet<TableInfo.Index>(1);
                // Non-unique and ascending on parent_id, matching the CREATE INDEX above.
                _indicesSpendingGroupPersistenceEntity.add(new TableInfo.Index("index_SpendingGroupPersistenceEntity_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
                final TableInfo _infoSpendingGroupPersistenceEntity = new TableInfo("SpendingGroupPersistenceEntity", _columnsSpendingGroupPersistenceEntity, _foreignKeysSpendingGroupPersistenceEntity, _indicesSpendingGroupPersistenceEntity);
                final TableInfo _existingSpendingGroupPersistenceEntity = TableInfo.read(db, "SpendingGroupPersistenceEntity");
                if (!_infoSpendingGroupPersistenceEntity.equals(_existingSpendingGroupPersistenceEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SpendingGroupPersistenceEntity(ru.quararo.spending.storage.repository.db.entities.SpendingGroupPersistenceEntity).\n"
                            + " Expected:\n" + _infoSpendingGroupPersistenceEntity + "\n"
                            + " Found:\n" + _existingSpendingGroupPersistenceEntity);
                }
                // Both tables matched, so the open proceeds.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3c5e2b1f0a9d4e7c8b6a5f4e3d2c1b0a", "8f1d0c2e4b6a7d9e1f3a5c7b9d0e2f4a");
        // The helper factory comes from the configuration, so the database name and the open
        // callback set here reach whatever SQLite helper it supplies.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views; the tracker watches the two real tables, and observers of
        // either are notified when its rows change.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "spending_reports", "SpendingGroupPersistenceEntity");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, since the deletes, checkpoint and VACUUM below work
        // on the file directly.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Defers foreign key checks to commit, so report rows can be deleted before their
            // groups without failing mid-transaction. With foreign keys on, the cascade has
            // already emptied the group table by the time the second delete runs.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `spending_reports`");
            _db.execSQL("DELETE FROM `SpendingGroupPersistenceEntity`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after a failed delete and then rolls back; the checkpoint
            // afterwards flushes the write-ahead log into the main file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call was nested
            // in an outer transaction that is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Registers the type converters that the report DAO needs, as SpendingReportDao_Impl lists
        // them.
        _typeConvertersMap.put(SpendingReportDao.class, SpendingReportDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations and no specs are declared; version changes are left to the
        // builder's settings.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public SpendingReportDao spendingReportDao() {
        // Lazy double-checked creation: the volatile field lets the fast path skip the lock, and
        // the check inside synchronized keeps one DAO per database instance.
        if (_spendingReportDao != null) {
            return _spendingReportDao;
        } else {
            synchronized(this) {
                if(_spendingReportDao == null) {
                    _spendingReportDao = new SpendingReportDao_Impl(this);
                }
                return _spendingReportDao;
            }
        }
    }
}
