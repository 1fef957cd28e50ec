/*
 * Stores the user's family and its members in two Room tables and reads them back. Inserts go
 * through EntityInsertionAdapters that skip conflicting rows. Deletes reuse
 * SharedSQLiteStatements. Every write runs in its own transaction, which commits only if its
 * statement returns without throwing. All reads map rows through the two private cursor helpers at
 * the end. getFamilyAsyncNullSafe and getFamilyMembersAsync return RxRoom observables that run
 * their query again each time their table changes, while the other reads run once on the calling
 * thread.
 */
package com.evsatro.cloudikephotos.core.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evsatro.cloudikephotos.core.data.entity.FamilyEntity;
import com.evsatro.cloudikephotos.core.data.entity.FamilyMemberEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps the user's family in the family table and its members in family_member.
 */
public final class FamilyDao_Impl extends FamilyDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every family insert: createQuery supplies the SQL
   * and bind fills its nine placeholders from one FamilyEntity.
   */
  private final EntityInsertionAdapter<FamilyEntity> __insertionAdapterOfFamilyEntity;

  private final EntityInsertionAdapter<FamilyMemberEntity> __insertionAdapterOfFamilyMemberEntity;

  /**
   * Each SharedSQLiteStatement holds one compiled DELETE. Callers borrow it with acquire and give
   * it back with release, so repeated deletes don't compile the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFamilies;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFamilyMembers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFamilyMemberById;

  public FamilyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFamilyEntity = new EntityInsertionAdapter<FamilyEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a table constraint is skipped without an error and the
        // stored row stays as it was. Inserting a family that is already known does not overwrite
        // it.
        return "INSERT OR IGNORE INTO `family` (`family_id`,`family_name`,`family_owner_id`,`family_is_opened`,`shared_user_id`,`family_created_at`,`family_updated_at`,`family_invite_hash`,`family_invite_expires_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyEntity value) {
        // Placeholders are 1-based and follow the column list in createQuery. Null strings are
        // bound as SQL NULL instead of being passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getOwnerId());
        // SQLite has no boolean type, so isOpened is stored as 1 or 0. __familyListFromCursor
        // turns any nonzero value back into true.
        final int _tmp = value.isOpened() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getSharedUserId());
        stmt.bindLong(6, value.getCreatedAt());
        stmt.bindLong(7, value.getUpdatedAt());
        if (value.getInviteHash() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInviteHash());
        }
        // The expiry is a nullable Long. A missing expiry stays NULL in the table instead of
        // becoming 0, and the read path checks isNull for the same reason.
        if (value.getInviteExpiresAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getInviteExpiresAt());
        }
      }
    };
    this.__insertionAdapterOfFamilyMemberEntity = new EntityInsertionAdapter<FamilyMemberEntity>(__db) {
      @Override
      public String createQuery() {
        // Same skip-on-conflict rule as for families: a member row that already exists is kept as
        // it is.
        return "INSERT OR IGNORE INTO `family_member` (`member_id`,`member_name`,`member_user_id`,`member_family_id`,`member_role`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyMemberEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // userId is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(3, value.getUserId());
        if (value.getFamilyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFamilyId());
        }
        if (value.getRole() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRole());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFamilies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM family";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFamilyMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM family_member";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFamilyMemberById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one placeholder is filled by deleteFamilyMemberById before each run.
        final String _query = "DELETE FROM family_member WHERE member_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFamilyIgnoreExisting(final FamilyEntity family) {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert returned. If the insert throws,
      // endTransaction in finally rolls the transaction back.
      __insertionAdapterOfFamilyEntity.insert(family);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFamilyMembersIgnoreExisting(final List<FamilyMemberEntity> familyMembers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction, so a failure on any member leaves none of
      // them written. A member that only conflicts is skipped and the rest are still inserted. An
      // empty list writes nothing and commits.
      __insertionAdapterOfFamilyMemberEntity.insert(familyMembers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFamilies() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFamilies.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFamilies.release(_stmt);
    }
  }

  @Override
  public void deleteAllFamilyMembers() {
    __db.assertNotSuspendingTransaction();
    // Clears members only and leaves the family table untouched, so a full reset also needs
    // deleteAllFamilies.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFamilyMembers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFamilyMembers.release(_stmt);
    }
  }

  @Override
  public void deleteFamilyMemberById(final String memberId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFamilyMemberById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and member_id = NULL is never true in SQL, so the call then deletes
    // nothing. Deleting "m1" removes only rows whose member_id is "m1".
    if (memberId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, memberId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFamilyMemberById.release(_stmt);
    }
  }

  @Override
  public List<FamilyEntity> getAllFamilies() {
    final String _sql = "SELECT * FROM family";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled RoomSQLiteQuery are both freed in finally once the list is built,
    // since the returned list holds no reference to either.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __familyListFromCursor(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<FamilyEntity>> getFamilyAsyncNullSafe() {
    final String _sql = "SELECT * FROM family";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the callable when subscribed and again each time the family table is
    // invalidated, emitting a fresh list each time. An empty table gives an empty list.
    return RxRoom.createObservable(__db, false, new String[]{"family"}, new Callable<List<FamilyEntity>>() {
      @Override
      public List<FamilyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __familyListFromCursor(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The query runs again on each table change, so the statement cannot be released after one
      // call. It is given back only when the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public FamilyEntity getFamily() {
    // There is no ORDER BY, so when the table holds several families the query does not fix which
    // row LIMIT 1 returns.
    final String _sql = "SELECT * FROM family LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FamilyEntity> _list = __familyListFromCursor(_cursor);
      // An empty table yields null rather than an exception.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<FamilyMemberEntity>> getFamilyMembersAsync() {
    final String _sql = "SELECT * FROM family_member";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same re-query pattern as getFamilyAsyncNullSafe, but it watches family_member, so a change
    // to the family table alone triggers no new emission.
    return RxRoom.createObservable(__db, false, new String[]{"family_member"}, new Callable<List<FamilyMemberEntity>>() {
      @Override
      public List<FamilyMemberEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __memberListFromCursor(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Shared by the three family reads. It walks the cursor from its current position to the end and
   * leaves closing it to the caller. Column indexes are found once by name, and a missing column
   * throws before any row is read.
   */
  private List<FamilyEntity> __familyListFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_owner_id");
    final int _cursorIndexOfIsOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "family_is_opened");
    final int _cursorIndexOfSharedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_user_id");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "family_created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "family_updated_at");
    final int _cursorIndexOfInviteHash = CursorUtil.getColumnIndexOrThrow(_cursor, "family_invite_hash");
    final int _cursorIndexOfInviteExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "family_invite_expires_at");
    // Sized to the row count so the list does not grow while it fills.
    final List<FamilyEntity> _result = new ArrayList<FamilyEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final FamilyEntity _item;
      final String _tmpId;
      _tmpId = _cursor.getString(_cursorIndexOfId);
      final String _tmpName;
      _tmpName = _cursor.getString(_cursorIndexOfName);
      final long _tmpOwnerId;
      _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
      final boolean _tmpIsOpened;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsOpened);
      _tmpIsOpened = _tmp != 0;
      final long _tmpSharedUserId;
      _tmpSharedUserId = _cursor.getLong(_cursorIndexOfSharedUserId);
      final long _tmpCreatedAt;
      _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
      final long _tmpUpdatedAt;
      _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
      final String _tmpInviteHash;
      _tmpInviteHash = _cursor.getString(_cursorIndexOfInviteHash);
      final Long _tmpInviteExpiresAt;
      // getLong on a NULL column would give 0, so isNull is checked first to keep a missing expiry
      // as null.
      if (_cursor.isNull(_cursorIndexOfInviteExpiresAt)) {
        _tmpInviteExpiresAt = null;
      } else {
        _tmpInviteExpiresAt = _cursor.getLong(_cursorIndexOfInviteExpiresAt);
      }
      _item = new FamilyEntity(_tmpId,_tmpName,_tmpOwnerId,_tmpIsOpened,_tmpSharedUserId,_tmpCreatedAt,_tmpUpdatedAt,_tmpInviteHash,_tmpInviteExpiresAt);
      _result.add(_item);
    }
    return _result;
  }

  /**
   * Same mapping for members. Text columns may come back as null strings, while user id is read as
   * a primitive long.
   */
  private List<FamilyMemberEntity> __memberListFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_user_id");
    final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_family_id");
    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "member_role");
    final List<FamilyMemberEntity> _result = new ArrayList<FamilyMemberEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final FamilyMemberEntity _item;
      final String _tmpId;
      _tmpId = _cursor.getString(_cursorIndexOfId);
      final String _tmpName;
      _tmpName = _cursor.getString(_cursorIndexOfName);
      final long _tmpUserId;
      _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
      final String _tmpFamilyId;
      _tmpFamilyId = _cursor.getString(_cursorIndexOfFamilyId);
      final String _tmpRole;
      _tmpRole = _cursor.getString(_cursorIndexOfRole);
      _item = new FamilyMemberEntity(_tmpId,_tmpName,_tmpUserId,_tmpFamilyId,_tmpRole);
      _result.add(_item);
    }
    return _result;
  }
}
