/*
 * Supplies the concrete schema handling behind FaqDataBase. It creates, drops and checks the two
 * FAQ tables, builds the open helper and the invalidation tracker, clears all data on request, and
 * lazily creates one DAO of each kind. RoomOpenHelper runs createAllTables on a new file, runs
 * onValidateSchema after creation or migration, and runs dropAllTables on a destructive migration.
 * The identity hash written into room_master_table and passed to RoomOpenHelper lets Room notice a
 * stored schema that no longer matches this code.
 */
package ru.quararo.faq.storage.repository.db;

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

import ru.quararo.faq.storage.repository.db.dao.FaqCategoryDao;
import ru.quararo.faq.storage.repository.db.dao.FaqCategoryDao_Impl;
import ru.quararo.faq.storage.repository.db.dao.FaqDao;
import ru.quararo.faq.storage.repository.db.dao.FaqDao_Impl;

@SuppressWarnings("unchecked")
public final class FaqDataBase_Impl extends FaqDataBase {
  /**
   * Lazily built DAO caches; volatile lets the unlocked fast path in faqDao and faqCategoryDao see
   * a fully constructed object.
   */
  private volatile FaqDao _faqDao;

  private volatile FaqCategoryDao _faqCategoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 passed to the delegate is the schema version and must equal
    // FaqDataBase.DATABASE_VERSION. The two trailing strings are the identity hash and a legacy
    // hash, which RoomOpenHelper compares with the stored value.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // This column list must stay in step with onValidateSchema: a column declared NOT NULL
        // here must be flagged not-null there, and the reverse. Both tables share the isAuth,
        // entity_id, msisdn, maxAge, revalidate and cachedAt columns, with entity_id as the
        // auto-increment primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaqPersistenceEntity` (`number` INTEGER NOT NULL, `answer` TEXT, `question` TEXT, `category` TEXT, `operKey` TEXT, `questionId` TEXT, `isAuth` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // order is quoted with backticks because ORDER is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaqCategoryPersistenceEntity` (`id` TEXT, `order` INTEGER, `name` TEXT, `operKey` TEXT, `isAuth` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // room_master_table keeps a single row, id 42, holding the identity hash that is checked
        // when the database opens; that value must equal the hash passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb1982f37444f675f49091d910a359c9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays, and its row is
        // overwritten by the INSERT OR REPLACE in createAllTables when the tables are rebuilt.
        _db.execSQL("DROP TABLE IF EXISTS `FaqPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FaqCategoryPersistenceEntity`");
        // Registered callbacks learn of the destructive migration only after both drops; the null
        // check covers a database built without callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries or observes the tables finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before any migration step runs; the schema here declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no FTS tables whose sync triggers would need recreating.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Builds the expected shape of FaqPersistenceEntity and compares it with what
        // TableInfo.read finds in the live file; the initial capacity of 12 equals the column
        // count. Each Column takes a name, an affinity, a not-null flag, a primary-key position, a
        // default value and an origin. Position 0 means not part of the key, so only entity_id has
        // 1.
        final HashMap<String, TableInfo.Column> _columnsFaqPersistenceEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsFaqPersistenceEntity.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqPersistenceEntity.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqPersistenceEntity.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqPersistenceEntity.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqPersistenceEntity.put("operKey", new TableInfo.Column("operKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqPersistenceEntity.put("questionId", new TableInfo.Column("questionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqPersistenceEntity.put("isAuth", new TableInfo.Column("isAuth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so a live table carrying either one fails the
        // equality check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqPersistenceEntity = new TableInfo("FaqPersistenceEntity", _columnsFaqPersistenceEntity, _foreignKeysFaqPersistenceEntity, _indicesFaqPersistenceEntity);
        final TableInfo _existingFaqPersistenceEntity = TableInfo.read(_db, "FaqPersistenceEntity");
        // A mismatch returns a failed result whose message shows the expected and found layouts;
        // RoomOpenHelper then throws, so the database is not used with a wrong schema.
        if (!_infoFaqPersistenceEntity.equals(_existingFaqPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FaqPersistenceEntity(ru.quararo.faq.storage.repository.db.entities.FaqPersistenceEntity).\n"
                  + " Expected:\n" + _infoFaqPersistenceEntity + "\n"
                  + " Found:\n" + _existingFaqPersistenceEntity);
        }
        // The same check for the category table with its 10 columns; the FAQ table is checked
        // first, so a mismatch there returns before this table is examined.
        final HashMap<String, TableInfo.Column> _columnsFaqCategoryPersistenceEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsFaqCategoryPersistenceEntity.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategoryPersistenceEntity.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategoryPersistenceEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategoryPersistenceEntity.put("operKey", new TableInfo.Column("operKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategoryPersistenceEntity.put("isAuth", new TableInfo.Column("isAuth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategoryPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategoryPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategoryPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategoryPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategoryPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqCategoryPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqCategoryPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqCategoryPersistenceEntity = new TableInfo("FaqCategoryPersistenceEntity", _columnsFaqCategoryPersistenceEntity, _foreignKeysFaqCategoryPersistenceEntity, _indicesFaqCategoryPersistenceEntity);
        final TableInfo _existingFaqCategoryPersistenceEntity = TableInfo.read(_db, "FaqCategoryPersistenceEntity");
        if (!_infoFaqCategoryPersistenceEntity.equals(_existingFaqCategoryPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FaqCategoryPersistenceEntity(ru.quararo.faq.storage.repository.db.entities.FaqCategoryPersistenceEntity).\n"
                  + " Expected:\n" + _infoFaqCategoryPersistenceEntity + "\n"
                  + " Found:\n" + _existingFaqCategoryPersistenceEntity);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cb1982f37444f675f49091d910a359c9", "e3556110e83941479d16a130a5139556");
    // Wraps the callback in a helper configuration named after the database file, and lets the
    // configured factory build the actual SQLite open helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps start empty and only the two
    // entity tables are tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FaqPersistenceEntity","FaqCategoryPersistenceEntity");
  }

  @Override
  public void clearAllTables() {
    // Rejects the main thread because the deletes and VACUUM below block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so either both tables are emptied or, if one delete
      // fails, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FaqPersistenceEntity`");
      _db.execSQL("DELETE FROM `FaqCategoryPersistenceEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, even after a failed delete. A full WAL checkpoint writes pending
      // pages into the main file. VACUUM runs only outside any transaction because SQLite refuses
      // it inside one, so a caller's outer transaction means the file is not shrunk.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that every required converter was supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FaqDao.class, FaqDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqCategoryDao.class, FaqCategoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared; schema changes rely on the
    // destructive fallback set in FaqDataBase.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public FaqDao faqDao() {
    // Double-checked lazy creation: the unlocked read serves the common case, and the second check
    // under the lock stops two racing threads from building two DAOs.
    if (_faqDao != null) {
      return _faqDao;
    } else {
      synchronized(this) {
        if(_faqDao == null) {
          _faqDao = new FaqDao_Impl(this);
        }
        return _faqDao;
      }
    }
  }

  @Override
  public FaqCategoryDao faqCategoryDao() {
    // Same pattern as faqDao, sharing the same instance lock.
    if (_faqCategoryDao != null) {
      return _faqCategoryDao;
    } else {
      synchronized(this) {
        if(_faqCategoryDao == null) {
          _faqCategoryDao = new FaqCategoryDao_Impl(this);
        }
        return _faqCategoryDao;
      }
    }
  }
}
