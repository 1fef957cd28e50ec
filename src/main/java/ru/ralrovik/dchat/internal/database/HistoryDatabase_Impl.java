/*
 * Room implementation of HistoryDatabase at schema version 4, with messages_table and
 * storage_table. createOpenHelper builds a RoomOpenHelper whose delegate creates and drops the
 * tables. The delegate also forwards create, open and destructive-migration events to registered
 * callbacks and checks on open that both tables match the expected columns. The invalidation
 * tracker watches the same two tables. clearAllTables empties both in one transaction, and each
 * DAO is created lazily once.
 */
package ru.ralrovik.dchat.internal.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import ru.ralrovik.dchat.internal.database.dao.MessagesDao;
import ru.ralrovik.dchat.internal.database.dao.MessagesDao_Impl;
import ru.ralrovik.dchat.internal.database.dao.StorageDao;
import ru.ralrovik.dchat.internal.database.dao.StorageDao_Impl;

public final class HistoryDatabase_Impl extends HistoryDatabase {
  /**
   * Volatile so the unlocked first read in messagesDao sees a fully constructed DAO.
   */
  private volatile MessagesDao _messagesDao;

  private volatile StorageDao _storageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 4 is the schema version. The two strings after the delegate are the identity
    // hash and legacy hash that RoomOpenHelper compares with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only timestamp, type and sender are NOT NULL. id is an autoincrementing integer key, and
        // the two section flags are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sendingId` TEXT, `eventId` TEXT, `textMessage` TEXT, `author` TEXT, `timestamp` TEXT NOT NULL, `status` TEXT, `type` TEXT NOT NULL, `sender` TEXT NOT NULL, `buttonLabel` TEXT, `variant` TEXT, `buttons` TEXT, `isAvatarSection` INTEGER, `isUserNameSection` INTEGER, `attachments` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `storage_table` (`id` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`id`))");
        // Stores the schema's identity hash in a single fixed row, replaced on each create, so
        // later opens can tell whether the schema changed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d1ab5e6a0f3c1b27c9f0e4d8b2a7c31')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped here; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `messages_table`");
        _db.execSQL("DROP TABLE IF EXISTS `storage_table`");
        // mCallbacks may be null when no callbacks were registered, so every loop checks it first.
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
            // Callbacks run in registration order, after the tables exist.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored, and the tracker set up on it, before any onOpen callback runs,
        // so callbacks can use the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step starts.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, type, NOT NULL, primary-key position, default and source. Here
        // id is key position 1 and nullable, while timestamp, type and sender are the three NOT
        // NULL columns.
        final HashMap<String, TableInfo.Column> _columnsMessagesTable = new HashMap<String, TableInfo.Column>(15);
        _columnsMessagesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesTable.put("sendingId", new TableInfo.Column("sendingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesTable.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesTable.put("textMessage", new TableInfo.Column("textMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesTable.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesTable.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesTable.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesTable.put("buttonLabel", new TableInfo.Column("buttonLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesTable.put("variant", new TableInfo.Column("variant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesTable.put("buttons", new TableInfo.Column("buttons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesTable.put("isAvatarSection", new TableInfo.Column("isAvatarSection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesTable.put("isUserNameSection", new TableInfo.Column("isUserNameSection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesTable.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessagesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessagesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessagesTable = new TableInfo("messages_table", _columnsMessagesTable, _foreignKeysMessagesTable, _indicesMessagesTable);
        // Reads the table's real shape from the opened database file for comparison.
        final TableInfo _existingMessagesTable = TableInfo.read(_db, "messages_table");
        // Any difference fails validation, for example a missing column or a changed NOT NULL. The
        // message lists both the expected and the found shape.
        if (! _infoMessagesTable.equals(_existingMessagesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "messages_table(ru.ralrovik.dchat.internal.models.MessageItem).\n"
                  + " Expected:\n" + _infoMessagesTable + "\n"
                  + " Found:\n" + _existingMessagesTable);
        }
        final HashMap<String, TableInfo.Column> _columnsStorageTable = new HashMap<String, TableInfo.Column>(2);
        // storage_table uses a non-null TEXT id as its only primary key; value may be null.
        _columnsStorageTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStorageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStorageTable = new TableInfo("storage_table", _columnsStorageTable, _foreignKeysStorageTable, _indicesStorageTable);
        final TableInfo _existingStorageTable = TableInfo.read(_db, "storage_table");
        if (! _infoStorageTable.equals(_existingStorageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "storage_table(ru.ralrovik.dchat.internal.models.StorageEntity).\n"
                  + " Expected:\n" + _infoStorageTable + "\n"
                  + " Found:\n" + _existingStorageTable);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "6d1ab5e6a0f3c1b27c9f0e4d8b2a7c31", "1f4c2a9e8b7d6c5a4e3f2d1c0b9a8e7f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configuration's factory decides which SQLite open helper implementation is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: this database has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to either named table notify observers of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "messages_table","storage_table");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread; the deletes and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `messages_table`");
      _db.execSQL("DELETE FROM `storage_table`");
      super.setTransactionSuccessful();
    } finally {
      // In finally, so a failed delete ends the transaction without marking it successful, which
      // rolls both deletes back.
      super.endTransaction();
      // Checkpoints the write-ahead log into the main file before compacting.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction in SQLite, so it runs only when none is active,
      // for example when an outer caller's transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MessagesDao messagesDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each creating one.
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          _messagesDao = new MessagesDao_Impl(this);
        }
        return _messagesDao;
      }
    }
  }

  @Override
  public StorageDao storageDao() {
    // The same lazy, once-only creation as messagesDao, locked on the same database object.
    if (_storageDao != null) {
      return _storageDao;
    } else {
      synchronized(this) {
        if(_storageDao == null) {
          _storageDao = new StorageDao_Impl(this);
        }
        return _storageDao;
      }
    }
  }
}
