/*
 * Supplies the concrete Room database behind MonitoringDataBase: the SQL schema of the events and
 * config tables, the check that an existing file still matches that schema, and lazily built DAOs.
 * Room calls createOpenHelper when it initialises the database, and the RoomOpenHelper delegate
 * then creates, drops, validates or opens the tables depending on the state of the file.
 * clearAllTables wipes both tables in one transaction and then compacts the file. Table names,
 * column definitions, version 1 and the identity hash must agree across createAllTables,
 * onValidateSchema and the open helper, or opening fails.
 */
package ru.ralrovik.mlk.storage.monitoring.db;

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

import ru.ralrovik.mlk.storage.monitoring.db.dao.ConfigDao;
import ru.ralrovik.mlk.storage.monitoring.db.dao.ConfigDao_Impl;
import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;
import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MonitoringDataBase_Impl extends MonitoringDataBase {
  // Created on the first eventsDao() call; volatile, so a DAO published by one thread is seen
  // fully built by the others.
  private volatile EventsDao _eventsDao;

  // Lazily created by configDao() under the same lock and visibility rule as _eventsDao.
  private volatile ConfigDao _configDao;

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed on the
    // builder, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21 (LOLLIPOP) foreign key checks are deferred inside the transaction; older devices
    // switch foreign keys off entirely instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys applies only within the current transaction and resets when it ends, so
      // it is set after beginTransaction.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Neither table declares foreign keys (both sets in onValidateSchema are empty), so the
      // order of these two deletes has no effect on the result.
      _db.execSQL("DELETE FROM `EventPersistenceEntity`");
      _db.execSQL("DELETE FROM `ConfigPersistenceEntity`");
      // Without this mark, endTransaction rolls back both deletes and the tables keep their rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws, so the transaction is always closed and, on old devices,
      // foreign keys are switched back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint writes the committed deletes back into the main file before VACUUM.
      // The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Registers the two table names so that observers are notified whenever either table is
    // written.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventPersistenceEntity","ConfigPersistenceEntity");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version of the file, the same value as
    // MonitoringDataBase.DATABASE_VERSION. The two strings passed after the delegate are the
    // identity hashes that an existing file's room_master_table row must match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // 21 columns. entity_id is the autoincrement key, msisdn and the sixteen event columns may
        // be null, and maxAge, revalidate and cachedAt are NOT NULL. Any change here must be
        // mirrored in onValidateSchema, or validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventPersistenceEntity` (`event_id` TEXT, `platform` TEXT, `os_version` TEXT, `app_version` TEXT, `session_id` TEXT, `screen_id` TEXT, `category` TEXT, `type` TEXT, `time_without_zone` INTEGER, `time_with_zone` INTEGER, `message` TEXT, `trace` TEXT, `request_id` TEXT, `user_guid` TEXT, `refresh_token` TEXT, `params` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // 12 columns; lastRequestTime and msisdn are the only nullable ones, and entity_id is
        // again the autoincrement key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigPersistenceEntity` (`enabled` INTEGER NOT NULL, `enabledSysLogs` INTEGER NOT NULL, `batchSize` INTEGER NOT NULL, `sendPeriod` INTEGER NOT NULL, `activeSendPeriod` INTEGER NOT NULL, `configRequestPeriod` INTEGER NOT NULL, `lastRequestTime` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // room_master_table keeps the identity hash. On later opens RoomOpenHelper compares it
        // with the hashes passed to its constructor and refuses to open the file if neither
        // matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, so running creation again overwrites the stored
        // hash instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3a1f0e27b9d4c5e8a6f1b2d3e4c5a60')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive recreation, such as the version fallback set in MonitoringDataBase.
        // Only the two entity tables are dropped, and RoomOpenHelper then calls createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `EventPersistenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigPersistenceEntity`");
        // Builder callbacks are told about the wipe after the tables are dropped and before they
        // are recreated.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file is first created, after createAllTables, and forwards the event
        // to every callback registered on the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised, since the tracker
        // works on this connection.
        mDatabase = _db;
        // Initialising the tracker before the callbacks run means that any writes they make are
        // already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration; this schema defines no FTS tables,
        // since the shadow-table map is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after tables are created or migrated. It compares the expected columns, keys and
      // indices of each table with what the open file reports. A failed result makes
      // RoomOpenHelper throw IllegalStateException carrying the expected-versus-found text built
      // below.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 21 equals the column count. Column arguments are name, SQL type,
        // NOT NULL, primary-key position (0 for none), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsEventPersistenceEntity = new HashMap<String, TableInfo.Column>(21);
        _columnsEventPersistenceEntity.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("os_version", new TableInfo.Column("os_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("screen_id", new TableInfo.Column("screen_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("time_without_zone", new TableInfo.Column("time_without_zone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("time_with_zone", new TableInfo.Column("time_with_zone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("trace", new TableInfo.Column("trace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("request_id", new TableInfo.Column("request_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("user_guid", new TableInfo.Column("user_guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Example: entity_id is INTEGER, NOT NULL and at primary-key position 1, matching the
        // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL column in createAllTables.
        _columnsEventPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // maxAge, revalidate and cachedAt are NOT NULL both here and in the CREATE statement. A
        // file in which any of them is nullable fails validation.
        _columnsEventPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index present in the file but absent here
        // makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventPersistenceEntity = new TableInfo("EventPersistenceEntity", _columnsEventPersistenceEntity, _foreignKeysEventPersistenceEntity, _indicesEventPersistenceEntity);
        // Reads the live table's columns, keys and indices from the open file for comparison.
        final TableInfo _existingEventPersistenceEntity = TableInfo.read(_db, "EventPersistenceEntity");
        // The events table is checked first; on a mismatch the method returns at once and the
        // config table is never examined.
        if (! _infoEventPersistenceEntity.equals(_existingEventPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "EventPersistenceEntity(ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity).\n"
                  + " Expected:\n" + _infoEventPersistenceEntity + "\n"
                  + " Found:\n" + _existingEventPersistenceEntity);
        }
        // 12 entries, one for each column of the config table's CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsConfigPersistenceEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsConfigPersistenceEntity.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigPersistenceEntity.put("enabledSysLogs", new TableInfo.Column("enabledSysLogs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigPersistenceEntity.put("batchSize", new TableInfo.Column("batchSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigPersistenceEntity.put("sendPeriod", new TableInfo.Column("sendPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigPersistenceEntity.put("activeSendPeriod", new TableInfo.Column("activeSendPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigPersistenceEntity.put("configRequestPeriod", new TableInfo.Column("configRequestPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only nullable setting column, so an unset request time is stored as NULL rather than
        // 0.
        _columnsConfigPersistenceEntity.put("lastRequestTime", new TableInfo.Column("lastRequestTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigPersistenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigPersistenceEntity = new TableInfo("ConfigPersistenceEntity", _columnsConfigPersistenceEntity, _foreignKeysConfigPersistenceEntity, _indicesConfigPersistenceEntity);
        final TableInfo _existingConfigPersistenceEntity = TableInfo.read(_db, "ConfigPersistenceEntity");
        // A mismatch here means the events table already passed, so the message names only the
        // config table.
        if (! _infoConfigPersistenceEntity.equals(_existingConfigPersistenceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigPersistenceEntity(ru.ralrovik.mlk.storage.monitoring.db.entities.config.ConfigPersistenceEntity).\n"
                  + " Expected:\n" + _infoConfigPersistenceEntity + "\n"
                  + " Found:\n" + _existingConfigPersistenceEntity);
        }
        // Both tables matched, and Room goes on to open the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c3a1f0e27b9d4c5e8a6f1b2d3e4c5a60", "7e2d9c4b1a0f8e6d5c3b2a19f8e7d6c5");
    // The file name comes from the builder configuration, to which MonitoringDataBase passes
    // DATABASE_NAME. The RoomOpenHelper callback above drives creation, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one set on the builder, or Room's framework default when none is set, as
    // in MonitoringDataBase.getInstance.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public EventsDao eventsDao() {
    // Fast path with no locking once the DAO exists; the volatile read guarantees that the
    // instance seen is fully built.
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      // Locks on the database, so threads racing the first call all get the same EventsDao_Impl.
      // The second null check inside the lock prevents a second instance from being built.
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  @Override
  public ConfigDao configDao() {
    // Same double-checked lazy creation as eventsDao, using the same lock on this database.
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so version changes rely on the destructive fallback set in
    // MonitoringDataBase.getInstance.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty, so no AutoMigrationSpec has to be supplied to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs. Room checks these
    // against the converters provided on the builder when it initialises, and fails if one is
    // missing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
