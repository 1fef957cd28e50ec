/*
 * Defines a SQLite cache of twelve tables and runs its whole lifecycle: creating and dropping the
 * tables, checking on open that the file matches the expected layout, wiping all rows, and handing
 * out the data-access objects. The open helper built in createOpenHelper receives a delegate whose
 * callbacks run when the file is opened: createAllTables on a fresh file, onValidateSchema to
 * compare each table with its expected columns, foreign keys and indices, and onOpen to turn on
 * foreign keys and start change tracking. Child tables point at a parent's entity_id through
 * parent_id with ON DELETE CASCADE, forming three trees (services_available, services_current,
 * services_category_content), plus the standalone services_current_amount. The four data-access
 * objects are created lazily under a lock on this instance, and each is passed this database.
 */
package ru.quararo.services.storage.repository.db;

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

import ru.quararo.services.storage.repository.db.dao.ServicesAvailableDao;
import ru.quararo.services.storage.repository.db.dao.ServicesAvailableDao_Impl;
import ru.quararo.services.storage.repository.db.dao.ServicesCategoryDao;
import ru.quararo.services.storage.repository.db.dao.ServicesCategoryDao_Impl;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentAmountDao;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentAmountDao_Impl;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentDao;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentDao_Impl;

/**
 * The database class itself: it extends ServicesDataBase, holds one lazily created instance of
 * each data-access object, and supplies the schema, open callbacks and change tracker that the
 * base class asks for.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicesDataBase_Impl extends ServicesDataBase {
  // Stays null until servicesAvailableDao() first runs, and is then reused. It is volatile so the
  // unlocked read in the accessor sees a fully constructed object published by another thread.
  private volatile ServicesAvailableDao _servicesAvailableDao;

  // Cached category data-access object, filled on the first servicesCategoryDao() call under the
  // lock on this. Being volatile lets later calls return it without taking the lock.
  private volatile ServicesCategoryDao _servicesCategoryDao;

  // Cached current-amount data-access object, null until servicesCurrentAmountDao() creates it.
  // Volatile for the same unlocked fast-path read used by every accessor here.
  private volatile ServicesCurrentAmountDao _servicesCurrentAmountDao;

  // Cached current-services data-access object, built once by servicesCurrentDao(). Like the other
  // three fields it is written only inside the synchronized block and read without the lock
  // afterwards.
  private volatile ServicesCurrentDao _servicesCurrentDao;

  // Deletes every row from all twelve tables in one transaction, then compacts the file.
  // Foreign-key checks are relaxed for the duration so the deletes can run in any order, and the
  // file is checkpointed and vacuumed once the transaction has ended.
  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread, because a wipe of twelve tables followed by VACUUM can
    // block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is only used from Lollipop on. Older releases take the other branch and
    // switch foreign keys off entirely, which has the same effect for this wipe.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Every delete below belongs to this single transaction. A failure part-way leaves the
      // tables as they were instead of half-empty.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Parents are deleted before their children. With cascades active, deleting
      // services_available already removes its promo-offer and category rows, and the later
      // deletes on those child tables then find nothing left. The list must name every table from
      // createAllTables, or rows in a table left out would survive the wipe.
      _db.execSQL("DELETE FROM `services_available`");
      _db.execSQL("DELETE FROM `services_promo_offer`");
      _db.execSQL("DELETE FROM `services_category`");
      _db.execSQL("DELETE FROM `services_current`");
      _db.execSQL("DELETE FROM `service_current`");
      _db.execSQL("DELETE FROM `service_current_important`");
      // services_current_amount has no parent or children, so its position in this sequence does
      // not matter.
      _db.execSQL("DELETE FROM `services_current_amount`");
      // Root of the category-content tree. Its cascade reaches services_subcategory and
      // services_offers_subcategory, and through them the two item tables deleted last.
      _db.execSQL("DELETE FROM `services_category_content`");
      _db.execSQL("DELETE FROM `services_subcategory`");
      _db.execSQL("DELETE FROM `services_offers_subcategory`");
      _db.execSQL("DELETE FROM `services_subcategory_item`");
      _db.execSQL("DELETE FROM `services_offers_subcategory_item`");
      // Marks the transaction for commit. Without this call, endTransaction would roll back all
      // twelve deletes.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Restores enforcement that was switched off before the transaction, so the connection does
      // not stay open with foreign keys disabled on older releases.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log back into the main file. The returned cursor
      // carries no needed data, so it is closed at once to release it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller had an outer transaction open, the
      // endTransaction above only ended the inner level, so compaction is skipped in that case.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the pages freed by the deletes, so a wipe also shrinks
        // the database on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that tells observers which tables changed. The two maps are empty because
  // no table here is linked to shadow tables and no view is defined.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the tables to watch. A table missing here would still be writable, but queries
    // observing it would not be refreshed after changes. The list has to match the names used in
    // createAllTables exactly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "services_available","services_promo_offer","services_category","services_current","service_current","service_current_important","services_current_amount","services_category_content","services_subcategory","services_offers_subcategory","services_subcategory_item","services_offers_subcategory_item");
  }

  // Wraps the schema callbacks in a RoomOpenHelper and asks the configured factory for the SQLite
  // helper. The callbacks only run when a connection is first obtained, not when this method
  // returns.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 1. The two strings after it are the identity hash
    // and a legacy hash. When the file is opened, the hash stored in room_master_table is checked
    // against them, so a schema change must also change the expected hash or opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Root table of the available-services tree. Every table repeats the same trailing
        // columns: entity_id as an autoincrement key, a nullable msisdn, and non-null maxAge,
        // revalidate and cachedAt integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services_available` (`hasStub` INTEGER NOT NULL, `stubTitle` TEXT, `stubSubtitle` TEXT, `stubButtonText` TEXT, `stubButtonLink` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Child of services_available. Deleting a services_available row removes its promo offers
        // through ON DELETE CASCADE. Updates to the parent key take no action.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services_promo_offer` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `promoOfferId` TEXT, `promoOfferName` TEXT, `imageUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `services_available`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes parent_id so cascades and lookups by parent do not scan the whole child table.
        // This index name is also what onValidateSchema expects.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_services_promo_offer_parent_id` ON `services_promo_offer` (`parent_id`)");
        // Second child of services_available, holding categories with an optional count and two
        // background colour strings. It cascades on parent delete just like the promo-offer table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services_category` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `categoryId` TEXT, `categoryType` TEXT, `categoryName` TEXT, `categoryDescription` TEXT, `categoryImageUrl` TEXT, `count` INTEGER, `firstBackgroundColor` TEXT, `secondBackgroundColor` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `services_available`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_services_category_parent_id` ON `services_category` (`parent_id`)");
        // Root of the current-services tree. It holds only the shared key and cache columns, and
        // its rows serve as parents for service_current.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services_current` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Child of services_current. isFree and blocked are stored as non-null integers, and
        // labels is stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_current` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `imagePreviewUrl` TEXT, `serviceId` TEXT, `serviceName` TEXT, `partnerLogoUrl` TEXT, `previewDescription` TEXT, `labels` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `services_current`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_service_current_parent_id` ON `service_current` (`parent_id`)");
        // Grandchild in the current-services tree, pointing at service_current rather than
        // services_current. Deleting a services_current row therefore cascades two levels down
        // through service_current.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_current_important` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `imageUrl` TEXT, `title` TEXT, `subtitle` TEXT, `contentColorCode` TEXT, `backgroundColorCode` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `service_current`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_service_current_important_parent_id` ON `service_current_important` (`parent_id`)");
        // Stands alone with no foreign keys in or out, holding a nullable count next to the shared
        // cache columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services_current_amount` (`count` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Root of the category-content tree. Two child tables, services_subcategory and
        // services_offers_subcategory, both point their parent_id at this table's entity_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services_category_content` (`categoryId` TEXT, `categoryType` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // First child of services_category_content. A deleted content row removes its
        // subcategories, and through them their items.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services_subcategory` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `subcategoryName` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `services_category_content`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_services_subcategory_parent_id` ON `services_subcategory` (`parent_id`)");
        // Second child of services_category_content, sitting beside services_subcategory. It adds
        // an id and an icon URL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services_offers_subcategory` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `subcategoryId` TEXT, `subcategoryName` TEXT, `subcategoryIconUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `services_category_content`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_services_offers_subcategory_parent_id` ON `services_offers_subcategory` (`parent_id`)");
        // Child of services_subcategory. hasImportantInfo is a non-null integer flag, while the
        // four importantInfo text columns that follow it may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services_subcategory_item` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `optionId` TEXT, `optionName` TEXT, `shortDescription` TEXT, `previewImageUrl` TEXT, `hasImportantInfo` INTEGER NOT NULL, `importantInfoTitle` TEXT, `importantInfoIconUrl` TEXT, `importantInfoContentColor` TEXT, `importantInfoBgColor` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `services_subcategory`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_services_subcategory_item_parent_id` ON `services_subcategory_item` (`parent_id`)");
        // Child of services_offers_subcategory. It has the same important-info columns as
        // services_subcategory_item, plus a nullable remainingTime integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services_offers_subcategory_item` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `offerId` TEXT, `offerName` TEXT, `shortDescription` TEXT, `previewImageUrl` TEXT, `remainingTime` INTEGER, `hasImportantInfo` INTEGER NOT NULL, `importantInfoTitle` TEXT, `importantInfoIconUrl` TEXT, `importantInfoContentColor` TEXT, `importantInfoBgColor` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `services_offers_subcategory`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_services_offers_subcategory_item_parent_id` ON `services_offers_subcategory_item` (`parent_id`)");
        // Bookkeeping table that holds the schema identity hash checked by the open helper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row. The hash written here must be the
        // same string passed to RoomOpenHelper below, otherwise the next open reports a schema
        // mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '606ef06bd99463de239770b8f034c93e')");
      }

      // Drops all twelve tables and then notifies registered callbacks that a destructive
      // migration happened, so they can react to the data loss.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE IF EXISTS lets this run against a file where some tables were never created.
        // The list must cover every table in createAllTables, or a leftover table could clash with
        // the recreated schema.
        _db.execSQL("DROP TABLE IF EXISTS `services_available`");
        _db.execSQL("DROP TABLE IF EXISTS `services_promo_offer`");
        _db.execSQL("DROP TABLE IF EXISTS `services_category`");
        _db.execSQL("DROP TABLE IF EXISTS `services_current`");
        _db.execSQL("DROP TABLE IF EXISTS `service_current`");
        _db.execSQL("DROP TABLE IF EXISTS `service_current_important`");
        _db.execSQL("DROP TABLE IF EXISTS `services_current_amount`");
        _db.execSQL("DROP TABLE IF EXISTS `services_category_content`");
        _db.execSQL("DROP TABLE IF EXISTS `services_subcategory`");
        _db.execSQL("DROP TABLE IF EXISTS `services_offers_subcategory`");
        _db.execSQL("DROP TABLE IF EXISTS `services_subcategory_item`");
        _db.execSQL("DROP TABLE IF EXISTS `services_offers_subcategory_item`");
        // mCallbacks is checked for null before the loop, and the size is read once before
        // iterating.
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
        // Stores the open connection in the base class field so later base-class operations use
        // this connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change-tracking machinery on this connection. The InvalidationTracker built
        // in createInvalidationTracker depends on this before it can report table changes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity, 10, equals the number of columns put into it. Each TableInfo.Column
        // takes the name, the declared type, whether it is NOT NULL, its position in the primary
        // key (0 when not part of the key), a default value (none here) and where the definition
        // came from.
        final HashMap<String, TableInfo.Column> _columnsServicesAvailable = new HashMap<String, TableInfo.Column>(10);
        // hasStub is NOT NULL in the CREATE statement, hence true here. The nullable TEXT stub
        // columns that follow pass false.
        _columnsServicesAvailable.put("hasStub", new TableInfo.Column("hasStub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesAvailable.put("stubTitle", new TableInfo.Column("stubTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesAvailable.put("stubSubtitle", new TableInfo.Column("stubSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesAvailable.put("stubButtonText", new TableInfo.Column("stubButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesAvailable.put("stubButtonLink", new TableInfo.Column("stubButtonLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // entity_id passes primary-key position 1, as the only key column. Every other column
        // passes 0.
        _columnsServicesAvailable.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesAvailable.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesAvailable.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesAvailable.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesAvailable.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // services_available is a root table, so it has no foreign keys and its index set stays
        // empty. An extra index or key on disk would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesAvailable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicesAvailable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesAvailable = new TableInfo("services_available", _columnsServicesAvailable, _foreignKeysServicesAvailable, _indicesServicesAvailable);
        // Reads the table's actual columns, foreign keys and indices from the open file. For a
        // missing table the result carries no columns and cannot equal the expected value.
        final TableInfo _existingServicesAvailable = TableInfo.read(_db, "services_available");
        // TableInfo equality compares the table name, columns, foreign keys and indices, so a
        // changed type, nullability, cascade rule or index name in the file all count as
        // mismatches.
        if (!_infoServicesAvailable.equals(_existingServicesAvailable)) {
          // The message names the table and the entity class it maps to, then prints both layouts.
          // The open helper rejects the file with this text, which points a maintainer at the
          // class whose fields changed.
          return new RoomOpenHelper.ValidationResult(false, "services_available(ru.quararo.services.storage.repository.db.entities.available.ServicesAvailablePersistenceEntity).\n"
                  + " Expected:\n" + _infoServicesAvailable + "\n"
                  + " Found:\n" + _existingServicesAvailable);
        }
        // Expected layout of services_promo_offer: 10 columns, one foreign key and one index.
        final HashMap<String, TableInfo.Column> _columnsServicesPromoOffer = new HashMap<String, TableInfo.Column>(10);
        _columnsServicesPromoOffer.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesPromoOffer.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesPromoOffer.put("promoOfferId", new TableInfo.Column("promoOfferId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesPromoOffer.put("promoOfferName", new TableInfo.Column("promoOfferName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesPromoOffer.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesPromoOffer.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesPromoOffer.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesPromoOffer.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesPromoOffer.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesPromoOffer.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesPromoOffer = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, the delete action, the update action, the child
        // columns and the parent columns. CASCADE and NO ACTION must match ON DELETE CASCADE and
        // ON UPDATE NO ACTION in the CREATE statement.
        _foreignKeysServicesPromoOffer.add(new TableInfo.ForeignKey("services_available", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesServicesPromoOffer = new HashSet<TableInfo.Index>(1);
        // Describes the non-unique ascending index on parent_id. The name has to equal the one in
        // the CREATE INDEX statement, or the index read from disk will not match.
        _indicesServicesPromoOffer.add(new TableInfo.Index("index_services_promo_offer_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoServicesPromoOffer = new TableInfo("services_promo_offer", _columnsServicesPromoOffer, _foreignKeysServicesPromoOffer, _indicesServicesPromoOffer);
        final TableInfo _existingServicesPromoOffer = TableInfo.read(_db, "services_promo_offer");
        if (!_infoServicesPromoOffer.equals(_existingServicesPromoOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "services_promo_offer(ru.quararo.services.storage.repository.db.entities.available.ServicesPromoOfferPersistenceEntity).\n"
                  + " Expected:\n" + _infoServicesPromoOffer + "\n"
                  + " Found:\n" + _existingServicesPromoOffer);
        }
        // services_category: 15 columns. count is the only nullable integer besides msisdn.
        final HashMap<String, TableInfo.Column> _columnsServicesCategory = new HashMap<String, TableInfo.Column>(15);
        _columnsServicesCategory.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategory.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategory.put("categoryType", new TableInfo.Column("categoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategory.put("categoryDescription", new TableInfo.Column("categoryDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategory.put("categoryImageUrl", new TableInfo.Column("categoryImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategory.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategory.put("firstBackgroundColor", new TableInfo.Column("firstBackgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategory.put("secondBackgroundColor", new TableInfo.Column("secondBackgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategory.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategory.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategory.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategory.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategory.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same cascading foreign key to services_available as the promo-offer table, so both
        // children disappear with their parent.
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesCategory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysServicesCategory.add(new TableInfo.ForeignKey("services_available", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesServicesCategory = new HashSet<TableInfo.Index>(1);
        // Expects the index created with the name index_services_category_parent_id on parent_id.
        _indicesServicesCategory.add(new TableInfo.Index("index_services_category_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoServicesCategory = new TableInfo("services_category", _columnsServicesCategory, _foreignKeysServicesCategory, _indicesServicesCategory);
        final TableInfo _existingServicesCategory = TableInfo.read(_db, "services_category");
        if (!_infoServicesCategory.equals(_existingServicesCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "services_category(ru.quararo.services.storage.repository.db.entities.available.ServicesCategoryPersistenceEntity).\n"
                  + " Expected:\n" + _infoServicesCategory + "\n"
                  + " Found:\n" + _existingServicesCategory);
        }
        // services_current carries only the five shared columns. Its empty foreign-key and index
        // sets mirror its role as a tree root.
        final HashMap<String, TableInfo.Column> _columnsServicesCurrent = new HashMap<String, TableInfo.Column>(5);
        _columnsServicesCurrent.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCurrent.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCurrent.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCurrent.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCurrent.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesCurrent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicesCurrent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesCurrent = new TableInfo("services_current", _columnsServicesCurrent, _foreignKeysServicesCurrent, _indicesServicesCurrent);
        final TableInfo _existingServicesCurrent = TableInfo.read(_db, "services_current");
        if (!_infoServicesCurrent.equals(_existingServicesCurrent)) {
          return new RoomOpenHelper.ValidationResult(false, "services_current(ru.quararo.services.storage.repository.db.entities.current.ServicesCurrentPersistenceEntity).\n"
                  + " Expected:\n" + _infoServicesCurrent + "\n"
                  + " Found:\n" + _existingServicesCurrent);
        }
        // service_current: 15 columns. The flags isFree and blocked are checked as NOT NULL
        // integers.
        final HashMap<String, TableInfo.Column> _columnsServiceCurrent = new HashMap<String, TableInfo.Column>(15);
        _columnsServiceCurrent.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrent.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrent.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrent.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrent.put("imagePreviewUrl", new TableInfo.Column("imagePreviewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrent.put("serviceId", new TableInfo.Column("serviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrent.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrent.put("partnerLogoUrl", new TableInfo.Column("partnerLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrent.put("previewDescription", new TableInfo.Column("previewDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrent.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrent.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrent.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrent.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrent.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrent.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceCurrent = new HashSet<TableInfo.ForeignKey>(1);
        // Points at services_current, the root of this tree, with cascade on delete.
        _foreignKeysServiceCurrent.add(new TableInfo.ForeignKey("services_current", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesServiceCurrent = new HashSet<TableInfo.Index>(1);
        _indicesServiceCurrent.add(new TableInfo.Index("index_service_current_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoServiceCurrent = new TableInfo("service_current", _columnsServiceCurrent, _foreignKeysServiceCurrent, _indicesServiceCurrent);
        final TableInfo _existingServiceCurrent = TableInfo.read(_db, "service_current");
        if (!_infoServiceCurrent.equals(_existingServiceCurrent)) {
          return new RoomOpenHelper.ValidationResult(false, "service_current(ru.quararo.services.storage.repository.db.entities.current.ServiceCurrentPersistenceEntity).\n"
                  + " Expected:\n" + _infoServiceCurrent + "\n"
                  + " Found:\n" + _existingServiceCurrent);
        }
        // service_current_important: 12 columns. Its foreign key below targets service_current,
        // one level under the root.
        final HashMap<String, TableInfo.Column> _columnsServiceCurrentImportant = new HashMap<String, TableInfo.Column>(12);
        _columnsServiceCurrentImportant.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrentImportant.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrentImportant.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrentImportant.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrentImportant.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrentImportant.put("contentColorCode", new TableInfo.Column("contentColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrentImportant.put("backgroundColorCode", new TableInfo.Column("backgroundColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrentImportant.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrentImportant.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrentImportant.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrentImportant.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCurrentImportant.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceCurrentImportant = new HashSet<TableInfo.ForeignKey>(1);
        // Linking to service_current rather than to the root means a deleted service_current row
        // removes only its own important entries.
        _foreignKeysServiceCurrentImportant.add(new TableInfo.ForeignKey("service_current", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesServiceCurrentImportant = new HashSet<TableInfo.Index>(1);
        _indicesServiceCurrentImportant.add(new TableInfo.Index("index_service_current_important_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoServiceCurrentImportant = new TableInfo("service_current_important", _columnsServiceCurrentImportant, _foreignKeysServiceCurrentImportant, _indicesServiceCurrentImportant);
        final TableInfo _existingServiceCurrentImportant = TableInfo.read(_db, "service_current_important");
        if (!_infoServiceCurrentImportant.equals(_existingServiceCurrentImportant)) {
          return new RoomOpenHelper.ValidationResult(false, "service_current_important(ru.quararo.services.storage.repository.db.entities.current.ServiceCurrentImportantPersistenceEntity).\n"
                  + " Expected:\n" + _infoServiceCurrentImportant + "\n"
                  + " Found:\n" + _existingServiceCurrentImportant);
        }
        // services_current_amount: 6 columns. It has no foreign keys or indices, matching its
        // standalone CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsServicesCurrentAmount = new HashMap<String, TableInfo.Column>(6);
        _columnsServicesCurrentAmount.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCurrentAmount.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCurrentAmount.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCurrentAmount.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCurrentAmount.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCurrentAmount.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesCurrentAmount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicesCurrentAmount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesCurrentAmount = new TableInfo("services_current_amount", _columnsServicesCurrentAmount, _foreignKeysServicesCurrentAmount, _indicesServicesCurrentAmount);
        final TableInfo _existingServicesCurrentAmount = TableInfo.read(_db, "services_current_amount");
        if (!_infoServicesCurrentAmount.equals(_existingServicesCurrentAmount)) {
          return new RoomOpenHelper.ValidationResult(false, "services_current_amount(ru.quararo.services.storage.repository.db.entities.currentAmount.ServicesCurrentAmountPersistenceEntity).\n"
                  + " Expected:\n" + _infoServicesCurrentAmount + "\n"
                  + " Found:\n" + _existingServicesCurrentAmount);
        }
        // services_category_content: 7 columns. It is a root, so its key and index sets are empty,
        // while two child tables reference it.
        final HashMap<String, TableInfo.Column> _columnsServicesCategoryContent = new HashMap<String, TableInfo.Column>(7);
        _columnsServicesCategoryContent.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategoryContent.put("categoryType", new TableInfo.Column("categoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategoryContent.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategoryContent.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategoryContent.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategoryContent.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesCategoryContent.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesCategoryContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicesCategoryContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesCategoryContent = new TableInfo("services_category_content", _columnsServicesCategoryContent, _foreignKeysServicesCategoryContent, _indicesServicesCategoryContent);
        final TableInfo _existingServicesCategoryContent = TableInfo.read(_db, "services_category_content");
        if (!_infoServicesCategoryContent.equals(_existingServicesCategoryContent)) {
          return new RoomOpenHelper.ValidationResult(false, "services_category_content(ru.quararo.services.storage.repository.db.entities.category.ServicesCategoryContentPersistenceEntity).\n"
                  + " Expected:\n" + _infoServicesCategoryContent + "\n"
                  + " Found:\n" + _existingServicesCategoryContent);
        }
        // services_subcategory: 8 columns, the smallest child table, with only subcategoryName
        // beyond the parent link and order.
        final HashMap<String, TableInfo.Column> _columnsServicesSubcategory = new HashMap<String, TableInfo.Column>(8);
        _columnsServicesSubcategory.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategory.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategory.put("subcategoryName", new TableInfo.Column("subcategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategory.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategory.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategory.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategory.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategory.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesSubcategory = new HashSet<TableInfo.ForeignKey>(1);
        // References services_category_content with cascade. services_offers_subcategory below
        // declares the same target.
        _foreignKeysServicesSubcategory.add(new TableInfo.ForeignKey("services_category_content", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesServicesSubcategory = new HashSet<TableInfo.Index>(1);
        _indicesServicesSubcategory.add(new TableInfo.Index("index_services_subcategory_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoServicesSubcategory = new TableInfo("services_subcategory", _columnsServicesSubcategory, _foreignKeysServicesSubcategory, _indicesServicesSubcategory);
        final TableInfo _existingServicesSubcategory = TableInfo.read(_db, "services_subcategory");
        if (!_infoServicesSubcategory.equals(_existingServicesSubcategory)) {
          return new RoomOpenHelper.ValidationResult(false, "services_subcategory(ru.quararo.services.storage.repository.db.entities.category.ServicesSubcategoryPersistenceEntity).\n"
                  + " Expected:\n" + _infoServicesSubcategory + "\n"
                  + " Found:\n" + _existingServicesSubcategory);
        }
        // services_offers_subcategory: 10 columns, sibling of services_subcategory under the same
        // content parent.
        final HashMap<String, TableInfo.Column> _columnsServicesOffersSubcategory = new HashMap<String, TableInfo.Column>(10);
        _columnsServicesOffersSubcategory.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategory.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategory.put("subcategoryId", new TableInfo.Column("subcategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategory.put("subcategoryName", new TableInfo.Column("subcategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategory.put("subcategoryIconUrl", new TableInfo.Column("subcategoryIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategory.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategory.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategory.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategory.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategory.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesOffersSubcategory = new HashSet<TableInfo.ForeignKey>(1);
        // The same parent table as services_subcategory, so deleting one content row cascades into
        // both sibling tables and on into their item tables.
        _foreignKeysServicesOffersSubcategory.add(new TableInfo.ForeignKey("services_category_content", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesServicesOffersSubcategory = new HashSet<TableInfo.Index>(1);
        _indicesServicesOffersSubcategory.add(new TableInfo.Index("index_services_offers_subcategory_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoServicesOffersSubcategory = new TableInfo("services_offers_subcategory", _columnsServicesOffersSubcategory, _foreignKeysServicesOffersSubcategory, _indicesServicesOffersSubcategory);
        final TableInfo _existingServicesOffersSubcategory = TableInfo.read(_db, "services_offers_subcategory");
        if (!_infoServicesOffersSubcategory.equals(_existingServicesOffersSubcategory)) {
          return new RoomOpenHelper.ValidationResult(false, "services_offers_subcategory(ru.quararo.services.storage.repository.db.entities.category.ServicesOffersSubcategoryPersistenceEntity).\n"
                  + " Expected:\n" + _infoServicesOffersSubcategory + "\n"
                  + " Found:\n" + _existingServicesOffersSubcategory);
        }
        // services_subcategory_item: 16 columns. hasImportantInfo must be NOT NULL, while the four
        // importantInfo text fields must be nullable.
        final HashMap<String, TableInfo.Column> _columnsServicesSubcategoryItem = new HashMap<String, TableInfo.Column>(16);
        _columnsServicesSubcategoryItem.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("optionName", new TableInfo.Column("optionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("previewImageUrl", new TableInfo.Column("previewImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("hasImportantInfo", new TableInfo.Column("hasImportantInfo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("importantInfoTitle", new TableInfo.Column("importantInfoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("importantInfoIconUrl", new TableInfo.Column("importantInfoIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("importantInfoContentColor", new TableInfo.Column("importantInfoContentColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("importantInfoBgColor", new TableInfo.Column("importantInfoBgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesSubcategoryItem.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesSubcategoryItem = new HashSet<TableInfo.ForeignKey>(1);
        // Parent is services_subcategory, so this is the third level of the category-content tree.
        _foreignKeysServicesSubcategoryItem.add(new TableInfo.ForeignKey("services_subcategory", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesServicesSubcategoryItem = new HashSet<TableInfo.Index>(1);
        _indicesServicesSubcategoryItem.add(new TableInfo.Index("index_services_subcategory_item_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoServicesSubcategoryItem = new TableInfo("services_subcategory_item", _columnsServicesSubcategoryItem, _foreignKeysServicesSubcategoryItem, _indicesServicesSubcategoryItem);
        final TableInfo _existingServicesSubcategoryItem = TableInfo.read(_db, "services_subcategory_item");
        if (!_infoServicesSubcategoryItem.equals(_existingServicesSubcategoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "services_subcategory_item(ru.quararo.services.storage.repository.db.entities.category.ServicesSubcategoryItemPersistenceEntity).\n"
                  + " Expected:\n" + _infoServicesSubcategoryItem + "\n"
                  + " Found:\n" + _existingServicesSubcategoryItem);
        }
        // services_offers_subcategory_item: 17 columns, the widest table. remainingTime is a
        // nullable INTEGER, so the expected notNull flag for it is false.
        final HashMap<String, TableInfo.Column> _columnsServicesOffersSubcategoryItem = new HashMap<String, TableInfo.Column>(17);
        _columnsServicesOffersSubcategoryItem.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("offerId", new TableInfo.Column("offerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("offerName", new TableInfo.Column("offerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("previewImageUrl", new TableInfo.Column("previewImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("remainingTime", new TableInfo.Column("remainingTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("hasImportantInfo", new TableInfo.Column("hasImportantInfo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("importantInfoTitle", new TableInfo.Column("importantInfoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("importantInfoIconUrl", new TableInfo.Column("importantInfoIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("importantInfoContentColor", new TableInfo.Column("importantInfoContentColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("importantInfoBgColor", new TableInfo.Column("importantInfoBgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesOffersSubcategoryItem.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesOffersSubcategoryItem = new HashSet<TableInfo.ForeignKey>(1);
        // Parent is services_offers_subcategory, completing the second branch under
        // services_category_content.
        _foreignKeysServicesOffersSubcategoryItem.add(new TableInfo.ForeignKey("services_offers_subcategory", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesServicesOffersSubcategoryItem = new HashSet<TableInfo.Index>(1);
        _indicesServicesOffersSubcategoryItem.add(new TableInfo.Index("index_services_offers_subcategory_item_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoServicesOffersSubcategoryItem = new TableInfo("services_offers_subcategory_item", _columnsServicesOffersSubcategoryItem, _foreignKeysServicesOffersSubcategoryItem, _indicesServicesOffersSubcategoryItem);
        final TableInfo _existingServicesOffersSubcategoryItem = TableInfo.read(_db, "services_offers_subcategory_item");
        if (!_infoServicesOffersSubcategoryItem.equals(_existingServicesOffersSubcategoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "services_offers_subcategory_item(ru.quararo.services.storage.repository.db.entities.category.ServicesOffersSubcategoryItemPersistenceEntity).\n"
                  + " Expected:\n" + _infoServicesOffersSubcategoryItem + "\n"
                  + " Found:\n" + _existingServicesOffersSubcategoryItem);
        }
        // Reached only when all twelve tables matched. The null message signals that there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "606ef06bd99463de239770b8f034c93e", "ec43c1eb4e2552b5147012a089d28d24");
    // Builds the helper configuration from the caller's context and database name, attaching the
    // callback above so schema creation, validation and opening go through this class.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides the concrete SQLite helper. No connection is opened here, and
    // the callbacks wait for the first database access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No automatic migrations are declared, so an empty list is returned whatever specs are in the
  // map.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // With no automatic migrations there are no spec classes to require, so the returned set is
  // empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each data-access interface to the converter classes its implementation reports needing,
  // so the base class can pair them with the converter instances it was given. All four
  // data-access types are listed.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ServicesAvailableDao.class, ServicesAvailableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServicesCurrentDao.class, ServicesCurrentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServicesCurrentAmountDao.class, ServicesCurrentAmountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServicesCategoryDao.class, ServicesCategoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns one shared data-access object per database instance, creating it on first use with
  // double-checked locking.
  @Override
  public ServicesAvailableDao servicesAvailableDao() {
    // Fast path: once the volatile field is set, callers get it without taking the lock.
    if (_servicesAvailableDao != null) {
      return _servicesAvailableDao;
    } else {
      // The lock is this database object, shared by all four accessors. Creating one data-access
      // object briefly blocks creation of the others, but not reads of fields that are already
      // set.
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the object between
        // the first check and acquiring the lock. Without this second check two instances could be
        // made.
        if(_servicesAvailableDao == null) {
          // The data-access object receives this database and runs its statements through it.
          _servicesAvailableDao = new ServicesAvailableDao_Impl(this);
        }
        return _servicesAvailableDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as the other accessors, for the category data-access object.
  @Override
  public ServicesCategoryDao servicesCategoryDao() {
    // Unlocked read. A non-null value was fully built before the volatile write, so it can be
    // returned directly.
    if (_servicesCategoryDao != null) {
      return _servicesCategoryDao;
    } else {
      synchronized(this) {
        // Re-check under the lock so that concurrent first calls produce a single
        // ServicesCategoryDao_Impl.
        if(_servicesCategoryDao == null) {
          _servicesCategoryDao = new ServicesCategoryDao_Impl(this);
        }
        return _servicesCategoryDao;
      }
    }
  }

  // Lazily creates and caches the current-amount data-access object with the same two-step null
  // check.
  @Override
  public ServicesCurrentAmountDao servicesCurrentAmountDao() {
    if (_servicesCurrentAmountDao != null) {
      return _servicesCurrentAmountDao;
    } else {
      synchronized(this) {
        // Only the first thread to take the lock while the field is still null constructs the
        // object. Later threads return the stored one.
        if(_servicesCurrentAmountDao == null) {
          _servicesCurrentAmountDao = new ServicesCurrentAmountDao_Impl(this);
        }
        return _servicesCurrentAmountDao;
      }
    }
  }

  // Lazily creates and caches the current-services data-access object, following the same pattern
  // as the other three accessors.
  @Override
  public ServicesCurrentDao servicesCurrentDao() {
    if (_servicesCurrentDao != null) {
      return _servicesCurrentDao;
    } else {
      synchronized(this) {
        // The second null check inside synchronized makes the construction below happen at most
        // once for this database instance.
        if(_servicesCurrentDao == null) {
          _servicesCurrentDao = new ServicesCurrentDao_Impl(this);
        }
        return _servicesCurrentDao;
      }
    }
  }
}
