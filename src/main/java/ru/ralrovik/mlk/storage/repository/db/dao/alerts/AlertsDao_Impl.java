/*
 * Implements AlertsDao over Room: writes go through insertion adapters and reusable statements
 * held in fields, and each call runs in its own database transaction that commits only when
 * setTransactionSuccessful is reached. Loading reads the matching alerts_list rows and collects
 * their entity_id values as keys. It then fetches every alerts row whose parent_id is among those
 * keys, in batches no larger than the bind-parameter limit, and groups them per parent. The
 * overridden transactional methods wrap the base-class logic in one outer transaction, so the
 * nested calls succeed or roll back together.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.alerts;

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
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.AlertPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.AlertsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.relations.AlertsFull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlertsDao_Impl extends AlertsDao {
  // Database shared by every adapter, statement and transaction in this class.
  private final RoomDatabase __db;

  // Writes parent rows; saveAlerts uses it to get the id of the inserted row.
  private final EntityInsertionAdapter<AlertsPersistenceEntity> __insertionAdapterOfAlertsPersistenceEntity;

  // Writes child alert rows, one entity per call.
  private final EntityInsertionAdapter<AlertPersistenceEntity> __insertionAdapterOfAlertPersistenceEntity;

  // Reusable compiled DELETE, acquired and released around each deleteAlerts call so one statement
  // object serves repeated calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlerts;

  // Reusable compiled UPDATE for resetCacheTime, handled the same way as the delete statement.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  public AlertsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 6 follow the column order in the INSERT text, so changing that column
    // list means renumbering every bind call.
    this.__insertionAdapterOfAlertsPersistenceEntity = new EntityInsertionAdapter<AlertsPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter 2 passes through nullif, so an entityId of 0 is stored as NULL and any other
        // value is stored as is; OR REPLACE overwrites an existing row whose key conflicts.
        return "INSERT OR REPLACE INTO `alerts_list` (`screenName`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertsPersistenceEntity value) {
        // Fields checked for null are bound as NULL; entityId, maxAge, revalidate and cachedAt are
        // bound with bindLong without a check.
        if (value.screenName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.screenName);
        }
        stmt.bindLong(2, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.msisdn);
        }
        stmt.bindLong(4, value.maxAge);
        stmt.bindLong(5, value.revalidate);
        stmt.bindLong(6, value.cachedAt);
      }
    };
    // Child rows hold their own screenName, entity_id, msisdn and cache columns at positions 19 to
    // 24, after the 18 alert-specific columns.
    this.__insertionAdapterOfAlertPersistenceEntity = new EntityInsertionAdapter<AlertPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // As for the parent, entity_id at position 20 goes through nullif, so a child whose
        // entityId is 0 stores NULL.
        return "INSERT OR REPLACE INTO `alerts` (`parent_id`,`tariff_id`,`text`,`level`,`title`,`contextTypes`,`urlText`,`urlForInApp`,`inAPPUrl`,`messageId`,`amount`,`shortText`,`iconUrl`,`view`,`buttonName`,`buttonUrl`,`tab`,`groups`,`screenName`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertPersistenceEntity value) {
        // parentId links the child to its alerts_list row; updateAlertList sets it before this
        // insert runs.
        stmt.bindLong(1, value.parentId);
        stmt.bindLong(2, value.tariffId);
        if (value.text == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.text);
        }
        if (value.level == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.level);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        final String _tmp;
        // The contextTypes list is stored as one text column made by Converters.listToString; a
        // null result binds NULL.
        _tmp = Converters.listToString(value.contextTypes);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.urlText == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.urlText);
        }
        if (value.urlForInApp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.urlForInApp);
        }
        if (value.inAPPUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.inAPPUrl);
        }
        if (value.messageId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.messageId);
        }
        if (value.amount == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.amount);
        }
        if (value.shortText == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.shortText);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.iconUrl);
        }
        if (value.view == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.view);
        }
        if (value.buttonName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.buttonName);
        }
        if (value.buttonUrl == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.buttonUrl);
        }
        if (value.tab == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.tab);
        }
        final String _tmp_1;
        // groups is turned into text the same way as contextTypes and stored in column 18.
        _tmp_1 = Converters.listToString(value.groups);
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        if (value.screenName == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.screenName);
        }
        stmt.bindLong(20, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.msisdn);
        }
        stmt.bindLong(22, value.maxAge);
        stmt.bindLong(23, value.revalidate);
        stmt.bindLong(24, value.cachedAt);
      }
    };
    // Same SQL as the @Query on deleteAlerts, with positional parameters: msisdn first, screenName
    // second.
    this.__preparedStmtOfDeleteAlerts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM alerts_list WHERE msisdn = (?) AND screenName = ?";
        return _query;
      }
    };
    // Same SQL as the @Query on resetCacheTime, bound in the same order: phone number, then screen
    // name.
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE alerts_list SET maxAge=0, revalidate=0 WHERE msisdn = ? AND screenName = ?";
        return _query;
      }
    };
  }

  // Fills each list in the map with the alerts rows whose parent_id equals that list's key; a key
  // with no matching rows keeps its list unchanged. Lists are filled in place, so the caller reads
  // results from the map it passed in.
  private void __fetchRelationshipalertsAsruRalrovikMlkStorageRepositoryDbEntitiesAlertsAlertPersistenceEntity(
      final LongSparseArray<ArrayList<AlertPersistenceEntity>> _map) {
    // With no keys there is nothing to fetch, and no IN clause with zero placeholders is built.
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With more keys than the limit L, keys are copied into sub-maps of at most L entries and
      // this method recurses on each. For example, 2L+5 keys give three calls with L, L and 5
      // keys. Sub-maps hold the same list objects, so results reach the original map.
      LongSparseArray<ArrayList<AlertPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AlertPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipalertsAsruRalrovikMlkStorageRepositoryDbEntitiesAlertsAlertPersistenceEntity(_tmpInnerMap);
          // Starts a new empty batch after a full one has been queried.
          _tmpInnerMap = new LongSparseArray<ArrayList<AlertPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last partial batch; it is skipped when the key count is an exact multiple of
      // L, because the loop has already queried every batch.
      if(_tmpIndex > 0) {
        __fetchRelationshipalertsAsruRalrovikMlkStorageRepositoryDbEntitiesAlertsAlertPersistenceEntity(_tmpInnerMap);
      }
      // Returning here keeps the unbatched query below from running with more placeholders than
      // allowed.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`tariff_id`,`text`,`level`,`title`,`contextTypes`,`urlText`,`urlForInApp`,`inAPPUrl`,`messageId`,`amount`,`shortText`,`iconUrl`,`view`,`buttonName`,`buttonUrl`,`tab`,`groups`,`screenName`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `alerts` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters start at 1, so the key at map index i binds at position i+1.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // parent_id is looked up by name to match rows to parents; if it is absent, the method
      // returns and leaves every list untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions are fixed by the explicit SELECT list above, so reordering that list means
      // updating these constants.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfTariffId = 1;
      final int _cursorIndexOfText = 2;
      final int _cursorIndexOfLevel = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfContextTypes = 5;
      final int _cursorIndexOfUrlText = 6;
      final int _cursorIndexOfUrlForInApp = 7;
      final int _cursorIndexOfInAPPUrl = 8;
      final int _cursorIndexOfMessageId = 9;
      final int _cursorIndexOfAmount = 10;
      final int _cursorIndexOfShortText = 11;
      final int _cursorIndexOfIconUrl = 12;
      final int _cursorIndexOfView = 13;
      final int _cursorIndexOfButtonName = 14;
      final int _cursorIndexOfButtonUrl = 15;
      final int _cursorIndexOfTab = 16;
      final int _cursorIndexOfGroups = 17;
      final int _cursorIndexOfScreenName = 18;
      final int _cursorIndexOfEntityId = 19;
      final int _cursorIndexOfMsisdn = 20;
      final int _cursorIndexOfMaxAge = 21;
      final int _cursorIndexOfRevalidate = 22;
      final int _cursorIndexOfCachedAt = 23;
      while (_cursor.moveToNext()) {
        // A row with NULL parent_id cannot be matched to a parent and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys in this map or batch receive rows; a row for any other key is ignored.
        final ArrayList<AlertPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AlertPersistenceEntity _item_1;
          _item_1 = new AlertPersistenceEntity();
          _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
          _item_1.tariffId = _cursor.getLong(_cursorIndexOfTariffId);
          if (_cursor.isNull(_cursorIndexOfText)) {
            _item_1.text = null;
          } else {
            _item_1.text = _cursor.getString(_cursorIndexOfText);
          }
          if (_cursor.isNull(_cursorIndexOfLevel)) {
            _item_1.level = null;
          } else {
            _item_1.level = _cursor.getString(_cursorIndexOfLevel);
          }
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item_1.title = null;
          } else {
            _item_1.title = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfContextTypes)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfContextTypes);
          }
          // The stored text is turned back into a list by Converters.stringToList, with NULL
          // passed in as null.
          _item_1.contextTypes = Converters.stringToList(_tmp);
          if (_cursor.isNull(_cursorIndexOfUrlText)) {
            _item_1.urlText = null;
          } else {
            _item_1.urlText = _cursor.getString(_cursorIndexOfUrlText);
          }
          if (_cursor.isNull(_cursorIndexOfUrlForInApp)) {
            _item_1.urlForInApp = null;
          } else {
            _item_1.urlForInApp = _cursor.getString(_cursorIndexOfUrlForInApp);
          }
          if (_cursor.isNull(_cursorIndexOfInAPPUrl)) {
            _item_1.inAPPUrl = null;
          } else {
            _item_1.inAPPUrl = _cursor.getString(_cursorIndexOfInAPPUrl);
          }
          if (_cursor.isNull(_cursorIndexOfMessageId)) {
            _item_1.messageId = null;
          } else {
            _item_1.messageId = _cursor.getString(_cursorIndexOfMessageId);
          }
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _item_1.amount = null;
          } else {
            _item_1.amount = _cursor.getString(_cursorIndexOfAmount);
          }
          if (_cursor.isNull(_cursorIndexOfShortText)) {
            _item_1.shortText = null;
          } else {
            _item_1.shortText = _cursor.getString(_cursorIndexOfShortText);
          }
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _item_1.iconUrl = null;
          } else {
            _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          }
          if (_cursor.isNull(_cursorIndexOfView)) {
            _item_1.view = null;
          } else {
            _item_1.view = _cursor.getString(_cursorIndexOfView);
          }
          if (_cursor.isNull(_cursorIndexOfButtonName)) {
            _item_1.buttonName = null;
          } else {
            _item_1.buttonName = _cursor.getString(_cursorIndexOfButtonName);
          }
          if (_cursor.isNull(_cursorIndexOfButtonUrl)) {
            _item_1.buttonUrl = null;
          } else {
            _item_1.buttonUrl = _cursor.getString(_cursorIndexOfButtonUrl);
          }
          if (_cursor.isNull(_cursorIndexOfTab)) {
            _item_1.tab = null;
          } else {
            _item_1.tab = _cursor.getString(_cursorIndexOfTab);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfGroups)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGroups);
          }
          _item_1.groups = Converters.stringToList(_tmp_1);
          if (_cursor.isNull(_cursorIndexOfScreenName)) {
            _item_1.screenName = null;
          } else {
            _item_1.screenName = _cursor.getString(_cursorIndexOfScreenName);
          }
          // entityId, maxAge, revalidate and cachedAt are read straight with getLong, unlike the
          // nullable text and msisdn columns.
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
    } finally {
      // Closing in finally frees the cursor even when mapping a row throws.
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes alerts_list rows matching both msisdn and screenName in their own transaction; a null
  // screenName binds NULL, and since SQL NULL never equals anything, no rows match then.
  @Override
  public void deleteAlerts(final long msisdn, final String screenName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlerts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (screenName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, screenName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // endTransaction without a prior setTransactionSuccessful rolls back; releasing the
      // statement in finally returns it for reuse even when the delete throws.
      __preparedStmtOfDeleteAlerts.release(_stmt);
    }
  }

  // Opens an outer transaction so the parent and child reads inside super.loadAlerts see one
  // consistent state; loadAlertsFull's own transaction nests inside it.
  @Override
  public IAlertsPersistenceEntity loadAlerts(final long msisdn, final String screenName) {
    __db.beginTransaction();
    try {
      IAlertsPersistenceEntity _result = super.loadAlerts(msisdn, screenName);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns null when no alerts_list row matches; otherwise an AlertsFull built from the first
  // matching row only, with its child list filled from the alerts table.
  @Override
  public AlertsFull loadAlertsFull(final long msisdn, final String screenName) {
    final String _sql = "SELECT * FROM alerts_list WHERE msisdn = (?) AND screenName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // Maps each parent's entity_id to an empty list, which tells the child fetch which parent
        // ids to query and where to put the rows; duplicate entity_id values share one list.
        final LongSparseArray<ArrayList<AlertPersistenceEntity>> _collectionAlertsList = new LongSparseArray<ArrayList<AlertPersistenceEntity>>();
        while (_cursor.moveToNext()) {
          // A parent with NULL entity_id adds no key and ends up with an empty child list.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<AlertPersistenceEntity> _tmpRelation = _collectionAlertsList.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<AlertPersistenceEntity>();
              _collectionAlertsList.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Rewinds the cursor after the key pass so the mapping pass starts from the first row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipalertsAsruRalrovikMlkStorageRepositoryDbEntitiesAlertsAlertPersistenceEntity(_collectionAlertsList);
        final AlertsFull _result;
        // Only the first row becomes the result; keys from later rows are still fetched but not
        // returned.
        if(_cursor.moveToFirst()) {
          final AlertsPersistenceEntity _tmpAlerts;
          // If all six mapped columns of the row are NULL, alerts is null while alertsList is
          // still set.
          if ((_cursor.isNull(_cursorIndexOfScreenName) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpAlerts = null;
          } else {
            _tmpAlerts = new AlertsPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpAlerts.screenName = null;
            } else {
              _tmpAlerts.screenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            _tmpAlerts.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpAlerts.msisdn = null;
            } else {
              _tmpAlerts.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpAlerts.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpAlerts.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpAlerts.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          ArrayList<AlertPersistenceEntity> _tmpAlertsListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpAlertsListCollection = _collectionAlertsList.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          // alertsList is never null in a returned AlertsFull, because a missing key gets an empty
          // list.
          if (_tmpAlertsListCollection == null) {
            _tmpAlertsListCollection = new ArrayList<AlertPersistenceEntity>();
          }
          _result = new AlertsFull();
          _result.alerts = _tmpAlerts;
          _result.alertsList = _tmpAlertsListCollection;
        } else {
          _result = null;
        }
        // Marking success matters when nested: an inner transaction ended without it makes the
        // enclosing transaction, such as the one in loadAlerts, fail as well.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returns the pooled query object once the cursor is closed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Sets maxAge and revalidate to zero on the matching alerts_list rows only; cachedAt and the
  // child alerts rows stay unchanged, and a null screenName matches no rows.
  @Override
  public void resetCacheTime(final long phoneNumber, final String screenName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, phoneNumber);
    _argIndex = 2;
    if (screenName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, screenName);
    }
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
  public void saveAlertDbEntity(final AlertPersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of REPLACE, an alert whose key conflicts with an existing row overwrites it.
      __insertionAdapterOfAlertPersistenceEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveAlerts(final AlertsPersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row; AlertsDao.updateAlertList writes it into
      // each child's parentId.
      long _result = __insertionAdapterOfAlertsPersistenceEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAlertList(final long msisdn, final String screenName,
      final AlertsPersistenceEntity entity) {
    // The outer transaction makes the delete, the parent insert and all child inserts one unit: if
    // any step throws, endTransaction runs without success and none of the changes are kept.
    __db.beginTransaction();
    try {
      super.updateAlertList(msisdn, screenName, entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
