/*
 * Stores and loads a tree of transcript records in SQLite through Room. The top row is a
 * transcript. Its children are one call-type confirmation with its responses, a list of calls each
 * with its transcription lines, and a list of settings. Each child row points to its parent
 * through parent_id, which holds the parent's entity_id. Writes go through one insert-or-replace
 * adapter per table, and each save call runs in its own transaction. loadAgentEveTranscriptFull
 * reads the transcript row first, then fills each relation with batched `parent_id IN (...)`
 * queries, working down the tree one level at a time. All methods share the single RoomDatabase
 * and the statements built in the constructor.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.eve;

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

import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTranscriptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTypeConfirmationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptSettingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.IAgentEveTranscriptPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.relations.AgentEveTranscriptCallFull;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.relations.AgentEveTranscriptCallTypeConfirmationFull;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.relations.AgentEveTranscriptFull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AgentEveTranscriptDao_Impl extends AgentEveTranscriptDao {
  // Every read, write and transaction in this class goes through this one database. The adapters
  // and shared statements below are bound to it in the constructor, so they must all belong to the
  // same instance.
  private final RoomDatabase __db;

  // Each insertion adapter pairs an INSERT OR REPLACE text with a bind routine that fills its
  // placeholders from one entity's fields, in column order. The save methods pass single entities
  // or whole lists to these adapters.
  private final EntityInsertionAdapter<AgentEveTranscriptPersistenceEntity> __insertionAdapterOfAgentEveTranscriptPersistenceEntity;

  private final EntityInsertionAdapter<AgentEveTranscriptCallTypeConfirmationPersistenceEntity> __insertionAdapterOfAgentEveTranscriptCallTypeConfirmationPersistenceEntity;

  private final EntityInsertionAdapter<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> __insertionAdapterOfAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity;

  private final EntityInsertionAdapter<AgentEveTranscriptCallPersistenceEntity> __insertionAdapterOfAgentEveTranscriptCallPersistenceEntity;

  private final EntityInsertionAdapter<AgentEveTranscriptCallTranscriptionPersistenceEntity> __insertionAdapterOfAgentEveTranscriptCallTranscriptionPersistenceEntity;

  private final EntityInsertionAdapter<AgentEveTranscriptSettingPersistenceEntity> __insertionAdapterOfAgentEveTranscriptSettingPersistenceEntity;

  // Reusable DELETE for the transcript rows matching one msisdn and caller. deleteEveTranscript
  // borrows it with acquire and hands it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEveTranscript;

  // Reusable UPDATE that zeroes the cache timing columns of the transcript rows for one msisdn.
  // Only resetCacheTime uses it.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Only SQL text and bind routines are set up here; no statement runs in the constructor. Each
  // adapter and shared statement compiles its SQL when first acquired and reuses it afterwards.
  public AgentEveTranscriptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgentEveTranscriptPersistenceEntity = new EntityInsertionAdapter<AgentEveTranscriptPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: 1 is callerMsisdn and 7 is cachedAt.
        // The third placeholder is wrapped in nullif, so an entityId of 0 reaches the table as
        // NULL, while any other value is written as given. OR REPLACE means a row that clashes on
        // a unique key is removed and replaced by this one, instead of the insert failing.
        return "INSERT OR REPLACE INTO `AgentEveTranscriptPersistenceEntity` (`callerMsisdn`,`newCallsCount`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgentEveTranscriptPersistenceEntity value) {
        // A null string is never passed to bindString. Absent text is bound explicitly as SQL
        // NULL, so the column reads back as null rather than as an empty string.
        if (value.callerMsisdn == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.callerMsisdn);
        }
        // Primitive fields cannot be null, so they are bound directly. newCallsCount widens from
        // int to long.
        stmt.bindLong(2, value.newCallsCount);
        // Binding entityId 0 here becomes NULL through the nullif in the SQL above; for example,
        // 42 is stored as 42.
        stmt.bindLong(3, value.entityId);
        // msisdn is a boxed number. Null goes in as SQL NULL, and any other value is unboxed to
        // its long.
        if (value.msisdn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.msisdn);
        }
        // The three cache fields are always written, zeros included. resetCacheTime later rewrites
        // only maxAge and revalidate.
        stmt.bindLong(5, value.maxAge);
        stmt.bindLong(6, value.revalidate);
        stmt.bindLong(7, value.cachedAt);
      }
    };
    this.__insertionAdapterOfAgentEveTranscriptCallTypeConfirmationPersistenceEntity = new EntityInsertionAdapter<AgentEveTranscriptCallTypeConfirmationPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same layout as the transcript insert, with parent_id first. When loading, parent_id is
        // matched against the transcript's entity_id, so a confirmation saved with parentId 42
        // belongs to the transcript whose entity_id is 42.
        return "INSERT OR REPLACE INTO `AgentEveTranscriptCallTypeConfirmationPersistenceEntity` (`parent_id`,`survey`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AgentEveTranscriptCallTypeConfirmationPersistenceEntity value) {
        // Unlike entityId, parentId has no nullif around it, so a parentId of 0 is stored as 0 and
        // not as NULL.
        stmt.bindLong(1, value.parentId);
        if (value.survey == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.survey);
        }
        stmt.bindLong(3, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.msisdn);
        }
        stmt.bindLong(5, value.maxAge);
        stmt.bindLong(6, value.revalidate);
        stmt.bindLong(7, value.cachedAt);
      }
    };
    this.__insertionAdapterOfAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity = new EntityInsertionAdapter<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // A response row's parent_id holds the entity_id of a confirmation row.
        // fetchCallTypeConfirmationResponseRelation groups responses by this column.
        return "INSERT OR REPLACE INTO `AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity` (`parent_id`,`title`,`responseType`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity value) {
        // Indexes shift by one compared with the confirmation insert, because title and
        // responseType take slots 2 and 3 and push entity_id to slot 4.
        stmt.bindLong(1, value.parentId);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.responseType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.responseType);
        }
        stmt.bindLong(4, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.msisdn);
        }
        stmt.bindLong(6, value.maxAge);
        stmt.bindLong(7, value.revalidate);
        stmt.bindLong(8, value.cachedAt);
      }
    };
    this.__insertionAdapterOfAgentEveTranscriptCallPersistenceEntity = new EntityInsertionAdapter<AgentEveTranscriptCallPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // A call row has fourteen columns, with entity_id in the tenth slot under nullif.
        // fetchCallsRelation reads the same column order back, which is why it finds the call's
        // entity_id at cursor index 9.
        return "INSERT OR REPLACE INTO `AgentEveTranscriptCallPersistenceEntity` (`parent_id`,`callId`,`isNewCall`,`callDate`,`botImageUrl`,`callCategory`,`callCategoryId`,`isCallRecordExist`,`callRecordDuration`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AgentEveTranscriptCallPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.callId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.callId);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. When reading, fetchCallsRelation turns any nonzero value
        // back into true, so true goes to 1 and returns as true.
        _tmp = value.isNewCall ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.callDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.callDate);
        }
        if (value.botImageUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.botImageUrl);
        }
        if (value.callCategory == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.callCategory);
        }
        // callCategoryId is an int bound as a long. It is read back with getInt at cursor index 6.
        stmt.bindLong(7, value.callCategoryId);
        final int _tmp_1;
        // Same 1/0 encoding as isNewCall, for the record flag in slot 8.
        _tmp_1 = value.isCallRecordExist ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.callRecordDuration == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.callRecordDuration);
        }
        // Slot 10 is the nullif placeholder, so a call with entityId 0 is written with a NULL
        // entity_id.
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
    this.__insertionAdapterOfAgentEveTranscriptCallTranscriptionPersistenceEntity = new EntityInsertionAdapter<AgentEveTranscriptCallTranscriptionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // A transcription line's parent_id holds the entity_id of a call row.
        // fetchCallTranscriptionRelation attaches lines to calls through it.
        return "INSERT OR REPLACE INTO `AgentEveTranscriptCallTranscriptionPersistenceEntity` (`parent_id`,`message`,`party`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AgentEveTranscriptCallTranscriptionPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.message == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.message);
        }
        if (value.party == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.party);
        }
        stmt.bindLong(4, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.msisdn);
        }
        stmt.bindLong(6, value.maxAge);
        stmt.bindLong(7, value.revalidate);
        stmt.bindLong(8, value.cachedAt);
      }
    };
    this.__insertionAdapterOfAgentEveTranscriptSettingPersistenceEntity = new EntityInsertionAdapter<AgentEveTranscriptSettingPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // A setting row's parent_id holds the transcript's entity_id, the same link that calls and
        // the confirmation use.
        return "INSERT OR REPLACE INTO `AgentEveTranscriptSettingPersistenceEntity` (`parent_id`,`title`,`optionId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AgentEveTranscriptSettingPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.optionId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.optionId);
        }
        stmt.bindLong(4, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.msisdn);
        }
        stmt.bindLong(6, value.maxAge);
        stmt.bindLong(7, value.revalidate);
        stmt.bindLong(8, value.cachedAt);
      }
    };
    // A SharedSQLiteStatement keeps one compiled statement for reuse. acquire hands it out and
    // release makes it available again.
    this.__preparedStmtOfDeleteEveTranscript = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. If callerMsisdn is bound as NULL, `callerMsisdn = NULL` is
        // never true in SQL, so nothing is deleted. Only transcript rows are removed by this
        // statement; this class does not touch rows in the child tables.
        final String _query = "DELETE FROM AgentEveTranscriptPersistenceEntity WHERE msisdn = ? AND callerMsisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every transcript row with this msisdn is updated, whatever its callerMsisdn. cachedAt is
        // left as it was, and child tables are not changed.
        final String _query = "UPDATE AgentEveTranscriptPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Returns the row id SQLite reports for the inserted or replacing row. The transaction commits
  // only if the insert returns normally, because an exception skips setTransactionSuccessful and
  // the finally block then rolls back.
  @Override
  public long saveEveTranscriptEntity(final AgentEveTranscriptPersistenceEntity entity) {
    // This check comes before beginTransaction, so a disallowed call fails before any transaction
    // is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAgentEveTranscriptPersistenceEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction: either every row is stored, or none are if one
  // insert throws. An empty list writes nothing. Ids come back in the order of calls.
  @Override
  public List<Long> saveCallsEntity(final List<AgentEveTranscriptCallPersistenceEntity> calls) {
    // Each adapter insert reuses one compiled statement for every element of the list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAgentEveTranscriptCallPersistenceEntity.insertAndReturnIdsList(calls);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every transcription line in the list in one transaction and returns no ids. An empty
  // list opens and commits a transaction that writes nothing.
  @Override
  public void saveCallTranscriptEntity(
      final List<AgentEveTranscriptCallTranscriptionPersistenceEntity> callTranscript) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each line replaces any existing row it clashes with. Lines with entityId 0 go in with a
      // NULL entity_id through the nullif in the adapter.
      __insertionAdapterOfAgentEveTranscriptCallTranscriptionPersistenceEntity.insert(callTranscript);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same single-transaction pattern as saveCallTranscriptEntity, applied to the settings table. If
  // one row fails, none of the list is kept.
  @Override
  public void saveSettingsEntity(final List<AgentEveTranscriptSettingPersistenceEntity> settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgentEveTranscriptSettingPersistenceEntity.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the written confirmation row. Responses saved later link to the
  // confirmation through its entity_id value, not through this return value.
  @Override
  public long saveCallTypeConfirmationEntity(
      final AgentEveTranscriptCallTypeConfirmationPersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAgentEveTranscriptCallTypeConfirmationPersistenceEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Stores a list of responses atomically; if any insert throws, the whole list is rolled back.
  @Override
  public void saveCallTypeConfirmationResponsesEntity(
      final List<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> responses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity.insert(responses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Arguments are bound before the transaction opens. The transaction wraps only the execution,
  // and release runs in the finally block after endTransaction, so the shared statement is
  // returned even if the delete throws.
  @Override
  public void deleteEveTranscript(final long msisdn, final String callerMsisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEveTranscript.acquire();
    // Index 1 is msisdn and index 2 is callerMsisdn, matching the order of the placeholders in the
    // DELETE text.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (callerMsisdn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, callerMsisdn);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEveTranscript.release(_stmt);
    }
  }

  // Resets maxAge and revalidate to 0 for the msisdn in a single UPDATE, using the same acquire,
  // bind, execute and release order as deleteEveTranscript.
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

  // Runs the base class's own loadAgentEveTranscript inside one transaction, so every query it
  // makes sees the same database state. Unlike most methods here, it makes no
  // assertNotSuspendingTransaction check first.
  @Override
  public IAgentEveTranscriptPersistenceEntity loadAgentEveTranscript(final long msisdn,
      final String callerMsisdn) {
    __db.beginTransaction();
    try {
      IAgentEveTranscriptPersistenceEntity _result = super.loadAgentEveTranscript(msisdn, callerMsisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // On entry, the keys are transcript entity ids and the values are null. On return, each key that
  // has a matching confirmation row maps to a new AgentEveTranscriptCallTypeConfirmationFull, and
  // keys with no match stay null. Values are replaced, not filled in place.
  private void fetchCallTypeConfirmationFullRelation(
      final LongSparseArray<AgentEveTranscriptCallTypeConfirmationFull> _map) {
    // An empty map means no query runs, which also avoids building an IN list with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT )  {
      // query the keys in chunks that fit the bind parameter limit
      LongSparseArray<AgentEveTranscriptCallTypeConfirmationFull> _tmpInnerMap = new LongSparseArray<AgentEveTranscriptCallTypeConfirmationFull>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // Worked example, with the limit at 999: 2003 keys are split into sub-maps of 999, 999 and 5
      // keys. Each sub-map goes back through this method and takes the single-query path below.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied into the sub-map. Its values start as null because this relation
        // produces new objects rather than filling existing lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchCallTypeConfirmationFullRelation(_tmpInnerMap);
          // putAll is needed here, unlike the list-based fetchers, because the results are new
          // objects stored in the sub-map. Without it, _map would keep its null values.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AgentEveTranscriptCallTypeConfirmationFull>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. In the example above, that is the remaining 5 keys.
      if (_tmpIndex > 0) {
        fetchCallTypeConfirmationFullRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects confirmation rows whose parent_id is one of the requested transcript ids. The column
    // order fixes cursor indexes 0 to 6 used below: 0 is parent_id, 2 is entity_id and 6 is
    // cachedAt.
    _stringBuilder.append("SELECT `parent_id`,`survey`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `AgentEveTranscriptCallTypeConfirmationPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, with no other parameters. Keys are bound in the map's ascending
    // key order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The true flag goes with this cursor being read in two passes. The leaf queries that read
    // their cursor once pass false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // If the result has no parent_id column, the method returns with every value still null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Index 2 is the confirmation's own entity_id. Response rows point to it through their
      // parent_id, so it keys the nested lookup.
      final int _cursorIndexOfEntityIdCallTypeConfirmationResponse = 2;
      // nested relations for AgentEveTranscriptCallTypeConfirmationPersistenceEntity->responses
      final LongSparseArray<ArrayList<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity>> _collectionResponses = new LongSparseArray<ArrayList<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity>>();
      // First pass: gives each distinct confirmation entity_id an empty response list. The sparse
      // array keeps each key once, so repeated ids share a single list.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityIdCallTypeConfirmationResponse)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityIdCallTypeConfirmationResponse);
          ArrayList<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> _tmpCollection = _collectionResponses.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity>();
            _collectionResponses.put(_tmpKey, _tmpCollection);
          }
        }
      }
      // Rewinds so the second pass starts again from the first row.
      _cursor.moveToPosition(-1);
      // Fills the response lists before the loop below runs, so the lists attached to each Full
      // object already hold their rows.
      fetchCallTypeConfirmationResponseRelation(_collectionResponses);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Rows whose parent_id was not asked for are skipped.
          if (_map.containsKey(_tmpKey_1)) {
            AgentEveTranscriptCallTypeConfirmationPersistenceEntity _tmpPersistenceEntity;
            // The entity is left null only when all seven columns are NULL; one non-null column is
            // enough to build it.
            final boolean _cursorIndexIsNull = _cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6);
            if (_cursorIndexIsNull) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new AgentEveTranscriptCallTypeConfirmationPersistenceEntity();
              _tmpPersistenceEntity.parentId = _cursor.getLong(0);
              if (_cursor.isNull(1)) {
                _tmpPersistenceEntity.survey = null;
              } else {
                _tmpPersistenceEntity.survey = _cursor.getString(1);
              }
              _tmpPersistenceEntity.entityId = _cursor.getLong(2);
              if (_cursor.isNull(3)) {
                _tmpPersistenceEntity.msisdn = null;
              } else {
                _tmpPersistenceEntity.msisdn = _cursor.getLong(3);
              }
              _tmpPersistenceEntity.maxAge = _cursor.getLong(4);
              _tmpPersistenceEntity.revalidate = _cursor.getLong(5);
              _tmpPersistenceEntity.cachedAt = _cursor.getLong(6);
            }
            // A confirmation with no responses gets an empty list, not null.
            ArrayList<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> _tmpResponsesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityIdCallTypeConfirmationResponse)) {
              _tmpResponsesCollection = _collectionResponses.get(_cursor.getLong(_cursorIndexOfEntityIdCallTypeConfirmationResponse));
            }
            if (_tmpResponsesCollection == null) {
              _tmpResponsesCollection = new ArrayList<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity>();
            }
            final AgentEveTranscriptCallTypeConfirmationFull _tmpItem = new AgentEveTranscriptCallTypeConfirmationFull();
            _tmpItem.persistenceEntity = _tmpPersistenceEntity;
            _tmpItem.responses = _tmpResponsesCollection;
            // Keyed by parent_id. If two confirmation rows share one transcript, the later row in
            // cursor order replaces the earlier one.
            _map.put(_tmpKey_1, _tmpItem);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The keys are confirmation entity ids, and the values are empty lists owned by the caller.
  // Matching response rows are appended to those same lists in place, so nothing is returned.
  private void fetchCallTypeConfirmationResponseRelation(
      final LongSparseArray<ArrayList<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT )  {
      // query the keys in chunks that fit the bind parameter limit
      LongSparseArray<ArrayList<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk copies the list references, so filling the sub-map's lists also fills _map's
        // lists, and no putAll is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchCallTypeConfirmationResponseRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchCallTypeConfirmationResponseRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`title`,`responseType`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity` WHERE `parent_id` IN (");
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
    // false, because this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If parent_id is missing, every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the SELECT column order above, so 0 is parent_id and 7 is
      // cachedAt.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfResponseType = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A null list means this parent_id was not requested, so the row is ignored.
          ArrayList<AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity _item_1;
            _item_1 = new AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfResponseType)) {
              _item_1.responseType = null;
            } else {
              _item_1.responseType = _cursor.getString(_cursorIndexOfResponseType);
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
            // Responses are appended in cursor order. The query has no ORDER BY, so that order is
            // whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The keys are transcript entity ids, and the values are caller-owned lists that receive one
  // AgentEveTranscriptCallFull per matching call row. Each call is first given its transcription
  // lines through the nested fetch.
  private void fetchCallsRelation(
      final LongSparseArray<ArrayList<AgentEveTranscriptCallFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT )  {
      // query the keys in chunks that fit the bind parameter limit
      LongSparseArray<ArrayList<AgentEveTranscriptCallFull>> _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveTranscriptCallFull>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The values are shared list references, so the chunked calls fill _map's lists directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchCallsRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveTranscriptCallFull>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchCallsRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`callId`,`isNewCall`,`callDate`,`botImageUrl`,`callCategory`,`callCategoryId`,`isCallRecordExist`,`callRecordDuration`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `AgentEveTranscriptCallPersistenceEntity` WHERE `parent_id` IN (");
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
    // true again, because the call rows are walked twice: once to gather call ids and once to
    // build the results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Index 9 is the call's entity_id, which transcription lines reference through their
      // parent_id.
      final int _cursorIndexOfEntityIdCallTranscript = 9;
      // nested relations for AgentEveTranscriptCallPersistenceEntity->callTranscript
      final LongSparseArray<ArrayList<AgentEveTranscriptCallTranscriptionPersistenceEntity>> _collectionCallTranscript = new LongSparseArray<ArrayList<AgentEveTranscriptCallTranscriptionPersistenceEntity>>();
      // First pass: gives each distinct call entity_id its own empty transcription list.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityIdCallTranscript)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityIdCallTranscript);
          ArrayList<AgentEveTranscriptCallTranscriptionPersistenceEntity> _tmpCollection = _collectionCallTranscript.get(_tmpKey);
          if (_tmpCollection == null) {
            _tmpCollection = new ArrayList<AgentEveTranscriptCallTranscriptionPersistenceEntity>();
            _collectionCallTranscript.put(_tmpKey, _tmpCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Runs one batched query for the lines of every call found in the first pass, instead of one
      // query per call.
      fetchCallTranscriptionRelation(_collectionCallTranscript);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Looks up the list for this transcript. Calls of other transcripts in the same result
          // are not mixed in.
          final ArrayList<AgentEveTranscriptCallFull> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            AgentEveTranscriptCallPersistenceEntity _tmpPersistenceEntity;
            // The call entity is null only when all fourteen columns are NULL.
            final boolean _cursorIndexIsNull = _cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13);
            if (_cursorIndexIsNull) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new AgentEveTranscriptCallPersistenceEntity();
              _tmpPersistenceEntity.parentId = _cursor.getLong(0);
              if (_cursor.isNull(1)) {
                _tmpPersistenceEntity.callId = null;
              } else {
                _tmpPersistenceEntity.callId = _cursor.getString(1);
              }
              final int _tmp;
              _tmp = _cursor.getInt(2);
              // Any nonzero value decodes to true, matching the 1/0 written by the call adapter.
              _tmpPersistenceEntity.isNewCall = _tmp != 0;
              if (_cursor.isNull(3)) {
                _tmpPersistenceEntity.callDate = null;
              } else {
                _tmpPersistenceEntity.callDate = _cursor.getString(3);
              }
              if (_cursor.isNull(4)) {
                _tmpPersistenceEntity.botImageUrl = null;
              } else {
                _tmpPersistenceEntity.botImageUrl = _cursor.getString(4);
              }
              if (_cursor.isNull(5)) {
                _tmpPersistenceEntity.callCategory = null;
              } else {
                _tmpPersistenceEntity.callCategory = _cursor.getString(5);
              }
              _tmpPersistenceEntity.callCategoryId = _cursor.getInt(6);
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(7);
              _tmpPersistenceEntity.isCallRecordExist = _tmp_1 != 0;
              if (_cursor.isNull(8)) {
                _tmpPersistenceEntity.callRecordDuration = null;
              } else {
                _tmpPersistenceEntity.callRecordDuration = _cursor.getString(8);
              }
              _tmpPersistenceEntity.entityId = _cursor.getLong(9);
              if (_cursor.isNull(10)) {
                _tmpPersistenceEntity.msisdn = null;
              } else {
                _tmpPersistenceEntity.msisdn = _cursor.getLong(10);
              }
              _tmpPersistenceEntity.maxAge = _cursor.getLong(11);
              _tmpPersistenceEntity.revalidate = _cursor.getLong(12);
              _tmpPersistenceEntity.cachedAt = _cursor.getLong(13);
            }
            ArrayList<AgentEveTranscriptCallTranscriptionPersistenceEntity> _tmpCallTranscriptCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityIdCallTranscript)) {
              _tmpCallTranscriptCollection = _collectionCallTranscript.get(_cursor.getLong(_cursorIndexOfEntityIdCallTranscript));
            }
            // A call with no transcription lines gets an empty list, not null.
            if (_tmpCallTranscriptCollection == null) {
              _tmpCallTranscriptCollection = new ArrayList<AgentEveTranscriptCallTranscriptionPersistenceEntity>();
            }
            final AgentEveTranscriptCallFull _item_1 = new AgentEveTranscriptCallFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.callTranscript = _tmpCallTranscriptCollection;
            // Appended rather than put, so one transcript collects all of its calls in cursor
            // order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The keys are call entity ids. Transcription rows are appended to the caller's lists in place,
  // using the same chunking and single-pass reading as the response fetcher.
  private void fetchCallTranscriptionRelation(
      final LongSparseArray<ArrayList<AgentEveTranscriptCallTranscriptionPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT )  {
      // query the keys in chunks that fit the bind parameter limit
      LongSparseArray<ArrayList<AgentEveTranscriptCallTranscriptionPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveTranscriptCallTranscriptionPersistenceEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copying value references keeps each chunk writing into the lists held by _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchCallTranscriptionRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveTranscriptCallTranscriptionPersistenceEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchCallTranscriptionRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`message`,`party`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `AgentEveTranscriptCallTranscriptionPersistenceEntity` WHERE `parent_id` IN (");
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
    // false, because this cursor is read only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfMessage = 1;
      final int _cursorIndexOfParty = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Lines whose parent_id matches no requested call are ignored.
          final ArrayList<AgentEveTranscriptCallTranscriptionPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AgentEveTranscriptCallTranscriptionPersistenceEntity _item_1;
            _item_1 = new AgentEveTranscriptCallTranscriptionPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _item_1.message = null;
            } else {
              _item_1.message = _cursor.getString(_cursorIndexOfMessage);
            }
            if (_cursor.isNull(_cursorIndexOfParty)) {
              _item_1.party = null;
            } else {
              _item_1.party = _cursor.getString(_cursorIndexOfParty);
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
            // Lines stay in cursor order. No ORDER BY is applied, so a line's position is not
            // guaranteed to follow any column.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The keys are transcript entity ids. Matching setting rows are appended to the caller's lists
  // in place, and settings have no nested relation, so a single pass is enough.
  private void fetchSettingRelation(
      final LongSparseArray<ArrayList<AgentEveTranscriptSettingPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT )  {
      // query the keys in chunks that fit the bind parameter limit
      LongSparseArray<ArrayList<AgentEveTranscriptSettingPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveTranscriptSettingPersistenceEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The shared list references let chunked calls fill _map's lists without a putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchSettingRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AgentEveTranscriptSettingPersistenceEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchSettingRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects setting rows by parent_id. Cursor indexes 0 to 7 follow the column order here.
    _stringBuilder.append("SELECT `parent_id`,`title`,`optionId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `AgentEveTranscriptSettingPersistenceEntity` WHERE `parent_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfOptionId = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A null list means the row belongs to a transcript that was not requested.
          final ArrayList<AgentEveTranscriptSettingPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AgentEveTranscriptSettingPersistenceEntity _item_1;
            _item_1 = new AgentEveTranscriptSettingPersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _item_1.optionId = null;
            } else {
              _item_1.optionId = _cursor.getString(_cursorIndexOfOptionId);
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
            // Each matching setting row becomes a new entity appended to its transcript's list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds the whole tree for one msisdn and caller pair. It reads the transcript rows, fetches
  // the confirmation, calls and settings keyed by their entity_id, then assembles the first row.
  // It returns null when no row matches.
  @Override
  public AgentEveTranscriptFull loadAgentEveTranscriptFull(final long msisdn,
      final String callerMsisdn) {
    // SELECT * is used, so columns are located by name below rather than by position.
    // getColumnIndexOrThrow fails at once if any expected column is missing.
    final String _sql = "SELECT * FROM AgentEveTranscriptPersistenceEntity WHERE msisdn = ? AND callerMsisdn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    // A null callerMsisdn is bound as NULL. `callerMsisdn = NULL` matches no row, so the method
    // then returns null.
    if (callerMsisdn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callerMsisdn);
    }
    // The statement is bound outside the transaction. The transaction makes the transcript query
    // and the three relation queries read the same database state.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // true, because the transcript rows are walked twice: once to collect keys and once to build
      // the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column indexes are looked up once, before any row is read, and reused in both passes.
        final int _cursorIndexOfCallerMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "callerMsisdn");
        final int _cursorIndexOfNewCallsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newCallsCount");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        final LongSparseArray<AgentEveTranscriptCallTypeConfirmationFull> _collectionCallTypeConfirmation = new LongSparseArray<AgentEveTranscriptCallTypeConfirmationFull>();
        final LongSparseArray<ArrayList<AgentEveTranscriptCallFull>> _collectionCalls = new LongSparseArray<ArrayList<AgentEveTranscriptCallFull>>();
        final LongSparseArray<ArrayList<AgentEveTranscriptSettingPersistenceEntity>> _collectionSettings = new LongSparseArray<ArrayList<AgentEveTranscriptSettingPersistenceEntity>>();
        // First pass: each row's entity_id is added as a key to all three relation maps. A row
        // with a NULL entity_id adds nothing, so its relations stay empty.
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            // Placeholder null values, which fetchCallTypeConfirmationFullRelation replaces with
            // built objects.
            _collectionCallTypeConfirmation.put(_tmpKey, null);
          }
          // The same entity_id is checked again for each map. Every map gets one empty list per
          // distinct transcript id.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<AgentEveTranscriptCallFull> _tmpCollection_1 = _collectionCalls.get(_tmpKey_1);
            if (_tmpCollection_1 == null) {
              _tmpCollection_1 = new ArrayList<AgentEveTranscriptCallFull>();
              _collectionCalls.put(_tmpKey_1, _tmpCollection_1);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<AgentEveTranscriptSettingPersistenceEntity> _tmpCollection_2 = _collectionSettings.get(_tmpKey_2);
            if (_tmpCollection_2 == null) {
              _tmpCollection_2 = new ArrayList<AgentEveTranscriptSettingPersistenceEntity>();
              _collectionSettings.put(_tmpKey_2, _tmpCollection_2);
            }
          }
        }
        // Rewinds the cursor after the key-gathering pass.
        _cursor.moveToPosition(-1);
        // These three fetches do not depend on one another, but all of them must finish before the
        // result is built, because the result picks up their filled values.
        fetchCallTypeConfirmationFullRelation(_collectionCallTypeConfirmation);
        fetchCallsRelation(_collectionCalls);
        fetchSettingRelation(_collectionSettings);
        final AgentEveTranscriptFull _result;
        // Only the first row is turned into a result. If several rows match, relations are still
        // fetched for all of them, but only the first row's relations are attached. An empty
        // cursor yields null.
        if (_cursor.moveToFirst()) {
          AgentEveTranscriptPersistenceEntity _tmpPersistenceEntity;
          // If every column is NULL, the result is still built, but with a null persistenceEntity.
          final boolean _cursorIndexIsNull = _cursor.isNull(_cursorIndexOfCallerMsisdn) && _cursor.isNull(_cursorIndexOfNewCallsCount) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt);
          if (_cursorIndexIsNull) {
            _tmpPersistenceEntity = null;
          } else {
            _tmpPersistenceEntity = new AgentEveTranscriptPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfCallerMsisdn)) {
              _tmpPersistenceEntity.callerMsisdn = null;
            } else {
              _tmpPersistenceEntity.callerMsisdn = _cursor.getString(_cursorIndexOfCallerMsisdn);
            }
            _tmpPersistenceEntity.newCallsCount = _cursor.getInt(_cursorIndexOfNewCallsCount);
            _tmpPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _tmpPersistenceEntity.msisdn = null;
            } else {
              _tmpPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _tmpPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _tmpPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _tmpPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          }
          // The confirmation stays null if no confirmation row was found or the entity_id is NULL,
          // while calls and settings fall back to empty lists below.
          AgentEveTranscriptCallTypeConfirmationFull _tmpCallTypeConfirmationFull = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpCallTypeConfirmationFull = _collectionCallTypeConfirmation.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          ArrayList<AgentEveTranscriptCallFull> _tmpCallsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpCallsCollection = _collectionCalls.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          // For example, a transcript with entity_id 7 and no call rows keeps the empty list
          // created for key 7 in the first pass. This fallback covers a NULL entity_id.
          if (_tmpCallsCollection == null) {
            _tmpCallsCollection = new ArrayList<AgentEveTranscriptCallFull>();
          }
          ArrayList<AgentEveTranscriptSettingPersistenceEntity> _tmpSettingsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpSettingsCollection = _collectionSettings.get(_cursor.getLong(_cursorIndexOfEntityId));
          }
          if (_tmpSettingsCollection == null) {
            _tmpSettingsCollection = new ArrayList<AgentEveTranscriptSettingPersistenceEntity>();
          }
          // The result is assembled only from values already loaded. No further query runs after
          // this point.
          _result = new AgentEveTranscriptFull();
          _result.persistenceEntity = _tmpPersistenceEntity;
          _result.callTypeConfirmation = _tmpCallTypeConfirmationFull;
          _result.calls = _tmpCallsCollection;
          _result.settings = _tmpSettingsCollection;
        } else {
          _result = null;
        }
        // Marked successful just before returning. If an exception is thrown earlier, this is
        // skipped and the transaction ends without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released, even on failure, before the outer finally
        // ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction on every path. It commits only if setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  // Runs the base class's updateEveTranscript inside one transaction, so all of its writes commit
  // together or roll back together if it throws.
  @Override
  public void updateEveTranscript(final AgentEveTranscriptPersistenceEntity entity) {
    __db.beginTransaction();
    try {
      super.updateEveTranscript(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed here, because every column is bound and read inline as text, a
  // long, an int or a 1/0 boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
