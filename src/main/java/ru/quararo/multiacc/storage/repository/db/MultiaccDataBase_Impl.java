/*
 * Defines the SQLite schema behind MultiaccDataBase through Room: six tables in a parent-child
 * tree rooted at multiacc_summary, each child linked by an indexed parent_id foreign key with ON
 * DELETE CASCADE. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and
 * validates those tables. On every open, foreign keys are switched on and the invalidation tracker
 * starts watching the same six tables listed in createInvalidationTracker. clearAllTables empties
 * the tables in one transaction and then compacts the file. multiaccDao lazily builds the single
 * DAO instance shared by all callers.
 */
package ru.quararo.multiacc.storage.repository.db;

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

import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao;
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao_Impl;

/**
 * Concrete database class whose schema strings, validation tables and invalidation table list must
 * be kept in step with one another whenever a table or column changes.
 */
@SuppressWarnings("unchecked")
public final class MultiaccDataBase_Impl extends MultiaccDataBase {

  /**
   * Holds the lazily created DAO; volatile so a thread that reads a non-null value in multiaccDao
   * sees a fully constructed object without taking the lock.
   */
  private volatile MultiaccDao _multiaccDao;

  @Override
  public void clearAllTables() {
    // Clearing runs blocking SQL on the writable database, so calls from the main thread are
    // rejected before any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and above, foreign key checks can be deferred to commit inside the transaction.
    // Below that, enforcement is switched off entirely instead, and that has to happen outside the
    // transaction.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring makes constraint checks happen only at commit, so the intermediate states
        // between the DELETE statements below cannot fail.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting the root table first lets ON DELETE CASCADE remove dependent rows when
      // enforcement is on. The later deletes still clear every table explicitly, which matters on
      // older API levels where enforcement was turned off and cascades do not fire.
      _db.execSQL("DELETE FROM `multiacc_summary`");
      _db.execSQL("DELETE FROM `multiacc_original`");
      _db.execSQL("DELETE FROM `multiacc_current`");
      _db.execSQL("DELETE FROM `multiacc_original_slaves`");
      _db.execSQL("DELETE FROM `multiacc_current_masters`");
      _db.execSQL("DELETE FROM `multiacc_current_slaves`");
      // Reached only if every DELETE succeeded; if any throws, endTransaction in the finally block
      // rolls all six back together.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores the enforcement that was disabled before the transaction, even when a DELETE
        // failed.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint moves pending pages into the main database file so the following
      // VACUUM can shrink it; the returned cursor is closed at once because only the side effect
      // is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an outer
      // transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists every table whose changes should notify observers; the schema has no shadow tables and
   * no views, so both maps are empty with capacity 0.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "multiacc_summary","multiacc_original","multiacc_current","multiacc_original_slaves","multiacc_current_masters","multiacc_current_slaves");
  }

  /**
   * Builds the open helper whose delegate handles creation, migration hooks and schema checks for
   * schema version 2, then lets the configured factory produce the actual SupportSQLiteOpenHelper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is compared with the version stored in the file. The first hash string passed
    // after the delegate is the same value createAllTables writes into room_master_table, so a
    // file created by this schema passes the identity check on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Root table; every other table hangs below it, directly or through multiacc_original or
        // multiacc_current. entity_id is AUTOINCREMENT, so SQLite never reuses a row id, even
        // after deletions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `multiacc_summary` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Each child row needs a parent_id that exists in multiacc_summary; deleting the summary
        // row removes the child through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `multiacc_original` (`parent_id` INTEGER NOT NULL, `number` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `multiacc_summary`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing parent_id keeps lookups by parent, and the cascade deletes that search by it,
        // from scanning the whole child table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_multiacc_original_parent_id` ON `multiacc_original` (`parent_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `multiacc_current` (`parent_id` INTEGER NOT NULL, `number` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `multiacc_summary`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_multiacc_current_parent_id` ON `multiacc_current` (`parent_id`)");
        // Second-level child under multiacc_original and carrying an extra name column. A summary
        // delete therefore cascades two levels: summary to original to original_slaves.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `multiacc_original_slaves` (`parent_id` INTEGER NOT NULL, `number` TEXT, `name` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `multiacc_original`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_multiacc_original_slaves_parent_id` ON `multiacc_original_slaves` (`parent_id`)");
        // Both multiacc_current_masters and multiacc_current_slaves reference multiacc_current,
        // mirroring how multiacc_original_slaves hangs off multiacc_original.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `multiacc_current_masters` (`parent_id` INTEGER NOT NULL, `number` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `multiacc_current`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_multiacc_current_masters_parent_id` ON `multiacc_current_masters` (`parent_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `multiacc_current_slaves` (`parent_id` INTEGER NOT NULL, `number` TEXT, `name` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `multiacc_current`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_multiacc_current_slaves_parent_id` ON `multiacc_current_slaves` (`parent_id`)");
        // Bookkeeping table that holds the schema identity hash; the fixed id 42 together with
        // INSERT OR REPLACE keeps exactly one row there however often this runs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '78db6e04917020c19982546f23fb1859')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `multiacc_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `multiacc_original`");
        _db.execSQL("DROP TABLE IF EXISTS `multiacc_current`");
        _db.execSQL("DROP TABLE IF EXISTS `multiacc_original_slaves`");
        _db.execSQL("DROP TABLE IF EXISTS `multiacc_current_masters`");
        _db.execSQL("DROP TABLE IF EXISTS `multiacc_current_slaves`");
        // mCallbacks stays null when no callbacks were registered, so each notification loop is
        // guarded.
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
        // Keeps the open connection for the base class before anything else can use it.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection. Without this, the ON
        // DELETE CASCADE rules in the schema would never fire during normal use.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker is set up on this connection before callbacks run, so changes made by
        // callbacks are already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrations run, so migration steps can alter tables
        // without those triggers getting in the way.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMultiaccSummary = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, affinity, not-null flag, primary key position and default.
        // Here entity_id is NOT NULL and the first primary key column, while msisdn, given false
        // and 0, may be null and is not part of the key.
        _columnsMultiaccSummary.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccSummary.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccSummary.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccSummary.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccSummary.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The root table has no foreign keys or indices, so expected sets are empty; an extra
        // index added to the file by other means would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMultiaccSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMultiaccSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMultiaccSummary = new TableInfo("multiacc_summary", _columnsMultiaccSummary, _foreignKeysMultiaccSummary, _indicesMultiaccSummary);
        final TableInfo _existingMultiaccSummary = TableInfo.read(_db, "multiacc_summary");
        // Equality covers columns, foreign keys and indices together, so a change to any one of
        // them in the file is reported as a mismatch.
        if (!_infoMultiaccSummary.equals(_existingMultiaccSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "multiacc_summary(ru.quararo.multiacc.storage.repository.db.entities.MultiaccSummaryPersistenceEntity).\n"
                  + " Expected:\n" + _infoMultiaccSummary + "\n"
                  + " Found:\n" + _existingMultiaccSummary);
        }
        final HashMap<String, TableInfo.Column> _columnsMultiaccOriginal = new HashMap<String, TableInfo.Column>(7);
        _columnsMultiaccOriginal.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccOriginal.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccOriginal.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccOriginal.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccOriginal.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccOriginal.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccOriginal.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMultiaccOriginal = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, then child and
        // parent columns, and they must match the CREATE TABLE text in createAllTables exactly.
        _foreignKeysMultiaccOriginal.add(new TableInfo.ForeignKey("multiacc_summary", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMultiaccOriginal = new HashSet<TableInfo.Index>(1);
        // A non-unique index on parent_id in ascending order, matching the CREATE INDEX statement
        // used at creation.
        _indicesMultiaccOriginal.add(new TableInfo.Index("index_multiacc_original_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMultiaccOriginal = new TableInfo("multiacc_original", _columnsMultiaccOriginal, _foreignKeysMultiaccOriginal, _indicesMultiaccOriginal);
        final TableInfo _existingMultiaccOriginal = TableInfo.read(_db, "multiacc_original");
        if (!_infoMultiaccOriginal.equals(_existingMultiaccOriginal)) {
          return new RoomOpenHelper.ValidationResult(false, "multiacc_original(ru.quararo.multiacc.storage.repository.db.entities.MultiaccOriginalPersistenceEntity).\n"
                  + " Expected:\n" + _infoMultiaccOriginal + "\n"
                  + " Found:\n" + _existingMultiaccOriginal);
        }
        final HashMap<String, TableInfo.Column> _columnsMultiaccCurrent = new HashMap<String, TableInfo.Column>(7);
        _columnsMultiaccCurrent.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrent.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrent.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrent.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrent.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrent.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrent.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMultiaccCurrent = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMultiaccCurrent.add(new TableInfo.ForeignKey("multiacc_summary", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMultiaccCurrent = new HashSet<TableInfo.Index>(1);
        _indicesMultiaccCurrent.add(new TableInfo.Index("index_multiacc_current_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMultiaccCurrent = new TableInfo("multiacc_current", _columnsMultiaccCurrent, _foreignKeysMultiaccCurrent, _indicesMultiaccCurrent);
        final TableInfo _existingMultiaccCurrent = TableInfo.read(_db, "multiacc_current");
        if (!_infoMultiaccCurrent.equals(_existingMultiaccCurrent)) {
          return new RoomOpenHelper.ValidationResult(false, "multiacc_current(ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentPersistenceEntity).\n"
                  + " Expected:\n" + _infoMultiaccCurrent + "\n"
                  + " Found:\n" + _existingMultiaccCurrent);
        }
        // Capacity 8 because slave tables add the name column to the seven shared columns.
        final HashMap<String, TableInfo.Column> _columnsMultiaccOriginalSlaves = new HashMap<String, TableInfo.Column>(8);
        _columnsMultiaccOriginalSlaves.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccOriginalSlaves.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccOriginalSlaves.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccOriginalSlaves.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccOriginalSlaves.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccOriginalSlaves.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccOriginalSlaves.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccOriginalSlaves.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMultiaccOriginalSlaves = new HashSet<TableInfo.ForeignKey>(1);
        // Points at multiacc_original rather than the summary table, matching the two-level
        // cascade in the schema.
        _foreignKeysMultiaccOriginalSlaves.add(new TableInfo.ForeignKey("multiacc_original", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMultiaccOriginalSlaves = new HashSet<TableInfo.Index>(1);
        _indicesMultiaccOriginalSlaves.add(new TableInfo.Index("index_multiacc_original_slaves_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMultiaccOriginalSlaves = new TableInfo("multiacc_original_slaves", _columnsMultiaccOriginalSlaves, _foreignKeysMultiaccOriginalSlaves, _indicesMultiaccOriginalSlaves);
        final TableInfo _existingMultiaccOriginalSlaves = TableInfo.read(_db, "multiacc_original_slaves");
        if (!_infoMultiaccOriginalSlaves.equals(_existingMultiaccOriginalSlaves)) {
          return new RoomOpenHelper.ValidationResult(false, "multiacc_original_slaves(ru.quararo.multiacc.storage.repository.db.entities.MultiaccOriginalSlavePersistenceEntity).\n"
                  + " Expected:\n" + _infoMultiaccOriginalSlaves + "\n"
                  + " Found:\n" + _existingMultiaccOriginalSlaves);
        }
        final HashMap<String, TableInfo.Column> _columnsMultiaccCurrentMasters = new HashMap<String, TableInfo.Column>(7);
        _columnsMultiaccCurrentMasters.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrentMasters.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrentMasters.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrentMasters.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrentMasters.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrentMasters.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrentMasters.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMultiaccCurrentMasters = new HashSet<TableInfo.ForeignKey>(1);
        // Current masters reference multiacc_current, the same parent used by current slaves
        // below.
        _foreignKeysMultiaccCurrentMasters.add(new TableInfo.ForeignKey("multiacc_current", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMultiaccCurrentMasters = new HashSet<TableInfo.Index>(1);
        _indicesMultiaccCurrentMasters.add(new TableInfo.Index("index_multiacc_current_masters_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMultiaccCurrentMasters = new TableInfo("multiacc_current_masters", _columnsMultiaccCurrentMasters, _foreignKeysMultiaccCurrentMasters, _indicesMultiaccCurrentMasters);
        final TableInfo _existingMultiaccCurrentMasters = TableInfo.read(_db, "multiacc_current_masters");
        if (!_infoMultiaccCurrentMasters.equals(_existingMultiaccCurrentMasters)) {
          return new RoomOpenHelper.ValidationResult(false, "multiacc_current_masters(ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentMasterPersistenceEntity).\n"
                  + " Expected:\n" + _infoMultiaccCurrentMasters + "\n"
                  + " Found:\n" + _existingMultiaccCurrentMasters);
        }
        final HashMap<String, TableInfo.Column> _columnsMultiaccCurrentSlaves = new HashMap<String, TableInfo.Column>(8);
        _columnsMultiaccCurrentSlaves.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrentSlaves.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrentSlaves.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrentSlaves.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrentSlaves.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrentSlaves.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrentSlaves.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiaccCurrentSlaves.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMultiaccCurrentSlaves = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMultiaccCurrentSlaves.add(new TableInfo.ForeignKey("multiacc_current", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesMultiaccCurrentSlaves = new HashSet<TableInfo.Index>(1);
        _indicesMultiaccCurrentSlaves.add(new TableInfo.Index("index_multiacc_current_slaves_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoMultiaccCurrentSlaves = new TableInfo("multiacc_current_slaves", _columnsMultiaccCurrentSlaves, _foreignKeysMultiaccCurrentSlaves, _indicesMultiaccCurrentSlaves);
        final TableInfo _existingMultiaccCurrentSlaves = TableInfo.read(_db, "multiacc_current_slaves");
        if (!_infoMultiaccCurrentSlaves.equals(_existingMultiaccCurrentSlaves)) {
          return new RoomOpenHelper.ValidationResult(false, "multiacc_current_slaves(ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentSlavePersistenceEntity).\n"
                  + " Expected:\n" + _infoMultiaccCurrentSlaves + "\n"
                  + " Found:\n" + _existingMultiaccCurrentSlaves);
        }
        // All six tables matched, so the file is accepted and no message is attached.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "78db6e04917020c19982546f23fb1859", "b9b3215c724235c8090e4310cab15249");
    // The database file name comes from the Room configuration, and the delegate-backed callback
    // is attached so that the create, open and migrate events reach the code above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper;
    // this method only describes the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so any version change has to be handled by migrations
    // supplied in the configuration or by a destructive rebuild.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no automatic migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes it reports needing, so the base class can match them
    // against converters supplied in the configuration.
    _typeConvertersMap.put(MultiaccDao.class, MultiaccDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MultiaccDao multiaccDao() {
    // The fast path reads the volatile field without locking once the DAO exists.
    if (_multiaccDao != null) {
      return _multiaccDao;
    } else {
      synchronized(this) {
        // Rechecks under the lock so two threads that both saw null still end up sharing one
        // MultiaccDao_Impl.
        if(_multiaccDao == null) {
          _multiaccDao = new MultiaccDao_Impl(this);
        }
        return _multiaccDao;
      }
    }
  }
}
