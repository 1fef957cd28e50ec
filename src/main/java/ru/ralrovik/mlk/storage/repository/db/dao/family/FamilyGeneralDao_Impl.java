/*
 * Stores and reads a family-general record for a given msisdn, together with its option, benefit
 * and description rows, on top of a Room database. Four insertion adapters each write one row with
 * INSERT OR REPLACE, and two shared statements delete or expire the parent rows for an msisdn.
 * Both read paths follow the same steps. They query family_general by msisdn and collect each
 * row's entity_id. They then load the child rows whose general_id is among those ids through three
 * batched relation loaders, and build a FamilyGeneralFull from the first row. The Flowable path
 * repeats that build whenever any of the four tables changes, and every public method does its
 * work inside a transaction on the shared RoomDatabase.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.family;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyBenefitPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyDescriptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.relations.FamilyGeneralFull;

/**
 * Implements the abstract FamilyGeneralDao against a RoomDatabase. Two methods defer to the
 * superclass for their logic and only add the surrounding transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FamilyGeneralDao_Impl extends FamilyGeneralDao {
  // Database that every adapter and shared statement is bound to; all transactions in this class
  // begin and end on it.
  private final RoomDatabase __db;

  // Writes one family_options row per call; it is built once in the constructor and reused by
  // every saveOption call.
  private final EntityInsertionAdapter<FamilyOptionPersistenceEntity> __insertionAdapterOfFamilyOptionPersistenceEntity;

  // Writes one family_benefits row per call; it is reused by every saveBenefit call.
  private final EntityInsertionAdapter<FamilyBenefitPersistenceEntity> __insertionAdapterOfFamilyBenefitPersistenceEntity;

  // Writes one family_descriptions row per call; it is reused by every saveDescription call.
  private final EntityInsertionAdapter<FamilyDescriptionPersistenceEntity> __insertionAdapterOfFamilyDescriptionPersistenceEntity;

  // Writes one family_general row per call and can report the rowid of that row.
  private final EntityInsertionAdapter<FamilyGeneralPersistenceEntity> __insertionAdapterOfFamilyGeneralPersistenceEntity;

  // Reusable DELETE statement. acquire() hands out a compiled statement that has to be released
  // after use so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFamilyGeneral;

  // Reusable UPDATE statement that zeroes the cache timing columns; it follows the same acquire
  // and release contract as the delete statement.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Builds all adapters and shared statements up front, so each DAO call reuses them instead of
  // rebuilding its SQL text.
  public FamilyGeneralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFamilyOptionPersistenceEntity = new EntityInsertionAdapter<FamilyOptionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key replace the old
        // row instead of failing. nullif(?, 0) writes NULL when entityId is 0, so a zero id is
        // never stored as the value 0.
        return "INSERT OR REPLACE INTO `family_options` (`general_id`,`type`,`iconUrl`,`name`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyOptionPersistenceEntity value) {
        // general_id ties this option to a parent row; the relation loader later matches it
        // against the parent's entity_id.
        stmt.bindLong(1, value.familyGeneralId);
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iconUrl);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        // Bound as a plain number; the nullif in the SQL turns a 0 here into NULL.
        stmt.bindLong(5, value.entityId);
        // msisdn is a boxed value, so a missing one is stored as NULL rather than as 0.
        if (value.msisdn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are primitives and are stored exactly as given, 0
        // included.
        stmt.bindLong(7, value.maxAge);
        stmt.bindLong(8, value.revalidate);
        stmt.bindLong(9, value.cachedAt);
      }
    };
    this.__insertionAdapterOfFamilyBenefitPersistenceEntity = new EntityInsertionAdapter<FamilyBenefitPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same conflict rule as the options insert; here entity_id is the eighth placeholder, so
        // nullif wraps position 8.
        return "INSERT OR REPLACE INTO `family_benefits` (`general_id`,`iconUrl`,`imageUrl`,`name`,`title`,`description`,`action`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyBenefitPersistenceEntity value) {
        stmt.bindLong(1, value.familyGeneralId);
        if (value.iconUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iconUrl);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageUrl);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        if (value.action == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.action);
        }
        // Position 8 feeds nullif(?, 0), so an entityId of 0 is stored as NULL.
        stmt.bindLong(8, value.entityId);
        // Boxed msisdn: null becomes SQL NULL at position 9.
        if (value.msisdn == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.msisdn);
        }
        stmt.bindLong(10, value.maxAge);
        stmt.bindLong(11, value.revalidate);
        stmt.bindLong(12, value.cachedAt);
      }
    };
    this.__insertionAdapterOfFamilyDescriptionPersistenceEntity = new EntityInsertionAdapter<FamilyDescriptionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same conflict rule and nullif handling as the options insert. entity_id is again the
        // fifth placeholder.
        return "INSERT OR REPLACE INTO `family_descriptions` (`general_id`,`type`,`icon`,`text`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyDescriptionPersistenceEntity value) {
        stmt.bindLong(1, value.familyGeneralId);
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.icon == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.icon);
        }
        if (value.text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text);
        }
        // Position 5 feeds nullif(?, 0).
        stmt.bindLong(5, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.msisdn);
        }
        stmt.bindLong(7, value.maxAge);
        stmt.bindLong(8, value.revalidate);
        stmt.bindLong(9, value.cachedAt);
      }
    };
    this.__insertionAdapterOfFamilyGeneralPersistenceEntity = new EntityInsertionAdapter<FamilyGeneralPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // family_general has no general_id column. Its own entity_id is the key that child rows
        // point at through general_id. The tenth placeholder is the nullif-wrapped one.
        return "INSERT OR REPLACE INTO `family_general` (`titleMain`,`renamedTitleMain`,`titleAdditional`,`bannerMain`,`description`,`invitationText`,`invitationInfo`,`unavailableText`,`noUsersText`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyGeneralPersistenceEntity value) {
        if (value.titleMain == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.titleMain);
        }
        if (value.renamedTitleMain == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.renamedTitleMain);
        }
        if (value.titleAdditional == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.titleAdditional);
        }
        if (value.bannerMain == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bannerMain);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.invitationText == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.invitationText);
        }
        if (value.invitationInfo == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.invitationInfo);
        }
        if (value.unavailableText == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.unavailableText);
        }
        if (value.noUsersText == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.noUsersText);
        }
        // Position 10 feeds nullif(?, 0), so 0 is stored as NULL.
        stmt.bindLong(10, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.msisdn);
        }
        stmt.bindLong(12, value.maxAge);
        stmt.bindLong(13, value.revalidate);
        stmt.bindLong(14, value.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteFamilyGeneral = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every family_general row with the given msisdn. The option, benefit and
        // description tables are not named by this statement.
        final String _query = "DELETE FROM family_general WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes maxAge and revalidate for every row with the msisdn and leaves cachedAt
        // unchanged.
        final String _query = "UPDATE family_general SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column here maps directly to a String or a long, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveOption(final FamilyOptionPersistenceEntity item) {
    // Throws if the caller is already inside a coroutine-based Room transaction, where a blocking
    // call like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFamilyOptionPersistenceEntity.insert(item);
      // Has to run before endTransaction; without it the insert would be rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveBenefit(final FamilyBenefitPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFamilyBenefitPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveDescription(final FamilyDescriptionPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFamilyDescriptionPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveFamilyGeneral(final FamilyGeneralPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFamilyGeneralPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFamilyGeneral(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFamilyGeneral.acquire();
    int _argIndex = 1;
    // The query has a single placeholder, so msisdn always binds at position 1.
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded; deleting zero rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Every acquire must be matched by a release. Otherwise the shared statement stays marked as
      // in use, and the next acquire has to compile a fresh one.
      __preparedStmtOfDeleteFamilyGeneral.release(_stmt);
    }
  }

  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  @Override
  public FamilyGeneralPersistenceEntity loadFamilyGeneral(final long msisdn) {
    __db.beginTransaction();
    try {
      FamilyGeneralPersistenceEntity _result = super.loadFamilyGeneral(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFamilyGeneral(final FamilyGeneralPersistenceEntity general,
      final long msisdn) {
    __db.beginTransaction();
    try {
      super.updateFamilyGeneral(general, msisdn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FamilyGeneralFull prepareFamilyGeneralFull(final long msisdn) {
    final String _sql = "SELECT * FROM family_general WHERE msisdn = ?";
    // Takes a pooled query object sized for one argument; the inner finally gives it back with
    // release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // The parent query and all three child queries run in one transaction, so the children belong
    // to the same snapshot as the parent rows.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the parent query; the cursor is closed in the inner finally whatever happens.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Looks up column indexes by name because SELECT * fixes no order. A missing column throws
        // here instead of reading the wrong data.
        final int _cursorIndexOfTitleMain = CursorUtil.getColumnIndexOrThrow(_cursor, "titleMain");
        final int _cursorIndexOfRenamedTitleMain = CursorUtil.getColumnIndexOrThrow(_cursor, "renamedTitleMain");
        final int _cursorIndexOfTitleAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAdditional");
        final int _cursorIndexOfBannerMain = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerMain");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfInvitationText = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationText");
        final int _cursorIndexOfInvitationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationInfo");
        final int _cursorIndexOfUnavailableText = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableText");
        final int _cursorIndexOfNoUsersText = CursorUtil.getColumnIndexOrThrow(_cursor, "noUsersText");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // One map per child table, keyed by the parent's entity_id. Each value list is filled in
        // place later by the matching relation loader.
        final LongSparseArray<ArrayList<FamilyOptionPersistenceEntity>> _collectionOptions = new LongSparseArray<ArrayList<FamilyOptionPersistenceEntity>>();
        final LongSparseArray<ArrayList<FamilyBenefitPersistenceEntity>> _collectionBenefits = new LongSparseArray<ArrayList<FamilyBenefitPersistenceEntity>>();
        final LongSparseArray<ArrayList<FamilyDescriptionPersistenceEntity>> _collectionDescriptions = new LongSparseArray<ArrayList<FamilyDescriptionPersistenceEntity>>();
        // First pass: registers each distinct non-null entity_id once, with an empty list, in all
        // three maps. For example, rows with entity_id 7, 7 and 9 leave two keys, 7 and 9, in each
        // map.
        while(_cursor.moveToNext()) {
          // A row whose entity_id is NULL adds no key, so that row can only end up with empty
          // child lists.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<FamilyOptionPersistenceEntity> _tmpOptionsCollection = _collectionOptions.get(_tmpKey);
            if (_tmpOptionsCollection == null) {
              _tmpOptionsCollection = new ArrayList<FamilyOptionPersistenceEntity>();
              _collectionOptions.put(_tmpKey, _tmpOptionsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<FamilyBenefitPersistenceEntity> _tmpBenefitsCollection = _collectionBenefits.get(_tmpKey_1);
            if (_tmpBenefitsCollection == null) {
              _tmpBenefitsCollection = new ArrayList<FamilyBenefitPersistenceEntity>();
              _collectionBenefits.put(_tmpKey_1, _tmpBenefitsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<FamilyDescriptionPersistenceEntity> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey_2);
            if (_tmpDescriptionsCollection == null) {
              _tmpDescriptionsCollection = new ArrayList<FamilyDescriptionPersistenceEntity>();
              _collectionDescriptions.put(_tmpKey_2, _tmpDescriptionsCollection);
            }
          }
        }
        // Moves the cursor back before the first row once the key pass has reached the end.
        _cursor.moveToPosition(-1);
        // Each loader appends child rows whose general_id equals a key to that key's list. Keys
        // without children keep the empty list created above.
        __fetchRelationshipfamilyOptionsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyOptionPersistenceEntity(_collectionOptions);
        __fetchRelationshipfamilyBenefitsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyBenefitPersistenceEntity(_collectionBenefits);
        __fetchRelationshipfamilyDescriptionsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyDescriptionPersistenceEntity(_collectionDescriptions);
        final FamilyGeneralFull _result;
        // Only the first row is turned into the result; an empty cursor gives a null result.
        if(_cursor.moveToFirst()) {
          FamilyGeneralPersistenceEntity _tmpFamilyGeneralPersistenceEntity;
          final boolean _tmp;
          // Records for each column whether it holds a value. The entity is built only if at least
          // one column is non-null, so an all-NULL row yields a FamilyGeneralFull whose entity is
          // null.
          _tmp = !_cursor.isNull(_cursorIndexOfTitleMain);
          final boolean _tmp_1;
          _tmp_1 = !_cursor.isNull(_cursorIndexOfRenamedTitleMain);
          final boolean _tmp_2;
          _tmp_2 = !_cursor.isNull(_cursorIndexOfTitleAdditional);
          final boolean _tmp_3;
          _tmp_3 = !_cursor.isNull(_cursorIndexOfBannerMain);
          final boolean _tmp_4;
          _tmp_4 = !_cursor.isNull(_cursorIndexOfDescription);
          final boolean _tmp_5;
          _tmp_5 = !_cursor.isNull(_cursorIndexOfInvitationText);
          final boolean _tmp_6;
          _tmp_6 = !_cursor.isNull(_cursorIndexOfInvitationInfo);
          final boolean _tmp_7;
          _tmp_7 = !_cursor.isNull(_cursorIndexOfUnavailableText);
          final boolean _tmp_8;
          _tmp_8 = !_cursor.isNull(_cursorIndexOfNoUsersText);
          final boolean _tmp_9;
          _tmp_9 = !_cursor.isNull(_cursorIndexOfEntityId);
          final boolean _tmp_10;
          _tmp_10 = !_cursor.isNull(_cursorIndexOfMsisdn);
          final boolean _tmp_11;
          _tmp_11 = !_cursor.isNull(_cursorIndexOfMaxAge);
          final boolean _tmp_12;
          _tmp_12 = !_cursor.isNull(_cursorIndexOfRevalidate);
          final boolean _tmp_13;
          _tmp_13 = !_cursor.isNull(_cursorIndexOfCachedAt);
          // Any single non-null column is enough to build the entity.
          if (_tmp || _tmp_1 || _tmp_2 || _tmp_3 || _tmp_4 || _tmp_5 || _tmp_6 || _tmp_7 || _tmp_8 || _tmp_9 || _tmp_10 || _tmp_11 || _tmp_12 || _tmp_13) {
            _tmpFamilyGeneralPersistenceEntity = new FamilyGeneralPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTitleMain)) {
              _tmpFamilyGeneralPersistenceEntity.titleMain = null;
            } else {
              _tmpFamilyGeneralPersistenceEntity.titleMain = _cursor.getString(_cursorIndexOfTitleMain);
            }
            if (_cursor.isNull(_cursorIndexOfRenamedTitleMain)) {
              _tmpFamilyGeneralPersistenceEntity.renamedTitleMain = null;
            } else {
              _tmpFamilyGeneralPersistenceEntity.renamedTitleMain = _cursor.getString(_cursorIndexOfRenamedTitleMain);
            }
            if (_cursor.isNull(_cursorIndexOfTitleAdditional)) {
              _tmpFamilyGeneralPersistenceEntity.titleAdditional = null;
            } else {
              _tmpFamilyGeneralPersistenceEntity.titleAdditional = _cursor.getString(_cursorIndexOfTitleAdditional);
            }
            if (_cursor.isNull(_cursorIndexOfBannerMain)) {
              _tmpFamilyGeneralPersistenceEntity.bannerMain = null;
            } else {
              _tmpFamilyGeneralPersistenceEntity.bannerMain = _cursor.getString(_cursorIndexOfBannerMain);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpFamilyGeneralPersistenceEntity.description = null;
            } else {
              _tmpFamilyGeneralPersistenceEntity.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfInvitationText)) {
              _tmpFamilyGeneralPersistenceEntity.invitationText = null;
            } else {
              _tmpFamilyGeneralPersistenceEntity.invitationText = _cursor.getString(_cursorIndexOfInvitationText);
            }
            if (_cursor.isNull(_cursorIndexOfInvitationInfo)) {
              _tmpFamilyGeneralPersistenceEntity.invitationInfo = null;
            } else {
              _tmpFamilyGeneralPersistenceEntity.invitationInfo = _cursor.getString(_cursorIndexOfInvitationInfo);
            }
            if (_cursor.isNull(_cursorIndexOfUnavailableText)) {
              _tmpFamilyGeneralPersistenceEntity.unavailableText = null;
            } else {
              _tmpFamilyGeneralPersistenceEntity.unavailableText = _cursor.getString(_cursorIndexOfUnavailableText);
            }
            if (_cursor.isNull(_cursorIndexOfNoUsersText)) {
              _tmpFamilyGeneralPersistenceEntity.noUsersText = null;
            } else {
              _tmpFamilyGeneralPersistenceEntity.noUsersText = _cursor.getString(_cursorIndexOfNoUsersText);
            }
            // entityId is a primitive field and is read without a null check, unlike the nullable
            // strings and msisdn.
            _tmpFamilyGeneralPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpFamilyGeneralPersistenceEntity.msisdn = null;
            } else {
              _tmpFamilyGeneralPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            // maxAge, revalidate and cachedAt are also primitives and are read directly.
            _tmpFamilyGeneralPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpFamilyGeneralPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpFamilyGeneralPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          } else {
            _tmpFamilyGeneralPersistenceEntity = null;
          }
          // Picks up the list filled by the options loader. A NULL entity_id, or a key that is not
          // in the map, falls back to a new empty list, so the result's lists are never null.
          ArrayList<FamilyOptionPersistenceEntity> _tmpOptionsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpOptionsCollection_1 = _collectionOptions.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          if (_tmpOptionsCollection_1 == null) {
            _tmpOptionsCollection_1 = new ArrayList<FamilyOptionPersistenceEntity>();
          }
          // Same lookup and empty-list fallback for benefits.
          ArrayList<FamilyBenefitPersistenceEntity> _tmpBenefitsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpBenefitsCollection_1 = _collectionBenefits.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          if (_tmpBenefitsCollection_1 == null) {
            _tmpBenefitsCollection_1 = new ArrayList<FamilyBenefitPersistenceEntity>();
          }
          // Same lookup and empty-list fallback for descriptions.
          ArrayList<FamilyDescriptionPersistenceEntity> _tmpDescriptionsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpDescriptionsCollection_1 = _collectionDescriptions.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          if (_tmpDescriptionsCollection_1 == null) {
            _tmpDescriptionsCollection_1 = new ArrayList<FamilyDescriptionPersistenceEntity>();
          }
          // The result is built even when its entity is null, as long as a first row exists.
          _result = new FamilyGeneralFull();
          _result.familyGeneralPersistenceEntity = _tmpFamilyGeneralPersistenceEntity;
          _result.options = _tmpOptionsCollection_1;
          _result.benefits = _tmpBenefitsCollection_1;
          _result.descriptions = _tmpDescriptionsCollection_1;
        } else {
          _result = null;
        }
        // Commits only after the result is fully built. A throw before this point rolls back, and
        // the finally blocks still close the cursor and release the query.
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

  @Override
  public Flowable<FamilyGeneralFull> prepareFamilyGeneralObs(final long msisdn) {
    final String _sql = "SELECT * FROM family_general WHERE msisdn = ?";
    // The query object is acquired once here and reused by every run of the callable. It is
    // released only in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // true asks RxRoom to run the callable inside a transaction. The table array is the set
    // watched for changes, so a change to a table left out of it would not cause a new emission.
    return RxRoom.createFlowable(__db, true, new String[] {"family_options","family_benefits","family_descriptions","family_general"}, new Callable<FamilyGeneralFull>() {
      @Override
      public FamilyGeneralFull call() throws Exception {
        // Opens a fresh transaction for this emission, so the parent row and its children come
        // from one snapshot.
        __db.beginTransaction();
        try {
          // The same bound query is executed again on every run; its msisdn argument never
          // changes.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTitleMain = CursorUtil.getColumnIndexOrThrow(_cursor, "titleMain");
            final int _cursorIndexOfRenamedTitleMain = CursorUtil.getColumnIndexOrThrow(_cursor, "renamedTitleMain");
            final int _cursorIndexOfTitleAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAdditional");
            final int _cursorIndexOfBannerMain = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerMain");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfInvitationText = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationText");
            final int _cursorIndexOfInvitationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationInfo");
            final int _cursorIndexOfUnavailableText = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableText");
            final int _cursorIndexOfNoUsersText = CursorUtil.getColumnIndexOrThrow(_cursor, "noUsersText");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            final LongSparseArray<ArrayList<FamilyOptionPersistenceEntity>> _collectionOptions = new LongSparseArray<ArrayList<FamilyOptionPersistenceEntity>>();
            final LongSparseArray<ArrayList<FamilyBenefitPersistenceEntity>> _collectionBenefits = new LongSparseArray<ArrayList<FamilyBenefitPersistenceEntity>>();
            final LongSparseArray<ArrayList<FamilyDescriptionPersistenceEntity>> _collectionDescriptions = new LongSparseArray<ArrayList<FamilyDescriptionPersistenceEntity>>();
            // Key pass, as in the blocking read: each distinct non-null entity_id gets one empty
            // list per child map.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<FamilyOptionPersistenceEntity> _tmpOptionsCollection = _collectionOptions.get(_tmpKey);
                if (_tmpOptionsCollection == null) {
                  _tmpOptionsCollection = new ArrayList<FamilyOptionPersistenceEntity>();
                  _collectionOptions.put(_tmpKey, _tmpOptionsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<FamilyBenefitPersistenceEntity> _tmpBenefitsCollection = _collectionBenefits.get(_tmpKey_1);
                if (_tmpBenefitsCollection == null) {
                  _tmpBenefitsCollection = new ArrayList<FamilyBenefitPersistenceEntity>();
                  _collectionBenefits.put(_tmpKey_1, _tmpBenefitsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<FamilyDescriptionPersistenceEntity> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey_2);
                if (_tmpDescriptionsCollection == null) {
                  _tmpDescriptionsCollection = new ArrayList<FamilyDescriptionPersistenceEntity>();
                  _collectionDescriptions.put(_tmpKey_2, _tmpDescriptionsCollection);
                }
              }
            }
            // Moves the cursor back before the first row before the loaders run and the first row
            // is read.
            _cursor.moveToPosition(-1);
            // Fills the options, benefits and descriptions lists in place, batching keys when
            // there are many.
            __fetchRelationshipfamilyOptionsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyOptionPersistenceEntity(_collectionOptions);
            __fetchRelationshipfamilyBenefitsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyBenefitPersistenceEntity(_collectionBenefits);
            __fetchRelationshipfamilyDescriptionsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyDescriptionPersistenceEntity(_collectionDescriptions);
            final FamilyGeneralFull _result;
            // Only the first row forms the emitted value; no matching row gives null.
            if(_cursor.moveToFirst()) {
              FamilyGeneralPersistenceEntity _tmpFamilyGeneralPersistenceEntity;
              final boolean _tmp;
              _tmp = !_cursor.isNull(_cursorIndexOfTitleMain);
              final boolean _tmp_1;
              _tmp_1 = !_cursor.isNull(_cursorIndexOfRenamedTitleMain);
              final boolean _tmp_2;
              _tmp_2 = !_cursor.isNull(_cursorIndexOfTitleAdditional);
              final boolean _tmp_3;
              _tmp_3 = !_cursor.isNull(_cursorIndexOfBannerMain);
              final boolean _tmp_4;
              _tmp_4 = !_cursor.isNull(_cursorIndexOfDescription);
              final boolean _tmp_5;
              _tmp_5 = !_cursor.isNull(_cursorIndexOfInvitationText);
              final boolean _tmp_6;
              _tmp_6 = !_cursor.isNull(_cursorIndexOfInvitationInfo);
              final boolean _tmp_7;
              _tmp_7 = !_cursor.isNull(_cursorIndexOfUnavailableText);
              final boolean _tmp_8;
              _tmp_8 = !_cursor.isNull(_cursorIndexOfNoUsersText);
              final boolean _tmp_9;
              _tmp_9 = !_cursor.isNull(_cursorIndexOfEntityId);
              final boolean _tmp_10;
              _tmp_10 = !_cursor.isNull(_cursorIndexOfMsisdn);
              final boolean _tmp_11;
              _tmp_11 = !_cursor.isNull(_cursorIndexOfMaxAge);
              final boolean _tmp_12;
              _tmp_12 = !_cursor.isNull(_cursorIndexOfRevalidate);
              final boolean _tmp_13;
              _tmp_13 = !_cursor.isNull(_cursorIndexOfCachedAt);
              // Builds the entity only when at least one column of the first row is non-null.
              if (_tmp || _tmp_1 || _tmp_2 || _tmp_3 || _tmp_4 || _tmp_5 || _tmp_6 || _tmp_7 || _tmp_8 || _tmp_9 || _tmp_10 || _tmp_11 || _tmp_12 || _tmp_13) {
                _tmpFamilyGeneralPersistenceEntity = new FamilyGeneralPersistenceEntity();
                if (_cursor.isNull(_cursorIndexOfTitleMain)) {
                  _tmpFamilyGeneralPersistenceEntity.titleMain = null;
                } else {
                  _tmpFamilyGeneralPersistenceEntity.titleMain = _cursor.getString(_cursorIndexOfTitleMain);
                }
                if (_cursor.isNull(_cursorIndexOfRenamedTitleMain)) {
                  _tmpFamilyGeneralPersistenceEntity.renamedTitleMain = null;
                } else {
                  _tmpFamilyGeneralPersistenceEntity.renamedTitleMain = _cursor.getString(_cursorIndexOfRenamedTitleMain);
                }
                if (_cursor.isNull(_cursorIndexOfTitleAdditional)) {
                  _tmpFamilyGeneralPersistenceEntity.titleAdditional = null;
                } else {
                  _tmpFamilyGeneralPersistenceEntity.titleAdditional = _cursor.getString(_cursorIndexOfTitleAdditional);
                }
                if (_cursor.isNull(_cursorIndexOfBannerMain)) {
                  _tmpFamilyGeneralPersistenceEntity.bannerMain = null;
                } else {
                  _tmpFamilyGeneralPersistenceEntity.bannerMain = _cursor.getString(_cursorIndexOfBannerMain);
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpFamilyGeneralPersistenceEntity.description = null;
                } else {
                  _tmpFamilyGeneralPersistenceEntity.description = _cursor.getString(_cursorIndexOfDescription);
                }
                if (_cursor.isNull(_cursorIndexOfInvitationText)) {
                  _tmpFamilyGeneralPersistenceEntity.invitationText = null;
                } else {
                  _tmpFamilyGeneralPersistenceEntity.invitationText = _cursor.getString(_cursorIndexOfInvitationText);
                }
                if (_cursor.isNull(_cursorIndexOfInvitationInfo)) {
                  _tmpFamilyGeneralPersistenceEntity.invitationInfo = null;
                } else {
                  _tmpFamilyGeneralPersistenceEntity.invitationInfo = _cursor.getString(_cursorIndexOfInvitationInfo);
                }
                if (_cursor.isNull(_cursorIndexOfUnavailableText)) {
                  _tmpFamilyGeneralPersistenceEntity.unavailableText = null;
                } else {
                  _tmpFamilyGeneralPersistenceEntity.unavailableText = _cursor.getString(_cursorIndexOfUnavailableText);
                }
                if (_cursor.isNull(_cursorIndexOfNoUsersText)) {
                  _tmpFamilyGeneralPersistenceEntity.noUsersText = null;
                } else {
                  _tmpFamilyGeneralPersistenceEntity.noUsersText = _cursor.getString(_cursorIndexOfNoUsersText);
                }
                _tmpFamilyGeneralPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                  _tmpFamilyGeneralPersistenceEntity.msisdn = null;
                } else {
                  _tmpFamilyGeneralPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                }
                _tmpFamilyGeneralPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                _tmpFamilyGeneralPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                _tmpFamilyGeneralPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
              } else {
                _tmpFamilyGeneralPersistenceEntity = null;
              }
              // A missing key or a NULL entity_id falls back to empty lists, so the options,
              // benefits and descriptions lists are never null.
              ArrayList<FamilyOptionPersistenceEntity> _tmpOptionsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpOptionsCollection_1 = _collectionOptions.get(_cursor.getLong(_cursorIndexOfEntityId));
              }
              if (_tmpOptionsCollection_1 == null) {
                _tmpOptionsCollection_1 = new ArrayList<FamilyOptionPersistenceEntity>();
              }
              ArrayList<FamilyBenefitPersistenceEntity> _tmpBenefitsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpBenefitsCollection_1 = _collectionBenefits.get(_cursor.getLong(_cursorIndexOfEntityId));
              }
              if (_tmpBenefitsCollection_1 == null) {
                _tmpBenefitsCollection_1 = new ArrayList<FamilyBenefitPersistenceEntity>();
              }
              ArrayList<FamilyDescriptionPersistenceEntity> _tmpDescriptionsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpDescriptionsCollection_1 = _collectionDescriptions.get(_cursor.getLong(_cursorIndexOfEntityId));
              }
              if (_tmpDescriptionsCollection_1 == null) {
                _tmpDescriptionsCollection_1 = new ArrayList<FamilyDescriptionPersistenceEntity>();
              }
              _result = new FamilyGeneralFull();
              _result.familyGeneralPersistenceEntity = _tmpFamilyGeneralPersistenceEntity;
              _result.options = _tmpOptionsCollection_1;
              _result.benefits = _tmpBenefitsCollection_1;
              _result.descriptions = _tmpDescriptionsCollection_1;
            } else {
              _result = null;
            }
            // Commits this run's transaction before returning the value.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the query object has to stay usable for the next
            // emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills each list in _map with the family_options rows whose general_id equals that list's key.
  // It issues one SELECT with an IN list of all keys, or splits the keys into chunks when there
  // are more than RoomDatabase.MAX_BIND_PARAMETER_CNT. It starts no transaction of its own and
  // relies on the caller's.
  private void __fetchRelationshipfamilyOptionsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyOptionPersistenceEntity(
      final LongSparseArray<ArrayList<FamilyOptionPersistenceEntity>> _map) {
    // With no keys there is nothing to match, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement can bind, so large maps are split. With a
    // limit of 999 and 2000 keys, the loop makes recursive calls with 999, 999 and then 2 keys.
    // Each inner map holds the outer map's own list objects, so rows added during the chunk calls
    // land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<FamilyOptionPersistenceEntity>> _tmpInnerMap =  new LongSparseArray<ArrayList<FamilyOptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once, and a new inner map starts for the next keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfamilyOptionsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyOptionPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FamilyOptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipfamilyOptionsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyOptionPersistenceEntity(_tmpInnerMap);
      }
      // Returns so the unsplit query below is not also run for the full map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `general_id`,`type`,`iconUrl`,`name`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `family_options` WHERE `general_id` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated ? per key; three keys give (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list supplies all the arguments, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order, starting at position 1, so the count matches the
    // placeholders.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs the child query without opening a transaction; the caller's transaction covers it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds general_id by name. If the column is absent, the index is -1 and the loader adds
      // nothing, leaving every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "general_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The other indexes are fixed because the SELECT names its columns explicitly, so reordering
      // that column list means changing these numbers too.
      final int _cursorIndexOfGeneralId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfIconUrl = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while(_cursor.moveToNext()) {
        // Rows with a NULL general_id, or with a key not present in the map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Fetches the list the caller created for this parent key; appending to it fills the
          // caller's result directly.
          final ArrayList<FamilyOptionPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FamilyOptionPersistenceEntity _item_1;
            _item_1 = new FamilyOptionPersistenceEntity();
            _item_1.familyGeneralId = _cursor.getLong(_cursorIndexOfGeneralId);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item_1.type = null;
            } else {
              _item_1.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            // entityId is primitive here as well and is read without a null check.
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Appends rows in cursor order. The query has no ORDER BY, so the list order is
            // whatever order SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Always closes the cursor, including on the early return when general_id is missing.
      _cursor.close();
    }
  }

  // Same batching, binding and fill rules as the options loader, applied to family_benefits and
  // its twelve selected columns.
  private void __fetchRelationshipfamilyBenefitsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyBenefitPersistenceEntity(
      final LongSparseArray<ArrayList<FamilyBenefitPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits maps larger than the bind-parameter limit into recursive chunk calls that share the
    // caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<FamilyBenefitPersistenceEntity>> _tmpInnerMap =  new LongSparseArray<ArrayList<FamilyBenefitPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfamilyBenefitsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyBenefitPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FamilyBenefitPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining partial chunk, if there is one.
      if (_tmpIndex > 0) {
        __fetchRelationshipfamilyBenefitsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyBenefitPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Explicit column list; its order fixes the numeric indexes used further down.
    _stringBuilder.append("SELECT `general_id`,`iconUrl`,`imageUrl`,`name`,`title`,`description`,`action`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `family_benefits` WHERE `general_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If general_id is missing, the loader returns early and the benefit lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "general_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes 0 to 11 follow the order of the SELECT column list.
      final int _cursorIndexOfGeneralId = 0;
      final int _cursorIndexOfIconUrl = 1;
      final int _cursorIndexOfImageUrl = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfAction = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A key that is not in the map gives null, and that row is skipped.
          final ArrayList<FamilyBenefitPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FamilyBenefitPersistenceEntity _item_1;
            _item_1 = new FamilyBenefitPersistenceEntity();
            _item_1.familyGeneralId = _cursor.getLong(_cursorIndexOfGeneralId);
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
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
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _item_1.action = null;
            } else {
              _item_1.action = _cursor.getString(_cursorIndexOfAction);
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
            // Appends each benefit to its parent's list in the order the cursor returns it.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching, binding and fill rules as the options loader, applied to family_descriptions
  // and its nine selected columns.
  private void __fetchRelationshipfamilyDescriptionsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyDescriptionPersistenceEntity(
      final LongSparseArray<ArrayList<FamilyDescriptionPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversized maps into chunks of the bind-parameter limit; each chunk shares the
    // caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<FamilyDescriptionPersistenceEntity>> _tmpInnerMap =  new LongSparseArray<ArrayList<FamilyDescriptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfamilyDescriptionsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyDescriptionPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FamilyDescriptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfamilyDescriptionsAsruRalrovikMlkStorageRepositoryDbEntitiesFamilyGeneralFamilyDescriptionPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Explicit column list; general_id comes first, so its fixed index is 0.
    _stringBuilder.append("SELECT `general_id`,`type`,`icon`,`text`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `family_descriptions` WHERE `general_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If general_id is missing, the loader returns early and the description lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "general_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes 0 to 8 follow the order of the SELECT column list.
      final int _cursorIndexOfGeneralId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfIcon = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<FamilyDescriptionPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FamilyDescriptionPersistenceEntity _item_1;
            _item_1 = new FamilyDescriptionPersistenceEntity();
            _item_1.familyGeneralId = _cursor.getLong(_cursorIndexOfGeneralId);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item_1.type = null;
            } else {
              _item_1.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item_1.icon = null;
            } else {
              _item_1.icon = _cursor.getString(_cursorIndexOfIcon);
            }
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item_1.text = null;
            } else {
              _item_1.text = _cursor.getString(_cursorIndexOfText);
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
            // Appends each description to the list of the parent whose entity_id equals this row's
            // general_id.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed whether the loop completes or throws.
      _cursor.close();
    }
  }
}
