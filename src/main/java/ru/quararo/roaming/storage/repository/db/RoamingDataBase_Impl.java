/*
 * Builds and validates a Room-managed SQLite database holding twelve tables of cached roaming
 * data, and hands out one lazily created DAO object per DAO interface. createOpenHelper wires a
 * RoomOpenHelper delegate into the SQLite open helper. That delegate creates the tables on first
 * use, drops them on destructive migration, enables foreign keys on every open, and checks on each
 * open that the live schema matches the expected one. Every table carries the same bookkeeping
 * columns: entity_id, msisdn, maxAge, revalidate and cachedAt. Child tables point to their parents
 * through cascading foreign keys. clearAllTables empties all twelve tables in one transaction and
 * then compacts the file.
 */
package ru.quararo.roaming.storage.repository.db;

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

import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDao;
import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDao_Impl;
import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDetailedDao;
import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDetailedDao_Impl;
import ru.quararo.roaming.storage.repository.db.dao.RoamingDao;
import ru.quararo.roaming.storage.repository.db.dao.RoamingDao_Impl;
import ru.quararo.roaming.storage.repository.db.dao.RoamingOptionDetailedDao;
import ru.quararo.roaming.storage.repository.db.dao.RoamingOptionDetailedDao_Impl;

/**
 * Concrete database that Room instantiates for RoamingDataBase. The four DAO fields are shared
 * state, created on first request and then reused for the life of this object; all four accessors
 * lock on this same instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoamingDataBase_Impl extends RoamingDataBase {
  // Cached RoamingDao_Impl, null until roamingDao() first runs. It is volatile so the unlocked
  // read in the accessor either sees null or a fully constructed object, which the double-checked
  // locking pattern depends on.
  private volatile RoamingDao _roamingDao;

  // Cached RoamingOptionDetailedDao_Impl, filled by roamingOptionDetailedDao(); volatile for the
  // same unlocked fast-path read.
  private volatile RoamingOptionDetailedDao _roamingOptionDetailedDao;

  // Cached RoamingCountryDao_Impl, filled by roamingCountryDao(); volatile for the same unlocked
  // fast-path read.
  private volatile RoamingCountryDao _roamingCountryDao;

  // Cached RoamingCountryDetailedDao_Impl, filled by roamingCountryDetailedDao(); volatile for the
  // same unlocked fast-path read.
  private volatile RoamingCountryDetailedDao _roamingCountryDetailedDao;

  // Called by the base class when the database is first set up. It returns the helper that owns
  // the SQLite connection and routes its create, upgrade and open events through the delegate
  // below. The file itself is not opened here; that happens on the first getWritableDatabase or
  // getReadableDatabase call.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 2. The first hash string must equal the value that
    // createAllTables writes into room_master_table, or later opens treat the schema as changed.
    // The second string is the alternate hash that RoomOpenHelper also accepts when it compares.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only when the database file has no schema yet, or after dropAllTables during a
      // destructive migration. Every statement uses IF NOT EXISTS, so a rerun over partly existing
      // tables does not fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Root table with no parent. Its entity_id is referenced by
        // RoamingCountryPersistenceEntity and RoamingBannerPersistenceEntity, so deleting a row
        // here cascades to those children once foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingPersistenceEntity` (`titleMain` TEXT, `titleAdditional` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Each row belongs to exactly one RoamingPersistenceEntity row: parent_id is NOT NULL and
        // must match an existing entity_id. Deleting the parent deletes these rows, and updating
        // the parent key is not propagated (NO ACTION).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryPersistenceEntity` (`parent_id` INTEGER NOT NULL, `countryId` TEXT, `countryName` TEXT, `countryFlag` TEXT, `keyWord` TEXT, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `RoamingPersistenceEntity`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign-key column, so cascading deletes and parent lookups by parent_id
        // avoid a full table scan. onValidateSchema expects this exact index name, so renaming it
        // fails validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoamingCountryPersistenceEntity_parent_id` ON `RoamingCountryPersistenceEntity` (`parent_id`)");
        // Banners have two nullable parents: the main roaming screen and a detailed country.
        // SQLite skips the foreign-key check when a column is NULL, so a banner may hang under
        // either parent, both, or neither. The second key names a table created later in this
        // method, which SQLite accepts because references are resolved only when rows change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingBannerPersistenceEntity` (`parent_main_id` INTEGER, `parent_country_id` INTEGER, `imageUrl` TEXT, `siteUrl` TEXT, `inAppUrl` TEXT, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_main_id`) REFERENCES `RoamingPersistenceEntity`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`parent_country_id`) REFERENCES `RoamingCountryDetailedPersistenceEntity`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Supports cascade and lookup by parent_main_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoamingBannerPersistenceEntity_parent_main_id` ON `RoamingBannerPersistenceEntity` (`parent_main_id`)");
        // Supports cascade and lookup by parent_country_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoamingBannerPersistenceEntity_parent_country_id` ON `RoamingBannerPersistenceEntity` (`parent_country_id`)");
        // Second root table. Banners, categories and info blocks hang off its entity_id, so
        // deleting one detailed country removes all of them, and through categories also their
        // options and the option children.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryDetailedPersistenceEntity` (`countryId` TEXT, `countryName` TEXT, `countryFlag` TEXT, `countryWallpaper` TEXT, `caption` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Category rows under a detailed country, with NOT NULL parent_id. The column named group
        // is a SQL keyword, which is why every column name is backquoted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryCategoryPersistenceEntity` (`parent_id` INTEGER NOT NULL, `isActivated` INTEGER NOT NULL, `group` TEXT, `groupId` TEXT, `iconUrl` TEXT, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `RoamingCountryDetailedPersistenceEntity`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index that backs the category cascade and the parent_id lookups.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoamingCountryCategoryPersistenceEntity_parent_id` ON `RoamingCountryCategoryPersistenceEntity` (`parent_id`)");
        // Options under a category. isActive is nullable INTEGER here, while the same-named column
        // in RoamingOptionDetailedPersistenceEntity is NOT NULL. Badges, captions and params all
        // cascade from this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryOptionPersistenceEntity` (`parent_id` INTEGER NOT NULL, `optionId` TEXT, `optionName` TEXT, `description` TEXT, `freeRoamingDays` INTEGER, `basicTarifficationName` TEXT, `detailUrl` TEXT, `isActive` INTEGER, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `RoamingCountryCategoryPersistenceEntity`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index that backs the option-to-category cascade and lookups.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoamingCountryOptionPersistenceEntity_parent_id` ON `RoamingCountryOptionPersistenceEntity` (`parent_id`)");
        // Badge rows under one option; deleting the option deletes its badges.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryOptionBadgePersistenceEntity` (`parent_id` INTEGER NOT NULL, `title` TEXT, `color` TEXT, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `RoamingCountryOptionPersistenceEntity`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index that backs the badge-to-option cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoamingCountryOptionBadgePersistenceEntity_parent_id` ON `RoamingCountryOptionBadgePersistenceEntity` (`parent_id`)");
        // Caption rows under one option. Params may also point here through parent_caption_id, so
        // deleting a caption removes those params too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryOptionCaptionPersistenceEntity` (`parent_id` INTEGER NOT NULL, `badgeColorCode` TEXT, `badgeDescription` TEXT, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `RoamingCountryOptionPersistenceEntity`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index that backs the caption-to-option cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoamingCountryOptionCaptionPersistenceEntity_parent_id` ON `RoamingCountryOptionCaptionPersistenceEntity` (`parent_id`)");
        // Param rows have three nullable parents: an option, a caption, or a detailed option. NULL
        // keys are not checked, so a param can belong to any subset of them. Deleting any
        // referenced parent removes the param. The third reference names a table created further
        // down, which SQLite allows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryOptionParamPersistenceEntity` (`parent_option_id` INTEGER, `parent_caption_id` INTEGER, `parent_option_detailed_id` INTEGER, `countryId` TEXT, `iconUrl` TEXT, `title` TEXT, `value` TEXT, `unit` TEXT, `unitPeriod` TEXT, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_option_id`) REFERENCES `RoamingCountryOptionPersistenceEntity`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`parent_caption_id`) REFERENCES `RoamingCountryOptionCaptionPersistenceEntity`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`parent_option_detailed_id`) REFERENCES `RoamingOptionDetailedPersistenceEntity`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One index per parent column. Each cascade path needs its own index to avoid scanning
        // this table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoamingCountryOptionParamPersistenceEntity_parent_option_id` ON `RoamingCountryOptionParamPersistenceEntity` (`parent_option_id`)");
        // Index used when a caption is deleted or its params are queried.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoamingCountryOptionParamPersistenceEntity_parent_caption_id` ON `RoamingCountryOptionParamPersistenceEntity` (`parent_caption_id`)");
        // Index used when a detailed option is deleted or its params are queried.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoamingCountryOptionParamPersistenceEntity_parent_option_detailed_id` ON `RoamingCountryOptionParamPersistenceEntity` (`parent_option_detailed_id`)");
        // Info blocks under a detailed country. canClose is NOT NULL INTEGER, so it must always be
        // written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingCountryInfoPersistenceEntity` (`parent_id` INTEGER NOT NULL, `infoType` TEXT, `canClose` INTEGER NOT NULL, `description` TEXT, `caption` TEXT, `captionUrl` TEXT, `inAppUrl` TEXT, `orderNumber` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `RoamingCountryDetailedPersistenceEntity`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index that backs the info-to-country cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoamingCountryInfoPersistenceEntity_parent_id` ON `RoamingCountryInfoPersistenceEntity` (`parent_id`)");
        // Third root table with no foreign keys of its own; params reference it through
        // parent_option_detailed_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoamingOptionDetailedPersistenceEntity` (`optionId` TEXT, `countryId` TEXT, `optionName` TEXT, `description` TEXT, `isActive` INTEGER NOT NULL, `operDate` TEXT, `detailUrl` TEXT, `freeRoamingDays` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Flat table with no foreign keys or indices. Its SQL name, country_list, differs from the
        // entity class name reported at validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country_list` (`countryId` TEXT, `countryName` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Room's bookkeeping table. dropAllTables never drops it, so it survives destructive
        // migrations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the fixed row 42. INSERT OR REPLACE overwrites the stored
        // hash when tables are recreated after a destructive migration, instead of failing on the
        // existing row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b70f00c3af56e9a642c7879d8e9ff479')");
      }

      // Used for destructive migration: drops the twelve data tables so createAllTables can
      // rebuild them, and keeps room_master_table. All stored rows are lost. Each statement uses
      // IF EXISTS, so a partly created schema does not abort the drop.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RoamingPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingBannerPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryDetailedPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryCategoryPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryOptionPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryOptionBadgePersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryOptionCaptionPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryOptionParamPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingCountryInfoPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoamingOptionDetailedPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `country_list`");
        // mCallbacks is null when the builder registered no callbacks. Each registered callback is
        // told about the destructive migration in list order, after the drops, so it sees empty
        // tables gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once after createAllTables on a brand-new database and forwards the event to each
      // registered callback in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the base class field, so base-class operations use this
        // connection.
        mDatabase = _db;
        // SQLite leaves foreign keys off per connection by default. Without this line none of the
        // ON DELETE CASCADE clauses above would fire, and children would outlive their parents. It
        // runs before the callbacks, so they already see enforcement on.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Starts the invalidation tracker on this connection before callbacks run, so observers
        // registered against the tables created in createInvalidationTracker are notified of
        // writes made from the first callback onward.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // User callbacks run last, after foreign keys and invalidation tracking are both
            // active.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; removes the FTS content sync triggers that DBUtil
      // recognises, so that a migration can alter tables freely.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: no work is needed after a migration completes.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each of the twelve tables, in creation order, against an expected TableInfo built
      // here. It returns at the first mismatch with a message naming the table and entity class,
      // so later tables are not checked once one fails. When the result is invalid, Room's open
      // helper rejects the database instead of using it.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 7 equals the number of columns put below. The Column arguments are name,
        // declared type, NOT NULL flag, position in the primary key (0 for none), default value
        // (none here), and origin.
        final HashMap<String, TableInfo.Column> _columnsRoamingPersistenceEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsRoamingPersistenceEntity.put("titleMain", new TableInfo.Column("titleMain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingPersistenceEntity.put("titleAdditional", new TableInfo.Column("titleAdditional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // entity_id is the only column with primary-key position 1, matching the INTEGER PRIMARY
        // KEY AUTOINCREMENT NOT NULL declaration.
        _columnsRoamingPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // msisdn is nullable INTEGER, matching the DDL; marking it NOT NULL here without changing
        // the table would fail validation.
        _columnsRoamingPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // maxAge, revalidate and cachedAt are NOT NULL in every table, so writers must always
        // supply them.
        _columnsRoamingPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The root table has no foreign keys and no indices; empty sets are still needed because
        // equality compares them too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoamingPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoamingPersistenceEntity = new TableInfo("RoamingPersistenceEntity", _columnsRoamingPersistenceEntity, _foreignKeysRoamingPersistenceEntity, _indicesRoamingPersistenceEntity);
        // TableInfo.read reads the actual columns, foreign keys and indices of the named table
        // from the open database. A missing table yields an info that cannot equal the expected
        // one.
        final TableInfo _existingRoamingPersistenceEntity = TableInfo.read(_db, "RoamingPersistenceEntity");
        // Equality covers the table name, columns, foreign keys and indices. For example, if only
        // index_RoamingCountryPersistenceEntity_parent_id were missing from the file, the second
        // check would fail even though every column matches.
        if (!_infoRoamingPersistenceEntity.equals(_existingRoamingPersistenceEntity)) {
          // The message embeds both structures, so a failure shows expected and found side by
          // side.
          return new RoomOpenHelper.ValidationResult(false, "RoamingPersistenceEntity(ru.quararo.roaming.storage.repository.db.entities.main.RoamingPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingPersistenceEntity);
        }
        // Eleven columns, matching the RoamingCountryPersistenceEntity DDL.
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryPersistenceEntity = new HashMap<String, TableInfo.Column>(11);
        // parent_id is NOT NULL, so every country row needs an existing root row.
        _columnsRoamingCountryPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("countryFlag", new TableInfo.Column("countryFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("keyWord", new TableInfo.Column("keyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryPersistenceEntity = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, child
        // columns, and parent columns. These must match the clause written in createAllTables
        // exactly.
        _foreignKeysRoamingCountryPersistenceEntity.add(new TableInfo.ForeignKey("RoamingPersistenceEntity", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesRoamingCountryPersistenceEntity = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns, and sort orders. The index is
        // non-unique, so several countries can share one parent.
        _indicesRoamingCountryPersistenceEntity.add(new TableInfo.Index("index_RoamingCountryPersistenceEntity_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoRoamingCountryPersistenceEntity = new TableInfo("RoamingCountryPersistenceEntity", _columnsRoamingCountryPersistenceEntity, _foreignKeysRoamingCountryPersistenceEntity, _indicesRoamingCountryPersistenceEntity);
        final TableInfo _existingRoamingCountryPersistenceEntity = TableInfo.read(_db, "RoamingCountryPersistenceEntity");
        if (!_infoRoamingCountryPersistenceEntity.equals(_existingRoamingCountryPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryPersistenceEntity(ru.quararo.roaming.storage.repository.db.entities.main.RoamingCountryPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryPersistenceEntity);
        }
        // Eleven columns for banners, including the two optional parent columns.
        final HashMap<String, TableInfo.Column> _columnsRoamingBannerPersistenceEntity = new HashMap<String, TableInfo.Column>(11);
        // notNull is false because a banner need not have a main-screen parent.
        _columnsRoamingBannerPersistenceEntity.put("parent_main_id", new TableInfo.Column("parent_main_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false because a banner need not have a country parent.
        _columnsRoamingBannerPersistenceEntity.put("parent_country_id", new TableInfo.Column("parent_country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("siteUrl", new TableInfo.Column("siteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("inAppUrl", new TableInfo.Column("inAppUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingBannerPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 2 for the two foreign keys; the order they are added in does not matter because
        // both sets are compared as sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingBannerPersistenceEntity = new HashSet<TableInfo.ForeignKey>(2);
        // Cascade from the main roaming root.
        _foreignKeysRoamingBannerPersistenceEntity.add(new TableInfo.ForeignKey("RoamingPersistenceEntity", "CASCADE", "NO ACTION", Arrays.asList("parent_main_id"), Arrays.asList("entity_id")));
        // Cascade from the detailed country root.
        _foreignKeysRoamingBannerPersistenceEntity.add(new TableInfo.ForeignKey("RoamingCountryDetailedPersistenceEntity", "CASCADE", "NO ACTION", Arrays.asList("parent_country_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesRoamingBannerPersistenceEntity = new HashSet<TableInfo.Index>(2);
        // One index per parent column, matching the two CREATE INDEX statements for banners.
        _indicesRoamingBannerPersistenceEntity.add(new TableInfo.Index("index_RoamingBannerPersistenceEntity_parent_main_id", false, Arrays.asList("parent_main_id"), Arrays.asList("ASC")));
        _indicesRoamingBannerPersistenceEntity.add(new TableInfo.Index("index_RoamingBannerPersistenceEntity_parent_country_id", false, Arrays.asList("parent_country_id"), Arrays.asList("ASC")));
        final TableInfo _infoRoamingBannerPersistenceEntity = new TableInfo("RoamingBannerPersistenceEntity", _columnsRoamingBannerPersistenceEntity, _foreignKeysRoamingBannerPersistenceEntity, _indicesRoamingBannerPersistenceEntity);
        final TableInfo _existingRoamingBannerPersistenceEntity = TableInfo.read(_db, "RoamingBannerPersistenceEntity");
        if (!_infoRoamingBannerPersistenceEntity.equals(_existingRoamingBannerPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingBannerPersistenceEntity(ru.quararo.roaming.storage.repository.db.entities.main.RoamingBannerPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingBannerPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingBannerPersistenceEntity);
        }
        // Ten columns; this root table carries no parent column.
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryDetailedPersistenceEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsRoamingCountryDetailedPersistenceEntity.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("countryFlag", new TableInfo.Column("countryFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("countryWallpaper", new TableInfo.Column("countryWallpaper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryDetailedPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices, matching the plain CREATE TABLE for this root.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryDetailedPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoamingCountryDetailedPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoamingCountryDetailedPersistenceEntity = new TableInfo("RoamingCountryDetailedPersistenceEntity", _columnsRoamingCountryDetailedPersistenceEntity, _foreignKeysRoamingCountryDetailedPersistenceEntity, _indicesRoamingCountryDetailedPersistenceEntity);
        final TableInfo _existingRoamingCountryDetailedPersistenceEntity = TableInfo.read(_db, "RoamingCountryDetailedPersistenceEntity");
        if (!_infoRoamingCountryDetailedPersistenceEntity.equals(_existingRoamingCountryDetailedPersistenceEntity)) {
          // The reported entity class sits in the countryDetailed package, unlike the main tables
          // above.
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryDetailedPersistenceEntity(ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryDetailedPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryDetailedPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryDetailedPersistenceEntity);
        }
        // Eleven columns for categories.
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryCategoryPersistenceEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsRoamingCountryCategoryPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isActivated is NOT NULL INTEGER, unlike the nullable isActive on options.
        _columnsRoamingCountryCategoryPersistenceEntity.put("isActivated", new TableInfo.Column("isActivated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is the plain name group; quoting is only needed in SQL text, not here.
        _columnsRoamingCountryCategoryPersistenceEntity.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryCategoryPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryCategoryPersistenceEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Categories cascade from the detailed country root.
        _foreignKeysRoamingCountryCategoryPersistenceEntity.add(new TableInfo.ForeignKey("RoamingCountryDetailedPersistenceEntity", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesRoamingCountryCategoryPersistenceEntity = new HashSet<TableInfo.Index>(1);
        _indicesRoamingCountryCategoryPersistenceEntity.add(new TableInfo.Index("index_RoamingCountryCategoryPersistenceEntity_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoRoamingCountryCategoryPersistenceEntity = new TableInfo("RoamingCountryCategoryPersistenceEntity", _columnsRoamingCountryCategoryPersistenceEntity, _foreignKeysRoamingCountryCategoryPersistenceEntity, _indicesRoamingCountryCategoryPersistenceEntity);
        final TableInfo _existingRoamingCountryCategoryPersistenceEntity = TableInfo.read(_db, "RoamingCountryCategoryPersistenceEntity");
        if (!_infoRoamingCountryCategoryPersistenceEntity.equals(_existingRoamingCountryCategoryPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryCategoryPersistenceEntity(ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryCategoryPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryCategoryPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryCategoryPersistenceEntity);
        }
        // Fourteen columns, the widest schema after params.
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryOptionPersistenceEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsRoamingCountryOptionPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("optionName", new TableInfo.Column("optionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // freeRoamingDays is nullable INTEGER here and in the detailed option table.
        _columnsRoamingCountryOptionPersistenceEntity.put("freeRoamingDays", new TableInfo.Column("freeRoamingDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("basicTarifficationName", new TableInfo.Column("basicTarifficationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("detailUrl", new TableInfo.Column("detailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isActive is nullable on this table; a schema change making it NOT NULL needs a matching
        // DDL change and migration.
        _columnsRoamingCountryOptionPersistenceEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryOptionPersistenceEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Options cascade from their category, so deleting a detailed country removes options two
        // levels down.
        _foreignKeysRoamingCountryOptionPersistenceEntity.add(new TableInfo.ForeignKey("RoamingCountryCategoryPersistenceEntity", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesRoamingCountryOptionPersistenceEntity = new HashSet<TableInfo.Index>(1);
        _indicesRoamingCountryOptionPersistenceEntity.add(new TableInfo.Index("index_RoamingCountryOptionPersistenceEntity_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoRoamingCountryOptionPersistenceEntity = new TableInfo("RoamingCountryOptionPersistenceEntity", _columnsRoamingCountryOptionPersistenceEntity, _foreignKeysRoamingCountryOptionPersistenceEntity, _indicesRoamingCountryOptionPersistenceEntity);
        final TableInfo _existingRoamingCountryOptionPersistenceEntity = TableInfo.read(_db, "RoamingCountryOptionPersistenceEntity");
        if (!_infoRoamingCountryOptionPersistenceEntity.equals(_existingRoamingCountryOptionPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryOptionPersistenceEntity(ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryOptionPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryOptionPersistenceEntity);
        }
        // Nine columns for badges.
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryOptionBadgePersistenceEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionBadgePersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryOptionBadgePersistenceEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Badges cascade from their option.
        _foreignKeysRoamingCountryOptionBadgePersistenceEntity.add(new TableInfo.ForeignKey("RoamingCountryOptionPersistenceEntity", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesRoamingCountryOptionBadgePersistenceEntity = new HashSet<TableInfo.Index>(1);
        _indicesRoamingCountryOptionBadgePersistenceEntity.add(new TableInfo.Index("index_RoamingCountryOptionBadgePersistenceEntity_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoRoamingCountryOptionBadgePersistenceEntity = new TableInfo("RoamingCountryOptionBadgePersistenceEntity", _columnsRoamingCountryOptionBadgePersistenceEntity, _foreignKeysRoamingCountryOptionBadgePersistenceEntity, _indicesRoamingCountryOptionBadgePersistenceEntity);
        final TableInfo _existingRoamingCountryOptionBadgePersistenceEntity = TableInfo.read(_db, "RoamingCountryOptionBadgePersistenceEntity");
        if (!_infoRoamingCountryOptionBadgePersistenceEntity.equals(_existingRoamingCountryOptionBadgePersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryOptionBadgePersistenceEntity(ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionBadgePersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryOptionBadgePersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryOptionBadgePersistenceEntity);
        }
        // Nine columns for captions.
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryOptionCaptionPersistenceEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("badgeColorCode", new TableInfo.Column("badgeColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("badgeDescription", new TableInfo.Column("badgeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionCaptionPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryOptionCaptionPersistenceEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Captions cascade from their option.
        _foreignKeysRoamingCountryOptionCaptionPersistenceEntity.add(new TableInfo.ForeignKey("RoamingCountryOptionPersistenceEntity", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesRoamingCountryOptionCaptionPersistenceEntity = new HashSet<TableInfo.Index>(1);
        _indicesRoamingCountryOptionCaptionPersistenceEntity.add(new TableInfo.Index("index_RoamingCountryOptionCaptionPersistenceEntity_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoRoamingCountryOptionCaptionPersistenceEntity = new TableInfo("RoamingCountryOptionCaptionPersistenceEntity", _columnsRoamingCountryOptionCaptionPersistenceEntity, _foreignKeysRoamingCountryOptionCaptionPersistenceEntity, _indicesRoamingCountryOptionCaptionPersistenceEntity);
        final TableInfo _existingRoamingCountryOptionCaptionPersistenceEntity = TableInfo.read(_db, "RoamingCountryOptionCaptionPersistenceEntity");
        if (!_infoRoamingCountryOptionCaptionPersistenceEntity.equals(_existingRoamingCountryOptionCaptionPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryOptionCaptionPersistenceEntity(ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionCaptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryOptionCaptionPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryOptionCaptionPersistenceEntity);
        }
        // Fifteen columns: three optional parents plus param data and bookkeeping.
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryOptionParamPersistenceEntity = new HashMap<String, TableInfo.Column>(15);
        // All three parent columns are nullable, matching the DDL, so a param needs no particular
        // parent.
        _columnsRoamingCountryOptionParamPersistenceEntity.put("parent_option_id", new TableInfo.Column("parent_option_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("parent_caption_id", new TableInfo.Column("parent_caption_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("parent_option_detailed_id", new TableInfo.Column("parent_option_detailed_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("unitPeriod", new TableInfo.Column("unitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryOptionParamPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 3, one entry per parent table. All three must be present in the file for the
        // check to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryOptionParamPersistenceEntity = new HashSet<TableInfo.ForeignKey>(3);
        // Cascade from option rows.
        _foreignKeysRoamingCountryOptionParamPersistenceEntity.add(new TableInfo.ForeignKey("RoamingCountryOptionPersistenceEntity", "CASCADE", "NO ACTION", Arrays.asList("parent_option_id"), Arrays.asList("entity_id")));
        // Cascade from caption rows, which themselves cascade from options.
        _foreignKeysRoamingCountryOptionParamPersistenceEntity.add(new TableInfo.ForeignKey("RoamingCountryOptionCaptionPersistenceEntity", "CASCADE", "NO ACTION", Arrays.asList("parent_caption_id"), Arrays.asList("entity_id")));
        // Cascade from detailed option rows.
        _foreignKeysRoamingCountryOptionParamPersistenceEntity.add(new TableInfo.ForeignKey("RoamingOptionDetailedPersistenceEntity", "CASCADE", "NO ACTION", Arrays.asList("parent_option_detailed_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesRoamingCountryOptionParamPersistenceEntity = new HashSet<TableInfo.Index>(3);
        // The three index entries below match the three CREATE INDEX statements for params.
        _indicesRoamingCountryOptionParamPersistenceEntity.add(new TableInfo.Index("index_RoamingCountryOptionParamPersistenceEntity_parent_option_id", false, Arrays.asList("parent_option_id"), Arrays.asList("ASC")));
        _indicesRoamingCountryOptionParamPersistenceEntity.add(new TableInfo.Index("index_RoamingCountryOptionParamPersistenceEntity_parent_caption_id", false, Arrays.asList("parent_caption_id"), Arrays.asList("ASC")));
        _indicesRoamingCountryOptionParamPersistenceEntity.add(new TableInfo.Index("index_RoamingCountryOptionParamPersistenceEntity_parent_option_detailed_id", false, Arrays.asList("parent_option_detailed_id"), Arrays.asList("ASC")));
        final TableInfo _infoRoamingCountryOptionParamPersistenceEntity = new TableInfo("RoamingCountryOptionParamPersistenceEntity", _columnsRoamingCountryOptionParamPersistenceEntity, _foreignKeysRoamingCountryOptionParamPersistenceEntity, _indicesRoamingCountryOptionParamPersistenceEntity);
        final TableInfo _existingRoamingCountryOptionParamPersistenceEntity = TableInfo.read(_db, "RoamingCountryOptionParamPersistenceEntity");
        if (!_infoRoamingCountryOptionParamPersistenceEntity.equals(_existingRoamingCountryOptionParamPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryOptionParamPersistenceEntity(ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionParamPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryOptionParamPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryOptionParamPersistenceEntity);
        }
        // Thirteen columns for info blocks.
        final HashMap<String, TableInfo.Column> _columnsRoamingCountryInfoPersistenceEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsRoamingCountryInfoPersistenceEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("infoType", new TableInfo.Column("infoType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // canClose is NOT NULL, so the stored value must always be present.
        _columnsRoamingCountryInfoPersistenceEntity.put("canClose", new TableInfo.Column("canClose", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("captionUrl", new TableInfo.Column("captionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("inAppUrl", new TableInfo.Column("inAppUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingCountryInfoPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingCountryInfoPersistenceEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Info blocks cascade from the detailed country root.
        _foreignKeysRoamingCountryInfoPersistenceEntity.add(new TableInfo.ForeignKey("RoamingCountryDetailedPersistenceEntity", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesRoamingCountryInfoPersistenceEntity = new HashSet<TableInfo.Index>(1);
        _indicesRoamingCountryInfoPersistenceEntity.add(new TableInfo.Index("index_RoamingCountryInfoPersistenceEntity_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoRoamingCountryInfoPersistenceEntity = new TableInfo("RoamingCountryInfoPersistenceEntity", _columnsRoamingCountryInfoPersistenceEntity, _foreignKeysRoamingCountryInfoPersistenceEntity, _indicesRoamingCountryInfoPersistenceEntity);
        final TableInfo _existingRoamingCountryInfoPersistenceEntity = TableInfo.read(_db, "RoamingCountryInfoPersistenceEntity");
        if (!_infoRoamingCountryInfoPersistenceEntity.equals(_existingRoamingCountryInfoPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingCountryInfoPersistenceEntity(ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryInfoPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingCountryInfoPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingCountryInfoPersistenceEntity);
        }
        // Thirteen columns; this root has no parent column.
        final HashMap<String, TableInfo.Column> _columnsRoamingOptionDetailedPersistenceEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsRoamingOptionDetailedPersistenceEntity.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("optionName", new TableInfo.Column("optionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isActive is NOT NULL here, unlike the nullable column of the same name on option rows.
        _columnsRoamingOptionDetailedPersistenceEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("operDate", new TableInfo.Column("operDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("detailUrl", new TableInfo.Column("detailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("freeRoamingDays", new TableInfo.Column("freeRoamingDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoamingOptionDetailedPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices, although params reference this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoamingOptionDetailedPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoamingOptionDetailedPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoamingOptionDetailedPersistenceEntity = new TableInfo("RoamingOptionDetailedPersistenceEntity", _columnsRoamingOptionDetailedPersistenceEntity, _foreignKeysRoamingOptionDetailedPersistenceEntity, _indicesRoamingOptionDetailedPersistenceEntity);
        final TableInfo _existingRoamingOptionDetailedPersistenceEntity = TableInfo.read(_db, "RoamingOptionDetailedPersistenceEntity");
        if (!_infoRoamingOptionDetailedPersistenceEntity.equals(_existingRoamingOptionDetailedPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoamingOptionDetailedPersistenceEntity(ru.quararo.roaming.storage.repository.db.entities.optionDetailed.RoamingOptionDetailedPersistenceEntity).\n"
                  + " Expected:\n" + _infoRoamingOptionDetailedPersistenceEntity + "\n"
                  + " Found:\n" + _existingRoamingOptionDetailedPersistenceEntity);
        }
        // The map and info use the SQL name country_list, because TableInfo.read looks tables up
        // by their SQL name.
        final HashMap<String, TableInfo.Column> _columnsCountryList = new HashMap<String, TableInfo.Column>(7);
        _columnsCountryList.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryList.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryList.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryList.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryList.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryList.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryList.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryList = new HashSet<TableInfo.Index>(0);
        // The expected info uses the table name exactly as created.
        final TableInfo _infoCountryList = new TableInfo("country_list", _columnsCountryList, _foreignKeysCountryList, _indicesCountryList);
        final TableInfo _existingCountryList = TableInfo.read(_db, "country_list");
        if (!_infoCountryList.equals(_existingCountryList)) {
          // The message pairs the SQL name with the entity class
          // RoamingCountryShortPersistenceEntity, whose name differs from the table's.
          return new RoomOpenHelper.ValidationResult(false, "country_list(ru.quararo.roaming.storage.repository.db.entities.main.RoamingCountryShortPersistenceEntity).\n"
                  + " Expected:\n" + _infoCountryList + "\n"
                  + " Found:\n" + _existingCountryList);
        }
        // Reached only when all twelve tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b70f00c3af56e9a642c7879d8e9ff479", "a3e6408cdbf44d5fa3ef1b05fdcba38b");
    // Builds the open-helper configuration from the Room configuration's context and database
    // name, with the RoomOpenHelper above as callback, so create, upgrade and open events reach
    // the delegate methods.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the Room configuration, so the SQLite implementation is
    // chosen by whoever built that configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that watches writes to the twelve tables and notifies observers, such as
  // observable DAO queries. The connection is attached later, in onOpen.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists all twelve tables. A table created above but missing here would never notify its
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RoamingPersistenceEntity","RoamingCountryPersistenceEntity","RoamingBannerPersistenceEntity","RoamingCountryDetailedPersistenceEntity","RoamingCountryCategoryPersistenceEntity","RoamingCountryOptionPersistenceEntity","RoamingCountryOptionBadgePersistenceEntity","RoamingCountryOptionCaptionPersistenceEntity","RoamingCountryOptionParamPersistenceEntity","RoamingCountryInfoPersistenceEntity","RoamingOptionDetailedPersistenceEntity","country_list");
  }

  // Deletes every row from all twelve tables and keeps the schema and room_master_table intact, so
  // the database reopens without migration.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries; the deletes and VACUUM below can take time.
    super.assertNotMainThread();
    // Opens the connection if needed; onOpen therefore runs first and turns foreign keys on.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and later, foreign-key checks are deferred inside the transaction. On older
    // releases enforcement is switched off around it instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // A single transaction makes the wipe all-or-nothing: if any DELETE throws, none of the
      // tables is emptied.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers constraint checks to commit. Tables are cleared parent-first, for example the
        // root table before its country children, and by commit every table is empty, so no
        // violation remains.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deletes run in creation order. With cascades active, deleting parents first also removes
      // many child rows before their own DELETE runs.
      _db.execSQL("DELETE FROM `RoamingPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingBannerPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryDetailedPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryCategoryPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryOptionPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryOptionBadgePersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryOptionCaptionPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryOptionParamPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingCountryInfoPersistenceEntity`");
      _db.execSQL("DELETE FROM `RoamingOptionDetailedPersistenceEntity`");
      _db.execSQL("DELETE FROM `country_list`");
      // Marks success only after all twelve deletes. If any throws, the flag stays unset and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back, even when a delete failed.
      super.endTransaction();
      // Turns enforcement back on for old releases; skipping this would leave cascades disabled on
      // this connection afterwards.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full write-ahead-log checkpoint so the deleted pages reach the main file. The
      // returned cursor is closed at once to release it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one. Otherwise it rebuilds the file and releases space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room checks this
  // map against the converters supplied to the builder. Four DAOs are listed, one per accessor
  // below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoamingDao.class, RoamingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoamingCountryDetailedDao.class, RoamingCountryDetailedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoamingOptionDetailedDao.class, RoamingOptionDetailedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoamingCountryDao.class, RoamingCountryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed; an empty mutable set is returned.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so upgrades rely on migrations supplied elsewhere or on the
  // destructive path through dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array yields a fixed-size empty list; callers cannot add to it.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO without locking once it
  // exists. On first use the lock on this database object is taken and the field is checked again,
  // so two threads racing here still produce one instance.
  @Override
  public RoamingDao roamingDao() {
    if (_roamingDao != null) {
      return _roamingDao;
    } else {
      synchronized(this) {
        // Second check under the lock: a thread that waited may find the DAO already created by
        // the one that held the lock.
        if(_roamingDao == null) {
          _roamingDao = new RoamingDao_Impl(this);
        }
        return _roamingDao;
      }
    }
  }

  // Same double-checked pattern. The lock is the same database object as in the other accessors,
  // so first-time creation of different DAOs is serialised.
  @Override
  public RoamingOptionDetailedDao roamingOptionDetailedDao() {
    if (_roamingOptionDetailedDao != null) {
      return _roamingOptionDetailedDao;
    } else {
      synchronized(this) {
        if(_roamingOptionDetailedDao == null) {
          _roamingOptionDetailedDao = new RoamingOptionDetailedDao_Impl(this);
        }
        return _roamingOptionDetailedDao;
      }
    }
  }

  // Same double-checked pattern. After first creation every caller receives the same
  // RoamingCountryDao_Impl bound to this database.
  @Override
  public RoamingCountryDao roamingCountryDao() {
    if (_roamingCountryDao != null) {
      return _roamingCountryDao;
    } else {
      synchronized(this) {
        if(_roamingCountryDao == null) {
          _roamingCountryDao = new RoamingCountryDao_Impl(this);
        }
        return _roamingCountryDao;
      }
    }
  }

  // Same double-checked pattern. After first creation every caller receives the same
  // RoamingCountryDetailedDao_Impl bound to this database.
  @Override
  public RoamingCountryDetailedDao roamingCountryDetailedDao() {
    if (_roamingCountryDetailedDao != null) {
      return _roamingCountryDetailedDao;
    } else {
      synchronized(this) {
        if(_roamingCountryDetailedDao == null) {
          _roamingCountryDetailedDao = new RoamingCountryDetailedDao_Impl(this);
        }
        return _roamingCountryDetailedDao;
      }
    }
  }
}
