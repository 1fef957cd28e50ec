/*
 * The concrete Room database for the two interests tables. createOpenHelper builds the SQLite
 * helper, whose callback creates the tables, turns foreign keys on at each open and compares the
 * on-disk schema with the expected columns, keys and indices. interestsDao lazily creates one DAO
 * bound to this database. clearAllTables empties both tables in a transaction and then compacts
 * the file. The invalidation tracker watches both table names so observers learn of writes, and
 * the remaining overrides report no auto-migrations and the converters the DAO needs.
 */
package ru.quararo.interests.storage.repository.db;

import android.os.Build;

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

import ru.quararo.interests.storage.repository.db.dao.InterestsDao;
import ru.quararo.interests.storage.repository.db.dao.InterestsDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InterestsDataBase_Impl extends InterestsDataBase {
  // Paired with the synchronized block in interestsDao, so one DAO instance is created and every
  // thread sees it once assigned.
  private volatile InterestsDao _interestsDao;

  @Override
  public void clearAllTables() {
    // The deletes and VACUUM below block on disk, so Room's check fails the call when it runs on
    // the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and up, foreign key checks are deferred to commit inside the transaction; older
    // versions switch enforcement off entirely around the deletes instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The parent table is emptied first; with checks deferred or disabled this cannot fail on
      // parent_id, and both tables are empty by the time any check runs.
      _db.execSQL("DELETE FROM `interests_list`");
      _db.execSQL("DELETE FROM `interests_list_item`");
      super.setTransactionSuccessful();
    } finally {
      // Because this runs in finally, the transaction is closed even when a delete throws, rolling
      // back if setTransactionSuccessful was not reached, and enforcement is switched back on for
      // old devices.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint writes the write-ahead log back into the main file. VACUUM then shrinks the
      // file, but SQLite rejects it inside a transaction, so it is skipped when a caller still
      // holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the tracker has no shadow tables to map and no views to expand into
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "interests_list","interests_list_item");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 1, matching DATABASE_VERSION. The two strings
    // passed after the delegate are the identity hash written into room_master_table and a second
    // hash that RoomOpenHelper also checks on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables carry the same tail of columns: an autoincrement entity_id key plus msisdn,
        // maxAge, revalidate and cachedAt.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `interests_list` (`title` TEXT, `subtitle` TEXT, `storyId` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Unique on msisdn, so at most one list row can exist per non-null msisdn; SQLite lets
        // several NULL values coexist under a unique index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_interests_list_msisdn` ON `interests_list` (`msisdn`)");
        // Each item points at its list through parent_id with ON DELETE CASCADE, so deleting a
        // list row removes its items, but only while foreign_keys is on, as set in onOpen.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `interests_list_item` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `interestId` INTEGER, `name` TEXT, `image` TEXT, `selectedInterest` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `interests_list`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes parent_id so item lookups by list and the cascade do not scan the whole item
        // table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_interests_list_item_parent_id` ON `interests_list_item` (`parent_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash that Room compares on later opens to detect a schema
        // that does not match this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0e4f1c6a3d2e9f8b7c6d5e4f3a2b1c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during destructive fallback; callbacks are told afterwards so they can react to the
        // lost data.
        _db.execSQL("DROP TABLE IF EXISTS `interests_list`");
        _db.execSQL("DROP TABLE IF EXISTS `interests_list_item`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before anything else so that the tracker setup and the callbacks
        // below can already use it.
        mDatabase = _db;
        // SQLite starts each connection with foreign keys off; without this the cascade from
        // interests_list to interests_list_item would not fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step so that stale full-text sync triggers cannot interfere
        // with table changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column is given as name, SQL type, not-null flag, primary key position (1
        // only for entity_id), default value and origin. This must mirror the CREATE TABLE
        // statement above.
        final HashMap<String, TableInfo.Column> _columnsInterestsList = new HashMap<String, TableInfo.Column>(8);
        _columnsInterestsList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsList.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsList.put("storyId", new TableInfo.Column("storyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsList.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsList.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsList.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsList.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsList.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInterestsList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInterestsList = new HashSet<TableInfo.Index>(1);
        _indicesInterestsList.add(new TableInfo.Index("index_interests_list_msisdn", true, Arrays.asList("msisdn"), Arrays.asList("ASC")));
        final TableInfo _infoInterestsList = new TableInfo("interests_list", _columnsInterestsList, _foreignKeysInterestsList, _indicesInterestsList);
        // Reads the table's real columns, keys and indices from the open database. Any difference
        // yields an invalid result carrying both descriptions, and Room then refuses to open.
        final TableInfo _existingInterestsList = TableInfo.read(_db, "interests_list");
        if (! _infoInterestsList.equals(_existingInterestsList)) {
          return new RoomOpenHelper.ValidationResult(false, "interests_list(ru.quararo.interests.storage.repository.db.entities.InterestsPersistenceEntity).\n"
                  + " Expected:\n" + _infoInterestsList + "\n"
                  + " Found:\n" + _existingInterestsList);
        }
        final HashMap<String, TableInfo.Column> _columnsInterestsListItem = new HashMap<String, TableInfo.Column>(11);
        _columnsInterestsListItem.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsListItem.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsListItem.put("interestId", new TableInfo.Column("interestId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsListItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsListItem.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsListItem.put("selectedInterest", new TableInfo.Column("selectedInterest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsListItem.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsListItem.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsListItem.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsListItem.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterestsListItem.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInterestsListItem = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the on-delete action, the on-update action, the
        // local column and the referenced column, matching CASCADE and NO ACTION in the CREATE
        // statement.
        _foreignKeysInterestsListItem.add(new TableInfo.ForeignKey("interests_list", "CASCADE", "NO ACTION",Arrays.asList("parent_id"),Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesInterestsListItem = new HashSet<TableInfo.Index>(1);
        _indicesInterestsListItem.add(new TableInfo.Index("index_interests_list_item_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoInterestsListItem = new TableInfo("interests_list_item", _columnsInterestsListItem, _foreignKeysInterestsListItem, _indicesInterestsListItem);
        final TableInfo _existingInterestsListItem = TableInfo.read(_db, "interests_list_item");
        if (! _infoInterestsListItem.equals(_existingInterestsListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "interests_list_item(ru.quararo.interests.storage.repository.db.entities.InterestPersistenceEntity).\n"
                  + " Expected:\n" + _infoInterestsListItem + "\n"
                  + " Found:\n" + _existingInterestsListItem);
        }
        // Reached only when both tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b0e4f1c6a3d2e9f8b7c6d5e4f3a2b1c", "9d3c2b1a0f9e8d7c6b5a4f3e2d1c0b9a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper implementation comes from the factory in the configuration, not from this class;
    // this code only supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InterestsDao interestsDao() {
    // Fast path that avoids locking once the DAO exists.
    if (_interestsDao != null) {
      return _interestsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_interestsDao == null) {
          _interestsDao = new InterestsDao_Impl(this);
        }
        return _interestsDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist, so a version change relies on the destructive fallback set in
    // the builder.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes it declares, so Room can verify that they were
    // supplied when the database was built.
    _typeConvertersMap.put(InterestsDao.class, InterestsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
