/*
 * Implements the reprice database for Room by creating, validating and dropping its single
 * RepriceDetailsPersistenceEntity table, tracking changes to it, clearing it and lazily supplying
 * the DAO. createOpenHelper wires a RoomOpenHelper delegate into the platform open helper, so the
 * delegate's callbacks run when the file is created, opened or migrated. onOpen stores the
 * database and starts the invalidation tracker built by createInvalidationTracker, which watches
 * that same table. The DAO is shared state that is built at most once per database object.
 */
package ru.quararo.reprice.storage.repository.db;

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

import ru.quararo.reprice.storage.repository.db.dao.RepriceDetailsDao;
import ru.quararo.reprice.storage.repository.db.dao.RepriceDetailsDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RepriceDataBase_Impl extends RepriceDataBase {
	// Volatile so that the unlocked read in repriceDetailsDao sees a fully built DAO published by
	// another thread.
	private volatile RepriceDetailsDao _repriceDetailsDao;

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// The delegate is built for schema version 1, the same value as DATABASE_VERSION. The two
		// strings after it are handed to RoomOpenHelper, and the first is also written into
		// room_master_table when the tables are created.
		final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// This layout must stay equal to the one onValidateSchema expects, or validation
				// fails. It has four nullable TEXT columns, an autoincrement entity_id key, a
				// nullable msisdn and three NOT NULL integers.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `RepriceDetailsPersistenceEntity` (`repriceUrl` TEXT, `title` TEXT, `linkButtonText` TEXT, `linkButtonUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// Stores the same identity string that is passed to RoomOpenHelper below, so later
				// opens can compare the stored value with the expected one.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ecc89a78f2cd0386345ce19b4d1c5c9')");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				// Runs on destructive migration. The table is dropped and every registered
				// callback gets onDestructiveMigration, and the null check covers a database built
				// with no callbacks.
				_db.execSQL("DROP TABLE IF EXISTS `RepriceDetailsPersistenceEntity`");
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
				// The open database is stored and the invalidation tracker is started on it before
				// user callbacks run, so the callbacks already see both in place.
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
				// Removes any FTS sync triggers before migration steps run.
				DBUtil.dropFtsSyncTriggers(_db);
			}

			@Override
			public void onPostMigrate(SupportSQLiteDatabase _db) {
			}

			@Override
			protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
				// Builds the expected table shape with nine columns. entity_id is primary key
				// position 1 and every other column has 0, and notNull is true only for entity_id,
				// maxAge, revalidate and cachedAt. The table has no foreign keys or indices.
				final HashMap<String, TableInfo.Column> _columnsRepriceDetailsPersistenceEntity = new HashMap<String, TableInfo.Column>(9);
				_columnsRepriceDetailsPersistenceEntity.put("repriceUrl", new TableInfo.Column("repriceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsRepriceDetailsPersistenceEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsRepriceDetailsPersistenceEntity.put("linkButtonText", new TableInfo.Column("linkButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsRepriceDetailsPersistenceEntity.put("linkButtonUrl", new TableInfo.Column("linkButtonUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsRepriceDetailsPersistenceEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsRepriceDetailsPersistenceEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsRepriceDetailsPersistenceEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsRepriceDetailsPersistenceEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsRepriceDetailsPersistenceEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				final HashSet<TableInfo.ForeignKey> _foreignKeysRepriceDetailsPersistenceEntity = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesRepriceDetailsPersistenceEntity = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoRepriceDetailsPersistenceEntity = new TableInfo("RepriceDetailsPersistenceEntity", _columnsRepriceDetailsPersistenceEntity, _foreignKeysRepriceDetailsPersistenceEntity, _indicesRepriceDetailsPersistenceEntity);
				// Reads the actual table from the file and compares it with the expected shape.
				// Any difference in a column's type, nullness or key position returns an invalid
				// result whose message lists both shapes.
				final TableInfo _existingRepriceDetailsPersistenceEntity = TableInfo.read(_db, "RepriceDetailsPersistenceEntity");
				if (!_infoRepriceDetailsPersistenceEntity.equals(_existingRepriceDetailsPersistenceEntity)) {
					return new RoomOpenHelper.ValidationResult(false, "RepriceDetailsPersistenceEntity(ru.quararo.reprice.storage.repository.db.entities.RepriceDetailsPersistenceEntity).\n"
							+ " Expected:\n" + _infoRepriceDetailsPersistenceEntity + "\n"
							+ " Found:\n" + _existingRepriceDetailsPersistenceEntity);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "1ecc89a78f2cd0386345ce19b4d1c5c9", "7e6bc0da8f4660afed51ce43446df57c");
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
				.name(configuration.name)
				.callback(_openCallback)
				.build();
		return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		// There are no shadow tables and no views, so the tracker watches only the one table.
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RepriceDetailsPersistenceEntity");
	}

	@Override
	public void clearAllTables() {
		// Must run off the main thread, since the delete, the checkpoint and VACUUM all block.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// The delete runs in a transaction, and endTransaction in finally commits only if
			// setTransactionSuccessful was reached, so an exception rolls the delete back.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `RepriceDetailsPersistenceEntity`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// A full WAL checkpoint then writes pending pages into the main file. VACUUM, which
			// SQLite refuses inside a transaction, runs only when no outer transaction is still
			// open.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		// Maps the DAO class to the type converters that its implementation reports as required.
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
		_typeConvertersMap.put(RepriceDetailsDao.class, RepriceDetailsDao_Impl.getRequiredConverters());
		return _typeConvertersMap;
	}

	@Override
	public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		// No auto-migration specs or auto migrations are declared, so both methods return empty
		// collections.
		final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
		return _autoMigrationSpecsSet;
	}

	@Override
	public List<Migration> getAutoMigrations(
			Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
		return Arrays.asList(new Migration[0]);
	}

	@Override
	public RepriceDetailsDao repriceDetailsDao() {
		// Double-checked. The unlocked read skips locking once the DAO exists, and the second
		// check under the lock on this database stops two threads from each creating one, so every
		// caller gets the same DAO.
		if (_repriceDetailsDao != null) {
			return _repriceDetailsDao;
		} else {
			synchronized(this) {
				if(_repriceDetailsDao == null) {
					_repriceDetailsDao = new RepriceDetailsDao_Impl(this);
				}
				return _repriceDetailsDao;
			}
		}
	}
}
