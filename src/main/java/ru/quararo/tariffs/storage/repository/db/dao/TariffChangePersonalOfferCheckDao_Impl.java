/*
 * Stores and reloads, through Room on SQLite, a tree of cached tariff records. The tree holds a
 * personal-offer-check parent row, its notice, option, enable-option and activation-charge child
 * rows, and additional-charge rows under each activation charge. Each save method writes one row
 * with INSERT OR REPLACE inside its own transaction, and three of them return the inserted row id.
 * loadTariffChangePersonalOfferCheckFull selects parent rows by msisdn and then calls one private
 * fetch method per relation. Each fetch batches parent entity_id values into an IN query and
 * appends matching child rows into LongSparseArray maps keyed by that id, and the
 * activation-charge fetch runs a nested fetch for additional charges.
 */
package ru.quararo.tariffs.storage.repository.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.utilities.Converters;
import ru.quararo.tariffs.storage.repository.db.entities.TariffActivationChargePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffAdditionalChargePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffChangePersonalOfferCheckPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffEnableOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffNoticeInfoPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffActivationChargeFull;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffChangePersonalOfferCheckFull;

/**
 * Implements the abstract TariffChangePersonalOfferCheckDao. The overridden save, delete, reset
 * and load methods run their SQL directly, while updateTariffChangePersonalOfferCheck only wraps
 * the superclass body in a transaction. Every adapter, shared statement and query below works
 * against the one RoomDatabase passed to the constructor, and each public method opens its own
 * transaction on it.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class TariffChangePersonalOfferCheckDao_Impl extends TariffChangePersonalOfferCheckDao {
  // The database every adapter and shared statement was built against. Transactions begun here
  // cover all statements that run through them, which is what lets the load method read parents
  // and children as one unit.
  private final RoomDatabase __db;

  // Writes parent rows into tariff_change_personal_offer_check. Its insertAndReturnId result is
  // what saveTariffChangePersonalOfferCheckEntity hands back to the caller.
  private final EntityInsertionAdapter<TariffChangePersonalOfferCheckPersistenceEntity> __insertionAdapterOfTariffChangePersonalOfferCheckPersistenceEntity;

  // Writes notice rows. They are linked to a parent only through the
  // tariff_change_personal_offer_check_id column, which loading matches against the parent's
  // entity_id.
  private final EntityInsertionAdapter<TariffNoticeInfoPersistenceEntity> __insertionAdapterOfTariffNoticeInfoPersistenceEntity;

  // Writes option rows, linked to a parent the same way as notices, through
  // tariff_change_personal_offer_check_id.
  private final EntityInsertionAdapter<TariffOptionPersistenceEntity> __insertionAdapterOfTariffOptionPersistenceEntity;

  // Writes enable-option rows. This is the only adapter that runs a field, labels, through
  // Converters before binding.
  private final EntityInsertionAdapter<TariffEnableOptionPersistenceEntity> __insertionAdapterOfTariffEnableOptionPersistenceEntity;

  // Writes activation-charge rows. Its returned row id is passed back by
  // saveTariffActivationChargeEntity. On load each parent gets at most one of these rows attached.
  private final EntityInsertionAdapter<TariffActivationChargePersistenceEntity> __insertionAdapterOfTariffActivationChargePersistenceEntity;

  // Writes additional-charge rows, which hang off an activation charge through
  // tariff_activation_charge_id rather than off the parent check row.
  private final EntityInsertionAdapter<TariffAdditionalChargePersistenceEntity> __insertionAdapterOfTariffAdditionalChargePersistenceEntity;

  // Reusable DELETE statement for deleteTariffChangePersonalOfferCheck. Each acquire must be
  // paired with a release so the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTariffChangePersonalOfferCheck;

  // Reusable UPDATE statement for resetCacheTime, used with the same acquire and release pairing
  // as the delete statement.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Builds all six insertion adapters and both shared statements once per DAO instance.
  // SharedSQLiteStatement compiles the SQL from createQuery only when the statement is first
  // acquired, so constructing the DAO runs no SQL.
  public TariffChangePersonalOfferCheckDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTariffChangePersonalOfferCheckPersistenceEntity = new EntityInsertionAdapter<TariffChangePersonalOfferCheckPersistenceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the bind positions used below: id=1, name=2, dateFrom=3,
        // entity_id=4, msisdn=5, maxAge=6, revalidate=7, cachedAt=8. nullif(?, 0) stores NULL when
        // entityId is 0, so an entityId of 0 binds 0 but NULL is written, while 42 is written as
        // 42. With OR REPLACE, a row that breaks a unique or primary-key constraint is deleted and
        // the new row inserted, so saving the same key twice leaves one row holding the later
        // values.
        return "INSERT OR REPLACE INTO `tariff_change_personal_offer_check` (`id`,`name`,`dateFrom`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TariffChangePersonalOfferCheckPersistenceEntity entity) {
        // Each nullable text field binds an explicit NULL, because bindString does not accept a
        // null value. The same null check precedes every bindString and boxed bindLong in the bind
        // methods below.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.dateFrom == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.dateFrom);
        }
        // entityId is bound without a null check. A value of 0 turns into NULL through the nullif
        // in the SQL, not here.
        statement.bindLong(4, entity.entityId);
        // msisdn is a boxed number, so it gets its own null check before being unboxed into
        // bindLong. This is the column the delete, reset and load methods filter on.
        if (entity.msisdn == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.msisdn);
        }
        // maxAge, revalidate and cachedAt are bound as plain numbers with no null handling.
        // resetCacheTime later zeroes the first two in place.
        statement.bindLong(6, entity.maxAge);
        statement.bindLong(7, entity.revalidate);
        statement.bindLong(8, entity.cachedAt);
      }
    };
    this.__insertionAdapterOfTariffNoticeInfoPersistenceEntity = new EntityInsertionAdapter<TariffNoticeInfoPersistenceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eleven columns. The parent link tariff_change_personal_offer_check_id is bound first,
        // and entity_id sits at position 7 behind the same nullif(?, 0) used by the parent table.
        return "INSERT OR REPLACE INTO `tariff_notice_info` (`tariff_change_personal_offer_check_id`,`infoType`,`title`,`imageUrl`,`description`,`color`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TariffNoticeInfoPersistenceEntity entity) {
        // A notice saved with a null changePersonalOfferCheckId is stored with a NULL link.
        // Loading never returns such a row, because an IN list never matches NULL and the fetch
        // loop skips rows with a NULL key.
        if (entity.changePersonalOfferCheckId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.changePersonalOfferCheckId);
        }
        if (entity.infoType == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.infoType);
        }
        if (entity.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.title);
        }
        if (entity.imageUrl == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.imageUrl);
        }
        if (entity.description == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.description);
        }
        if (entity.color == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.color);
        }
        // entityId at position 7 is written as NULL when it is 0, as in the parent adapter.
        statement.bindLong(7, entity.entityId);
        if (entity.msisdn == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.msisdn);
        }
        statement.bindLong(9, entity.maxAge);
        statement.bindLong(10, entity.revalidate);
        statement.bindLong(11, entity.cachedAt);
      }
    };
    this.__insertionAdapterOfTariffOptionPersistenceEntity = new EntityInsertionAdapter<TariffOptionPersistenceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eight columns, with the parent link first and entity_id fourth under nullif(?, 0), the
        // same layout as the parent table apart from the added link.
        return "INSERT OR REPLACE INTO `tariff_option` (`tariff_change_personal_offer_check_id`,`id`,`name`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TariffOptionPersistenceEntity entity) {
        // A null link binds NULL, and the option row then belongs to no parent as far as loading
        // is concerned.
        if (entity.changePersonalOfferCheckId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.changePersonalOfferCheckId);
        }
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.id);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        // Position 4 matches the nullif placeholder, so an entityId of 0 is stored as NULL.
        statement.bindLong(4, entity.entityId);
        if (entity.msisdn == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.msisdn);
        }
        statement.bindLong(6, entity.maxAge);
        statement.bindLong(7, entity.revalidate);
        statement.bindLong(8, entity.cachedAt);
      }
    };
    this.__insertionAdapterOfTariffEnableOptionPersistenceEntity = new EntityInsertionAdapter<TariffEnableOptionPersistenceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fourteen columns. labels at position 9 is stored as one text value, and entity_id at
        // position 10 goes through nullif(?, 0).
        return "INSERT OR REPLACE INTO `tariff_enable_option` (`tariff_change_personal_offer_check_id`,`id`,`name`,`priceValue`,`priceUnit`,`priceUnitPeriod`,`connectPriceValue`,`connectPriceUnit`,`labels`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TariffEnableOptionPersistenceEntity entity) {
        // The parent link is bound first, and a null link leaves the enable-option row unreachable
        // from loadTariffChangePersonalOfferCheckFull.
        if (entity.changePersonalOfferCheckId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.changePersonalOfferCheckId);
        }
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.id);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        if (entity.priceValue == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.priceValue);
        }
        if (entity.priceUnit == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.priceUnit);
        }
        if (entity.priceUnitPeriod == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.priceUnitPeriod);
        }
        if (entity.connectPriceValue == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.connectPriceValue);
        }
        if (entity.connectPriceUnit == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.connectPriceUnit);
        }
        // labels is flattened into a single string by Converters.listToString and bound at
        // position 9. The result is null-checked like any other text column. Loading turns it back
        // into a list with Converters.stringToList, so the two converter methods must stay inverse
        // to each other.
        final String _tmp = Converters.listToString(entity.labels);
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        // Position 10 is the nullif placeholder, so an entityId of 0 is written as NULL.
        statement.bindLong(10, entity.entityId);
        if (entity.msisdn == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.msisdn);
        }
        statement.bindLong(12, entity.maxAge);
        statement.bindLong(13, entity.revalidate);
        statement.bindLong(14, entity.cachedAt);
      }
    };
    this.__insertionAdapterOfTariffActivationChargePersistenceEntity = new EntityInsertionAdapter<TariffActivationChargePersistenceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Ten columns, with the parent link first and entity_id sixth under nullif(?, 0). Loading
        // reads these columns back by fixed position in the same order.
        return "INSERT OR REPLACE INTO `tariff_activation_charge` (`tariff_change_personal_offer_check_id`,`title`,`description`,`priceValue`,`priceUnit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TariffActivationChargePersistenceEntity entity) {
        // For this charge to appear in a loaded parent, changePersonalOfferCheckId must equal that
        // parent's stored entity_id.
        if (entity.changePersonalOfferCheckId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.changePersonalOfferCheckId);
        }
        if (entity.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.title);
        }
        if (entity.description == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.description);
        }
        if (entity.priceValue == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.priceValue);
        }
        if (entity.priceUnit == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.priceUnit);
        }
        // entity_id of this row is the key that additional charges reference through
        // tariff_activation_charge_id. A value of 0 is stored as NULL through nullif.
        statement.bindLong(6, entity.entityId);
        if (entity.msisdn == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.msisdn);
        }
        statement.bindLong(8, entity.maxAge);
        statement.bindLong(9, entity.revalidate);
        statement.bindLong(10, entity.cachedAt);
      }
    };
    this.__insertionAdapterOfTariffAdditionalChargePersistenceEntity = new EntityInsertionAdapter<TariffAdditionalChargePersistenceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve columns. The first column links to an activation charge instead of to the parent
        // check, and entity_id at position 8 goes through nullif(?, 0).
        return "INSERT OR REPLACE INTO `tariff_additional_charge` (`tariff_activation_charge_id`,`title`,`description`,`type`,`priceValue`,`priceUnit`,`priceUnitPeriod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TariffAdditionalChargePersistenceEntity entity) {
        // On load this value is matched against an activation-charge row's entity_id. It must
        // equal that stored entity_id for the additional charge to be attached.
        if (entity.tariffActivationChargeId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.tariffActivationChargeId);
        }
        if (entity.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.title);
        }
        if (entity.description == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.description);
        }
        if (entity.type == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.type);
        }
        if (entity.priceValue == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.priceValue);
        }
        if (entity.priceUnit == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.priceUnit);
        }
        if (entity.priceUnitPeriod == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.priceUnitPeriod);
        }
        // Position 8 is the nullif placeholder, so 0 is stored as NULL.
        statement.bindLong(8, entity.entityId);
        if (entity.msisdn == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.msisdn);
        }
        statement.bindLong(10, entity.maxAge);
        statement.bindLong(11, entity.revalidate);
        statement.bindLong(12, entity.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteTariffChangePersonalOfferCheck = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every parent row whose msisdn matches, whatever their count. This statement
        // touches only tariff_change_personal_offer_check and issues nothing against the child
        // tables.
        final String _query = "DELETE FROM tariff_change_personal_offer_check WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets maxAge and revalidate to 0 on every parent row with the msisdn and leaves cachedAt
        // and all other columns as they were. Child tables keep their own values.
        final String _query = "UPDATE tariff_change_personal_offer_check SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one parent row and returns the row id from insertAndReturnId.
  @Override
  public long saveTariffChangePersonalOfferCheckEntity(
      @NonNull final TariffChangePersonalOfferCheckPersistenceEntity entity) {
    // Room's guard that throws if this blocking call runs while a suspending transaction is
    // active, instead of letting the two interleave.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls back, so no partial row is written.
    __db.beginTransaction();
    try {
      // The returned value is the row id SQLite reports for the inserted row. Under OR REPLACE
      // that is the id of the new row that replaced any conflicting one.
      final long _result = __insertionAdapterOfTariffChangePersonalOfferCheckPersistenceEntity.insertAndReturnId(entity);
      // Must come before endTransaction, since without it endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one notice row in its own transaction and returns nothing, so the caller has no row id
  // for it.
  @Override
  public void saveTariffNoticeInfoEntity(@NonNull final TariffNoticeInfoPersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffNoticeInfoPersistenceEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one option row with the same transaction pattern as the other save methods, returning no
  // id.
  @Override
  public void saveTariffOptionEntity(@NonNull final TariffOptionPersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffOptionPersistenceEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one enable-option row, including its labels converted to text, in its own transaction.
  @Override
  public void saveTariffEnableOptionEntity(
      @NonNull final TariffEnableOptionPersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffEnableOptionPersistenceEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one activation-charge row and returns its row id. The stored entity_id of this row is
  // what additional charges must reference to be loaded under it.
  @Override
  public long saveTariffActivationChargeEntity(
      @NonNull final TariffActivationChargePersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffActivationChargePersistenceEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves one additional-charge row in its own transaction and returns the inserted row id.
  @Override
  public long saveTariffAdditionalChargeEntity(
      @NonNull final TariffAdditionalChargePersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariffAdditionalChargePersistenceEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all parent rows for the msisdn. Finding no row is not an error and leaves the table
  // unchanged.
  @Override
  public void deleteTariffChangePersonalOfferCheck(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. Binding only sets
    // parameters and does not touch the database.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTariffChangePersonalOfferCheck.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally, after endTransaction, so the shared statement is returned even
      // when the delete throws. If it were not released, later calls would compile a fresh
      // statement each time instead of reusing this one.
      __preparedStmtOfDeleteTariffChangePersonalOfferCheck.release(_stmt);
    }
  }

  // Zeroes maxAge and revalidate for all parent rows with the msisdn, using the shared UPDATE
  // statement and the same acquire, bind, execute, release order as the delete.
  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // Runs inside its own transaction, so the update is committed only when
      // setTransactionSuccessful is reached.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release in finally returns the statement for the next call whether or not the update
      // succeeded.
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  // The update logic lives in the superclass. Wrapping it here means every statement it issues
  // commits together, or is rolled back together if it throws.
  @Override
  public void updateTariffChangePersonalOfferCheck(
      @NonNull final TariffChangePersonalOfferCheckPersistenceEntity tariffChangePersonalOfferCheckEntity) {
    __db.beginTransaction();
    try {
      super.updateTariffChangePersonalOfferCheck(tariffChangePersonalOfferCheckEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds a TariffChangePersonalOfferCheckFull for the first parent row with this msisdn, or
  // returns null when there is none. It makes one pass to collect parent keys, runs the relation
  // fetches, then fills the result from the first row.
  @Override
  public TariffChangePersonalOfferCheckFull loadTariffChangePersonalOfferCheckFull(
      final long msisdn) {
    // SELECT * means columns are located by name below, not by position, so their order in the
    // table does not matter here.
    final String _sql = "SELECT * FROM tariff_change_personal_offer_check WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // The parent query and all relation queries run in one transaction, so parents and children
    // are read together rather than across separate writes.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once if an expected column is missing from SELECT *,
        // instead of reading the wrong column later.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Four maps keyed by parent entity_id. The three list maps start with empty lists that the
        // fetch methods append to, and the activation-charge map starts with null values that its
        // fetch replaces.
        final LongSparseArray<ArrayList<TariffNoticeInfoPersistenceEntity>> _collectionInfo = new LongSparseArray<ArrayList<TariffNoticeInfoPersistenceEntity>>();
        final LongSparseArray<ArrayList<TariffOptionPersistenceEntity>> _collectionOptions = new LongSparseArray<ArrayList<TariffOptionPersistenceEntity>>();
        final LongSparseArray<ArrayList<TariffEnableOptionPersistenceEntity>> _collectionEnableOptions = new LongSparseArray<ArrayList<TariffEnableOptionPersistenceEntity>>();
        final LongSparseArray<TariffActivationChargeFull> _collectionActivationChargeFull = new LongSparseArray<TariffActivationChargeFull>();
        // Registers the entity_id of every parent row, not only the first. With three rows for one
        // msisdn, all three ids are sent to the child queries even though only the first row's
        // children end up in the result.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          // A row with NULL entity_id registers no key. The result then falls back to empty lists
          // and a null activation charge for it.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            // Only a missing key gets a new list, so two parent rows sharing one entity_id share a
            // single list and child rows are not fetched twice.
            final ArrayList<TariffNoticeInfoPersistenceEntity> _tmpInfoRelation = _collectionInfo.get(_tmpKey);
            if (_tmpInfoRelation == null) {
              _collectionInfo.put(_tmpKey, new ArrayList<TariffNoticeInfoPersistenceEntity>());
            }
          }
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            final ArrayList<TariffOptionPersistenceEntity> _tmpOptionsRelation = _collectionOptions.get(_tmpKey_1);
            if (_tmpOptionsRelation == null) {
              _collectionOptions.put(_tmpKey_1, new ArrayList<TariffOptionPersistenceEntity>());
            }
          }
          final long _tmpKey_2;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            final ArrayList<TariffEnableOptionPersistenceEntity> _tmpEnableOptionsRelation = _collectionEnableOptions.get(_tmpKey_2);
            if (_tmpEnableOptionsRelation == null) {
              _collectionEnableOptions.put(_tmpKey_2, new ArrayList<TariffEnableOptionPersistenceEntity>());
            }
          }
          final long _tmpKey_3;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            // A null value is enough as a placeholder, because the activation-charge fetch checks
            // for a key with containsKey and overwrites the value.
            _collectionActivationChargeFull.put(_tmpKey_3, null);
          }
        }
        // Rewinds the cursor after the key-collecting pass. moveToFirst below then positions on
        // the first parent row.
        _cursor.moveToPosition(-1);
        // Each fetch fills its map in place. After these four calls, every registered key maps to
        // its child rows, or to null when no activation charge was found.
        __fetchRelationshipTariffNoticeInfoPersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffNoticeInfoPersistenceEntity(_collectionInfo);
        __fetchRelationshipTariffOptionPersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffOptionPersistenceEntity(_collectionOptions);
        __fetchRelationshipTariffEnableOptionPersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffEnableOptionPersistenceEntity(_collectionEnableOptions);
        __fetchRelationshipTariffActivationChargeAstRuFeatureTariffsStorageRepositoryDbEntitiesRelationsTariffActivationChargeFull(_collectionActivationChargeFull);
        final TariffChangePersonalOfferCheckFull _result;
        // An empty cursor means no parent row has this msisdn, and the method returns null rather
        // than an empty object.
        if (_cursor.moveToFirst()) {
          final TariffChangePersonalOfferCheckPersistenceEntity _tmpTariffChangePersonalOfferCheckEntity;
          // The entity is left null only when every one of the eight columns is NULL. Any single
          // non-null column produces an object whose other fields follow their own null checks.
          final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDateFrom) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt);
          if (_tmpIsNull) {
            _tmpTariffChangePersonalOfferCheckEntity = null;
          } else {
            _tmpTariffChangePersonalOfferCheckEntity = new TariffChangePersonalOfferCheckPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpTariffChangePersonalOfferCheckEntity.id = null;
            } else {
              _tmpTariffChangePersonalOfferCheckEntity.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpTariffChangePersonalOfferCheckEntity.name = null;
            } else {
              _tmpTariffChangePersonalOfferCheckEntity.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmpTariffChangePersonalOfferCheckEntity.dateFrom = null;
            } else {
              _tmpTariffChangePersonalOfferCheckEntity.dateFrom = _cursor.getString(_cursorIndexOfDateFrom);
            }
            // entityId is read with getLong without a null check, unlike the boxed fields around
            // it.
            _tmpTariffChangePersonalOfferCheckEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpTariffChangePersonalOfferCheckEntity.msisdn = null;
            } else {
              _tmpTariffChangePersonalOfferCheckEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpTariffChangePersonalOfferCheckEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpTariffChangePersonalOfferCheckEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpTariffChangePersonalOfferCheckEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          final ArrayList<TariffNoticeInfoPersistenceEntity> _tmpInfoCollection;
          final long _tmpKey_4;
          // The lookup key is this first row's entity_id, the same value registered during the
          // first pass.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpInfoCollection = _collectionInfo.get(_tmpKey_4);
          } else {
            _tmpInfoCollection = null;
          }
          // A missing list becomes a new empty list, so info, options and enableOptions are never
          // null in the result, while activationChargeFull can be.
          final ArrayList<TariffNoticeInfoPersistenceEntity> _tmpInfoRelation_1 = _tmpInfoCollection != null ? _tmpInfoCollection : new ArrayList<TariffNoticeInfoPersistenceEntity>();
          final ArrayList<TariffOptionPersistenceEntity> _tmpOptionsCollection;
          final long _tmpKey_5;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpOptionsCollection = _collectionOptions.get(_tmpKey_5);
          } else {
            _tmpOptionsCollection = null;
          }
          final ArrayList<TariffOptionPersistenceEntity> _tmpOptionsRelation_1 = _tmpOptionsCollection != null ? _tmpOptionsCollection : new ArrayList<TariffOptionPersistenceEntity>();
          final ArrayList<TariffEnableOptionPersistenceEntity> _tmpEnableOptionsCollection;
          final long _tmpKey_6;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpEnableOptionsCollection = _collectionEnableOptions.get(_tmpKey_6);
          } else {
            _tmpEnableOptionsCollection = null;
          }
          final ArrayList<TariffEnableOptionPersistenceEntity> _tmpEnableOptionsRelation_1 = _tmpEnableOptionsCollection != null ? _tmpEnableOptionsCollection : new ArrayList<TariffEnableOptionPersistenceEntity>();
          final TariffActivationChargeFull _tmpActivationChargeFull;
          final long _tmpKey_7;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfEntityId);
            // Null when the parent's entity_id is NULL or when no activation-charge row referenced
            // it.
            _tmpActivationChargeFull = _collectionActivationChargeFull.get(_tmpKey_7);
          } else {
            _tmpActivationChargeFull = null;
          }
          _result = new TariffChangePersonalOfferCheckFull();
          _result.tariffChangePersonalOfferCheckEntity = _tmpTariffChangePersonalOfferCheckEntity;
          _result.info = _tmpInfoRelation_1;
          _result.options = _tmpOptionsRelation_1;
          _result.enableOptions = _tmpEnableOptionsRelation_1;
          _result.activationChargeFull = _tmpActivationChargeFull;
        } else {
          _result = null;
        }
        // The transaction is marked successful before the cursor is closed and the query released
        // in the inner finally. The outer finally then ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each list in the map with the notice rows whose tariff_change_personal_offer_check_id
  // equals that key. An empty map returns at once without a query.
  private void __fetchRelationshipTariffNoticeInfoPersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffNoticeInfoPersistenceEntity(
      @NonNull final LongSparseArray<ArrayList<TariffNoticeInfoPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The inner map holds the same ArrayList objects as the outer one, so rows added by the
      // recursive call land directly in the caller's lists and nothing needs copying back. With
      // 2500 keys and a limit of 999, the recursion runs on chunks of 999, 999 and 502.
      LongSparseArray<ArrayList<TariffNoticeInfoPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffNoticeInfoPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTariffNoticeInfoPersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffNoticeInfoPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffNoticeInfoPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover partial chunk. Without this the final 502 keys in the example would get
      // no rows.
      if (_tmpIndex > 0) {
        __fetchRelationshipTariffNoticeInfoPersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffNoticeInfoPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds one ? placeholder per key, so 3 keys give IN (?,?,?). The key count never exceeds the
    // bind limit here, because larger maps took the chunking branch above.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tariff_change_personal_offer_check_id`,`infoType`,`title`,`imageUrl`,`description`,`color`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_notice_info` WHERE `tariff_change_personal_offer_check_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Parameters are bound in map key order starting at index 1, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up by name. If the link column is missing the method returns, leaving every list as
      // it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_change_personal_offer_check_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions mirror the column order of the SELECT above. Changing that column list
      // requires renumbering these constants.
      final int _cursorIndexOfChangePersonalOfferCheckId = 0;
      final int _cursorIndexOfInfoType = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfImageUrl = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfColor = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      while (_cursor.moveToNext()) {
        // Rows with a NULL link are skipped, and a key that maps to no list adds nothing.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffNoticeInfoPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffNoticeInfoPersistenceEntity _item_1;
            _item_1 = new TariffNoticeInfoPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfChangePersonalOfferCheckId)) {
              _item_1.changePersonalOfferCheckId = null;
            } else {
              _item_1.changePersonalOfferCheckId = _cursor.getLong(_cursorIndexOfChangePersonalOfferCheckId);
            }
            if (_cursor.isNull(_cursorIndexOfInfoType)) {
              _item_1.infoType = null;
            } else {
              _item_1.infoType = _cursor.getString(_cursorIndexOfInfoType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item_1.description = null;
            } else {
              _item_1.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _item_1.color = null;
            } else {
              _item_1.color = _cursor.getString(_cursorIndexOfColor);
            }
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Rows are appended in cursor order. The query has no ORDER BY, so the list order is
            // whatever order SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor even when a read throws partway, though rows
      // already appended stay in the lists.
      _cursor.close();
    }
  }

  // Fills each list with the tariff_option rows whose parent link equals the key, using the same
  // empty check, chunking and append steps as the notice fetch.
  private void __fetchRelationshipTariffOptionPersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffOptionPersistenceEntity(
      @NonNull final LongSparseArray<ArrayList<TariffOptionPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk map shares the caller's lists, so the recursive calls need no copy back.
      LongSparseArray<ArrayList<TariffOptionPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffOptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTariffOptionPersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffOptionPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffOptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTariffOptionPersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffOptionPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The eight selected columns must stay in the order given by the fixed indexes 0 to 7 below.
    _stringBuilder.append("SELECT `tariff_change_personal_offer_check_id`,`id`,`name`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_option` WHERE `tariff_change_personal_offer_check_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing link column means nothing is appended and the lists stay as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_change_personal_offer_check_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfChangePersonalOfferCheckId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while (_cursor.moveToNext()) {
        // NULL links and keys absent from the map are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffOptionPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffOptionPersistenceEntity _item_1;
            _item_1 = new TariffOptionPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfChangePersonalOfferCheckId)) {
              _item_1.changePersonalOfferCheckId = null;
            } else {
              _item_1.changePersonalOfferCheckId = _cursor.getLong(_cursorIndexOfChangePersonalOfferCheckId);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with tariff_enable_option rows whose parent link equals the key, in the same
  // way as the option fetch but with more columns and a converted labels field.
  private void __fetchRelationshipTariffEnableOptionPersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffEnableOptionPersistenceEntity(
      @NonNull final LongSparseArray<ArrayList<TariffEnableOptionPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk map holds the caller's own lists, so recursive results need no copying.
      LongSparseArray<ArrayList<TariffEnableOptionPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffEnableOptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTariffEnableOptionPersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffEnableOptionPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffEnableOptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTariffEnableOptionPersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffEnableOptionPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fourteen columns whose order matches the fixed indexes 0 to 13 below.
    _stringBuilder.append("SELECT `tariff_change_personal_offer_check_id`,`id`,`name`,`priceValue`,`priceUnit`,`priceUnitPeriod`,`connectPriceValue`,`connectPriceUnit`,`labels`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_enable_option` WHERE `tariff_change_personal_offer_check_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the link column cannot be found, the method returns without changing any list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_change_personal_offer_check_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfChangePersonalOfferCheckId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfPriceValue = 3;
      final int _cursorIndexOfPriceUnit = 4;
      final int _cursorIndexOfPriceUnitPeriod = 5;
      final int _cursorIndexOfConnectPriceValue = 6;
      final int _cursorIndexOfConnectPriceUnit = 7;
      final int _cursorIndexOfLabels = 8;
      final int _cursorIndexOfEntityId = 9;
      final int _cursorIndexOfMsisdn = 10;
      final int _cursorIndexOfMaxAge = 11;
      final int _cursorIndexOfRevalidate = 12;
      final int _cursorIndexOfCachedAt = 13;
      while (_cursor.moveToNext()) {
        // Only rows whose non-null link matches a requested key become items.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffEnableOptionPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffEnableOptionPersistenceEntity _item_1;
            _item_1 = new TariffEnableOptionPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfChangePersonalOfferCheckId)) {
              _item_1.changePersonalOfferCheckId = null;
            } else {
              _item_1.changePersonalOfferCheckId = _cursor.getLong(_cursorIndexOfChangePersonalOfferCheckId);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfPriceValue)) {
              _item_1.priceValue = null;
            } else {
              _item_1.priceValue = _cursor.getString(_cursorIndexOfPriceValue);
            }
            if (_cursor.isNull(_cursorIndexOfPriceUnit)) {
              _item_1.priceUnit = null;
            } else {
              _item_1.priceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
            }
            if (_cursor.isNull(_cursorIndexOfPriceUnitPeriod)) {
              _item_1.priceUnitPeriod = null;
            } else {
              _item_1.priceUnitPeriod = _cursor.getString(_cursorIndexOfPriceUnitPeriod);
            }
            if (_cursor.isNull(_cursorIndexOfConnectPriceValue)) {
              _item_1.connectPriceValue = null;
            } else {
              _item_1.connectPriceValue = _cursor.getString(_cursorIndexOfConnectPriceValue);
            }
            if (_cursor.isNull(_cursorIndexOfConnectPriceUnit)) {
              _item_1.connectPriceUnit = null;
            } else {
              _item_1.connectPriceUnit = _cursor.getString(_cursorIndexOfConnectPriceUnit);
            }
            // labels is read as text, NULL included, and handed to Converters.stringToList, which
            // reverses listToString from the save path.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLabels)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabels);
            }
            _item_1.labels = Converters.stringToList(_tmp);
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each key's null placeholder with a TariffActivationChargeFull built from the
  // activation-charge row that links to that parent key. Keys with no matching row keep their null
  // value.
  private void __fetchRelationshipTariffActivationChargeAstRuFeatureTariffsStorageRepositoryDbEntitiesRelationsTariffActivationChargeFull(
      @NonNull final LongSparseArray<TariffActivationChargeFull> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Unlike the list fetches, the chunk map holds null placeholders and its values are replaced
      // rather than mutated. Each chunk's results are therefore copied into the caller's map with
      // putAll.
      LongSparseArray<TariffActivationChargeFull> _tmpInnerMap = new LongSparseArray<TariffActivationChargeFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTariffActivationChargeAstRuFeatureTariffsStorageRepositoryDbEntitiesRelationsTariffActivationChargeFull(_tmpInnerMap);
          // Copies this chunk's built objects back. Without it the caller's map would keep only
          // nulls for these keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TariffActivationChargeFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTariffActivationChargeAstRuFeatureTariffsStorageRepositoryDbEntitiesRelationsTariffActivationChargeFull(_tmpInnerMap);
        // Copies back the final partial chunk, for example the last 502 of 2500 keys.
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns whose order matches the fixed indexes 0 to 9 below. The additional charges are
    // fetched separately afterwards.
    _stringBuilder.append("SELECT `tariff_change_personal_offer_check_id`,`title`,`description`,`priceValue`,`priceUnit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_activation_charge` WHERE `tariff_change_personal_offer_check_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the link column cannot be found, the method returns and every placeholder stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_change_personal_offer_check_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfChangePersonalOfferCheckId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfPriceValue = 3;
      final int _cursorIndexOfPriceUnit = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      // Keyed by each activation charge's own entity_id, which additional-charge rows reference
      // through tariff_activation_charge_id.
      final LongSparseArray<ArrayList<TariffAdditionalChargePersistenceEntity>> _collectionAdditionalCharges = new LongSparseArray<ArrayList<TariffAdditionalChargePersistenceEntity>>();
      // First pass: registers the entity_id of every activation row returned, so the nested fetch
      // can load all their additional charges in one batch.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          final ArrayList<TariffAdditionalChargePersistenceEntity> _tmpAdditionalChargesRelation = _collectionAdditionalCharges.get(_tmpKey);
          if (_tmpAdditionalChargesRelation == null) {
            _collectionAdditionalCharges.put(_tmpKey, new ArrayList<TariffAdditionalChargePersistenceEntity>());
          }
        }
      }
      // The second loop starts with moveToNext, so the cursor must be rewound to before the first
      // row. Without this the loop would see no rows, since the first pass left the cursor past
      // the end.
      _cursor.moveToPosition(-1);
      // Fills the additional-charge lists before any TariffActivationChargeFull is built, so each
      // object receives a list that is already complete.
      __fetchRelationshipTariffAdditionalChargePersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffAdditionalChargePersistenceEntity(_collectionAdditionalCharges);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // containsKey is used because every value in the map is still null at this point, so a
          // get would not tell a requested key from a missing one.
          if (_map.containsKey(_tmpKey_1)) {
            final TariffActivationChargePersistenceEntity _tmpTariffActivationChargeEntity;
            // The entity is set to null only when all ten columns are NULL, mirroring the parent
            // case in the load method.
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfChangePersonalOfferCheckId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPriceValue) && _cursor.isNull(_cursorIndexOfPriceUnit) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt);
            if (_tmpIsNull) {
              _tmpTariffActivationChargeEntity = null;
            } else {
              _tmpTariffActivationChargeEntity = new TariffActivationChargePersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfChangePersonalOfferCheckId)) {
                _tmpTariffActivationChargeEntity.changePersonalOfferCheckId = null;
              } else {
                _tmpTariffActivationChargeEntity.changePersonalOfferCheckId = _cursor.getLong(_cursorIndexOfChangePersonalOfferCheckId);
              }
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTariffActivationChargeEntity.title = null;
              } else {
                _tmpTariffActivationChargeEntity.title = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpTariffActivationChargeEntity.description = null;
              } else {
                _tmpTariffActivationChargeEntity.description = _cursor.getString(_cursorIndexOfDescription);
              }
              if (_cursor.isNull(_cursorIndexOfPriceValue)) {
                _tmpTariffActivationChargeEntity.priceValue = null;
              } else {
                _tmpTariffActivationChargeEntity.priceValue = _cursor.getString(_cursorIndexOfPriceValue);
              }
              if (_cursor.isNull(_cursorIndexOfPriceUnit)) {
                _tmpTariffActivationChargeEntity.priceUnit = null;
              } else {
                _tmpTariffActivationChargeEntity.priceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
              }
              _tmpTariffActivationChargeEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpTariffActivationChargeEntity.msisdn = null;
              } else {
                _tmpTariffActivationChargeEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpTariffActivationChargeEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpTariffActivationChargeEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpTariffActivationChargeEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            final ArrayList<TariffAdditionalChargePersistenceEntity> _tmpAdditionalChargesCollection;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpAdditionalChargesCollection = _collectionAdditionalCharges.get(_tmpKey_2);
            } else {
              _tmpAdditionalChargesCollection = null;
            }
            // An activation charge with no additional charges still gets a new empty list, never
            // null.
            final ArrayList<TariffAdditionalChargePersistenceEntity> _tmpAdditionalChargesRelation_1 = _tmpAdditionalChargesCollection != null ? _tmpAdditionalChargesCollection : new ArrayList<TariffAdditionalChargePersistenceEntity>();
            final TariffActivationChargeFull _item_1 = new TariffActivationChargeFull();
            _item_1.tariffActivationChargeEntity = _tmpTariffActivationChargeEntity;
            _item_1.additionalCharges = _tmpAdditionalChargesRelation_1;
            // Replaces the placeholder for this parent key. If two activation rows link to the
            // same parent, the one later in the cursor wins; with rows A then B for parent 7, key
            // 7 ends up holding B.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the tariff_additional_charge rows whose tariff_activation_charge_id
  // equals the key, which is an activation charge's entity_id.
  private void __fetchRelationshipTariffAdditionalChargePersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffAdditionalChargePersistenceEntity(
      @NonNull final LongSparseArray<ArrayList<TariffAdditionalChargePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk map shares the caller's lists, so rows from each recursive batch go straight
      // into them.
      LongSparseArray<ArrayList<TariffAdditionalChargePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TariffAdditionalChargePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTariffAdditionalChargePersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffAdditionalChargePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TariffAdditionalChargePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTariffAdditionalChargePersistenceEntityAstRuFeatureTariffsStorageRepositoryDbEntitiesTariffAdditionalChargePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twelve columns whose order matches the fixed indexes 0 to 11 below, with the link to the
    // activation charge first.
    _stringBuilder.append("SELECT `tariff_activation_charge_id`,`title`,`description`,`type`,`priceValue`,`priceUnit`,`priceUnitPeriod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `tariff_additional_charge` WHERE `tariff_activation_charge_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the link column cannot be found, the method returns and every additional-charge list
      // stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tariff_activation_charge_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTariffActivationChargeId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfPriceValue = 4;
      final int _cursorIndexOfPriceUnit = 5;
      final int _cursorIndexOfPriceUnitPeriod = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      while (_cursor.moveToNext()) {
        // Rows with a NULL link, or with a link to an activation charge not in the map, are
        // skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TariffAdditionalChargePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TariffAdditionalChargePersistenceEntity _item_1;
            _item_1 = new TariffAdditionalChargePersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTariffActivationChargeId)) {
              _item_1.tariffActivationChargeId = null;
            } else {
              _item_1.tariffActivationChargeId = _cursor.getLong(_cursorIndexOfTariffActivationChargeId);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item_1.description = null;
            } else {
              _item_1.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item_1.type = null;
            } else {
              _item_1.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfPriceValue)) {
              _item_1.priceValue = null;
            } else {
              _item_1.priceValue = _cursor.getString(_cursorIndexOfPriceValue);
            }
            if (_cursor.isNull(_cursorIndexOfPriceUnit)) {
              _item_1.priceUnit = null;
            } else {
              _item_1.priceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
            }
            if (_cursor.isNull(_cursorIndexOfPriceUnitPeriod)) {
              _item_1.priceUnitPeriod = null;
            } else {
              _item_1.priceUnitPeriod = _cursor.getString(_cursorIndexOfPriceUnitPeriod);
            }
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Items are appended in cursor order, which no ORDER BY fixes.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list, so the database needs no type-converter instances supplied for this
  // DAO. The Converters calls above are static and need no instance.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
