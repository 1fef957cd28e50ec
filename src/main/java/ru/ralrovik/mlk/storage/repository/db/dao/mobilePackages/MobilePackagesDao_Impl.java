/*
 * Persists and reads back a cached tree of mobile package data for one msisdn through a Room
 * database. Six insertion adapters each write one row with INSERT OR REPLACE, and two shared
 * statements delete, or zero the cache fields of, the top-level mobile_packages rows. Reading goes
 * through prepareMobilePackagesFull: it loads the top row and then fills three child relations,
 * and the mobile_package loader in turn fills remainder values and auto-prolongation for each
 * package. Data flows from parent key, to child query, to object tree. All overridden DAO methods
 * run inside their own transaction, and all but load and update first assert that no suspending
 * transaction is active.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.mobilePackages;

import android.database.Cursor;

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
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageAutoProlongationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageMoneyBoxPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageRemainderValuePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagesDevicesStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.relations.MobilePackageFull;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.relations.MobilePackagesFull;

/**
 * Concrete DAO for the abstract MobilePackagesDao. It holds one database handle plus prebuilt
 * insert and update statements, all created once in the constructor and reused for the life of the
 * DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MobilePackagesDao_Impl extends MobilePackagesDao {
  // Database that every adapter, shared statement and query runs against; it also supplies the
  // begin, success and end transaction calls that bracket each DAO method.
  private final RoomDatabase __db;

  // Writes one mobile_package_remainder_value row per insert; only saveRemaindersValue uses it.
  private final EntityInsertionAdapter<MobilePackageRemainderValuePersistenceEntity> __insertionAdapterOfMobilePackageRemainderValuePersistenceEntity;

  // Writes one mobile_packge_prolongation row per insert; only saveProlongationAuto uses it.
  private final EntityInsertionAdapter<MobilePackageAutoProlongationPersistenceEntity> __insertionAdapterOfMobilePackageAutoProlongationPersistenceEntity;

  // Writes one mobile_packages_money_box row per insert; only saveMoneyBox uses it.
  private final EntityInsertionAdapter<MobilePackageMoneyBoxPersistenceEntity> __insertionAdapterOfMobilePackageMoneyBoxPersistenceEntity;

  // Writes one mobile_packages_devices_status row per insert; only saveDevicesStatus uses it.
  private final EntityInsertionAdapter<MobilePackagesDevicesStatusPersistenceEntity> __insertionAdapterOfMobilePackagesDevicesStatusPersistenceEntity;

  // Writes one mobile_package row; saveMobilePackage uses its insertAndReturnId so the caller gets
  // the new row id.
  private final EntityInsertionAdapter<MobilePackagePersistenceEntity> __insertionAdapterOfMobilePackagePersistenceEntity;

  // Writes the top-level mobile_packages row; saveMobilePackges returns the row id it produces.
  private final EntityInsertionAdapter<MobilePackagesPersistenceEntity> __insertionAdapterOfMobilePackagesPersistenceEntity;

  // Reusable DELETE keyed by msisdn. Each acquire must be paired with a release so the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMobilePackages;

  // Reusable UPDATE keyed by msisdn, handled with the same acquire and release pairing as the
  // delete statement.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Builds every adapter and shared statement against the same database. Room compiles their SQL
  // from createQuery lazily on first use, so constructing the DAO runs no queries.
  public MobilePackagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs a fixed column list in createQuery with a bind method whose 1-based
    // indexes must follow that list exactly. Adding or reordering a column means changing both
    // together.
    this.__insertionAdapterOfMobilePackageRemainderValuePersistenceEntity = new EntityInsertionAdapter<MobilePackageRemainderValuePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entityId of 0 into NULL and passes other ids through, so 0 is
        // stored as NULL and 42 as 42. OR REPLACE means a row that clashes on a unique key
        // replaces the old row instead of raising an error.
        return "INSERT OR REPLACE INTO `mobile_package_remainder_value` (`mobile_package`,`remainderValueType`,`value`,`unit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobilePackageRemainderValuePersistenceEntity value) {
        // Parent key stored in the mobile_package column; the remainder loader later matches it
        // against a package row's entity_id.
        stmt.bindLong(1, value.mobilePackageId);
        // bindString does not accept null, so each nullable object field takes the bindNull branch
        // instead.
        if (value.remainderValueType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.remainderValueType);
        }
        if (value.value == null) {
          stmt.bindNull(3);
        } else {
          // The value is written as a double; the remainder loader reads it back with getFloat.
          stmt.bindDouble(3, value.value);
        }
        if (value.unit == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.unit);
        }
        // Position 5 feeds the nullif(?, 0) slot, so an entityId of 0 is what produces a NULL
        // entity_id.
        stmt.bindLong(5, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are bound unconditionally. resetCacheTime later zeroes
        // the first two, but only on mobile_packages rows, not on this table.
        stmt.bindLong(7, value.maxAge);
        stmt.bindLong(8, value.revalidate);
        stmt.bindLong(9, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMobilePackageAutoProlongationPersistenceEntity = new EntityInsertionAdapter<MobilePackageAutoProlongationPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten columns with entity_id at position 6 behind nullif. The mobile_package column is the
        // key the prolongation loader matches against a package's entity_id.
        return "INSERT OR REPLACE INTO `mobile_packge_prolongation` (`mobile_package`,`title`,`subTitle`,`active`,`unlim`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobilePackageAutoProlongationPersistenceEntity value) {
        stmt.bindLong(1, value.mobilePackageId);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.subTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subTitle);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the loaders read any nonzero integer back as true.
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.unlim ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msisdn);
        }
        stmt.bindLong(8, value.maxAge);
        stmt.bindLong(9, value.revalidate);
        stmt.bindLong(10, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMobilePackageMoneyBoxPersistenceEntity = new EntityInsertionAdapter<MobilePackageMoneyBoxPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The mobile_packages column links the money box to the entity_id of a top-level row;
        // prepareMobilePackagesFull loads at most one money box per such key.
        return "INSERT OR REPLACE INTO `mobile_packages_money_box` (`mobile_packages`,`remaindersTypes`,`active`,`buttonText`,`packId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobilePackageMoneyBoxPersistenceEntity value) {
        // Parent key; it must equal the top-level row's entity_id for prepareMobilePackagesFull to
        // find this row.
        stmt.bindLong(1, value.mobilePackagesId);
        final String _tmp;
        // The list field is flattened to one string by Converters.listToString and rebuilt by
        // Converters.stringToList on read. A null string is stored as SQL NULL.
        _tmp = Converters.listToString(value.remaindersTypes);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.active ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.buttonText == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.buttonText);
        }
        if (value.packId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.packId);
        }
        stmt.bindLong(6, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msisdn);
        }
        stmt.bindLong(8, value.maxAge);
        stmt.bindLong(9, value.revalidate);
        stmt.bindLong(10, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMobilePackagesDevicesStatusPersistenceEntity = new EntityInsertionAdapter<MobilePackagesDevicesStatusPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same layout as the money box: the mobile_packages column holds the top-level entity_id,
        // and entity_id sits at position 6 behind nullif.
        return "INSERT OR REPLACE INTO `mobile_packages_devices_status` (`mobile_packages`,`text`,`color`,`role`,`inappUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MobilePackagesDevicesStatusPersistenceEntity value) {
        stmt.bindLong(1, value.mobilePackagesId);
        if (value.text == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.text);
        }
        if (value.color == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.color);
        }
        if (value.role == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.role);
        }
        if (value.inappUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.inappUrl);
        }
        stmt.bindLong(6, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msisdn);
        }
        stmt.bindLong(8, value.maxAge);
        stmt.bindLong(9, value.revalidate);
        stmt.bindLong(10, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMobilePackagePersistenceEntity = new EntityInsertionAdapter<MobilePackagePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns with entity_id at position 12. The mobile_packages column holds the
        // parent key that prepareMobilePackagesFull matches against the top row's entity_id.
        return "INSERT OR REPLACE INTO `mobile_package` (`mobile_packages`,`name`,`colorRes`,`remainderType`,`buttonText`,`additionalText`,`action`,`sumEnabled`,`unlim`,`linkButton`,`isPersonalAccount`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobilePackagePersistenceEntity value) {
        stmt.bindLong(1, value.mobilePackagesId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // colorRes is bound as a long; the package loader reads it back with getInt.
        stmt.bindLong(3, value.colorRes);
        if (value.remainderType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.remainderType);
        }
        if (value.buttonText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.buttonText);
        }
        if (value.additionalText == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.additionalText);
        }
        if (value.action == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.action);
        }
        final int _tmp;
        _tmp = value.sumEnabled ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.unlim ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.linkButton == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.linkButton);
        }
        final int _tmp_2;
        _tmp_2 = value.isPersonalAccount ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        // Position 12 is the nullif slot, so entityId 0 leaves the key to the table; the package's
        // own entity_id is what its remainder and prolongation rows point to.
        stmt.bindLong(12, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.msisdn);
        }
        stmt.bindLong(14, value.maxAge);
        stmt.bindLong(15, value.revalidate);
        stmt.bindLong(16, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMobilePackagesPersistenceEntity = new EntityInsertionAdapter<MobilePackagesPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Top-level row for an msisdn. It has no parent column, and its entity_id is the key all
        // three child relations are loaded by.
        return "INSERT OR REPLACE INTO `mobile_packages` (`additionalText`,`buttonText`,`action`,`showSumDiscounts`,`personalAccountButtonText`,`personalAccountAdditionalText`,`personalAccountAction`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobilePackagesPersistenceEntity value) {
        // Nullable texts go through bindNull when null; showSumDiscounts is a primitive boolean
        // and is always bound as 1 or 0.
        if (value.additionalText == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.additionalText);
        }
        if (value.buttonText == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.buttonText);
        }
        if (value.action == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.action);
        }
        final int _tmp;
        _tmp = value.showSumDiscounts ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.personalAccountButtonText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.personalAccountButtonText);
        }
        if (value.personalAccountAdditionalText == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.personalAccountAdditionalText);
        }
        if (value.personalAccountAction == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.personalAccountAction);
        }
        stmt.bindLong(8, value.entityId);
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
    this.__preparedStmtOfDeleteMobilePackages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only mobile_packages rows for the msisdn; rows in the child tables are not
        // touched by this statement.
        final String _query = "DELETE FROM mobile_packages WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes maxAge and revalidate on every mobile_packages row of the msisdn, leaving
        // cachedAt and the content columns unchanged.
        final String _query = "UPDATE mobile_packages  SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Fills each list in _map, keyed by a top-level entity_id, with MobilePackageFull items built
  // from matching mobile_package rows, each carrying its remainder values and auto-prolongation.
  // Results are appended to the caller's own lists, so nothing is returned, and a key with no
  // matching rows keeps an empty list.
  private void __fetchRelationshipmobilePackageAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesRelationsMobilePackageFull(
      final LongSparseArray<ArrayList<MobilePackageFull>> _map) {
    // An empty key set would produce an invalid IN (), so the method returns before any SQL is
    // built.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of at most 999 keys
    if (_map.size() > 999) {
      // SQLite's default limit on bound parameters is 999, so larger maps are split and this
      // method recurses on each slice; 2500 keys run as slices of 999, 999 and 502.
      LongSparseArray<ArrayList<MobilePackageFull>> _tmpInnerMap = new LongSparseArray<ArrayList<MobilePackageFull>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The slice holds the same ArrayList objects as _map, so rows added during the recursive
        // call land in the caller's lists and no copy back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmobilePackageAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesRelationsMobilePackageFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MobilePackageFull>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial slice. When the size is an exact multiple of 999 the counter is
      // already 0 and this is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipmobilePackageAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesRelationsMobilePackageFull(_tmpInnerMap);
      }
      // Returns here so the oversized map is never bound as one query.
      return;
    }
    // Builds IN (?,?,...) with one placeholder per key. LongSparseArray keeps its keys in
    // ascending order, and the binding loop walks them in that same order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mobile_packages`,`name`,`colorRes`,`remainderType`,`buttonText`,`additionalText`,`action`,`sumEnabled`,`unlim`,`linkButton`,`isPersonalAccount`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `mobile_package` WHERE `mobile_packages` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, and keys are bound from index 1 in placeholder
    // order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The true flag lets DBUtil copy the cursor into memory; this cursor is read twice, once to
    // collect child keys and once to build items.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mobile_packages");
      // Without the key column there is nothing to match rows to, so the caller's lists are left
      // as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Child key maps, both keyed by a package row's entity_id: remainder values collect in
      // lists, while auto-prolongation is one entity per package.
      final LongSparseArray<ArrayList<MobilePackageRemainderValuePersistenceEntity>> _collectionremainderValues = new LongSparseArray<ArrayList<MobilePackageRemainderValuePersistenceEntity>>();
      final LongSparseArray<MobilePackageAutoProlongationPersistenceEntity> _collectionautoProlongation = new LongSparseArray<MobilePackageAutoProlongationPersistenceEntity>();
      while(_cursor.moveToNext()) {
        // Column 11 is entity_id in the SELECT above. Package rows with entity_id 7 and 9 give
        // remainder keys {7:[], 9:[]} and prolongation keys {7:null, 9:null}.
        if (!_cursor.isNull(11)) {
          final long _tmpKey = _cursor.getLong(11);
          ArrayList<MobilePackageRemainderValuePersistenceEntity> _tmpRelation = _collectionremainderValues.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<MobilePackageRemainderValuePersistenceEntity>();
            _collectionremainderValues.put(_tmpKey, _tmpRelation);
          }
        }
        if (!_cursor.isNull(11)) {
          final long _tmpKey_1 = _cursor.getLong(11);
          // Seeding null registers the key so the prolongation loader queries it and later
          // replaces the null with a row, if one exists.
          _collectionautoProlongation.put(_tmpKey_1, null);
        }
      }
      // Rewinds to before the first row so the second loop starts again at row 0.
      _cursor.moveToPosition(-1);
      // Both child maps must be filled before the second pass, because each item built there takes
      // its remainder list and prolongation straight from them.
      __fetchRelationshipmobilePackageRemainderValueAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackageRemainderValuePersistenceEntity(_collectionremainderValues);
      __fetchRelationshipmobilePackgeProlongationAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackageAutoProlongationPersistenceEntity(_collectionautoProlongation);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          // Rows whose parent key is not in this call's map are skipped. With key 5 requested, a
          // row whose mobile_packages is 5 is added to list 5.
          ArrayList<MobilePackageFull> _tmpRelation_1 = _map.get(_tmpKey_2);
          if (_tmpRelation_1 != null) {
            final MobilePackagePersistenceEntity _tmpMobilePackagePersistenceEntity;
            // A row with every selected column NULL yields a null entity instead of one filled
            // with defaults.
            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15)) {
              _tmpMobilePackagePersistenceEntity = null;
            } else {
              _tmpMobilePackagePersistenceEntity = new MobilePackagePersistenceEntity();
              // Fields are read by the fixed SELECT positions, from 0 for mobile_packages through
              // 15 for cachedAt; changing the column list means renumbering these reads.
              _tmpMobilePackagePersistenceEntity.mobilePackagesId = _cursor.getLong(0);
              if (_cursor.isNull(1)) {
                _tmpMobilePackagePersistenceEntity.name = null;
              } else {
                _tmpMobilePackagePersistenceEntity.name = _cursor.getString(1);
              }
              _tmpMobilePackagePersistenceEntity.colorRes = _cursor.getInt(2);
              if (_cursor.isNull(3)) {
                _tmpMobilePackagePersistenceEntity.remainderType = null;
              } else {
                _tmpMobilePackagePersistenceEntity.remainderType = _cursor.getString(3);
              }
              if (_cursor.isNull(4)) {
                _tmpMobilePackagePersistenceEntity.buttonText = null;
              } else {
                _tmpMobilePackagePersistenceEntity.buttonText = _cursor.getString(4);
              }
              if (_cursor.isNull(5)) {
                _tmpMobilePackagePersistenceEntity.additionalText = null;
              } else {
                _tmpMobilePackagePersistenceEntity.additionalText = _cursor.getString(5);
              }
              if (_cursor.isNull(6)) {
                _tmpMobilePackagePersistenceEntity.action = null;
              } else {
                _tmpMobilePackagePersistenceEntity.action = _cursor.getString(6);
              }
              final int _tmp;
              _tmp = _cursor.getInt(7);
              _tmpMobilePackagePersistenceEntity.sumEnabled = _tmp != 0;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(8);
              _tmpMobilePackagePersistenceEntity.unlim = _tmp_1 != 0;
              if (_cursor.isNull(9)) {
                _tmpMobilePackagePersistenceEntity.linkButton = null;
              } else {
                _tmpMobilePackagePersistenceEntity.linkButton = _cursor.getString(9);
              }
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(10);
              _tmpMobilePackagePersistenceEntity.isPersonalAccount = _tmp_2 != 0;
              _tmpMobilePackagePersistenceEntity.entityId = _cursor.getLong(11);
              if (_cursor.isNull(12)) {
                _tmpMobilePackagePersistenceEntity.msisdn = null;
              } else {
                _tmpMobilePackagePersistenceEntity.msisdn = _cursor.getLong(12);
              }
              _tmpMobilePackagePersistenceEntity.maxAge = _cursor.getLong(13);
              _tmpMobilePackagePersistenceEntity.revalidate = _cursor.getLong(14);
              _tmpMobilePackagePersistenceEntity.cachedAt = _cursor.getLong(15);
            }
            // A package with no remainder rows still gets an empty list, never null.
            ArrayList<MobilePackageRemainderValuePersistenceEntity> _tmpRemainderValuesCollection = null;
            if (!_cursor.isNull(11)) {
              _tmpRemainderValuesCollection = _collectionremainderValues.get(_cursor.getLong(11));
            }
            if (_tmpRemainderValuesCollection == null) {
              _tmpRemainderValuesCollection = new ArrayList<MobilePackageRemainderValuePersistenceEntity>();
            }
            // Prolongation stays null when no row matched, because its map value was seeded with
            // null.
            MobilePackageAutoProlongationPersistenceEntity _tmpAutoProlongationCollection = null;
            if (!_cursor.isNull(11)) {
              _tmpAutoProlongationCollection = _collectionautoProlongation.get(_cursor.getLong(11));
            }
            final MobilePackageFull _item_1 = new MobilePackageFull();
            _item_1.mobilePackagePersistenceEntity = _tmpMobilePackagePersistenceEntity;
            _item_1.remainderValues = _tmpRemainderValuesCollection;
            _item_1.autoProlongation = _tmpAutoProlongationCollection;
            // Items are appended in cursor order, so several package rows for one parent all end
            // up in that parent's list.
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor even when mapping a row throws.
      _cursor.close();
    }
  }

  // Appends to each list in _map the mobile_package_remainder_value rows whose mobile_package
  // equals the key. The lists belong to the caller, so no return value is needed.
  private void __fetchRelationshipmobilePackageRemainderValueAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackageRemainderValuePersistenceEntity(
      final LongSparseArray<ArrayList<MobilePackageRemainderValuePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of at most 999 keys
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<MobilePackageRemainderValuePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MobilePackageRemainderValuePersistenceEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Same slicing as the package loader; the slice shares the caller's lists, so no copy back
        // follows the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmobilePackageRemainderValueAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackageRemainderValuePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MobilePackageRemainderValuePersistenceEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmobilePackageRemainderValueAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackageRemainderValuePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the indexes assigned below.
    _stringBuilder.append("SELECT `mobile_package`,`remainderValueType`,`value`,`unit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `mobile_package_remainder_value` WHERE `mobile_package` IN (");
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
      _argIndex ++;
    }
    // false: this cursor is walked only once, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mobile_package");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes follow the SELECT order instead of being looked up by name, so editing the column
      // list means editing these constants.
      final int _cursorIndexOfMobilePackageId = 0;
      final int _cursorIndexOfRemainderValueType = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfUnit = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row for a key that was not requested has no list and is dropped.
          ArrayList<MobilePackageRemainderValuePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MobilePackageRemainderValuePersistenceEntity _item_1 = new MobilePackageRemainderValuePersistenceEntity();
            _item_1.mobilePackageId = _cursor.getLong(_cursorIndexOfMobilePackageId);
            if (_cursor.isNull(_cursorIndexOfRemainderValueType)) {
              _item_1.remainderValueType = null;
            } else {
              _item_1.remainderValueType = _cursor.getString(_cursorIndexOfRemainderValueType);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              // Read as a float into the value field; a NULL column stays null.
              _item_1.value = _cursor.getFloat(_cursorIndexOfValue);
            }
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _item_1.unit = null;
            } else {
              _item_1.unit = _cursor.getString(_cursorIndexOfUnit);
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
            // Each matching row is appended, so one package can collect several remainder values.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null value in _map with the mobile_packages_devices_status row whose
  // mobile_packages equals the key. Keys without a row keep null, and when several rows share a
  // key the last one the cursor returns wins.
  private void __fetchRelationshipmobilePackagesDevicesStatusAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackagesDevicesStatusPersistenceEntity(
      final LongSparseArray<MobilePackagesDevicesStatusPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of at most 999 keys
    if (_map.size() > 999) {
      LongSparseArray<MobilePackagesDevicesStatusPersistenceEntity> _tmpInnerMap = new LongSparseArray<MobilePackagesDevicesStatusPersistenceEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Unlike the list relations, a slice carries null placeholders in a separate map, so the
        // entities found must be copied back with putAll after each recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmobilePackagesDevicesStatusAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackagesDevicesStatusPersistenceEntity(_tmpInnerMap);
          // Without this putAll, results found for the slice would never reach the caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MobilePackagesDevicesStatusPersistenceEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmobilePackagesDevicesStatusAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackagesDevicesStatusPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One devices status per top-level key is expected; the column order fixes the indexes below.
    _stringBuilder.append("SELECT `mobile_packages`,`text`,`color`,`role`,`inappUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `mobile_packages_devices_status` WHERE `mobile_packages` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mobile_packages");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMobilePackagesId = 0;
      final int _cursorIndexOfText = 1;
      final int _cursorIndexOfColor = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfInappUrl = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey rather than get, because every requested key maps to null until it is
          // filled.
          if (_map.containsKey(_tmpKey)) {
            final MobilePackagesDevicesStatusPersistenceEntity _item_1 = new MobilePackagesDevicesStatusPersistenceEntity();
            _item_1.mobilePackagesId = _cursor.getLong(_cursorIndexOfMobilePackagesId);
            if (_cursor.isNull(_cursorIndexOfText)) {
              _item_1.text = null;
            } else {
              _item_1.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _item_1.color = null;
            } else {
              _item_1.color = _cursor.getString(_cursorIndexOfColor);
            }
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _item_1.role = null;
            } else {
              _item_1.role = _cursor.getString(_cursorIndexOfRole);
            }
            if (_cursor.isNull(_cursorIndexOfInappUrl)) {
              _item_1.inappUrl = null;
            } else {
              _item_1.inappUrl = _cursor.getString(_cursorIndexOfInappUrl);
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
            // put overwrites, so a second row for the same key replaces the first.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same contract as the devices status loader, but reads mobile_packages_money_box. Keys with no
  // row keep null, and the last row for a duplicated key wins.
  private void __fetchRelationshipmobilePackagesMoneyBoxAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackageMoneyBoxPersistenceEntity(
      final LongSparseArray<MobilePackageMoneyBoxPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of at most 999 keys
    if (_map.size() > 999) {
      LongSparseArray<MobilePackageMoneyBoxPersistenceEntity> _tmpInnerMap = new LongSparseArray<MobilePackageMoneyBoxPersistenceEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Slices carry null placeholders; the putAll after each recursive call copies the found
        // money boxes back into the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmobilePackagesMoneyBoxAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackageMoneyBoxPersistenceEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MobilePackageMoneyBoxPersistenceEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmobilePackagesMoneyBoxAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackageMoneyBoxPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mobile_packages`,`remaindersTypes`,`active`,`buttonText`,`packId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `mobile_packages_money_box` WHERE `mobile_packages` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mobile_packages");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMobilePackagesId = 0;
      final int _cursorIndexOfRemaindersTypes = 1;
      final int _cursorIndexOfActive = 2;
      final int _cursorIndexOfButtonText = 3;
      final int _cursorIndexOfPackId = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final MobilePackageMoneyBoxPersistenceEntity _item_1 = new MobilePackageMoneyBoxPersistenceEntity();
            _item_1.mobilePackagesId = _cursor.getLong(_cursorIndexOfMobilePackagesId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRemaindersTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRemaindersTypes);
            }
            // stringToList also receives null when the column is NULL; what it returns then is up
            // to Converters.
            _item_1.remaindersTypes = Converters.stringToList(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _item_1.active = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _item_1.buttonText = null;
            } else {
              _item_1.buttonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            if (_cursor.isNull(_cursorIndexOfPackId)) {
              _item_1.packId = null;
            } else {
              _item_1.packId = _cursor.getString(_cursorIndexOfPackId);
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
            // put overwrites, so a later row with the same key replaces an earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills the single auto-prolongation for each key, where the keys are mobile_package entity_ids
  // collected by the package loader. Keys with no row keep null, and the last row for a duplicated
  // key wins.
  private void __fetchRelationshipmobilePackgeProlongationAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackageAutoProlongationPersistenceEntity(
      final LongSparseArray<MobilePackageAutoProlongationPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of at most 999 keys
    if (_map.size() > 999) {
      LongSparseArray<MobilePackageAutoProlongationPersistenceEntity> _tmpInnerMap = new LongSparseArray<MobilePackageAutoProlongationPersistenceEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // The putAll copies what the slice found back into the caller's map, which the package
          // loader reads afterwards.
          __fetchRelationshipmobilePackgeProlongationAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackageAutoProlongationPersistenceEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MobilePackageAutoProlongationPersistenceEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmobilePackgeProlongationAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackageAutoProlongationPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mobile_package`,`title`,`subTitle`,`active`,`unlim`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `mobile_packge_prolongation` WHERE `mobile_package` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mobile_package");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMobilePackageId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSubTitle = 2;
      final int _cursorIndexOfActive = 3;
      final int _cursorIndexOfUnlim = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Every requested key holds null until filled, so membership is tested with containsKey.
          if (_map.containsKey(_tmpKey)) {
            final MobilePackageAutoProlongationPersistenceEntity _item_1 = new MobilePackageAutoProlongationPersistenceEntity();
            _item_1.mobilePackageId = _cursor.getLong(_cursorIndexOfMobilePackageId);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _item_1.subTitle = null;
            } else {
              _item_1.subTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _item_1.active = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUnlim);
            _item_1.unlim = _tmp_1 != 0;
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // put overwrites, so duplicate rows for one package keep only the last.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: this DAO declares no converter classes to be provided, and its
  // Converters calls are static.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes the mobile_packages rows for one msisdn in its own transaction; rows in the child
  // tables are not removed by this call.
  @Override
  public void deleteMobilePackages(final long msisdn) {
    // Throws when called inside a suspending coroutine transaction, where this blocking call could
    // deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it is
    // returned to the pool even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMobilePackages.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only if executeUpdateDelete did not throw; without it, endTransaction rolls the
      // delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMobilePackages.release(_stmt);
    }
  }

  // Runs the base class's load inside a transaction that commits only if it returns normally. An
  // exception rolls back and propagates to the caller.
  @Override
  public MobilePackagesPersistenceEntity load(final long msisdn) {
    __db.beginTransaction();
    try {
      MobilePackagesPersistenceEntity _result = MobilePackagesDao_Impl.super.load(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Builds the whole tree for one msisdn: the first mobile_packages row, its packages with their
  // remainder values and prolongation, its money box and its devices status. Returns null when no
  // row matches.
  @Override
  public MobilePackagesFull prepareMobilePackagesFull(final long msisdn) {
    // SELECT * makes column positions unknown in advance, so they are looked up by name;
    // getColumnIndexOrThrow throws if an expected column is missing.
    final String _sql = "SELECT * FROM mobile_packages WHERE msisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // One transaction spans the parent query and all child queries, so the whole tree is read from
    // a single state of the database.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor, which is walked once for keys and again for the result
      // row.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfAdditionalText = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalText");
        final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
        final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
        final int _cursorIndexOfShowSumDiscounts = CursorUtil.getColumnIndexOrThrow(_cursor, "showSumDiscounts");
        final int _cursorIndexOfPersonalAccountButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "personalAccountButtonText");
        final int _cursorIndexOfPersonalAccountAdditionalText = CursorUtil.getColumnIndexOrThrow(_cursor, "personalAccountAdditionalText");
        final int _cursorIndexOfPersonalAccountAction = CursorUtil.getColumnIndexOrThrow(_cursor, "personalAccountAction");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Three key maps, all keyed by the top row's entity_id: packages as lists, money box and
        // devices status as single values seeded with null.
        final LongSparseArray<ArrayList<MobilePackageFull>> _collectionmobilePackges = new LongSparseArray<ArrayList<MobilePackageFull>>();
        final LongSparseArray<MobilePackageMoneyBoxPersistenceEntity> _collectionmoneyBox = new LongSparseArray<MobilePackageMoneyBoxPersistenceEntity>();
        final LongSparseArray<MobilePackagesDevicesStatusPersistenceEntity> _collectiondevicesStatus = new LongSparseArray<MobilePackagesDevicesStatusPersistenceEntity>();
        // Every matching row contributes keys even though only the first row is returned. An
        // entity_id of 5 gives {5:[]}, {5:null} and {5:null}.
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MobilePackageFull> _tmpRelation = _collectionmobilePackges.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<MobilePackageFull>();
              _collectionmobilePackges.put(_tmpKey, _tmpRelation);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionmoneyBox.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectiondevicesStatus.put(_tmpKey_2, null);
          }
        }
        // Rewinds so moveToFirst below reads the first row again after the child queries.
        _cursor.moveToPosition(-1);
        // Child loads run before mapping so the result can take finished relations. The package
        // loader itself goes on to load remainder values and prolongation.
        __fetchRelationshipmobilePackageAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesRelationsMobilePackageFull(_collectionmobilePackges);
        __fetchRelationshipmobilePackagesMoneyBoxAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackageMoneyBoxPersistenceEntity(_collectionmoneyBox);
        __fetchRelationshipmobilePackagesDevicesStatusAsruRalrovikMlkStorageRepositoryDbEntitiesMobilePackagesMobilePackagesDevicesStatusPersistenceEntity(_collectiondevicesStatus);
        final MobilePackagesFull _result;
        // Only the first row becomes the result; further rows for the same msisdn are ignored.
        if(_cursor.moveToFirst()) {
          final MobilePackagesPersistenceEntity _tmpMobilePackagesPersistenceEntity;
          // If every column is NULL the top entity is null, but the relations are still attached
          // below.
          if (_cursor.isNull(_cursorIndexOfAdditionalText) && _cursor.isNull(_cursorIndexOfButtonText) && _cursor.isNull(_cursorIndexOfAction) && _cursor.isNull(_cursorIndexOfShowSumDiscounts) && _cursor.isNull(_cursorIndexOfPersonalAccountButtonText) && _cursor.isNull(_cursorIndexOfPersonalAccountAdditionalText) && _cursor.isNull(_cursorIndexOfPersonalAccountAction) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
            _tmpMobilePackagesPersistenceEntity = null;
          } else {
            _tmpMobilePackagesPersistenceEntity = new MobilePackagesPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfAdditionalText)) {
              _tmpMobilePackagesPersistenceEntity.additionalText = null;
            } else {
              _tmpMobilePackagesPersistenceEntity.additionalText = _cursor.getString(_cursorIndexOfAdditionalText);
            }
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmpMobilePackagesPersistenceEntity.buttonText = null;
            } else {
              _tmpMobilePackagesPersistenceEntity.buttonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpMobilePackagesPersistenceEntity.action = null;
            } else {
              _tmpMobilePackagesPersistenceEntity.action = _cursor.getString(_cursorIndexOfAction);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowSumDiscounts);
            _tmpMobilePackagesPersistenceEntity.showSumDiscounts = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfPersonalAccountButtonText)) {
              _tmpMobilePackagesPersistenceEntity.personalAccountButtonText = null;
            } else {
              _tmpMobilePackagesPersistenceEntity.personalAccountButtonText = _cursor.getString(_cursorIndexOfPersonalAccountButtonText);
            }
            if (_cursor.isNull(_cursorIndexOfPersonalAccountAdditionalText)) {
              _tmpMobilePackagesPersistenceEntity.personalAccountAdditionalText = null;
            } else {
              _tmpMobilePackagesPersistenceEntity.personalAccountAdditionalText = _cursor.getString(_cursorIndexOfPersonalAccountAdditionalText);
            }
            if (_cursor.isNull(_cursorIndexOfPersonalAccountAction)) {
              _tmpMobilePackagesPersistenceEntity.personalAccountAction = null;
            } else {
              _tmpMobilePackagesPersistenceEntity.personalAccountAction = _cursor.getString(_cursorIndexOfPersonalAccountAction);
            }
            _tmpMobilePackagesPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpMobilePackagesPersistenceEntity.msisdn = null;
            } else {
              _tmpMobilePackagesPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpMobilePackagesPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpMobilePackagesPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpMobilePackagesPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          // With no package rows, remainders gets an empty list, never null.
          ArrayList<MobilePackageFull> _tmpMobilePackagesCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpMobilePackagesCollection = _collectionmobilePackges.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          if (_tmpMobilePackagesCollection == null) {
            _tmpMobilePackagesCollection = new ArrayList<MobilePackageFull>();
          }
          // Money box and devices status stay null when no row matched, because their maps were
          // seeded with null.
          MobilePackageMoneyBoxPersistenceEntity _tmpMoneyBoxCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpMoneyBoxCollection = _collectionmoneyBox.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          MobilePackagesDevicesStatusPersistenceEntity _tmpDevicesStatusCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpDevicesStatusCollection = _collectiondevicesStatus.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          // remainders holds the package list, while moneyBox and devicesStatus hold single
          // entities or null.
          final MobilePackagesFull _item = new MobilePackagesFull();
          _item.mobilePackagesPersistenceEntity = _tmpMobilePackagesPersistenceEntity;
          _item.remainders = _tmpMobilePackagesCollection;
          _item.moneyBox = _tmpMoneyBoxCollection;
          _item.devicesStatus = _tmpDevicesStatusCollection;
          _result = _item;
        } else {
          _result = null;
        }
        // Marks the read transaction successful only after the whole tree is built; any exception
        // before this ends it without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released back to Room's pool before the outer finally
        // ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Zeroes the cache fields of the msisdn's mobile_packages rows in its own transaction, with the
  // same acquire, commit and release order as the delete.
  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // The update commits only if it did not throw; the statement is released in finally either
      // way.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  // Inserts or replaces one devices status row. Its mobilePackagesId must equal a top-level
  // entity_id for prepareMobilePackagesFull to load it.
  @Override
  public void saveDevicesStatus(final MobilePackagesDevicesStatusPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMobilePackagesDevicesStatusPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one package row and returns its id. Its mobilePackagesId must equal a
  // top-level entity_id for the package loader to find it.
  @Override
  public long saveMobilePackage(final MobilePackagePersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the written row, which is the value a caller
      // gets back when entityId was 0 and the key became NULL.
      long _result = __insertionAdapterOfMobilePackagePersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces the top-level row for an msisdn and returns its rowid. Child rows are
  // later loaded by matching this row's entity_id.
  @Override
  public long saveMobilePackges(final MobilePackagesPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMobilePackagesPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one money box row. Only one per top-level key is kept on read, the last
  // the cursor returns.
  @Override
  public void saveMoneyBox(final MobilePackageMoneyBoxPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMobilePackageMoneyBoxPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one auto-prolongation row. Its mobilePackageId must equal a package's
  // entity_id to be attached on read.
  @Override
  public void saveProlongationAuto(final MobilePackageAutoProlongationPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMobilePackageAutoProlongationPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one remainder value row. Its mobilePackageId must equal a package's
  // entity_id, and many rows may share one package.
  @Override
  public void saveRemaindersValue(final MobilePackageRemainderValuePersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMobilePackageRemainderValuePersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's update inside a transaction that commits only if it returns normally; an
  // exception rolls back and propagates.
  @Override
  public void update(final MobilePackagesPersistenceEntity mobilePackages) {
    __db.beginTransaction();
    try {
      MobilePackagesDao_Impl.super.update(mobilePackages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
