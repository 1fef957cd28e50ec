/*
 * Caches a family group in SQLite through Room and reads it back as a tree. The tree is a
 * family_groups row, its member and permission rows, and each member's remain and balance rows.
 * Writes go through five insert-or-replace adapters and three reusable statements, each run in its
 * own transaction on the one database handle. Reads start from the family_groups row for an msisdn
 * and collect its entity_id. They then load child tables with IN queries keyed on those ids,
 * nesting a second level of lookups for members' remains and balances, and assemble
 * FamilyGroupFull and FamilyGroupMemberFull objects. The blocking read and the Flowable read share
 * these steps, and the Flowable reruns them whenever any of the five tables changes.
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

import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberBalancePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberRemainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupPermissionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.relations.FamilyGroupFull;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.relations.FamilyGroupMemberFull;

/**
 * Implements the operations declared by FamilyGroupDao against one RoomDatabase. The unchecked and
 * deprecation warnings are silenced for the raw generic adapters and the finalize override used
 * below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FamilyGroupDao_Impl extends FamilyGroupDao {
    // The handle that every adapter and statement in this class is built on. Each write and read
    // begins and ends its transaction here, so a failure midway rolls back instead of leaving a
    // partial change.
    private final RoomDatabase __db;

    // Writes family_groups rows for saveGroup. It holds one prepared statement that it reuses
    // while no other call has it checked out.
    private final EntityInsertionAdapter<FamilyGroupPersistenceEntity> __insertionAdapterOfFamilyGroupPersistenceEntity;

    // Writes family_group_permission rows for saveGroupPermission.
    private final EntityInsertionAdapter<FamilyGroupPermissionPersistenceEntity> __insertionAdapterOfFamilyGroupPermissionPersistenceEntity;

    // Writes family_group_member rows for saveMember, which also hands the written row id back to
    // its caller.
    private final EntityInsertionAdapter<FamilyGroupMemberPersistenceEntity> __insertionAdapterOfFamilyGroupMemberPersistenceEntity;

    // Writes family_group_member_remain rows for saveMemberRemain.
    private final EntityInsertionAdapter<FamilyGroupMemberRemainPersistenceEntity> __insertionAdapterOfFamilyGroupMemberRemainPersistenceEntity;

    // Writes family_group_member_balance rows for saveMemberBalance.
    private final EntityInsertionAdapter<FamilyGroupMemberBalancePersistenceEntity> __insertionAdapterOfFamilyGroupMemberBalancePersistenceEntity;

    // Reusable statement behind deleteGroup. Its single placeholder is bound to an msisdn on every
    // call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteGroup;

    // Reusable statement behind deleteGroups. It takes no arguments.
    private final SharedSQLiteStatement __preparedStmtOfDeleteGroups;

    // Reusable statement behind resetCacheTime. Its single placeholder is bound to an msisdn.
    private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

    // Creates every adapter and statement up front. Their SQL is only prepared when a call first
    // acquires them, so building the DAO does no database work.
    public FamilyGroupDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFamilyGroupPersistenceEntity = new EntityInsertionAdapter<FamilyGroupPersistenceEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes with a stored row on a unique key
                // replaces it instead of failing. The seventh value passes through nullif(?, 0),
                // so an entity whose entityId is still 0 stores NULL in entity_id instead of the
                // key 0. Placeholders are numbered from 1 in the order of the column list.
                return "INSERT OR REPLACE INTO `family_groups` (`subscriptionGroupId`,`statusId`,`statusName`,`ownerInfoDescription`,`ownerMsisdn`,`isEmpty`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FamilyGroupPersistenceEntity value) {
                // A nullable string must bind NULL explicitly, because Android's bindString
                // rejects a null argument. The same pattern repeats for every nullable text field
                // below.
                if (value.subscriptionGroupId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.subscriptionGroupId);
                }
                // statusId is a primitive, so it always binds a number and never NULL.
                stmt.bindLong(2, value.statusId);
                if (value.statusName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.statusName);
                }
                if (value.ownerInfoDescription == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.ownerInfoDescription);
                }
                if (value.ownerMsisdn == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.ownerMsisdn);
                }
                // SQLite has no boolean type, so isEmpty is stored as 1 for true and 0 for false.
                // The readers in prepareGroup and prepareGroupObs turn any non-zero value back
                // into true.
                final int _tmp = value.isEmpty ? 1 : 0;
                stmt.bindLong(6, _tmp);
                // The raw id is bound here, and the nullif in the SQL turns a 0 into NULL. An
                // entityId of 42 writes 42, while 0 writes NULL.
                stmt.bindLong(7, value.entityId);
                // msisdn is a reference type, so it is checked before bindLong unboxes it. A null
                // therefore stores NULL rather than throwing.
                if (value.msisdn == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.msisdn);
                }
                // The three cache fields are primitive longs and bind as they are. resetCacheTime
                // later zeroes maxAge and revalidate for a whole msisdn.
                stmt.bindLong(9, value.maxAge);
                stmt.bindLong(10, value.revalidate);
                stmt.bindLong(11, value.cachedAt);
            }
        };
        this.__insertionAdapterOfFamilyGroupPermissionPersistenceEntity = new EntityInsertionAdapter<FamilyGroupPermissionPersistenceEntity>(__db) {
            @Override
            public String createQuery() {
                // Eight columns, with entity_id fourth. Its nullif placeholder is the fourth
                // value, matching bindLong(4, ...) below.
                return "INSERT OR REPLACE INTO `family_group_permission` (`group_id`,`name`,`status`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FamilyGroupPermissionPersistenceEntity value) {
                // group_id holds the value that fetchFamilyGroupPermissions later matches against
                // a group's entity_id. A permission is found only when this equals that id.
                stmt.bindLong(1, value.familyGroupId);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                final Integer _tmp;
                // status is a three-state Boolean: null stays NULL, true becomes 1 and false
                // becomes 0. fetchFamilyGroupPermissions reverses exactly this mapping, so a
                // missing status survives a round trip.
                _tmp = value.status == null ? null : (value.status ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                // As with groups, a 0 entityId is stored as NULL through the nullif in the SQL.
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
        this.__insertionAdapterOfFamilyGroupMemberPersistenceEntity = new EntityInsertionAdapter<FamilyGroupMemberPersistenceEntity>(__db) {
            @Override
            public String createQuery() {
                // Thirteen columns, with entity_id ninth. Its nullif placeholder is also the ninth
                // value, matching bindLong(9, ...) below. Moving a column in this list means
                // renumbering every bind after it.
                return "INSERT OR REPLACE INTO `family_group_member` (`group_id`,`name`,`balance`,`statusChangeDataTime`,`memberStatusId`,`memberStatusName`,`dataMsisdn`,`isOwner`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FamilyGroupMemberPersistenceEntity value) {
                // group_id ties the member to its group. prepareGroup reaches members only through
                // this value matching the group's entity_id.
                stmt.bindLong(1, value.familyGroupId);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.balance == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.balance);
                }
                if (value.statusChangeDataTime == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.statusChangeDataTime);
                }
                // memberStatusId is primitive, so it always stores a number.
                stmt.bindLong(5, value.memberStatusId);
                if (value.memberStatusName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.memberStatusName);
                }
                if (value.dataMsisdn == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.dataMsisdn);
                }
                // isOwner is stored as 1 or 0. fetchFamilyGroupMembers reads any non-zero value
                // back as true.
                final int _tmp = value.isOwner ? 1 : 0;
                stmt.bindLong(8, _tmp);
                stmt.bindLong(9, value.entityId);
                if (value.msisdn == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.msisdn);
                }
                stmt.bindLong(11, value.maxAge);
                stmt.bindLong(12, value.revalidate);
                stmt.bindLong(13, value.cachedAt);
            }
        };
        this.__insertionAdapterOfFamilyGroupMemberRemainPersistenceEntity = new EntityInsertionAdapter<FamilyGroupMemberRemainPersistenceEntity>(__db) {
            @Override
            public String createQuery() {
                // Eleven columns, with entity_id seventh and passing through nullif. The seventh
                // bind below feeds it.
                return "INSERT OR REPLACE INTO `family_group_member_remain` (`member_id`,`type`,`value`,`measureUnit`,`validTill`,`unlim`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FamilyGroupMemberRemainPersistenceEntity value) {
                // member_id holds the owning member's entity_id. fetchFamilyGroupMemberRemains
                // looks remain rows up by this value.
                stmt.bindLong(1, value.familyGroupMemberId);
                if (value.type == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.type);
                }
                if (value.value == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.value);
                }
                if (value.measureUnit == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.measureUnit);
                }
                if (value.validTill == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.validTill);
                }
                // unlim is stored as 1 or 0 and is read back as non-zero for true.
                final int _tmp = value.unlim ? 1 : 0;
                stmt.bindLong(6, _tmp);
                stmt.bindLong(7, value.entityId);
                if (value.msisdn == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.msisdn);
                }
                stmt.bindLong(9, value.maxAge);
                stmt.bindLong(10, value.revalidate);
                stmt.bindLong(11, value.cachedAt);
            }
        };
        this.__insertionAdapterOfFamilyGroupMemberBalancePersistenceEntity = new EntityInsertionAdapter<FamilyGroupMemberBalancePersistenceEntity>(__db) {
            @Override
            public String createQuery() {
                // Eight columns, with entity_id fourth and passing through nullif.
                return "INSERT OR REPLACE INTO `family_group_member_balance` (`member_id`,`type`,`value`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FamilyGroupMemberBalancePersistenceEntity value) {
                // member_id links a balance to its member's entity_id.
                // fetchFamilyGroupMemberBalances looks rows up by it.
                stmt.bindLong(1, value.familyGroupMemberId);
                if (value.type == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.type);
                }
                if (value.value == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.value);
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
        this.__preparedStmtOfDeleteGroup = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the family_groups rows whose msisdn equals the bound value. An msisdn
                // with no rows deletes nothing and raises no error.
                final String _query = "DELETE FROM family_groups WHERE msisdn = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteGroups = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties family_groups for every msisdn at once.
                final String _query = "DELETE FROM family_groups";
                return _query;
            }
        };
        this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Zeroes maxAge and revalidate but keeps cachedAt and every data column. The
                // cached group stays readable while its cache-age fields read as 0.
                final String _query = "UPDATE family_groups SET maxAge=0, revalidate=0 WHERE msisdn = ?";
                return _query;
            }
        };
    }

    // Inserts or replaces one group in its own transaction. It returns the row id that
    // insertAndReturnId reports for the written row.
    @Override
    public long saveGroup(final FamilyGroupPersistenceEntity item) {
        // Throws if called while a suspending, coroutine-based transaction is active on this
        // database, where a blocking transaction here could clash with it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfFamilyGroupPersistenceEntity.insertAndReturnId(item);
            // This must run before endTransaction commits. If the insert throws, this line is
            // skipped and endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts or replaces one member in its own transaction and returns the row id of the written
    // row.
    @Override
    public long saveMember(final FamilyGroupMemberPersistenceEntity item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfFamilyGroupMemberPersistenceEntity.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Writes one remain row in its own transaction. Unlike saveGroup and saveMember, it returns no
    // id.
    @Override
    public void saveMemberRemain(final FamilyGroupMemberRemainPersistenceEntity item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFamilyGroupMemberRemainPersistenceEntity.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Writes one permission row in its own transaction, replacing any row that clashes on a unique
    // key.
    @Override
    public void saveGroupPermission(final FamilyGroupPermissionPersistenceEntity item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFamilyGroupPermissionPersistenceEntity.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Writes one balance row in its own transaction, replacing any row that clashes on a unique
    // key.
    @Override
    public void saveMemberBalance(final FamilyGroupMemberBalancePersistenceEntity item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFamilyGroupMemberBalancePersistenceEntity.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the base class's updateFamilyGroup inside one transaction. Every database write that
    // method makes commits together or, on an exception, rolls back together.
    @Override
    public void updateFamilyGroup(final FamilyGroupPersistenceEntity item) {
        __db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and the finally block rolls back
            // whatever the base method wrote.
            super.updateFamilyGroup(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the groups stored for one msisdn in a transaction, using the shared statement.
    @Override
    public void deleteGroup(final long msisdn) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a fresh one if another call holds
        // it. It must be paired with the release in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroup.acquire();
        int _argIndex = 1;
        // The msisdn binds as a plain long. A row whose stored msisdn is NULL never matches,
        // because NULL = 5 is not true in SQL.
        _stmt.bindLong(_argIndex, msisdn);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release runs even when the delete throws, so the statement returns for the next
            // deleteGroup call instead of staying checked out.
            __preparedStmtOfDeleteGroup.release(_stmt);
        }
    }

    // Clears every cached group in one transaction, using the shared argument-free statement.
    @Override
    public void deleteGroups() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroups.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteGroups.release(_stmt);
        }
    }

    // Marks the groups cached for one msisdn as expired by zeroing maxAge and revalidate in one
    // transaction. Child tables keep their own cache fields.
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
            // Returns the statement for reuse even if the update throws.
            __preparedStmtOfResetCacheTime.release(_stmt);
        }
    }

    // Loads the group stored for msisdn with its permissions and its members, each member with
    // remains and balances. It returns null when no row matches. All table reads share one
    // transaction, so the tree cannot mix rows from before and after a concurrent write.
    @Override
    public FamilyGroupFull prepareGroup(final long msisdn) {
        // Uses SELECT *, and the column positions are looked up by name below. A change in the
        // table's column order therefore does not shift the mapping.
        final String _sql = "SELECT * FROM family_groups WHERE msisdn = ?";
        // Takes a pooled query sized for one argument. It is released in the inner finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, msisdn);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // This cursor is walked twice: once to collect keys, then again after the child
            // queries to build the result.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // getColumnIndexOrThrow fails at once if family_groups lacks one of these columns,
                // instead of silently reading the wrong index.
                final int _cursorIndexOfSubscriptionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionGroupId");
                final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
                final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
                final int _cursorIndexOfOwnerInfoDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerInfoDescription");
                final int _cursorIndexOfOwnerMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerMsisdn");
                final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
                final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
                final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
                final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
                final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
                final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
                // Both maps are keyed by the group's entity_id. Each key starts with an empty list
                // that the fetch helpers fill, so a group with no children ends with an empty list
                // rather than null.
                final LongSparseArray<ArrayList<FamilyGroupMemberFull>> _collectionMembers = new LongSparseArray<ArrayList<FamilyGroupMemberFull>>();
                final LongSparseArray<ArrayList<FamilyGroupPermissionPersistenceEntity>> _collectionPermissions = new LongSparseArray<ArrayList<FamilyGroupPermissionPersistenceEntity>>();
                // The first pass only gathers keys. A row with NULL entity_id gets no entry, and a
                // repeated key reuses its list, so each key appears once in the child queries.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                        ArrayList<FamilyGroupMemberFull> _tmpMembersCollection = _collectionMembers.get(_tmpKey);
                        if (_tmpMembersCollection == null) {
                            _tmpMembersCollection = new ArrayList<FamilyGroupMemberFull>();
                            _collectionMembers.put(_tmpKey, _tmpMembersCollection);
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                        ArrayList<FamilyGroupPermissionPersistenceEntity> _tmpPermissionsCollection = _collectionPermissions.get(_tmpKey_1);
                        if (_tmpPermissionsCollection == null) {
                            _tmpPermissionsCollection = new ArrayList<FamilyGroupPermissionPersistenceEntity>();
                            _collectionPermissions.put(_tmpKey_1, _tmpPermissionsCollection);
                        }
                    }
                }
                // Rewinds to before the first row so the same cursor can be read again after the
                // child queries run.
                _cursor.moveToPosition(-1);
                // Children load before the group row becomes an object. Each helper appends into
                // the lists already stored in the maps, which are read back just below.
                fetchFamilyGroupMembers(_collectionMembers);
                fetchFamilyGroupPermissions(_collectionPermissions);
                final FamilyGroupFull _result;
                // Only the first matching row becomes the result. If several rows share this
                // msisdn, every row's children were still queried above, but only the first row's
                // lists are returned.
                if (_cursor.moveToFirst()) {
                    final FamilyGroupPersistenceEntity _tmpFamilyGroupPersistenceEntity;
                    // The entity is left null only when every column of the row is NULL. A single
                    // non-NULL column is enough to build it.
                    if (!(_cursor.isNull(_cursorIndexOfSubscriptionGroupId) && _cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfStatusName) && _cursor.isNull(_cursorIndexOfOwnerInfoDescription) && _cursor.isNull(_cursorIndexOfOwnerMsisdn) && _cursor.isNull(_cursorIndexOfIsEmpty) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
                        _tmpFamilyGroupPersistenceEntity = new FamilyGroupPersistenceEntity();
                        if (_cursor.isNull(_cursorIndexOfSubscriptionGroupId)) {
                            _tmpFamilyGroupPersistenceEntity.subscriptionGroupId = null;
                        } else {
                            _tmpFamilyGroupPersistenceEntity.subscriptionGroupId = _cursor.getString(_cursorIndexOfSubscriptionGroupId);
                        }
                        // statusId is read as a primitive int with no NULL check, unlike the text
                        // columns around it.
                        _tmpFamilyGroupPersistenceEntity.statusId = _cursor.getInt(_cursorIndexOfStatusId);
                        if (_cursor.isNull(_cursorIndexOfStatusName)) {
                            _tmpFamilyGroupPersistenceEntity.statusName = null;
                        } else {
                            _tmpFamilyGroupPersistenceEntity.statusName = _cursor.getString(_cursorIndexOfStatusName);
                        }
                        if (_cursor.isNull(_cursorIndexOfOwnerInfoDescription)) {
                            _tmpFamilyGroupPersistenceEntity.ownerInfoDescription = null;
                        } else {
                            _tmpFamilyGroupPersistenceEntity.ownerInfoDescription = _cursor.getString(_cursorIndexOfOwnerInfoDescription);
                        }
                        if (_cursor.isNull(_cursorIndexOfOwnerMsisdn)) {
                            _tmpFamilyGroupPersistenceEntity.ownerMsisdn = null;
                        } else {
                            _tmpFamilyGroupPersistenceEntity.ownerMsisdn = _cursor.getString(_cursorIndexOfOwnerMsisdn);
                        }
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsEmpty);
                        // Any non-zero stored value reads as true, matching the 1 and 0 the
                        // adapter writes. A stored 2 would also read as true.
                        _tmpFamilyGroupPersistenceEntity.isEmpty = _tmp != 0;
                        _tmpFamilyGroupPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                        // msisdn keeps NULL as null, because its field is a reference type and not
                        // a primitive.
                        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                            _tmpFamilyGroupPersistenceEntity.msisdn = null;
                        } else {
                            _tmpFamilyGroupPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                        }
                        _tmpFamilyGroupPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                        _tmpFamilyGroupPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                        _tmpFamilyGroupPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                    } else {
                        _tmpFamilyGroupPersistenceEntity = null;
                    }
                    ArrayList<FamilyGroupMemberFull> _tmpMembersCollection_1 = null;
                    // Looks up the list that this row's key received. A NULL entity_id falls back
                    // to a new empty list, so members is never null.
                    if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
                        _tmpMembersCollection_1 = _collectionMembers.get(_tmpKey_2);
                    }
                    if (_tmpMembersCollection_1 == null) {
                        _tmpMembersCollection_1 = new ArrayList<FamilyGroupMemberFull>();
                    }
                    // Same lookup for permissions, with the same empty-list fallback when the key
                    // is NULL.
                    ArrayList<FamilyGroupPermissionPersistenceEntity> _tmpPermissionsCollection_1 = null;
                    if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
                        _tmpPermissionsCollection_1 = _collectionPermissions.get(_tmpKey_3);
                    }
                    if (_tmpPermissionsCollection_1 == null) {
                        _tmpPermissionsCollection_1 = new ArrayList<FamilyGroupPermissionPersistenceEntity>();
                    }
                    // Built only after both lists exist. The group entity inside may still be null
                    // after the all-NULL check above.
                    _result = new FamilyGroupFull();
                    _result.familyGroupPersistenceEntity = _tmpFamilyGroupPersistenceEntity;
                    _result.members = _tmpMembersCollection_1;
                    _result.permissions = _tmpPermissionsCollection_1;
                } else {
                    // An msisdn with no rows yields null rather than an empty FamilyGroupFull.
                    _result = null;
                }
                // Marks the read transaction successful so endTransaction commits instead of
                // rolling back. A read-only transaction changes nothing either way, but this keeps
                // the ending normal.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // Closes the cursor and returns the query to the pool before the outer finally
                // ends the transaction, whichever way the method exits.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Returns a stream that builds the same FamilyGroupFull as prepareGroup and builds it again
    // after any write to the five listed tables. RxRoom does not emit null, so a run that finds no
    // group for this msisdn emits nothing for that change.
    @Override
    public Flowable<FamilyGroupFull> prepareGroupObs(final long msisdn) {
        final String _sql = "SELECT * FROM family_groups WHERE msisdn = ?";
        // The query is acquired and bound once here and reused by every rerun of the callable, so
        // the msisdn stays fixed for the life of the stream.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, msisdn);
        // Lists every table the callable reads, including both nested child tables. A change to a
        // member's remain or balance therefore reloads the whole tree. The true argument asks
        // RxRoom to run the callable inside a transaction.
        return RxRoom.createFlowable(__db, true, new String[] {"family_group_member_remain","family_group_member_balance","family_group_member","family_group_permission","family_groups"}, new Callable<FamilyGroupFull>() {
            @Override
            public FamilyGroupFull call() throws Exception {
                // Each rerun opens its own transaction, so the group and all its children come
                // from one consistent state.
                __db.beginTransaction();
                try {
                    // As in prepareGroup, this cursor is walked twice, with child queries run
                    // between the two passes.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfSubscriptionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionGroupId");
                        final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
                        final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
                        final int _cursorIndexOfOwnerInfoDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerInfoDescription");
                        final int _cursorIndexOfOwnerMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerMsisdn");
                        final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
                        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
                        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
                        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
                        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
                        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
                        // Fresh key maps are made on every run, so lists from an earlier emission
                        // are never appended to again.
                        final LongSparseArray<ArrayList<FamilyGroupMemberFull>> _collectionMembers = new LongSparseArray<ArrayList<FamilyGroupMemberFull>>();
                        final LongSparseArray<ArrayList<FamilyGroupPermissionPersistenceEntity>> _collectionPermissions = new LongSparseArray<ArrayList<FamilyGroupPermissionPersistenceEntity>>();
                        // The first pass collects each row's entity_id once. NULL ids are skipped
                        // and repeated ids reuse the same list.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                                ArrayList<FamilyGroupMemberFull> _tmpMembersCollection = _collectionMembers.get(_tmpKey);
                                if (_tmpMembersCollection == null) {
                                    _tmpMembersCollection = new ArrayList<FamilyGroupMemberFull>();
                                    _collectionMembers.put(_tmpKey, _tmpMembersCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                                ArrayList<FamilyGroupPermissionPersistenceEntity> _tmpPermissionsCollection = _collectionPermissions.get(_tmpKey_1);
                                if (_tmpPermissionsCollection == null) {
                                    _tmpPermissionsCollection = new ArrayList<FamilyGroupPermissionPersistenceEntity>();
                                    _collectionPermissions.put(_tmpKey_1, _tmpPermissionsCollection);
                                }
                            }
                        }
                        // Rewinds so the group rows can be read again after the children are
                        // fetched.
                        _cursor.moveToPosition(-1);
                        fetchFamilyGroupMembers(_collectionMembers);
                        fetchFamilyGroupPermissions(_collectionPermissions);
                        final FamilyGroupFull _result;
                        // As in prepareGroup, only the first row is returned. An empty cursor
                        // makes the callable return null for this run.
                        if (_cursor.moveToFirst()) {
                            final FamilyGroupPersistenceEntity _tmpFamilyGroupPersistenceEntity;
                            // Builds the entity unless every column is NULL, the same rule
                            // prepareGroup applies.
                            if (!(_cursor.isNull(_cursorIndexOfSubscriptionGroupId) && _cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfStatusName) && _cursor.isNull(_cursorIndexOfOwnerInfoDescription) && _cursor.isNull(_cursorIndexOfOwnerMsisdn) && _cursor.isNull(_cursorIndexOfIsEmpty) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
                                _tmpFamilyGroupPersistenceEntity = new FamilyGroupPersistenceEntity();
                                if (_cursor.isNull(_cursorIndexOfSubscriptionGroupId)) {
                                    _tmpFamilyGroupPersistenceEntity.subscriptionGroupId = null;
                                } else {
                                    _tmpFamilyGroupPersistenceEntity.subscriptionGroupId = _cursor.getString(_cursorIndexOfSubscriptionGroupId);
                                }
                                _tmpFamilyGroupPersistenceEntity.statusId = _cursor.getInt(_cursorIndexOfStatusId);
                                if (_cursor.isNull(_cursorIndexOfStatusName)) {
                                    _tmpFamilyGroupPersistenceEntity.statusName = null;
                                } else {
                                    _tmpFamilyGroupPersistenceEntity.statusName = _cursor.getString(_cursorIndexOfStatusName);
                                }
                                if (_cursor.isNull(_cursorIndexOfOwnerInfoDescription)) {
                                    _tmpFamilyGroupPersistenceEntity.ownerInfoDescription = null;
                                } else {
                                    _tmpFamilyGroupPersistenceEntity.ownerInfoDescription = _cursor.getString(_cursorIndexOfOwnerInfoDescription);
                                }
                                if (_cursor.isNull(_cursorIndexOfOwnerMsisdn)) {
                                    _tmpFamilyGroupPersistenceEntity.ownerMsisdn = null;
                                } else {
                                    _tmpFamilyGroupPersistenceEntity.ownerMsisdn = _cursor.getString(_cursorIndexOfOwnerMsisdn);
                                }
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsEmpty);
                                _tmpFamilyGroupPersistenceEntity.isEmpty = _tmp != 0;
                                _tmpFamilyGroupPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                                if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                                    _tmpFamilyGroupPersistenceEntity.msisdn = null;
                                } else {
                                    _tmpFamilyGroupPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                                }
                                _tmpFamilyGroupPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                                _tmpFamilyGroupPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                                _tmpFamilyGroupPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                            } else {
                                _tmpFamilyGroupPersistenceEntity = null;
                            }
                            // Falls back to an empty member list when the key is NULL, so
                            // subscribers never see a null list.
                            ArrayList<FamilyGroupMemberFull> _tmpMembersCollection_1 = null;
                            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
                                _tmpMembersCollection_1 = _collectionMembers.get(_tmpKey_2);
                            }
                            if (_tmpMembersCollection_1 == null) {
                                _tmpMembersCollection_1 = new ArrayList<FamilyGroupMemberFull>();
                            }
                            // Same empty-list fallback for permissions.
                            ArrayList<FamilyGroupPermissionPersistenceEntity> _tmpPermissionsCollection_1 = null;
                            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
                                _tmpPermissionsCollection_1 = _collectionPermissions.get(_tmpKey_3);
                            }
                            if (_tmpPermissionsCollection_1 == null) {
                                _tmpPermissionsCollection_1 = new ArrayList<FamilyGroupPermissionPersistenceEntity>();
                            }
                            _result = new FamilyGroupFull();
                            _result.familyGroupPersistenceEntity = _tmpFamilyGroupPersistenceEntity;
                            _result.members = _tmpMembersCollection_1;
                            _result.permissions = _tmpPermissionsCollection_1;
                        } else {
                            _result = null;
                        }
                        // Commits the read transaction before the result is handed to RxRoom.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor closes here. The query stays acquired because the next
                        // table change reruns this callable with the same bound statement.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Releases the shared query back to the pool once the callable is garbage collected,
            // after the stream and its subscribers no longer reference it. There is no earlier
            // release point.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Fills each list in _map with the family_group_permission rows whose group_id equals that
    // list's key. The lists are changed in place and nothing is returned.
    private void fetchFamilyGroupPermissions(
            final LongSparseArray<ArrayList<FamilyGroupPermissionPersistenceEntity>> _map) {
        // Returns before building a query when there are no keys, leaving every list as it was.
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches so the bind parameter limit is not exceeded
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Splits the keys into chunks of at most MAX_BIND_PARAMETER_CNT and recurses on each
            // chunk. With a limit of 999, 2100 keys give chunks of 999, 999 and 102. Each
            // recursive call then sees a map within the limit and takes the single-query path
            // below.
            LongSparseArray<ArrayList<FamilyGroupPermissionPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<FamilyGroupPermissionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunk holds the same list objects as _map, so rows added during recursion
                // land directly in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Once a chunk is full it is queried, and a new empty chunk is started with its
                // counter reset.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fetchFamilyGroupPermissions(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<FamilyGroupPermissionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Queries the last, partly filled chunk. Without this, the trailing 102 keys in the
            // example above would get no rows.
            if (_tmpIndex > 0) {
                fetchFamilyGroupPermissions(_tmpInnerMap);
            }
            // Returns so the full map is not also sent as one oversized query.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The order of the selected columns fixes the constant indexes 0 to 7 read below. Changing
        // this list means changing those indexes too.
        _stringBuilder.append("SELECT `group_id`,`name`,`status`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `family_group_permission` WHERE `group_id` IN (");
        final int _inputSize = _map.size();
        // Writes one ? per key, comma-separated, so three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds the keys in the map's key order at indexes 1 to n, one per placeholder written
        // above.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 when the column is absent. The method then leaves every
            // list unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "group_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfFamilyGroupId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfStatus = 2;
            final int _cursorIndexOfEntityId = 3;
            final int _cursorIndexOfMsisdn = 4;
            final int _cursorIndexOfMaxAge = 5;
            final int _cursorIndexOfRevalidate = 6;
            final int _cursorIndexOfCachedAt = 7;
            // Skips rows whose group_id is NULL or not among the keys. Each match appends one new
            // entity to that key's list, so all of a group's permissions gather in its list.
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<FamilyGroupPermissionPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final FamilyGroupPermissionPersistenceEntity _item_1 = new FamilyGroupPermissionPersistenceEntity();
                        _item_1.familyGroupId = _cursor.getLong(_cursorIndexOfFamilyGroupId);
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item_1.name = null;
                        } else {
                            _item_1.name = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfStatus);
                        }
                        // Restores the three-state status: NULL stays null, 0 becomes false and
                        // any other value becomes true.
                        _item_1.status = _tmp == null ? null : _tmp != 0;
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

    // Fills each list in _map with the family_group_member_balance rows whose member_id equals its
    // key. The keys are member entity_ids that fetchFamilyGroupMembers collected, and batching
    // follows the same pattern as the permission lookup.
    private void fetchFamilyGroupMemberBalances(
            final LongSparseArray<ArrayList<FamilyGroupMemberBalancePersistenceEntity>> _map) {
        // With no member keys there is nothing to look up, so no query runs.
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches so the bind parameter limit is not exceeded
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Chunks keys to stay within the bind limit. Each chunk shares its lists with _map, so
            // results reach the caller's member objects.
            LongSparseArray<ArrayList<FamilyGroupMemberBalancePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<FamilyGroupMemberBalancePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fetchFamilyGroupMemberBalances(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<FamilyGroupMemberBalancePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fetchFamilyGroupMemberBalances(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Column order here fixes indexes 0 to 7 below. member_id comes first and is also located
        // by name as the matching key.
        _stringBuilder.append("SELECT `member_id`,`type`,`value`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `family_group_member_balance` WHERE `member_id` IN (");
        final int _inputSize = _map.size();
        // One placeholder per member key, followed by the closing parenthesis.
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
            // If member_id is missing from the result, every balance list stays empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "member_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfFamilyGroupMemberId = 0;
            final int _cursorIndexOfType = 1;
            final int _cursorIndexOfValue = 2;
            final int _cursorIndexOfEntityId = 3;
            final int _cursorIndexOfMsisdn = 4;
            final int _cursorIndexOfMaxAge = 5;
            final int _cursorIndexOfRevalidate = 6;
            final int _cursorIndexOfCachedAt = 7;
            // Rows with a NULL member_id or an unknown member_id are skipped. Several balance rows
            // for one member all append to that member's list.
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<FamilyGroupMemberBalancePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final FamilyGroupMemberBalancePersistenceEntity _item_1 = new FamilyGroupMemberBalancePersistenceEntity();
                        _item_1.familyGroupMemberId = _cursor.getLong(_cursorIndexOfFamilyGroupMemberId);
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _item_1.type = null;
                        } else {
                            _item_1.type = _cursor.getString(_cursorIndexOfType);
                        }
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _item_1.value = null;
                        } else {
                            _item_1.value = _cursor.getString(_cursorIndexOfValue);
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

    // Fills each list in _map with the family_group_member_remain rows whose member_id equals its
    // key. It follows the same empty check, batching and single-query path as the balance lookup.
    private void fetchFamilyGroupMemberRemains(
            final LongSparseArray<ArrayList<FamilyGroupMemberRemainPersistenceEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches so the bind parameter limit is not exceeded
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Chunks keys so no single IN list exceeds MAX_BIND_PARAMETER_CNT placeholders. The
            // chunks share list objects with _map.
            LongSparseArray<ArrayList<FamilyGroupMemberRemainPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<FamilyGroupMemberRemainPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fetchFamilyGroupMemberRemains(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<FamilyGroupMemberRemainPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fetchFamilyGroupMemberRemains(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Eleven columns are selected, so the constant indexes below run from 0 to 10 in this
        // order.
        _stringBuilder.append("SELECT `member_id`,`type`,`value`,`measureUnit`,`validTill`,`unlim`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `family_group_member_remain` WHERE `member_id` IN (");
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
            // Without a member_id column, no row can be matched to a member, so the method returns
            // with the lists unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "member_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfFamilyGroupMemberId = 0;
            final int _cursorIndexOfType = 1;
            final int _cursorIndexOfValue = 2;
            final int _cursorIndexOfMeasureUnit = 3;
            final int _cursorIndexOfValidTill = 4;
            final int _cursorIndexOfUnlim = 5;
            final int _cursorIndexOfEntityId = 6;
            final int _cursorIndexOfMsisdn = 7;
            final int _cursorIndexOfMaxAge = 8;
            final int _cursorIndexOfRevalidate = 9;
            final int _cursorIndexOfCachedAt = 10;
            // Each row whose member_id is a requested key adds one remain to that member's list.
            // Any other row is ignored.
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<FamilyGroupMemberRemainPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final FamilyGroupMemberRemainPersistenceEntity _item_1 = new FamilyGroupMemberRemainPersistenceEntity();
                        _item_1.familyGroupMemberId = _cursor.getLong(_cursorIndexOfFamilyGroupMemberId);
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _item_1.type = null;
                        } else {
                            _item_1.type = _cursor.getString(_cursorIndexOfType);
                        }
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _item_1.value = null;
                        } else {
                            _item_1.value = _cursor.getString(_cursorIndexOfValue);
                        }
                        if (_cursor.isNull(_cursorIndexOfMeasureUnit)) {
                            _item_1.measureUnit = null;
                        } else {
                            _item_1.measureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
                        }
                        if (_cursor.isNull(_cursorIndexOfValidTill)) {
                            _item_1.validTill = null;
                        } else {
                            _item_1.validTill = _cursor.getString(_cursorIndexOfValidTill);
                        }
                        final int _tmp;
                        // Reads unlim back as true for any non-zero value, matching the 1 or 0
                        // written by the remain adapter.
                        _tmp = _cursor.getInt(_cursorIndexOfUnlim);
                        _item_1.unlim = _tmp != 0;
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

    // Fills each list in _map with members whose group_id matches its key, loading every member's
    // remains and balances before building the members. It makes two passes over one cursor:
    // member keys first, then member objects.
    private void fetchFamilyGroupMembers(
            final LongSparseArray<ArrayList<FamilyGroupMemberFull>> _map) {
        // No group keys means no member query and no nested lookups.
        if (_map.isEmpty()) {
            return;
        }
        // Query in batches so the bind parameter limit is not exceeded
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Chunks group keys within the bind limit. Each recursive call also runs its own
            // nested remain and balance lookups for its members.
            LongSparseArray<ArrayList<FamilyGroupMemberFull>> _tmpInnerMap = new LongSparseArray<ArrayList<FamilyGroupMemberFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fetchFamilyGroupMembers(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<FamilyGroupMemberFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fetchFamilyGroupMembers(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Column order here fixes the constant indexes 0 to 12 below, with entity_id at 8 and
        // group_id at 0.
        _stringBuilder.append("SELECT `group_id`,`name`,`balance`,`statusChangeDataTime`,`memberStatusId`,`memberStatusName`,`dataMsisdn`,`isOwner`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `family_group_member` WHERE `group_id` IN (");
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
        // This cursor is walked twice below, so it must stay open until after the nested remain
        // and balance queries run.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // group_id is located by name as the matching key. If it is absent, no member is built
            // and the lists stay empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "group_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfFamilyGroupId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfBalance = 2;
            final int _cursorIndexOfStatusChangeDataTime = 3;
            final int _cursorIndexOfMemberStatusId = 4;
            final int _cursorIndexOfMemberStatusName = 5;
            final int _cursorIndexOfDataMsisdn = 6;
            final int _cursorIndexOfIsOwner = 7;
            final int _cursorIndexOfEntityId = 8;
            final int _cursorIndexOfMsisdn = 9;
            final int _cursorIndexOfMaxAge = 10;
            final int _cursorIndexOfRevalidate = 11;
            final int _cursorIndexOfCachedAt = 12;
            // Keyed by each member row's entity_id, these maps feed the nested lookups, which
            // match on member_id in the remain and balance tables.
            final LongSparseArray<ArrayList<FamilyGroupMemberRemainPersistenceEntity>> _collectionRemains = new LongSparseArray<ArrayList<FamilyGroupMemberRemainPersistenceEntity>>();
            final LongSparseArray<ArrayList<FamilyGroupMemberBalancePersistenceEntity>> _collectionBalances = new LongSparseArray<ArrayList<FamilyGroupMemberBalancePersistenceEntity>>();
            // The first pass only records member keys. A NULL entity_id adds none, and a repeated
            // id shares one list.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                    ArrayList<FamilyGroupMemberRemainPersistenceEntity> _tmpRemainsCollection = _collectionRemains.get(_tmpKey);
                    if (_tmpRemainsCollection == null) {
                        _tmpRemainsCollection = new ArrayList<FamilyGroupMemberRemainPersistenceEntity>();
                        _collectionRemains.put(_tmpKey, _tmpRemainsCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                    ArrayList<FamilyGroupMemberBalancePersistenceEntity> _tmpBalancesCollection = _collectionBalances.get(_tmpKey_1);
                    if (_tmpBalancesCollection == null) {
                        _tmpBalancesCollection = new ArrayList<FamilyGroupMemberBalancePersistenceEntity>();
                        _collectionBalances.put(_tmpKey_1, _tmpBalancesCollection);
                    }
                }
            }
            // Rewinds so the second pass can build members from the same rows.
            _cursor.moveToPosition(-1);
            // Runs the nested lookups while the member cursor is still open. They append into the
            // lists held in the two maps, which the second pass reads.
            fetchFamilyGroupMemberRemains(_collectionRemains);
            fetchFamilyGroupMemberBalances(_collectionBalances);
            // The second pass builds members. Only rows whose group_id is a requested key become
            // members, and they are appended in cursor order, which the SQL leaves unspecified
            // because it has no ORDER BY.
            while (_cursor.moveToNext()) {
                final long _tmpKey_2;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<FamilyGroupMemberFull> _tmpRelation = _map.get(_tmpKey_2);
                    if (_tmpRelation != null) {
                        final FamilyGroupMemberFull _item_1;
                        final FamilyGroupMemberPersistenceEntity _tmpFamilyGroupMemberPersistenceEntity;
                        // The member entity is left null only when all thirteen columns are NULL.
                        // Any one non-NULL value builds it.
                        if (!(_cursor.isNull(_cursorIndexOfFamilyGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfStatusChangeDataTime) && _cursor.isNull(_cursorIndexOfMemberStatusId) && _cursor.isNull(_cursorIndexOfMemberStatusName) && _cursor.isNull(_cursorIndexOfDataMsisdn) && _cursor.isNull(_cursorIndexOfIsOwner) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
                            _tmpFamilyGroupMemberPersistenceEntity = new FamilyGroupMemberPersistenceEntity();
                            _tmpFamilyGroupMemberPersistenceEntity.familyGroupId = _cursor.getLong(_cursorIndexOfFamilyGroupId);
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpFamilyGroupMemberPersistenceEntity.name = null;
                            } else {
                                _tmpFamilyGroupMemberPersistenceEntity.name = _cursor.getString(_cursorIndexOfName);
                            }
                            if (_cursor.isNull(_cursorIndexOfBalance)) {
                                _tmpFamilyGroupMemberPersistenceEntity.balance = null;
                            } else {
                                _tmpFamilyGroupMemberPersistenceEntity.balance = _cursor.getString(_cursorIndexOfBalance);
                            }
                            if (_cursor.isNull(_cursorIndexOfStatusChangeDataTime)) {
                                _tmpFamilyGroupMemberPersistenceEntity.statusChangeDataTime = null;
                            } else {
                                _tmpFamilyGroupMemberPersistenceEntity.statusChangeDataTime = _cursor.getString(_cursorIndexOfStatusChangeDataTime);
                            }
                            // memberStatusId is read as a primitive int with no NULL check.
                            _tmpFamilyGroupMemberPersistenceEntity.memberStatusId = _cursor.getInt(_cursorIndexOfMemberStatusId);
                            if (_cursor.isNull(_cursorIndexOfMemberStatusName)) {
                                _tmpFamilyGroupMemberPersistenceEntity.memberStatusName = null;
                            } else {
                                _tmpFamilyGroupMemberPersistenceEntity.memberStatusName = _cursor.getString(_cursorIndexOfMemberStatusName);
                            }
                            if (_cursor.isNull(_cursorIndexOfDataMsisdn)) {
                                _tmpFamilyGroupMemberPersistenceEntity.dataMsisdn = null;
                            } else {
                                _tmpFamilyGroupMemberPersistenceEntity.dataMsisdn = _cursor.getString(_cursorIndexOfDataMsisdn);
                            }
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
                            // Any non-zero stored value reads as true, matching the 1 and 0 the
                            // member adapter writes.
                            _tmpFamilyGroupMemberPersistenceEntity.isOwner = _tmp != 0;
                            _tmpFamilyGroupMemberPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
                            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                                _tmpFamilyGroupMemberPersistenceEntity.msisdn = null;
                            } else {
                                _tmpFamilyGroupMemberPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
                            }
                            _tmpFamilyGroupMemberPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
                            _tmpFamilyGroupMemberPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
                            _tmpFamilyGroupMemberPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
                        } else {
                            _tmpFamilyGroupMemberPersistenceEntity = null;
                        }
                        // Looks up this member's remain list by its entity_id. A NULL id falls
                        // back to a new empty list, so remains is never null.
                        ArrayList<FamilyGroupMemberRemainPersistenceEntity> _tmpRemainsCollection_1 = null;
                        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
                            _tmpRemainsCollection_1 = _collectionRemains.get(_tmpKey_3);
                        }
                        if (_tmpRemainsCollection_1 == null) {
                            _tmpRemainsCollection_1 = new ArrayList<FamilyGroupMemberRemainPersistenceEntity>();
                        }
                        // Same lookup and empty-list fallback for the member's balances.
                        ArrayList<FamilyGroupMemberBalancePersistenceEntity> _tmpBalancesCollection_1 = null;
                        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
                            _tmpBalancesCollection_1 = _collectionBalances.get(_tmpKey_4);
                        }
                        if (_tmpBalancesCollection_1 == null) {
                            _tmpBalancesCollection_1 = new ArrayList<FamilyGroupMemberBalancePersistenceEntity>();
                        }
                        // Combines the entity with its two lists and appends it to the group's
                        // list, which prepareGroup later places on FamilyGroupFull.
                        _item_1 = new FamilyGroupMemberFull();
                        _item_1.familyGroupMemberPersistenceEntity = _tmpFamilyGroupMemberPersistenceEntity;
                        _item_1.remains = _tmpRemainsCollection_1;
                        _item_1.balances = _tmpBalancesCollection_1;
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Returns an empty list because every column in this class is converted inline as text, number
    // or 1/0 boolean, so no type converter class is needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
