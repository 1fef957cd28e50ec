/*
 * Implements the abstract database. It builds the SQLite open helper whose callback creates,
 * drops, validates and opens the payments_history_bills table, sets up change tracking for that
 * one table, and lazily creates the DAO. Room calls createOpenHelper and createInvalidationTracker
 * while the database is being built. The callback then runs when the file is opened: it creates
 * tables on a fresh file, checks the schema against the expected column list, and wires the
 * invalidation tracker on open. The DAO from paymentBillDao runs its transactions through this
 * same database object.
 */
package ru.quararo.paymentsHistory.storage.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

import ru.quararo.paymentsHistory.storage.repository.db.dao.PaymentsHistoryBillDao;
import ru.quararo.paymentsHistory.storage.repository.db.dao.PaymentsHistoryBillDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentsHistoryBillDataBase_Impl extends PaymentsHistoryBillDataBase {
  private volatile PaymentsHistoryBillDao paymentsHistoryBillDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 matches DATABASE_VERSION. The first string after the delegate is
    // the same identity value that createAllTables stores, which lets the helper recognise a file
    // created from this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // entity_id is the only key and autoincrements. msisdn and the three text columns accept
        // NULL, while maxAge, revalidate and cachedAt must always hold a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payments_history_bills` (`pdfUrl` TEXT, `buttonText` TEXT, `transferId` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row, so running creation again never
        // duplicates it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6848d699fc35a818f1f5e61fc78832d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the data table is dropped. Registered callbacks are then told that a destructive
        // migration happened, which the builder's fallbackToDestructiveMigration triggers on a
        // version mismatch.
        db.execSQL("DROP TABLE IF EXISTS `payments_history_bills`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored and the tracker initialised before user callbacks run, so those
        // callbacks can already use the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Describes the expected table column by column: name, type, NOT NULL flag and primary key
        // position (1 only for entity_id). It has no defaults, foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsPaymentsHistoryBills = new HashMap<String, TableInfo.Column>(8);
        _columnsPaymentsHistoryBills.put("pdfUrl", new TableInfo.Column("pdfUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsHistoryBills.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsHistoryBills.put("transferId", new TableInfo.Column("transferId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsHistoryBills.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsHistoryBills.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsHistoryBills.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsHistoryBills.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsHistoryBills.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentsHistoryBills = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentsHistoryBills = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentsHistoryBills = new TableInfo("payments_history_bills", _columnsPaymentsHistoryBills, _foreignKeysPaymentsHistoryBills, _indicesPaymentsHistoryBills);
        final TableInfo _existingPaymentsHistoryBills = TableInfo.read(db, "payments_history_bills");
        // Any difference from the table read back from disk, such as a missing column or changed
        // nullability, fails validation with both descriptions in the message.
        if (!_infoPaymentsHistoryBills.equals(_existingPaymentsHistoryBills)) {
          return new RoomOpenHelper.ValidationResult(false, "payments_history_bills(ru.quararo.paymentsHistory.storage.repository.db.entities.PaymentsHistoryBillPersistenceEntity).\n"
                  + " Expected:\n" + _infoPaymentsHistoryBills + "\n"
                  + " Found:\n" + _existingPaymentsHistoryBills);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d6848d699fc35a818f1f5e61fc78832d", "745c91fae3c1cf2251e1da1082a66ec1");
    // The configured helper factory gets the database name and this callback, so the hooks above
    // run whenever that factory opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only payments_history_bills is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "payments_history_bills");
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls because the delete, checkpoint and VACUUM below all do blocking
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `payments_history_bills`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete threw. It flushes the write-ahead log into the main file so that
      // VACUUM can reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty converter list, since it needs none.
    _typeConvertersMap.put(PaymentsHistoryBillDao.class, PaymentsHistoryBillDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are declared, which matches the empty spec set above.
    return Arrays.asList();
  }

  @Override
  public PaymentsHistoryBillDao paymentBillDao() {
    // Double-checked creation. The volatile field lets later calls return without locking, and the
    // second check inside the lock stops two threads from each building a DAO.
    if (paymentsHistoryBillDao != null) {
      return paymentsHistoryBillDao;
    } else {
      synchronized(this) {
        if(paymentsHistoryBillDao == null) {
          paymentsHistoryBillDao = new PaymentsHistoryBillDao_Impl(this);
        }
        return paymentsHistoryBillDao;
      }
    }
  }
}
