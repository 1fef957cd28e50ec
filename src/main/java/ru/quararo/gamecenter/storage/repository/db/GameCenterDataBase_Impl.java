/*
 * Backs the abstract game center database with its schema, its schema check, a full wipe and the
 * DAO accessors. Room calls createOpenHelper once while building the database. The RoomOpenHelper
 * delegate in that method creates the three tables on first open, drops them for a destructive
 * migration, turns on foreign keys on each open, and compares the file against the expected
 * columns, keys and indices when Room asks. Both DAO objects are made on first request, then
 * reused. The invalidation tracker watches the same three tables, so observers see writes made
 * through either DAO. The child table game_center_game is tied to game_center_games by parent_id
 * with cascading delete.
 */
package ru.quararo.gamecenter.storage.repository.db;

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

import ru.quararo.gamecenter.storage.repository.db.dao.GameCenterBannerDao;
import ru.quararo.gamecenter.storage.repository.db.dao.GameCenterBannerDao_Impl;
import ru.quararo.gamecenter.storage.repository.db.dao.PartnerGamesDao;
import ru.quararo.gamecenter.storage.repository.db.dao.PartnerGamesDao_Impl;

/**
 * Room.databaseBuilder finds this subclass by the base class name plus "_Impl". Everything in it
 * works on state inherited from RoomDatabase, such as mDatabase and mCallbacks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameCenterDataBase_Impl extends GameCenterDataBase {
  // Volatile so a thread that skips the lock in the getter still sees a fully built DAO.
  private volatile GameCenterBannerDao _gameCenterBannerDao;

  private volatile PartnerGamesDao _partnerGamesDao;

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21, foreign key checks can be deferred to commit inside the transaction. Older
    // versions turn enforcement off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // SQLite ignores changes to foreign_keys inside a transaction, so this must run before
        // beginTransaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers the foreign key check to commit. By then all three tables are empty, so no
        // parent_id can point at a missing row.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // game_center_games is deleted before game_center_game. The cascade already removes child
      // rows, so the last delete mainly covers rows left behind.
      _db.execSQL("DELETE FROM `game_center_banner`");
      _db.execSQL("DELETE FROM `game_center_games`");
      _db.execSQL("DELETE FROM `game_center_game`");
      super.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful was reached, otherwise rolls back. Either way the
      // finally block still restores foreign keys and compacts the file.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Moves write-ahead log contents into the main file. The cursor is closed at once because
      // only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller is already inside an outer
      // transaction, the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no FTS shadow tables and no views, so both maps are empty. Only the three
    // named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "game_center_banner","game_center_games","game_center_game");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version given to the delegate is 2, matching DATABASE_VERSION. A mismatch would make
    // Room treat every open as an upgrade.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All three tables share entity_id as an AUTOINCREMENT key, so ids are not reused after
        // deletes. They also share the columns msisdn, maxAge, revalidate and cachedAt.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_center_banner` (`imageBannerLink` TEXT, `infoStoriesId` TEXT, `mainButtonText` TEXT, `mainButtonLink` TEXT, `extraButtonText` TEXT, `extraButtonLink` TEXT, `gradientColorStart` TEXT, `gradientColorEnd` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_center_games` (`gamesListStoriesId` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Deleting a game_center_games row removes its game_center_game rows. This only works
        // while foreign_keys is ON, which onOpen sets for each connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_center_game` (`parent_id` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `gameId` TEXT, `partnerId` TEXT, `imagePreview` TEXT, `imageDetail` TEXT, `previewTitle` TEXT, `previewSubtitle` TEXT, `detailTitle` TEXT, `detailSubtitle` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `game_center_games`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index lets the cascade and lookups by parent find child rows without a full table
        // scan. onValidateSchema expects it by this exact name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_game_center_game_parent_id` ON `game_center_game` (`parent_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity string. On later opens RoomOpenHelper compares it with the
        // expected hash passed below, so a schema change without a version change fails the open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a72d8b5bcbd9ce5411385f5dbfd9c0b7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a destructive migration. The tables are recreated afterwards through
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `game_center_banner`");
        _db.execSQL("DROP TABLE IF EXISTS `game_center_games`");
        _db.execSQL("DROP TABLE IF EXISTS `game_center_game`");
        // Tells each registered callback that all cached data was dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file, after createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open handle for RoomDatabase.
        mDatabase = _db;
        // SQLite starts each connection with foreign key enforcement off. Without this line, the
        // cascade from game_center_games would silently not happen.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before user callbacks see it.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a type, a not-null flag, a primary key position and a default.
        // entity_id is position 1 and every other column is 0. Non-null columns are maxAge,
        // revalidate, cachedAt and entity_id, plus parent_id and orderNumber in the child table.
        final HashMap<String, TableInfo.Column> _columnsGameCenterBanner = new HashMap<String, TableInfo.Column>(13);
        _columnsGameCenterBanner.put("imageBannerLink", new TableInfo.Column("imageBannerLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBanner.put("infoStoriesId", new TableInfo.Column("infoStoriesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBanner.put("mainButtonText", new TableInfo.Column("mainButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBanner.put("mainButtonLink", new TableInfo.Column("mainButtonLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBanner.put("extraButtonText", new TableInfo.Column("extraButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBanner.put("extraButtonLink", new TableInfo.Column("extraButtonLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBanner.put("gradientColorStart", new TableInfo.Column("gradientColorStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBanner.put("gradientColorEnd", new TableInfo.Column("gradientColorEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBanner.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBanner.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBanner.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBanner.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterBanner.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameCenterBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameCenterBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameCenterBanner = new TableInfo("game_center_banner", _columnsGameCenterBanner, _foreignKeysGameCenterBanner, _indicesGameCenterBanner);
        final TableInfo _existingGameCenterBanner = TableInfo.read(_db, "game_center_banner");
        // The first mismatch returns failure with the expected and found descriptions. Room then
        // aborts the open with that text, so later tables are not checked.
        if (! _infoGameCenterBanner.equals(_existingGameCenterBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "game_center_banner(ru.quararo.gamecenter.storage.repository.db.entities.GameCenterBannerPersistenceEntity).\n"
                  + " Expected:\n" + _infoGameCenterBanner + "\n"
                  + " Found:\n" + _existingGameCenterBanner);
        }
        final HashMap<String, TableInfo.Column> _columnsGameCenterGames = new HashMap<String, TableInfo.Column>(6);
        _columnsGameCenterGames.put("gamesListStoriesId", new TableInfo.Column("gamesListStoriesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGames.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGames.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGames.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGames.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGames.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameCenterGames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameCenterGames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameCenterGames = new TableInfo("game_center_games", _columnsGameCenterGames, _foreignKeysGameCenterGames, _indicesGameCenterGames);
        final TableInfo _existingGameCenterGames = TableInfo.read(_db, "game_center_games");
        if (! _infoGameCenterGames.equals(_existingGameCenterGames)) {
          return new RoomOpenHelper.ValidationResult(false, "game_center_games(ru.quararo.gamecenter.storage.repository.db.entities.PartnerGamesPersistenceEntity).\n"
                  + " Expected:\n" + _infoGameCenterGames + "\n"
                  + " Found:\n" + _existingGameCenterGames);
        }
        final HashMap<String, TableInfo.Column> _columnsGameCenterGame = new HashMap<String, TableInfo.Column>(15);
        _columnsGameCenterGame.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGame.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGame.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGame.put("partnerId", new TableInfo.Column("partnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGame.put("imagePreview", new TableInfo.Column("imagePreview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGame.put("imageDetail", new TableInfo.Column("imageDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGame.put("previewTitle", new TableInfo.Column("previewTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGame.put("previewSubtitle", new TableInfo.Column("previewSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGame.put("detailTitle", new TableInfo.Column("detailTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGame.put("detailSubtitle", new TableInfo.Column("detailSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGame.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGame.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGame.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGame.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCenterGame.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameCenterGame = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the parent table, ON DELETE CASCADE, ON UPDATE NO ACTION, then parent_id
        // mapped to entity_id. They must match the clause in the CREATE statement for
        // game_center_game.
        _foreignKeysGameCenterGame.add(new TableInfo.ForeignKey("game_center_games", "CASCADE", "NO ACTION",Arrays.asList("parent_id"),Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesGameCenterGame = new HashSet<TableInfo.Index>(1);
        // A non-unique index on parent_id in ascending order.
        _indicesGameCenterGame.add(new TableInfo.Index("index_game_center_game_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoGameCenterGame = new TableInfo("game_center_game", _columnsGameCenterGame, _foreignKeysGameCenterGame, _indicesGameCenterGame);
        final TableInfo _existingGameCenterGame = TableInfo.read(_db, "game_center_game");
        if (! _infoGameCenterGame.equals(_existingGameCenterGame)) {
          return new RoomOpenHelper.ValidationResult(false, "game_center_game(ru.quararo.gamecenter.storage.repository.db.entities.PartnerGamePersistenceEntity).\n"
                  + " Expected:\n" + _infoGameCenterGame + "\n"
                  + " Found:\n" + _existingGameCenterGame);
        }
        // All three tables match what the code expects.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a72d8b5bcbd9ce5411385f5dbfd9c0b7", "80e850c05aea360e09e37b3f24b5a453");
    // Passes the name chosen by the builder. The callback is the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration. The helper does not open the file until a
    // database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public GameCenterBannerDao gameCenterBannerDao() {
    // Fast path without locking once the DAO exists. The lock on this database object ensures only
    // one DAO is ever built per database.
    if (_gameCenterBannerDao != null) {
      return _gameCenterBannerDao;
    } else {
      synchronized(this) {
        if(_gameCenterBannerDao == null) {
          _gameCenterBannerDao = new GameCenterBannerDao_Impl(this);
        }
        return _gameCenterBannerDao;
      }
    }
  }

  @Override
  public PartnerGamesDao partnerGamesDao() {
    // Same lazy single-instance pattern as gameCenterBannerDao.
    if (_partnerGamesDao != null) {
      return _partnerGamesDao;
    } else {
      synchronized(this) {
        if(_partnerGamesDao == null) {
          _partnerGamesDao = new PartnerGamesDao_Impl(this);
        }
        return _partnerGamesDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations are declared, so version changes rely on the destructive fallback.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migration spec classes must be supplied to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the type converters each DAO needs. Room uses this map to check that the builder
    // supplies every converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GameCenterBannerDao.class, GameCenterBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PartnerGamesDao.class, PartnerGamesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
