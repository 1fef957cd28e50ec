/*
 * Opens, checks and manages the SQLite database that caches expense data through Room.
 * createOpenHelper supplies a RoomOpenHelper delegate that creates three tables: a parent expenses
 * table, and two child tables that point at it and are removed with it on delete. The delegate
 * also compares an existing schema against the expected one, and it turns foreign keys on each
 * time the database is opened. createInvalidationTracker registers the same three tables so that
 * observers learn of writes, and clearAllTables empties them in one transaction. The DAO is built
 * lazily and then reused for every later call on this instance.
 */
package ru.quararo.remainders.storage.repository.db.dao;

import android.os.Build;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemaindersDataBase_Impl extends RemaindersDataBase {
    // Volatile, so the unlocked read in remaindersExpensesDao sees a fully constructed DAO once
    // another thread has published it.
    private volatile RemaindersExpensesDao _remaindersExpensesDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
        // The 2 is the schema version. The first hash string must equal the value written into
        // room_master_table in createAllTables, because Room compares the stored value with this
        // one to decide whether the schema on disk matches. The second string is Room's legacy
        // identity hash.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Parent table: entity_id is its autoincrement key, and child rows reference it.
                // All three tables end with the same nullable msisdn column and three NOT NULL
                // cache columns: maxAge, revalidate and cachedAt.
                db.execSQL("CREATE TABLE IF NOT EXISTS `remainders_expenses` (`remainderType` TEXT, `dateFrom` TEXT, `dateTo` TEXT, `callType` TEXT, `charge` TEXT, `sumValue` TEXT, `costValue` TEXT, `costUnit` TEXT, `sumUnit` TEXT, `title` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `remainders_expenses_details` (`id` INTEGER NOT NULL, `bNumber` TEXT, `callTypeId` TEXT, `callStart` TEXT, `directionLogic` TEXT, `directionGeo` TEXT, `infoLengthCallUnit` TEXT, `infoCostCallUnit` TEXT, `infoLengthCallValue` TEXT, `infoCostCallValue` TEXT, `redirectionFlag` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`id`) REFERENCES `remainders_expenses`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexes the foreign key column, so a cascade delete or a lookup by parent does
                // not scan the whole child table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_remainders_expenses_details_id` ON `remainders_expenses_details` (`id`)");
                // Same parent link and cascade as the details table. percent is the one REAL
                // column, and it is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `remainders_expenses_aggregated` (`id` INTEGER NOT NULL, `value` TEXT, `percent` REAL NOT NULL, `name` TEXT, `color` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`id`) REFERENCES `remainders_expenses`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_remainders_expenses_aggregated_id` ON `remainders_expenses_aggregated` (`id`)");
                // Room's bookkeeping table. INSERT OR REPLACE with the fixed id 42 keeps exactly
                // one row, holding the identity hash.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e95aa88640900dff0f4c69ccb87ab0a8')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The three tables are dropped before the destructive-migration callbacks run, so
                // those callbacks see a database without these tables.
                db.execSQL("DROP TABLE IF EXISTS `remainders_expenses`");
                db.execSQL("DROP TABLE IF EXISTS `remainders_expenses_details`");
                db.execSQL("DROP TABLE IF EXISTS `remainders_expenses_aggregated`");
                // The loop is skipped when mCallbacks is null. Otherwise it walks the list by
                // index in registration order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is stored first because the invalidation tracker and the user
                // callbacks that follow both work on this connection.
                mDatabase = db;
                // SQLite starts each connection with foreign keys off, so without this the CASCADE
                // clauses on both child tables would do nothing.
                db.execSQL("PRAGMA foreign_keys = ON");
                // The tracker is set up before the user callbacks run, so writes those callbacks
                // make are already observed.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Removes any Room FTS content-sync triggers before migrations run. None of the
                // three tables declared here is an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            protected RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull final SupportSQLiteDatabase db) {
                // Builds the expected TableInfo for each table, reads the real one with
                // TableInfo.read, and returns on the first mismatch. Column arguments are name,
                // type, notNull, primary-key position and default value. For example, entity_id is
                // INTEGER, notNull true, position 1; msisdn is INTEGER, notNull false, position 0.
                final HashMap<String, TableInfo.Column> _columnsRemaindersExpenses = new HashMap<String, TableInfo.Column>(15);
                _columnsRemaindersExpenses.put("remainderType", new TableInfo.Column("remainderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpenses.put("dateFrom", new TableInfo.Column("dateFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpenses.put("dateTo", new TableInfo.Column("dateTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpenses.put("callType", new TableInfo.Column("callType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpenses.put("charge", new TableInfo.Column("charge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpenses.put("sumValue", new TableInfo.Column("sumValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpenses.put("costValue", new TableInfo.Column("costValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpenses.put("costUnit", new TableInfo.Column("costUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpenses.put("sumUnit", new TableInfo.Column("sumUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpenses.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpenses.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpenses.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpenses.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpenses.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpenses.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The parent table declares no foreign keys or indices, so the expected sets are
                // empty and must match an empty reading.
                final HashSet<TableInfo.ForeignKey> _foreignKeysRemaindersExpenses = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRemaindersExpenses = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRemaindersExpenses = new TableInfo("remainders_expenses", _columnsRemaindersExpenses, _foreignKeysRemaindersExpenses, _indicesRemaindersExpenses);
                final TableInfo _existingRemaindersExpenses = TableInfo.read(db, "remainders_expenses");
                // On a mismatch the message names the table and entity class and prints the
                // expected and found descriptions. Room then refuses to open the database with
                // this schema.
                if (!_infoRemaindersExpenses.equals(_existingRemaindersExpenses)) {
                    return new RoomOpenHelper.ValidationResult(false, "remainders_expenses(ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesPersistenceEntity).\n"
                            + " Expected:\n" + _infoRemaindersExpenses + "\n"
                            + " Found:\n" + _existingRemaindersExpenses);
                }
                // Initial capacity 16 matches the 16 columns in the CREATE statement for this
                // table.
                final HashMap<String, TableInfo.Column> _columnsRemaindersExpensesDetails = new HashMap<String, TableInfo.Column>(16);
                _columnsRemaindersExpensesDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("bNumber", new TableInfo.Column("bNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("callTypeId", new TableInfo.Column("callTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("callStart", new TableInfo.Column("callStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("directionLogic", new TableInfo.Column("directionLogic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("directionGeo", new TableInfo.Column("directionGeo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("infoLengthCallUnit", new TableInfo.Column("infoLengthCallUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("infoCostCallUnit", new TableInfo.Column("infoCostCallUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("infoLengthCallValue", new TableInfo.Column("infoLengthCallValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("infoCostCallValue", new TableInfo.Column("infoCostCallValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("redirectionFlag", new TableInfo.Column("redirectionFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesDetails.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRemaindersExpensesDetails = new HashSet<TableInfo.ForeignKey>(1);
                // The arguments are: referenced table, on-delete CASCADE, on-update NO ACTION,
                // local column id, referenced column entity_id. They must agree with the FOREIGN
                // KEY clause in createAllTables.
                _foreignKeysRemaindersExpensesDetails.add(new TableInfo.ForeignKey("remainders_expenses", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("entity_id")));
                final HashSet<TableInfo.Index> _indicesRemaindersExpensesDetails = new HashSet<TableInfo.Index>(1);
                // The index is non-unique, on id ascending, and mirrors the CREATE INDEX
                // statement. Many detail rows may share one parent.
                _indicesRemaindersExpensesDetails.add(new TableInfo.Index("index_remainders_expenses_details_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoRemaindersExpensesDetails = new TableInfo("remainders_expenses_details", _columnsRemaindersExpensesDetails, _foreignKeysRemaindersExpensesDetails, _indicesRemaindersExpensesDetails);
                final TableInfo _existingRemaindersExpensesDetails = TableInfo.read(db, "remainders_expenses_details");
                if (!_infoRemaindersExpensesDetails.equals(_existingRemaindersExpensesDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "remainders_expenses_details(ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesDetailsPersistenceEntity).\n"
                            + " Expected:\n" + _infoRemaindersExpensesDetails + "\n"
                            + " Found:\n" + _existingRemaindersExpensesDetails);
                }
                // Capacity 10 matches the aggregated table's 10 columns.
                final HashMap<String, TableInfo.Column> _columnsRemaindersExpensesAggregated = new HashMap<String, TableInfo.Column>(10);
                _columnsRemaindersExpensesAggregated.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesAggregated.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull is true because the column is declared REAL NOT NULL. A nullable entity
                // field here would make validation fail.
                _columnsRemaindersExpensesAggregated.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesAggregated.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesAggregated.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesAggregated.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesAggregated.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesAggregated.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesAggregated.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemaindersExpensesAggregated.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRemaindersExpensesAggregated = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysRemaindersExpensesAggregated.add(new TableInfo.ForeignKey("remainders_expenses", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("entity_id")));
                final HashSet<TableInfo.Index> _indicesRemaindersExpensesAggregated = new HashSet<TableInfo.Index>(1);
                _indicesRemaindersExpensesAggregated.add(new TableInfo.Index("index_remainders_expenses_aggregated_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoRemaindersExpensesAggregated = new TableInfo("remainders_expenses_aggregated", _columnsRemaindersExpensesAggregated, _foreignKeysRemaindersExpensesAggregated, _indicesRemaindersExpensesAggregated);
                final TableInfo _existingRemaindersExpensesAggregated = TableInfo.read(db, "remainders_expenses_aggregated");
                if (!_infoRemaindersExpensesAggregated.equals(_existingRemaindersExpensesAggregated)) {
                    return new RoomOpenHelper.ValidationResult(false, "remainders_expenses_aggregated(ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesAggregatedPersistenceEntity).\n"
                            + " Expected:\n" + _infoRemaindersExpensesAggregated + "\n"
                            + " Found:\n" + _existingRemaindersExpensesAggregated);
                }
                // Reached only when all three tables matched their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e95aa88640900dff0f4c69ccb87ab0a8", "428ff7a84ba4865bb3ee6dd347c145bb");
        // The database file name comes from the Room configuration. The callback built above is
        // what receives the create, open and migrate events from the helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables and no views are involved. Observers of any of these three tables are
        // told whenever one of them changes, which is what re-runs observable queries.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "remainders_expenses","remainders_expenses_details","remainders_expenses_aggregated");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread unless the database was built to allow main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        try {
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            super.beginTransaction();
            if (_supportsDeferForeignKeys) {
                // Delays foreign key checks until commit, so the order of the deletes below cannot
                // fail on a constraint midway.
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // Deleting parent rows first already cascades to matching children. The next two
            // statements clear whatever child rows remain.
            _db.execSQL("DELETE FROM `remainders_expenses`");
            _db.execSQL("DELETE FROM `remainders_expenses_details`");
            _db.execSQL("DELETE FROM `remainders_expenses_aggregated`");
            super.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was not reached, endTransaction rolls back and the
            // tables keep their rows.
            super.endTransaction();
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor
            // is closed at once, because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller still holds
            // an outer one open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is empty and any version change depends on
        // other migrations or destructive fallback.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Tells Room which type converters the DAO implementation needs, so that Room can check
        // they were supplied before the DAO is used.
        _typeConvertersMap.put(RemaindersExpensesDao.class, RemaindersExpensesDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public RemaindersExpensesDao remaindersExpensesDao() {
        // Fast path without locking. The synchronized block re-checks the field, so at most one
        // DAO is created even when threads race on the first call.
        if (_remaindersExpensesDao != null) {
            return _remaindersExpensesDao;
        } else {
            synchronized(this) {
                if(_remaindersExpensesDao == null) {
                    _remaindersExpensesDao = new RemaindersExpensesDao_Impl(this);
                }
                return _remaindersExpensesDao;
            }
        }
    }
}
