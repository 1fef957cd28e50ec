package ru.quararo.megafamily.storage.repository.db;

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

import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyDevicesInfoDao;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyDevicesInfoDao_Impl;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGeneralDao;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGeneralDao_Impl;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGroupsInfoDao;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGroupsInfoDao_Impl;

/**
 * Concrete subclass of MegaFamilyDataBase that supplies what Room asks of it at runtime: the open
 * helper with the schema SQL, the invalidation tracker, migration and converter metadata, and the
 * DAO instances. Apart from the three cached DAOs it keeps no state of its own; every row lives in
 * the SQLite file reached through getOpenHelper(), which is the helper createOpenHelper returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MegaFamilyDataBase_Impl extends MegaFamilyDataBase {
  // Cached general DAO, null until megafamilyGeneralDao() first runs. It is volatile because the
  // getter reads it without a lock; the volatile write after construction guarantees that a thread
  // taking that unlocked fast path sees a fully built object rather than a half-initialised one.
  private volatile MegaFamilyGeneralDao _megaFamilyGeneralDao;

  // Cached groups-info DAO, built on the first call to megafamilyGroupsInfoDao(); from then on the
  // same instance is returned for the life of this database object, and it is never reset to null.
  private volatile MegaFamilyGroupsInfoDao _megaFamilyGroupsInfoDao;

  // Cached devices-info DAO. Like the other two caches it is written only inside
  // synchronized(this) but read outside the lock, which is why removing volatile would break the
  // double-checked locking in its getter.
  private volatile MegaFamilyDevicesInfoDao _megaFamilyDevicesInfoDao;

  // Empties all twenty tables inside one transaction while keeping the schema, then checkpoints
  // and compacts the file. If any DELETE throws, setTransactionSuccessful is skipped,
  // endTransaction rolls every delete back, the finally block still restores foreign keys,
  // checkpoints and may vacuum, and the exception then reaches the caller. SQLite keeps
  // AUTOINCREMENT counters separately and DELETE does not reset them, so entity_id values keep
  // rising across a clear: a table whose last id was 57 hands out 58 next, not 1.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries;
    // checked before the connection is opened so no disk work starts on the UI thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API 21 (LOLLIPOP) is the dividing line: from there on foreign keys stay on and their checks
    // are deferred, below it enforcement is switched off altogether. The flag is computed once so
    // that the finally block undoes exactly what the try block did on the same device.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Uses the base class's transaction methods rather than calling _db directly, so Room's own
      // transaction bookkeeping, including the invalidation tracker, is kept informed. If the
      // caller already holds a transaction, this one nests inside it instead of starting a new
      // one.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Issued inside the transaction, this postpones foreign key constraint checks to commit
        // time, so tables can be emptied in the listed order even where a referenced row goes
        // before the rows that reference it. SQLite switches the setting off again at COMMIT or
        // ROLLBACK, which is why the finally block has nothing to undo on this path.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Root of the groups tree. With foreign keys enforced, this one statement already cascades
      // to the eight tables keyed on groups_info and, through members and invitations, to
      // member_status and then current_status, so on API 21 and above the next ten DELETEs find
      // little left. Below API 21 enforcement is off and each of them does real work.
      _db.execSQL("DELETE FROM `megafamily_groups_info`");
      _db.execSQL("DELETE FROM `megafamily_groups_info_badge`");
      _db.execSQL("DELETE FROM `megafamily_groups_info_status`");
      // Member rows are parents of member_status through member_id, so when keys are enforced this
      // delete also removes the status rows tied to each member and, one level further, their
      // current_status rows.
      _db.execSQL("DELETE FROM `megafamily_groups_info_member`");
      _db.execSQL("DELETE FROM `megafamily_groups_info_owner_info`");
      _db.execSQL("DELETE FROM `megafamily_groups_info_permission`");
      _db.execSQL("DELETE FROM `megafamily_groups_info_members_info`");
      // Catches member_status rows not already removed by a cascade. A row whose member_id and
      // both invitation ids are all null has no parent, no foreign key covers it, and only this
      // statement reaches it.
      _db.execSQL("DELETE FROM `megafamily_groups_info_member_status`");
      // current_status rows hang off member_status through parent_id, three steps below
      // groups_info; this clears any whose parent_id was null or, on the pre-21 path, all of them.
      _db.execSQL("DELETE FROM `megafamily_groups_info_current_status`");
      // Both invitation tables are children of groups_info and also parents of member_status, so a
      // member_status row can vanish by cascade through either invitation as well as through its
      // member.
      _db.execSQL("DELETE FROM `megafamily_groups_info_active_invitation`");
      _db.execSQL("DELETE FROM `megafamily_groups_info_inactive_invitation`");
      // Deleting megafamily_general rows cascades to the info, price, benefit, feature,
      // description and group_offering rows that point at them through parent_id.
      _db.execSQL("DELETE FROM `megafamily_general`");
      // From here the general child tables are emptied one by one. When keys are enforced the
      // delete of megafamily_general has already removed every row with a matching parent_id, but
      // rows whose parent_id is null are not covered by any foreign key and stay until these
      // statements run.
      _db.execSQL("DELETE FROM `megafamily_general_info`");
      _db.execSQL("DELETE FROM `megafamily_general_price`");
      _db.execSQL("DELETE FROM `megafamily_general_benefit`");
      _db.execSQL("DELETE FROM `megafamily_general_feature`");
      _db.execSQL("DELETE FROM `megafamily_general_description`");
      _db.execSQL("DELETE FROM `megafamily_general_group_offering`");
      // Devices tree: available_devices rows point at megafamily_devices_info through parent_id,
      // so this delete cascades to them when keys are on, and the next statement removes whatever
      // remains.
      _db.execSQL("DELETE FROM `megafamily_devices_info`");
      _db.execSQL("DELETE FROM `megafamily_devices_info_available_devices`");
      // Marks the transaction for commit. It is reached only if all twenty DELETEs succeeded,
      // because any exception jumps straight to finally and leaves the transaction unmarked, which
      // makes endTransaction roll back.
      super.setTransactionSuccessful();
    } finally {
      // Commits when marked successful, otherwise rolls back. If this transaction was nested
      // inside a caller's, the outer one stays open and the final commit or rollback belongs to
      // the caller.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open; in that case the file keeps its size until a later vacuum.
      if (!_db.inTransaction()) {
        // Rebuilds the database file without the pages freed by the deletes, so the file on disk
        // actually shrinks instead of keeping the empty space for reuse.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker through which observers hear of writes to these tables. Both maps are empty
  // because the schema defines no FTS shadow tables and no views. Only the names passed here can
  // be observed, so a table added to createAllTables without being listed here cannot be observed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Would map an FTS shadow table to its content table; left empty with capacity 0 because this
    // schema has no FTS tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Would map a view name to the tables it reads; empty because no views are defined.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The twenty names follow the order of createAllTables. The order does not matter to the
    // tracker, but each name must match a table created there; a misspelt entry would point the
    // tracker at a table that does not exist.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "megafamily_groups_info","megafamily_groups_info_badge","megafamily_groups_info_status","megafamily_groups_info_member","megafamily_groups_info_owner_info","megafamily_groups_info_permission","megafamily_groups_info_members_info","megafamily_groups_info_member_status","megafamily_groups_info_current_status","megafamily_groups_info_active_invitation","megafamily_groups_info_inactive_invitation","megafamily_general","megafamily_general_info","megafamily_general_price","megafamily_general_benefit","megafamily_general_feature","megafamily_general_description","megafamily_general_group_offering","megafamily_devices_info","megafamily_devices_info_available_devices");
  }

  // Builds the SupportSQLiteOpenHelper that every connection goes through and that getOpenHelper()
  // later returns. The RoomOpenHelper callback holds all schema logic. The first hash string must
  // equal the value createAllTables writes into room_master_table; on open Room reads the stored
  // value and accepts it if it equals either the first or the second string, and otherwise refuses
  // to open the database. The builder's configuration supplies the context, the file name and the
  // factory, so the SQLite binding that really opens the file is chosen outside this class.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) is the schema version. RoomOpenHelper compares it with the version stored in the
    // file to decide whether to create the schema, migrate it, or just validate and open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs on a file with no schema yet, and again after dropAllTables when Room falls back to
      // destructive migration. Every table gets an entity_id INTEGER PRIMARY KEY AUTOINCREMENT
      // plus the shared msisdn, maxAge, revalidate and cachedAt columns, and every foreign key
      // column gets its own index. IF NOT EXISTS makes each statement harmless if the object is
      // already there. Each statement here has a matching block in onValidateSchema, and the two
      // must describe the same columns, keys and indexes.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Root of the groups tree, with no foreign key. showActiveInvitations,
        // showInactiveInvitations and isEmpty are INTEGER NOT NULL alongside maxAge, revalidate
        // and cachedAt, while the five text columns and msisdn accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_groups_info` (`title` TEXT, `subscriptionGroupId` TEXT, `role` TEXT, `memberCaption` TEXT, `siteUrl` TEXT, `showActiveInvitations` INTEGER NOT NULL, `showInactiveInvitations` INTEGER NOT NULL, `isEmpty` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Index on entity_id, the primary key column itself. The groups_info validation block
        // expects an index on exactly this column, so dropping it here without changing that block
        // would make validation report a mismatch.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_groups_info_entity_id` ON `megafamily_groups_info` (`entity_id`)");
        // Badge rows belong to a groups_info row through parent_id. ON DELETE CASCADE removes them
        // with their parent; ON UPDATE NO ACTION means a parent's entity_id cannot be changed
        // while badges still point at it, instead of the change being carried over. parent_id is
        // nullable, and SQLite does not check a foreign key whose value is null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_groups_info_badge` (`parent_id` INTEGER, `badgeType` TEXT, `title` TEXT, `color` TEXT, `iconUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_groups_info`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on parent_id lets SQLite find a parent's badge rows without scanning the table,
        // both for lookups by parent_id and for each cascade when a groups_info row is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_groups_info_badge_parent_id` ON `megafamily_groups_info_badge` (`parent_id`)");
        // Status rows under a groups_info row; subscriptionGroupStatusId is NOT NULL, so inserts
        // must supply a number, while name may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_groups_info_status` (`parent_id` INTEGER, `subscriptionGroupStatusId` INTEGER NOT NULL, `name` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_groups_info`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_groups_info_status_parent_id` ON `megafamily_groups_info_status` (`parent_id`)");
        // Member rows under a groups_info row. These rows are in turn parents of member_status
        // through member_id, making this table a middle level of the groups tree, so deleting a
        // member removes its status rows too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_groups_info_member` (`parent_id` INTEGER, `memberMsisdn` TEXT, `name` TEXT, `caption` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_groups_info`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_groups_info_member_parent_id` ON `megafamily_groups_info_member` (`parent_id`)");
        // Owner details under a groups_info row; description, name and imageUrl are nullable text,
        // and the rows cascade with their parent like the other groups_info children.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_groups_info_owner_info` (`parent_id` INTEGER, `description` TEXT, `name` TEXT, `imageUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_groups_info`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_groups_info_owner_info_parent_id` ON `megafamily_groups_info_owner_info` (`parent_id`)");
        // Permission rows under a groups_info row; permissionStatus is INTEGER NOT NULL while
        // permissionName may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_groups_info_permission` (`parent_id` INTEGER, `permissionName` TEXT, `permissionStatus` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_groups_info`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_groups_info_permission_parent_id` ON `megafamily_groups_info_permission` (`parent_id`)");
        // maxMembers, currentMembers and isChangeTariffRecommended are NOT NULL, so every row
        // carries numbers for them, while caption and membersCost are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_groups_info_members_info` (`parent_id` INTEGER, `caption` TEXT, `maxMembers` INTEGER NOT NULL, `currentMembers` INTEGER NOT NULL, `isChangeTariffRecommended` INTEGER NOT NULL, `membersCost` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_groups_info`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_groups_info_members_info_parent_id` ON `megafamily_groups_info_members_info` (`parent_id`)");
        // The one table with three foreign keys and no parent_id: member_id, the active invitation
        // id and the inactive invitation id, each nullable and each ON DELETE CASCADE. A row is
        // deleted as soon as any row it points at is deleted; a row with member_id 5 and active
        // invitation id 2 goes when either member 5 or invitation 2 is removed. Its two invitation
        // targets are created further down, which SQLite accepts because it looks up a foreign
        // key's parent table only when rows are written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_groups_info_member_status` (`member_id` INTEGER, `megafamily_groups_info_active_invitation_id` INTEGER, `megafamily_groups_info_inactive_invitation_id` INTEGER, `subscriptionGroupStatusId` INTEGER NOT NULL, `name` TEXT, `changeDateTime` TEXT, `caption` TEXT, `invitationExpirationDate` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`member_id`) REFERENCES `megafamily_groups_info_member`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`megafamily_groups_info_active_invitation_id`) REFERENCES `megafamily_groups_info_active_invitation`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`megafamily_groups_info_inactive_invitation_id`) REFERENCES `megafamily_groups_info_inactive_invitation`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One index per foreign key column, three in all, so each of the three possible cascades
        // finds its member_status rows through an index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_groups_info_member_status_member_id` ON `megafamily_groups_info_member_status` (`member_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_groups_info_member_status_megafamily_groups_info_active_invitation_id` ON `megafamily_groups_info_member_status` (`megafamily_groups_info_active_invitation_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_groups_info_member_status_megafamily_groups_info_inactive_invitation_id` ON `megafamily_groups_info_member_status` (`megafamily_groups_info_inactive_invitation_id`)");
        // current_status rows hang off member_status, not off a root, so they sit three steps
        // below groups_info: groups_info, then member or invitation, then member_status, then this
        // table. memberStatusId is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_groups_info_current_status` (`parent_id` INTEGER, `memberStatusId` INTEGER NOT NULL, `name` TEXT, `iconUrl` TEXT, `reasonCode` TEXT, `reasonName` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_groups_info_member_status`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_groups_info_current_status_parent_id` ON `megafamily_groups_info_current_status` (`parent_id`)");
        // Invitation rows owned by a groups_info row. They also act as parents of member_status
        // through megafamily_groups_info_active_invitation_id, so removing an invitation removes
        // the status rows tied to it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_groups_info_active_invitation` (`parent_id` INTEGER, `memberMsisdn` TEXT, `name` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_groups_info`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_groups_info_active_invitation_parent_id` ON `megafamily_groups_info_active_invitation` (`parent_id`)");
        // Same shape as the active invitation table, parent_id, memberMsisdn and name plus the
        // shared columns, and likewise the parent of member_status through its own id column
        // there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_groups_info_inactive_invitation` (`parent_id` INTEGER, `memberMsisdn` TEXT, `name` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_groups_info`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_groups_info_inactive_invitation_parent_id` ON `megafamily_groups_info_inactive_invitation` (`parent_id`)");
        // Root of the general tree. It holds only the five shared columns, so its rows serve as
        // the parents the six general child tables point at through parent_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_general` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Like the other two roots, this table gets an index on its own entity_id, and the
        // matching validation block expects that index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_general_entity_id` ON `megafamily_general` (`entity_id`)");
        // infoType, title, imageUrl, description, caption and inAppUrl are all nullable text; only
        // the shared maxAge, revalidate and cachedAt are NOT NULL here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_general_info` (`parent_id` INTEGER, `infoType` TEXT, `title` TEXT, `imageUrl` TEXT, `description` TEXT, `caption` TEXT, `inAppUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_general`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_general_info_parent_id` ON `megafamily_general_info` (`parent_id`)");
        // Price entries stored as title and value text pairs under a megafamily_general row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_general_price` (`parent_id` INTEGER, `title` TEXT, `value` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_general`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_general_price_parent_id` ON `megafamily_general_price` (`parent_id`)");
        // Benefit entries with image URL, title and description text, each nullable, cascading
        // with their megafamily_general parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_general_benefit` (`parent_id` INTEGER, `benefitImageUrl` TEXT, `benefitTitle` TEXT, `benefitDescription` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_general`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_general_benefit_parent_id` ON `megafamily_general_benefit` (`parent_id`)");
        // Same columns as the price table; rows of the two are told apart only by which table they
        // live in.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_general_feature` (`parent_id` INTEGER, `title` TEXT, `value` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_general`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_general_feature_parent_id` ON `megafamily_general_feature` (`parent_id`)");
        // The widest general child: eight nullable text columns besides parent_id and the shared
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_general_description` (`parent_id` INTEGER, `titleMain` TEXT, `titleAdditional` TEXT, `bannerMain` TEXT, `description` TEXT, `caption` TEXT, `siteUrl` TEXT, `invitationText` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_general`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_general_description_parent_id` ON `megafamily_general_description` (`parent_id`)");
        // The narrowest general child: one productOfferingId text column besides parent_id and the
        // shared columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_general_group_offering` (`parent_id` INTEGER, `productOfferingId` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_general`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_general_group_offering_parent_id` ON `megafamily_general_group_offering` (`parent_id`)");
        // Root of the devices tree; maxDevices is INTEGER NOT NULL and there is no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_devices_info` (`maxDevices` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_devices_info_entity_id` ON `megafamily_devices_info` (`entity_id`)");
        // freeDevices is NOT NULL while deviceCost may be null; rows cascade with their
        // megafamily_devices_info parent through parent_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `megafamily_devices_info_available_devices` (`parent_id` INTEGER, `freeDevices` INTEGER NOT NULL, `deviceCost` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `megafamily_devices_info`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_megafamily_devices_info_available_devices_parent_id` ON `megafamily_devices_info_available_devices` (`parent_id`)");
        // Room's bookkeeping table, created after the schema tables. dropAllTables never drops it,
        // so it survives a destructive migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single bookkeeping row, so running this again after
        // dropAllTables, when the table and row already exist, replaces the stored hash instead of
        // failing on the duplicate id. The stored hash must equal the first string given to
        // RoomOpenHelper, or the next open's identity check fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f663d70b56dfde9de954235f952d5b2')");
      }

      // Drops all twenty tables when Room falls back to destructive migration, after which
      // createAllTables builds them again, empty. SQLite drops each table's indexes with the
      // table, so no DROP INDEX is needed, and room_master_table is left in place. The builder's
      // callbacks hear of it through onDestructiveMigration only after every drop has run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_groups_info`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_groups_info_badge`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_groups_info_status`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_groups_info_member`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_groups_info_owner_info`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_groups_info_permission`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_groups_info_members_info`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_groups_info_member_status`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_groups_info_current_status`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_groups_info_active_invitation`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_groups_info_inactive_invitation`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_general`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_general_info`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_general_price`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_general_benefit`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_general_feature`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_general_description`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_general_group_offering`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_devices_info`");
        _db.execSQL("DROP TABLE IF EXISTS `megafamily_devices_info_available_devices`");
        // mCallbacks is null when the builder added no callbacks, hence the check; callbacks are
        // then called in the order they were added, with the list size read once before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and only forwards the event to registered
      // callbacks in the order they were added; the tables already exist by then, so a callback
      // can write to them.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database is opened, after any creation or migration. The order matters:
      // mDatabase is set first, then foreign keys are switched on, then the invalidation tracker
      // is attached, and only then do the builder's callbacks run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the base class, whose methods work on it from here on.
        mDatabase = _db;
        // SQLite normally starts each connection with foreign key enforcement off, so it is
        // switched on at every open; without it none of the ON DELETE CASCADE clauses would fire
        // and child rows would outlive their parents.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Attaches the invalidation tracker to this connection before any callback's onOpen runs,
        // so the tracker is ready before callback code touches the tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It drops the sync triggers Room keeps for FTS tables so a
      // migration can alter those tables; the empty shadow table map above shows there are no FTS
      // tables in this schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables and no views there is nothing to rebuild once migrations
      // finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares, table by table, the schema Room expects with what the file really holds. The
      // first difference returns an invalid result naming the table, its entity class and both
      // descriptions, and the tables after it are not checked. RoomOpenHelper then refuses to open
      // the database, so a migration that forgets a column, index or foreign key is caught at open
      // rather than at the first query.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of megafamily_groups_info, 13 in all, the same number as the map's
        // capacity. In each Column the boolean is the NOT NULL flag and the number is the position
        // in the primary key, 0 for columns outside it; the null is the default value, which none
        // of these columns declares.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGroupsInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsMegafamilyGroupsInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfo.put("subscriptionGroupId", new TableInfo.Column("subscriptionGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfo.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfo.put("memberCaption", new TableInfo.Column("memberCaption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfo.put("siteUrl", new TableInfo.Column("siteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Columns declared NOT NULL in the CREATE statement carry true here; a migration that adds
        // such a column without NOT NULL reads back with false and fails the check.
        _columnsMegafamilyGroupsInfo.put("showActiveInvitations", new TableInfo.Column("showActiveInvitations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfo.put("showInactiveInvitations", new TableInfo.Column("showInactiveInvitations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfo.put("isEmpty", new TableInfo.Column("isEmpty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // entity_id is the only column with primary key position 1, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL in createAllTables; every block below repeats this.
        _columnsMegafamilyGroupsInfo.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // msisdn is INTEGER but nullable in every table, unlike the shared maxAge, revalidate and
        // cachedAt columns.
        _columnsMegafamilyGroupsInfo.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfo.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfo.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfo.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key set: groups_info is a root and references nothing.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGroupsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegafamilyGroupsInfo = new HashSet<TableInfo.Index>(1);
        // Expected index on entity_id: not unique (false), one column, ascending order.
        _indicesMegafamilyGroupsInfo.add(new TableInfo.Index("index_megafamily_groups_info_entity_id", false, Arrays.asList("entity_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGroupsInfo = new TableInfo("megafamily_groups_info", _columnsMegafamilyGroupsInfo, _foreignKeysMegafamilyGroupsInfo, _indicesMegafamilyGroupsInfo);
        final TableInfo _existingMegafamilyGroupsInfo = TableInfo.read(_db, "megafamily_groups_info");
        // A missing table also ends here: it reads back with no columns, which never equals the
        // expected info. For example, if a migration rebuilt this table without its entity_id
        // index, the read index set would be empty against one expected, equals would be false,
        // and validation would stop at this first table.
        if (! _infoMegafamilyGroupsInfo.equals(_existingMegafamilyGroupsInfo)) {
          // The message gives the table name, then the entity class in parentheses, then the
          // expected and found descriptions one after the other.
          return new RoomOpenHelper.ValidationResult(false, "megafamily_groups_info(ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGroupsInfo + "\n"
                  + " Found:\n" + _existingMegafamilyGroupsInfo);
        }
        // Ten columns expected for the badge table; parent_id is the nullable link to the owning
        // group row.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGroupsInfoBadge = new HashMap<String, TableInfo.Column>(10);
        _columnsMegafamilyGroupsInfoBadge.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoBadge.put("badgeType", new TableInfo.Column("badgeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoBadge.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoBadge.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoBadge.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoBadge.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoBadge.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoBadge.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoBadge.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoBadge.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGroupsInfoBadge = new HashSet<TableInfo.ForeignKey>(1);
        // Expected foreign key: parent table megafamily_groups_info, on delete CASCADE, on update
        // NO ACTION, parent_id mapped to entity_id. The constructor takes the on-delete action
        // before the on-update one, the reverse of how the CREATE TABLE clause reads them.
        _foreignKeysMegafamilyGroupsInfoBadge.add(new TableInfo.ForeignKey("megafamily_groups_info", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGroupsInfoBadge = new HashSet<TableInfo.Index>(1);
        // Expected parent_id index, the one the cascade from megafamily_groups_info uses to find
        // badge rows.
        _indicesMegafamilyGroupsInfoBadge.add(new TableInfo.Index("index_megafamily_groups_info_badge_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGroupsInfoBadge = new TableInfo("megafamily_groups_info_badge", _columnsMegafamilyGroupsInfoBadge, _foreignKeysMegafamilyGroupsInfoBadge, _indicesMegafamilyGroupsInfoBadge);
        final TableInfo _existingMegafamilyGroupsInfoBadge = TableInfo.read(_db, "megafamily_groups_info_badge");
        if (! _infoMegafamilyGroupsInfoBadge.equals(_existingMegafamilyGroupsInfoBadge)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_groups_info_badge(ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoBadgePersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGroupsInfoBadge + "\n"
                  + " Found:\n" + _existingMegafamilyGroupsInfoBadge);
        }
        // Eight columns for megafamily_groups_info_status; subscriptionGroupStatusId is the one
        // data column with the NOT NULL flag set.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGroupsInfoStatus = new HashMap<String, TableInfo.Column>(8);
        _columnsMegafamilyGroupsInfoStatus.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoStatus.put("subscriptionGroupStatusId", new TableInfo.Column("subscriptionGroupStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoStatus.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoStatus.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoStatus.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoStatus.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoStatus.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoStatus.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGroupsInfoStatus = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMegafamilyGroupsInfoStatus.add(new TableInfo.ForeignKey("megafamily_groups_info", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGroupsInfoStatus = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGroupsInfoStatus.add(new TableInfo.Index("index_megafamily_groups_info_status_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGroupsInfoStatus = new TableInfo("megafamily_groups_info_status", _columnsMegafamilyGroupsInfoStatus, _foreignKeysMegafamilyGroupsInfoStatus, _indicesMegafamilyGroupsInfoStatus);
        final TableInfo _existingMegafamilyGroupsInfoStatus = TableInfo.read(_db, "megafamily_groups_info_status");
        if (! _infoMegafamilyGroupsInfoStatus.equals(_existingMegafamilyGroupsInfoStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_groups_info_status(ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoStatusPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGroupsInfoStatus + "\n"
                  + " Found:\n" + _existingMegafamilyGroupsInfoStatus);
        }
        // Nine columns for the member table. Its own foreign key and index mirror the other
        // groups_info children; its role as parent of member_status is checked in the
        // member_status block, since foreign keys are recorded only on the referencing table.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGroupsInfoMember = new HashMap<String, TableInfo.Column>(9);
        _columnsMegafamilyGroupsInfoMember.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMember.put("memberMsisdn", new TableInfo.Column("memberMsisdn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMember.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMember.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMember.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMember.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMember.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMember.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMember.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGroupsInfoMember = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMegafamilyGroupsInfoMember.add(new TableInfo.ForeignKey("megafamily_groups_info", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGroupsInfoMember = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGroupsInfoMember.add(new TableInfo.Index("index_megafamily_groups_info_member_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGroupsInfoMember = new TableInfo("megafamily_groups_info_member", _columnsMegafamilyGroupsInfoMember, _foreignKeysMegafamilyGroupsInfoMember, _indicesMegafamilyGroupsInfoMember);
        final TableInfo _existingMegafamilyGroupsInfoMember = TableInfo.read(_db, "megafamily_groups_info_member");
        if (! _infoMegafamilyGroupsInfoMember.equals(_existingMegafamilyGroupsInfoMember)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_groups_info_member(ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoMemberPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGroupsInfoMember + "\n"
                  + " Found:\n" + _existingMegafamilyGroupsInfoMember);
        }
        // Nine columns for owner info, with description, name and imageUrl as the nullable text
        // fields; the checks follow the same pattern as the member table.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGroupsInfoOwnerInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsMegafamilyGroupsInfoOwnerInfo.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoOwnerInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoOwnerInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoOwnerInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoOwnerInfo.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoOwnerInfo.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoOwnerInfo.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoOwnerInfo.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoOwnerInfo.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGroupsInfoOwnerInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMegafamilyGroupsInfoOwnerInfo.add(new TableInfo.ForeignKey("megafamily_groups_info", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGroupsInfoOwnerInfo = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGroupsInfoOwnerInfo.add(new TableInfo.Index("index_megafamily_groups_info_owner_info_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGroupsInfoOwnerInfo = new TableInfo("megafamily_groups_info_owner_info", _columnsMegafamilyGroupsInfoOwnerInfo, _foreignKeysMegafamilyGroupsInfoOwnerInfo, _indicesMegafamilyGroupsInfoOwnerInfo);
        final TableInfo _existingMegafamilyGroupsInfoOwnerInfo = TableInfo.read(_db, "megafamily_groups_info_owner_info");
        if (! _infoMegafamilyGroupsInfoOwnerInfo.equals(_existingMegafamilyGroupsInfoOwnerInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_groups_info_owner_info(ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoOwnerInfoPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGroupsInfoOwnerInfo + "\n"
                  + " Found:\n" + _existingMegafamilyGroupsInfoOwnerInfo);
        }
        // Eight columns; permissionStatus is the one NOT NULL data column besides the shared ones.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGroupsInfoPermission = new HashMap<String, TableInfo.Column>(8);
        _columnsMegafamilyGroupsInfoPermission.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoPermission.put("permissionName", new TableInfo.Column("permissionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoPermission.put("permissionStatus", new TableInfo.Column("permissionStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoPermission.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoPermission.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoPermission.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoPermission.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoPermission.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGroupsInfoPermission = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMegafamilyGroupsInfoPermission.add(new TableInfo.ForeignKey("megafamily_groups_info", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGroupsInfoPermission = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGroupsInfoPermission.add(new TableInfo.Index("index_megafamily_groups_info_permission_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGroupsInfoPermission = new TableInfo("megafamily_groups_info_permission", _columnsMegafamilyGroupsInfoPermission, _foreignKeysMegafamilyGroupsInfoPermission, _indicesMegafamilyGroupsInfoPermission);
        final TableInfo _existingMegafamilyGroupsInfoPermission = TableInfo.read(_db, "megafamily_groups_info_permission");
        if (! _infoMegafamilyGroupsInfoPermission.equals(_existingMegafamilyGroupsInfoPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_groups_info_permission(ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoPermissionPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGroupsInfoPermission + "\n"
                  + " Found:\n" + _existingMegafamilyGroupsInfoPermission);
        }
        // Eleven columns; maxMembers, currentMembers and isChangeTariffRecommended are the NOT
        // NULL data fields, caption and membersCost the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGroupsInfoMembersInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsMegafamilyGroupsInfoMembersInfo.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMembersInfo.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMembersInfo.put("maxMembers", new TableInfo.Column("maxMembers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMembersInfo.put("currentMembers", new TableInfo.Column("currentMembers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMembersInfo.put("isChangeTariffRecommended", new TableInfo.Column("isChangeTariffRecommended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMembersInfo.put("membersCost", new TableInfo.Column("membersCost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMembersInfo.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMembersInfo.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMembersInfo.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMembersInfo.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMembersInfo.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGroupsInfoMembersInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMegafamilyGroupsInfoMembersInfo.add(new TableInfo.ForeignKey("megafamily_groups_info", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGroupsInfoMembersInfo = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGroupsInfoMembersInfo.add(new TableInfo.Index("index_megafamily_groups_info_members_info_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGroupsInfoMembersInfo = new TableInfo("megafamily_groups_info_members_info", _columnsMegafamilyGroupsInfoMembersInfo, _foreignKeysMegafamilyGroupsInfoMembersInfo, _indicesMegafamilyGroupsInfoMembersInfo);
        final TableInfo _existingMegafamilyGroupsInfoMembersInfo = TableInfo.read(_db, "megafamily_groups_info_members_info");
        if (! _infoMegafamilyGroupsInfoMembersInfo.equals(_existingMegafamilyGroupsInfoMembersInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_groups_info_members_info(ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoMembersInfoPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGroupsInfoMembersInfo + "\n"
                  + " Found:\n" + _existingMegafamilyGroupsInfoMembersInfo);
        }
        // Thirteen columns, with member_id and the two invitation id columns in place of the
        // parent_id used elsewhere, all three nullable.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGroupsInfoMemberStatus = new HashMap<String, TableInfo.Column>(13);
        _columnsMegafamilyGroupsInfoMemberStatus.put("member_id", new TableInfo.Column("member_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMemberStatus.put("megafamily_groups_info_active_invitation_id", new TableInfo.Column("megafamily_groups_info_active_invitation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMemberStatus.put("megafamily_groups_info_inactive_invitation_id", new TableInfo.Column("megafamily_groups_info_inactive_invitation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMemberStatus.put("subscriptionGroupStatusId", new TableInfo.Column("subscriptionGroupStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMemberStatus.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMemberStatus.put("changeDateTime", new TableInfo.Column("changeDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMemberStatus.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMemberStatus.put("invitationExpirationDate", new TableInfo.Column("invitationExpirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMemberStatus.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMemberStatus.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMemberStatus.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMemberStatus.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoMemberStatus.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Three expected foreign keys held in a set, so their order does not matter; each must
        // match the referencing column, the parent table and the CASCADE and NO ACTION actions
        // read from the file.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGroupsInfoMemberStatus = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysMegafamilyGroupsInfoMemberStatus.add(new TableInfo.ForeignKey("megafamily_groups_info_member", "CASCADE", "NO ACTION", Arrays.asList("member_id"), Arrays.asList("entity_id")));
        _foreignKeysMegafamilyGroupsInfoMemberStatus.add(new TableInfo.ForeignKey("megafamily_groups_info_active_invitation", "CASCADE", "NO ACTION", Arrays.asList("megafamily_groups_info_active_invitation_id"), Arrays.asList("entity_id")));
        _foreignKeysMegafamilyGroupsInfoMemberStatus.add(new TableInfo.ForeignKey("megafamily_groups_info_inactive_invitation", "CASCADE", "NO ACTION", Arrays.asList("megafamily_groups_info_inactive_invitation_id"), Arrays.asList("entity_id")));
        // Three expected indexes, one per foreign key column, named as in createAllTables.
        final HashSet<TableInfo.Index> _indicesMegafamilyGroupsInfoMemberStatus = new HashSet<TableInfo.Index>(3);
        _indicesMegafamilyGroupsInfoMemberStatus.add(new TableInfo.Index("index_megafamily_groups_info_member_status_member_id", false, Arrays.asList("member_id"), Arrays.asList("ASC")));
        _indicesMegafamilyGroupsInfoMemberStatus.add(new TableInfo.Index("index_megafamily_groups_info_member_status_megafamily_groups_info_active_invitation_id", false, Arrays.asList("megafamily_groups_info_active_invitation_id"), Arrays.asList("ASC")));
        _indicesMegafamilyGroupsInfoMemberStatus.add(new TableInfo.Index("index_megafamily_groups_info_member_status_megafamily_groups_info_inactive_invitation_id", false, Arrays.asList("megafamily_groups_info_inactive_invitation_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGroupsInfoMemberStatus = new TableInfo("megafamily_groups_info_member_status", _columnsMegafamilyGroupsInfoMemberStatus, _foreignKeysMegafamilyGroupsInfoMemberStatus, _indicesMegafamilyGroupsInfoMemberStatus);
        final TableInfo _existingMegafamilyGroupsInfoMemberStatus = TableInfo.read(_db, "megafamily_groups_info_member_status");
        if (! _infoMegafamilyGroupsInfoMemberStatus.equals(_existingMegafamilyGroupsInfoMemberStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_groups_info_member_status(ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoMemberStatusPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGroupsInfoMemberStatus + "\n"
                  + " Found:\n" + _existingMegafamilyGroupsInfoMemberStatus);
        }
        // Eleven columns; the single foreign key here points at member_status rather than at a
        // root table.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGroupsInfoCurrentStatus = new HashMap<String, TableInfo.Column>(11);
        _columnsMegafamilyGroupsInfoCurrentStatus.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoCurrentStatus.put("memberStatusId", new TableInfo.Column("memberStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoCurrentStatus.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoCurrentStatus.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoCurrentStatus.put("reasonCode", new TableInfo.Column("reasonCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoCurrentStatus.put("reasonName", new TableInfo.Column("reasonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoCurrentStatus.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoCurrentStatus.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoCurrentStatus.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoCurrentStatus.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoCurrentStatus.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGroupsInfoCurrentStatus = new HashSet<TableInfo.ForeignKey>(1);
        // Parent table megafamily_groups_info_member_status, so deleting a member_status row must
        // also remove its current_status rows.
        _foreignKeysMegafamilyGroupsInfoCurrentStatus.add(new TableInfo.ForeignKey("megafamily_groups_info_member_status", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGroupsInfoCurrentStatus = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGroupsInfoCurrentStatus.add(new TableInfo.Index("index_megafamily_groups_info_current_status_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGroupsInfoCurrentStatus = new TableInfo("megafamily_groups_info_current_status", _columnsMegafamilyGroupsInfoCurrentStatus, _foreignKeysMegafamilyGroupsInfoCurrentStatus, _indicesMegafamilyGroupsInfoCurrentStatus);
        final TableInfo _existingMegafamilyGroupsInfoCurrentStatus = TableInfo.read(_db, "megafamily_groups_info_current_status");
        if (! _infoMegafamilyGroupsInfoCurrentStatus.equals(_existingMegafamilyGroupsInfoCurrentStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_groups_info_current_status(ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoCurrentStatusPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGroupsInfoCurrentStatus + "\n"
                  + " Found:\n" + _existingMegafamilyGroupsInfoCurrentStatus);
        }
        // Eight columns for active invitations, parented by megafamily_groups_info; its link to
        // member_status is checked in the member_status block.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGroupsInfoActiveInvitation = new HashMap<String, TableInfo.Column>(8);
        _columnsMegafamilyGroupsInfoActiveInvitation.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoActiveInvitation.put("memberMsisdn", new TableInfo.Column("memberMsisdn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoActiveInvitation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoActiveInvitation.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoActiveInvitation.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoActiveInvitation.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoActiveInvitation.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoActiveInvitation.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGroupsInfoActiveInvitation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMegafamilyGroupsInfoActiveInvitation.add(new TableInfo.ForeignKey("megafamily_groups_info", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGroupsInfoActiveInvitation = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGroupsInfoActiveInvitation.add(new TableInfo.Index("index_megafamily_groups_info_active_invitation_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGroupsInfoActiveInvitation = new TableInfo("megafamily_groups_info_active_invitation", _columnsMegafamilyGroupsInfoActiveInvitation, _foreignKeysMegafamilyGroupsInfoActiveInvitation, _indicesMegafamilyGroupsInfoActiveInvitation);
        final TableInfo _existingMegafamilyGroupsInfoActiveInvitation = TableInfo.read(_db, "megafamily_groups_info_active_invitation");
        if (! _infoMegafamilyGroupsInfoActiveInvitation.equals(_existingMegafamilyGroupsInfoActiveInvitation)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_groups_info_active_invitation(ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoActiveInvitationPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGroupsInfoActiveInvitation + "\n"
                  + " Found:\n" + _existingMegafamilyGroupsInfoActiveInvitation);
        }
        // Same eight columns and checks as the active invitation table, under its own table,
        // foreign key and index names.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGroupsInfoInactiveInvitation = new HashMap<String, TableInfo.Column>(8);
        _columnsMegafamilyGroupsInfoInactiveInvitation.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoInactiveInvitation.put("memberMsisdn", new TableInfo.Column("memberMsisdn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoInactiveInvitation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoInactiveInvitation.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoInactiveInvitation.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoInactiveInvitation.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoInactiveInvitation.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGroupsInfoInactiveInvitation.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGroupsInfoInactiveInvitation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMegafamilyGroupsInfoInactiveInvitation.add(new TableInfo.ForeignKey("megafamily_groups_info", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGroupsInfoInactiveInvitation = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGroupsInfoInactiveInvitation.add(new TableInfo.Index("index_megafamily_groups_info_inactive_invitation_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGroupsInfoInactiveInvitation = new TableInfo("megafamily_groups_info_inactive_invitation", _columnsMegafamilyGroupsInfoInactiveInvitation, _foreignKeysMegafamilyGroupsInfoInactiveInvitation, _indicesMegafamilyGroupsInfoInactiveInvitation);
        final TableInfo _existingMegafamilyGroupsInfoInactiveInvitation = TableInfo.read(_db, "megafamily_groups_info_inactive_invitation");
        if (! _infoMegafamilyGroupsInfoInactiveInvitation.equals(_existingMegafamilyGroupsInfoInactiveInvitation)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_groups_info_inactive_invitation(ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGroupsInfoInactiveInvitation + "\n"
                  + " Found:\n" + _existingMegafamilyGroupsInfoInactiveInvitation);
        }
        // Only the five shared columns, no foreign keys and an entity_id index are expected, as
        // for the other two root tables.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGeneral = new HashMap<String, TableInfo.Column>(5);
        _columnsMegafamilyGeneral.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneral.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneral.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneral.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneral.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGeneral = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegafamilyGeneral = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGeneral.add(new TableInfo.Index("index_megafamily_general_entity_id", false, Arrays.asList("entity_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGeneral = new TableInfo("megafamily_general", _columnsMegafamilyGeneral, _foreignKeysMegafamilyGeneral, _indicesMegafamilyGeneral);
        final TableInfo _existingMegafamilyGeneral = TableInfo.read(_db, "megafamily_general");
        if (! _infoMegafamilyGeneral.equals(_existingMegafamilyGeneral)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_general(ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGeneral + "\n"
                  + " Found:\n" + _existingMegafamilyGeneral);
        }
        // Twelve columns, six of them nullable text; the foreign key points at megafamily_general.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGeneralInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsMegafamilyGeneralInfo.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralInfo.put("infoType", new TableInfo.Column("infoType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralInfo.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralInfo.put("inAppUrl", new TableInfo.Column("inAppUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralInfo.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralInfo.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralInfo.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralInfo.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralInfo.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGeneralInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMegafamilyGeneralInfo.add(new TableInfo.ForeignKey("megafamily_general", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGeneralInfo = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGeneralInfo.add(new TableInfo.Index("index_megafamily_general_info_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGeneralInfo = new TableInfo("megafamily_general_info", _columnsMegafamilyGeneralInfo, _foreignKeysMegafamilyGeneralInfo, _indicesMegafamilyGeneralInfo);
        final TableInfo _existingMegafamilyGeneralInfo = TableInfo.read(_db, "megafamily_general_info");
        if (! _infoMegafamilyGeneralInfo.equals(_existingMegafamilyGeneralInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_general_info(ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralInfoPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGeneralInfo + "\n"
                  + " Found:\n" + _existingMegafamilyGeneralInfo);
        }
        // Eight columns: title and value text plus parent_id and the shared columns.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGeneralPrice = new HashMap<String, TableInfo.Column>(8);
        _columnsMegafamilyGeneralPrice.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralPrice.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralPrice.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralPrice.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralPrice.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralPrice.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralPrice.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralPrice.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGeneralPrice = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMegafamilyGeneralPrice.add(new TableInfo.ForeignKey("megafamily_general", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGeneralPrice = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGeneralPrice.add(new TableInfo.Index("index_megafamily_general_price_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGeneralPrice = new TableInfo("megafamily_general_price", _columnsMegafamilyGeneralPrice, _foreignKeysMegafamilyGeneralPrice, _indicesMegafamilyGeneralPrice);
        final TableInfo _existingMegafamilyGeneralPrice = TableInfo.read(_db, "megafamily_general_price");
        if (! _infoMegafamilyGeneralPrice.equals(_existingMegafamilyGeneralPrice)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_general_price(ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralPricePersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGeneralPrice + "\n"
                  + " Found:\n" + _existingMegafamilyGeneralPrice);
        }
        // Nine columns with three nullable benefit text fields.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGeneralBenefit = new HashMap<String, TableInfo.Column>(9);
        _columnsMegafamilyGeneralBenefit.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralBenefit.put("benefitImageUrl", new TableInfo.Column("benefitImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralBenefit.put("benefitTitle", new TableInfo.Column("benefitTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralBenefit.put("benefitDescription", new TableInfo.Column("benefitDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralBenefit.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralBenefit.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralBenefit.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralBenefit.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralBenefit.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGeneralBenefit = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMegafamilyGeneralBenefit.add(new TableInfo.ForeignKey("megafamily_general", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGeneralBenefit = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGeneralBenefit.add(new TableInfo.Index("index_megafamily_general_benefit_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGeneralBenefit = new TableInfo("megafamily_general_benefit", _columnsMegafamilyGeneralBenefit, _foreignKeysMegafamilyGeneralBenefit, _indicesMegafamilyGeneralBenefit);
        final TableInfo _existingMegafamilyGeneralBenefit = TableInfo.read(_db, "megafamily_general_benefit");
        if (! _infoMegafamilyGeneralBenefit.equals(_existingMegafamilyGeneralBenefit)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_general_benefit(ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralBenefitPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGeneralBenefit + "\n"
                  + " Found:\n" + _existingMegafamilyGeneralBenefit);
        }
        // Same eight columns as the price block, checked under the feature table's own name and
        // index.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGeneralFeature = new HashMap<String, TableInfo.Column>(8);
        _columnsMegafamilyGeneralFeature.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralFeature.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralFeature.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralFeature.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralFeature.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralFeature.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralFeature.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralFeature.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGeneralFeature = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMegafamilyGeneralFeature.add(new TableInfo.ForeignKey("megafamily_general", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGeneralFeature = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGeneralFeature.add(new TableInfo.Index("index_megafamily_general_feature_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGeneralFeature = new TableInfo("megafamily_general_feature", _columnsMegafamilyGeneralFeature, _foreignKeysMegafamilyGeneralFeature, _indicesMegafamilyGeneralFeature);
        final TableInfo _existingMegafamilyGeneralFeature = TableInfo.read(_db, "megafamily_general_feature");
        if (! _infoMegafamilyGeneralFeature.equals(_existingMegafamilyGeneralFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_general_feature(ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralFeaturePersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGeneralFeature + "\n"
                  + " Found:\n" + _existingMegafamilyGeneralFeature);
        }
        // Thirteen columns, eight of them nullable text, under megafamily_general.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGeneralDescription = new HashMap<String, TableInfo.Column>(13);
        _columnsMegafamilyGeneralDescription.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralDescription.put("titleMain", new TableInfo.Column("titleMain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralDescription.put("titleAdditional", new TableInfo.Column("titleAdditional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralDescription.put("bannerMain", new TableInfo.Column("bannerMain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralDescription.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralDescription.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralDescription.put("siteUrl", new TableInfo.Column("siteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralDescription.put("invitationText", new TableInfo.Column("invitationText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralDescription.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralDescription.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralDescription.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralDescription.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralDescription.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGeneralDescription = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMegafamilyGeneralDescription.add(new TableInfo.ForeignKey("megafamily_general", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGeneralDescription = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGeneralDescription.add(new TableInfo.Index("index_megafamily_general_description_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGeneralDescription = new TableInfo("megafamily_general_description", _columnsMegafamilyGeneralDescription, _foreignKeysMegafamilyGeneralDescription, _indicesMegafamilyGeneralDescription);
        final TableInfo _existingMegafamilyGeneralDescription = TableInfo.read(_db, "megafamily_general_description");
        if (! _infoMegafamilyGeneralDescription.equals(_existingMegafamilyGeneralDescription)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_general_description(ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralDescriptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGeneralDescription + "\n"
                  + " Found:\n" + _existingMegafamilyGeneralDescription);
        }
        // Seven columns, the smallest child: productOfferingId besides parent_id and the shared
        // columns.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyGeneralGroupOffering = new HashMap<String, TableInfo.Column>(7);
        _columnsMegafamilyGeneralGroupOffering.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralGroupOffering.put("productOfferingId", new TableInfo.Column("productOfferingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralGroupOffering.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralGroupOffering.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralGroupOffering.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralGroupOffering.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyGeneralGroupOffering.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyGeneralGroupOffering = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMegafamilyGeneralGroupOffering.add(new TableInfo.ForeignKey("megafamily_general", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyGeneralGroupOffering = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyGeneralGroupOffering.add(new TableInfo.Index("index_megafamily_general_group_offering_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyGeneralGroupOffering = new TableInfo("megafamily_general_group_offering", _columnsMegafamilyGeneralGroupOffering, _foreignKeysMegafamilyGeneralGroupOffering, _indicesMegafamilyGeneralGroupOffering);
        final TableInfo _existingMegafamilyGeneralGroupOffering = TableInfo.read(_db, "megafamily_general_group_offering");
        if (! _infoMegafamilyGeneralGroupOffering.equals(_existingMegafamilyGeneralGroupOffering)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_general_group_offering(ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralGroupOfferingPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyGeneralGroupOffering + "\n"
                  + " Found:\n" + _existingMegafamilyGeneralGroupOffering);
        }
        // Six columns for the devices root; maxDevices is NOT NULL and there are no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyDevicesInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsMegafamilyDevicesInfo.put("maxDevices", new TableInfo.Column("maxDevices", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyDevicesInfo.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyDevicesInfo.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyDevicesInfo.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyDevicesInfo.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyDevicesInfo.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyDevicesInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMegafamilyDevicesInfo = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyDevicesInfo.add(new TableInfo.Index("index_megafamily_devices_info_entity_id", false, Arrays.asList("entity_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyDevicesInfo = new TableInfo("megafamily_devices_info", _columnsMegafamilyDevicesInfo, _foreignKeysMegafamilyDevicesInfo, _indicesMegafamilyDevicesInfo);
        final TableInfo _existingMegafamilyDevicesInfo = TableInfo.read(_db, "megafamily_devices_info");
        if (! _infoMegafamilyDevicesInfo.equals(_existingMegafamilyDevicesInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_devices_info(ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.MegaFamilyDevicesInfoPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyDevicesInfo + "\n"
                  + " Found:\n" + _existingMegafamilyDevicesInfo);
        }
        // Eight columns; freeDevices is NOT NULL, deviceCost nullable, parent_id linked to
        // megafamily_devices_info.
        final HashMap<String, TableInfo.Column> _columnsMegafamilyDevicesInfoAvailableDevices = new HashMap<String, TableInfo.Column>(8);
        _columnsMegafamilyDevicesInfoAvailableDevices.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyDevicesInfoAvailableDevices.put("freeDevices", new TableInfo.Column("freeDevices", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyDevicesInfoAvailableDevices.put("deviceCost", new TableInfo.Column("deviceCost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyDevicesInfoAvailableDevices.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyDevicesInfoAvailableDevices.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyDevicesInfoAvailableDevices.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyDevicesInfoAvailableDevices.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMegafamilyDevicesInfoAvailableDevices.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMegafamilyDevicesInfoAvailableDevices = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMegafamilyDevicesInfoAvailableDevices.add(new TableInfo.ForeignKey("megafamily_devices_info", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMegafamilyDevicesInfoAvailableDevices = new HashSet<TableInfo.Index>(1);
        _indicesMegafamilyDevicesInfoAvailableDevices.add(new TableInfo.Index("index_megafamily_devices_info_available_devices_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMegafamilyDevicesInfoAvailableDevices = new TableInfo("megafamily_devices_info_available_devices", _columnsMegafamilyDevicesInfoAvailableDevices, _foreignKeysMegafamilyDevicesInfoAvailableDevices, _indicesMegafamilyDevicesInfoAvailableDevices);
        final TableInfo _existingMegafamilyDevicesInfoAvailableDevices = TableInfo.read(_db, "megafamily_devices_info_available_devices");
        if (! _infoMegafamilyDevicesInfoAvailableDevices.equals(_existingMegafamilyDevicesInfoAvailableDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "megafamily_devices_info_available_devices(ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity).\n"
                  + " Expected:\n" + _infoMegafamilyDevicesInfoAvailableDevices + "\n"
                  + " Found:\n" + _existingMegafamilyDevicesInfoAvailableDevices);
        }
        // Reached only when all twenty tables matched; the null message is never shown.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f663d70b56dfde9de954235f952d5b2", "87b0428700d243dca32cd139f36e9ee1");
    // The file name comes from the builder's configuration; a null name gives an in-memory
    // database that is lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder decides which SQLite binding actually opens the file; this
    // method only supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No auto-migrations are declared, so an empty list is returned whatever specs are passed in;
  // version changes depend on Migration objects given to the builder or on destructive fallback.
  // Arrays.asList() with no arguments is fixed-size, so adding to the result throws
  // UnsupportedOperationException.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns an empty set: no auto-migration needs a spec object, so the builder has none to check
  // for.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Tells Room, per DAO interface, which type converter classes that DAO's implementation reports
  // through its static getRequiredConverters. Room checks these against the converters given to
  // the builder when the database is built and fails if a required one is missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MegaFamilyGeneralDao.class, MegaFamilyGeneralDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MegaFamilyGroupsInfoDao.class, MegaFamilyGroupsInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MegaFamilyDevicesInfoDao.class, MegaFamilyDevicesInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns the devices DAO, building it on the first call with double-checked locking: an
  // unlocked read of the volatile field serves every call after the first, and a second check
  // under synchronized(this) ensures that two threads racing on the first call build only one
  // instance.
  @Override
  public MegaFamilyDevicesInfoDao megafamilyDevicesInfoDao() {
    if (_megaFamilyDevicesInfoDao != null) {
      return _megaFamilyDevicesInfoDao;
    } else {
      synchronized(this) {
        // Second check under the lock: another thread may have built the DAO while this one waited
        // for the monitor.
        if(_megaFamilyDevicesInfoDao == null) {
          _megaFamilyDevicesInfoDao = new MegaFamilyDevicesInfoDao_Impl(this);
        }
        return _megaFamilyDevicesInfoDao;
      }
    }
  }

  // Same lazy, one-time creation for the general DAO. All three getters lock on this, so first
  // calls to different getters briefly wait for each other.
  @Override
  public MegaFamilyGeneralDao megafamilyGeneralDao() {
    if (_megaFamilyGeneralDao != null) {
      return _megaFamilyGeneralDao;
    } else {
      synchronized(this) {
        if(_megaFamilyGeneralDao == null) {
          _megaFamilyGeneralDao = new MegaFamilyGeneralDao_Impl(this);
        }
        return _megaFamilyGeneralDao;
      }
    }
  }

  // Groups DAO getter; once the field is set, every call returns from the first check without
  // taking the lock.
  @Override
  public MegaFamilyGroupsInfoDao megafamilyGroupsInfoDao() {
    if (_megaFamilyGroupsInfoDao != null) {
      return _megaFamilyGroupsInfoDao;
    } else {
      synchronized(this) {
        if(_megaFamilyGroupsInfoDao == null) {
          _megaFamilyGroupsInfoDao = new MegaFamilyGroupsInfoDao_Impl(this);
        }
        return _megaFamilyGroupsInfoDao;
      }
    }
  }
}
