/*
 * Stores a group record and its child records in eleven SQLite tables through Room and reads them
 * back as one nested MegaFamilyGroupsInfoFull. Each save method runs one INSERT OR REPLACE adapter
 * call in its own transaction, while resetCacheTime and deleteGroupsInfo run one shared statement
 * keyed by msisdn. The two loaders select group rows by msisdn, collect their entity_id values
 * into keyed LongSparseArray maps, and pass those maps to private fetch methods that fill them
 * with batched IN (...) queries. Members and both invitation kinds go one level deeper to member
 * status, and each member status to current status. Children join a parent only when their
 * parent_id, member_id or invitation id column equals the parent's entity_id.
 */
package ru.quararo.megafamily.storage.repository.db.dao;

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

import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoActiveInvitationPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoBadgePersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoCurrentStatusPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoMemberPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoMemberStatusPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoMembersInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoOwnerInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoPermissionPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoStatusPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations.MegaFamilyGroupsInfoActiveInvitationsFull;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations.MegaFamilyGroupsInfoFull;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations.MegaFamilyGroupsInfoInactiveInvitationsFull;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations.MegaFamilyGroupsInfoMemberFull;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations.MegaFamilyGroupsInfoMemberStatusFull;

/**
 * One insertion adapter per table and two shared statements are built once in the constructor and
 * bound to the same database. The public methods that touch the database open a transaction on
 * __db, so calls made from the parent class's own transactional methods nest inside the
 * transaction already open on that thread rather than starting a separate one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MegaFamilyGroupsInfoDao_Impl extends MegaFamilyGroupsInfoDao {
  // Database that every adapter, shared statement and query here runs on; it also owns the
  // transaction state and the table invalidation tracking that loadGroupsInfoFullObs listens to.
  private final RoomDatabase __db;

  // Writes rows of megafamily_groups_info, the top of the tree; saveGroupsInfo is its only user
  // and returns the id of the inserted row.
  private final EntityInsertionAdapter<MegaFamilyGroupsInfoPersistenceEntity> __insertionAdapterOfMegaFamilyGroupsInfoPersistenceEntity;

  // The status, badge, owner info and members info adapters all write tables whose parent_id
  // points at a group row's entity_id.
  private final EntityInsertionAdapter<MegaFamilyGroupsInfoStatusPersistenceEntity> __insertionAdapterOfMegaFamilyGroupsInfoStatusPersistenceEntity;

  private final EntityInsertionAdapter<MegaFamilyGroupsInfoBadgePersistenceEntity> __insertionAdapterOfMegaFamilyGroupsInfoBadgePersistenceEntity;

  private final EntityInsertionAdapter<MegaFamilyGroupsInfoOwnerInfoPersistenceEntity> __insertionAdapterOfMegaFamilyGroupsInfoOwnerInfoPersistenceEntity;

  private final EntityInsertionAdapter<MegaFamilyGroupsInfoMembersInfoPersistenceEntity> __insertionAdapterOfMegaFamilyGroupsInfoMembersInfoPersistenceEntity;

  // Member rows also hang off a group by parent_id; saveMember returns the new row id so member
  // status rows can later be keyed to it.
  private final EntityInsertionAdapter<MegaFamilyGroupsInfoMemberPersistenceEntity> __insertionAdapterOfMegaFamilyGroupsInfoMemberPersistenceEntity;

  // Member status rows can belong to a member, an active invitation or an inactive invitation,
  // through three separate nullable columns.
  private final EntityInsertionAdapter<MegaFamilyGroupsInfoMemberStatusPersistenceEntity> __insertionAdapterOfMegaFamilyGroupsInfoMemberStatusPersistenceEntity;

  // Current status rows point at a member status row through parent_id, forming the deepest level
  // the loaders reach.
  private final EntityInsertionAdapter<MegaFamilyGroupsInfoCurrentStatusPersistenceEntity> __insertionAdapterOfMegaFamilyGroupsInfoCurrentStatusPersistenceEntity;

  // Active and inactive invitation adapters write two tables with identical column sets, kept
  // apart so each list can be loaded on its own.
  private final EntityInsertionAdapter<MegaFamilyGroupsInfoActiveInvitationPersistenceEntity> __insertionAdapterOfMegaFamilyGroupsInfoActiveInvitationPersistenceEntity;

  private final EntityInsertionAdapter<MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity> __insertionAdapterOfMegaFamilyGroupsInfoInactiveInvitationPersistenceEntity;

  // Permission rows belong to a group by parent_id and are saved as a list in one call.
  private final EntityInsertionAdapter<MegaFamilyGroupsInfoPermissionPersistenceEntity> __insertionAdapterOfMegaFamilyGroupsInfoPermissionPersistenceEntity;

  // Compiled once and reused by resetCacheTime; every acquire must be paired with a release so the
  // same statement can be handed out on the next call.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Compiled once and reused by deleteGroupsInfo under the same acquire and release rule as the
  // reset statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupsInfo;

  // Only wires objects together: each adapter and shared statement compiles its SQL lazily on
  // first use against __db, so constructing this class runs no database work.
  public MegaFamilyGroupsInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMegaFamilyGroupsInfoPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGroupsInfoPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes bind positions 1 to 13 in bind below, so a column added here must
        // be added there at the same position. nullif(?, 0) stores an entityId of 0 as NULL, so an
        // entity whose id was never set does not claim id 0; if entity_id is the table's integer
        // primary key, SQLite then picks a fresh id. OR REPLACE deletes any row that collides on a
        // unique key and writes this one instead of failing.
        return "INSERT OR REPLACE INTO `megafamily_groups_info` (`title`,`subscriptionGroupId`,`role`,`memberCaption`,`siteUrl`,`showActiveInvitations`,`showInactiveInvitations`,`isEmpty`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MegaFamilyGroupsInfoPersistenceEntity value) {
        // Android's bindString rejects null, so every nullable String goes through this null check
        // and is bound as SQL NULL instead.
        if (value.title == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.title);
        }
        if (value.subscriptionGroupId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subscriptionGroupId);
        }
        if (value.role == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.role);
        }
        if (value.memberCaption == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.memberCaption);
        }
        if (value.siteUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.siteUrl);
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // loaders turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.showActiveInvitations ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.showInactiveInvitations ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isEmpty ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        // entityId is a primitive long and is always bound; a value of 0 reaches the SQL as
        // nullif(0, 0), which is NULL.
        stmt.bindLong(9, value.entityId);
        // msisdn is boxed and may be null; a row saved with NULL msisdn never matches the loaders'
        // msisdn = ? filter, because a comparison with NULL is never true in SQL.
        if (value.msisdn == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.msisdn);
        }
        // The three cache fields are primitives and always bound; resetCacheTime later sets maxAge
        // and revalidate of group rows to 0 without touching cachedAt.
        stmt.bindLong(11, value.maxAge);
        stmt.bindLong(12, value.revalidate);
        stmt.bindLong(13, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMegaFamilyGroupsInfoStatusPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGroupsInfoStatusPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders in this order; entity_id is the fourth and again goes through nullif
        // so 0 becomes NULL.
        return "INSERT OR REPLACE INTO `megafamily_groups_info_status` (`parent_id`,`subscriptionGroupStatusId`,`name`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MegaFamilyGroupsInfoStatusPersistenceEntity value) {
        // A null parentId leaves the status unattached: the loaders look status rows up only by a
        // non-null parent_id, so such a row is never read back.
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        // subscriptionGroupStatusId is a primitive int, widened to long for the bind, and so is
        // never NULL in the table.
        stmt.bindLong(2, value.subscriptionGroupStatusId);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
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
    this.__insertionAdapterOfMegaFamilyGroupsInfoBadgePersistenceEntity = new EntityInsertionAdapter<MegaFamilyGroupsInfoBadgePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten columns; the five text fields come first and entity_id, at position 6, is written
        // through nullif.
        return "INSERT OR REPLACE INTO `megafamily_groups_info_badge` (`parent_id`,`badgeType`,`title`,`color`,`iconUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MegaFamilyGroupsInfoBadgePersistenceEntity value) {
        // parent_id carries the owning group's entity_id; the badge fetcher matches exactly this
        // column when it rebuilds each group's badge list.
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        if (value.badgeType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.badgeType);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.color == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.color);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iconUrl);
        }
        // Position 6 matches the nullif placeholder in createQuery; shifting it would write the id
        // into the wrong column.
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
    this.__insertionAdapterOfMegaFamilyGroupsInfoOwnerInfoPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGroupsInfoOwnerInfoPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Owner info is loaded back as a single object per group, so if two rows share a parent_id
        // the loader keeps whichever row the cursor returns last.
        return "INSERT OR REPLACE INTO `megafamily_groups_info_owner_info` (`parent_id`,`description`,`name`,`imageUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MegaFamilyGroupsInfoOwnerInfoPersistenceEntity value) {
        // Null parentId binds NULL here, which makes the row unreachable from any group by the
        // loaders.
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageUrl);
        }
        // entity_id is the fifth column here because owner info has four leading fields.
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
    this.__insertionAdapterOfMegaFamilyGroupsInfoMembersInfoPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGroupsInfoMembersInfoPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns; the counts and the recommendation flag are non-null primitives, while
        // caption and membersCost may be NULL.
        return "INSERT OR REPLACE INTO `megafamily_groups_info_members_info` (`parent_id`,`caption`,`maxMembers`,`currentMembers`,`isChangeTariffRecommended`,`membersCost`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MegaFamilyGroupsInfoMembersInfoPersistenceEntity value) {
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        if (value.caption == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.caption);
        }
        // maxMembers and currentMembers are primitive ints and are always written, 0 included.
        stmt.bindLong(3, value.maxMembers);
        stmt.bindLong(4, value.currentMembers);
        // The recommendation flag is stored as 1 or 0 and read back with a non-zero test.
        final int _tmp;
        _tmp = value.isChangeTariffRecommended ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // membersCost is a String column, not a number, and may be NULL.
        if (value.membersCost == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.membersCost);
        }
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
    this.__insertionAdapterOfMegaFamilyGroupsInfoMemberPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGroupsInfoMemberPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // memberMsisdn is stored as text while the shared msisdn column is an integer; the loaders
        // filter only on the integer msisdn column.
        return "INSERT OR REPLACE INTO `megafamily_groups_info_member` (`parent_id`,`memberMsisdn`,`name`,`caption`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MegaFamilyGroupsInfoMemberPersistenceEntity value) {
        // parent_id is the group's entity_id; the member fetcher appends rows to that group's list
        // in cursor order.
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        if (value.memberMsisdn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.memberMsisdn);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.caption == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.caption);
        }
        // The member's entity_id is what member status rows store in member_id, so it must be
        // non-zero and known before the status is saved.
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
    this.__insertionAdapterOfMegaFamilyGroupsInfoMemberStatusPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGroupsInfoMemberStatusPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // One table stores statuses for members and for both invitation kinds; each owner kind is
        // a separate nullable column, and the three member status fetchers each filter on one of
        // them.
        return "INSERT OR REPLACE INTO `megafamily_groups_info_member_status` (`member_id`,`megafamily_groups_info_active_invitation_id`,`megafamily_groups_info_inactive_invitation_id`,`subscriptionGroupStatusId`,`name`,`changeDateTime`,`caption`,`invitationExpirationDate`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MegaFamilyGroupsInfoMemberStatusPersistenceEntity value) {
        // The three owner columns are each nullable; a status for an active invitation would
        // normally leave member_id and the inactive id NULL.
        if (value.memberId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.memberId);
        }
        if (value.activeInvitationId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.activeInvitationId);
        }
        if (value.inactiveInvitationId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.inactiveInvitationId);
        }
        // subscriptionGroupStatusId is a primitive int and is always written.
        stmt.bindLong(4, value.subscriptionGroupStatusId);
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        // changeDateTime and invitationExpirationDate are stored as plain strings; nothing here
        // parses or checks their format.
        if (value.changeDateTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.changeDateTime);
        }
        if (value.caption == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.caption);
        }
        if (value.invitationExpirationDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.invitationExpirationDate);
        }
        // Ninth position, the nullif placeholder, so a status saved with entityId 0 is stored with
        // NULL in entity_id.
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
    this.__insertionAdapterOfMegaFamilyGroupsInfoCurrentStatusPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGroupsInfoCurrentStatusPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // parent_id here holds a member status row's entity_id, not a group's id; the current
        // status fetcher uses it to attach one current status to each member status.
        return "INSERT OR REPLACE INTO `megafamily_groups_info_current_status` (`parent_id`,`memberStatusId`,`name`,`iconUrl`,`reasonCode`,`reasonName`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MegaFamilyGroupsInfoCurrentStatusPersistenceEntity value) {
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        // memberStatusId is a primitive int, so it is written as 0 when unset rather than NULL.
        stmt.bindLong(2, value.memberStatusId);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.iconUrl);
        }
        // reasonCode and reasonName are free text and may each be NULL on their own.
        if (value.reasonCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.reasonCode);
        }
        if (value.reasonName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.reasonName);
        }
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
    this.__insertionAdapterOfMegaFamilyGroupsInfoActiveInvitationPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGroupsInfoActiveInvitationPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same eight columns as the inactive invitation table; only the table name differs, and
        // that decides which list the row is loaded into.
        return "INSERT OR REPLACE INTO `megafamily_groups_info_active_invitation` (`parent_id`,`memberMsisdn`,`name`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MegaFamilyGroupsInfoActiveInvitationPersistenceEntity value) {
        // parent_id links the invitation to a group's entity_id.
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        if (value.memberMsisdn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.memberMsisdn);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        // The invitation's entity_id is the key that member status rows store in
        // megafamily_groups_info_active_invitation_id.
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
    this.__insertionAdapterOfMegaFamilyGroupsInfoInactiveInvitationPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows here are loaded into inactiveInvitations; their statuses are found through
        // megafamily_groups_info_inactive_invitation_id.
        return "INSERT OR REPLACE INTO `megafamily_groups_info_inactive_invitation` (`parent_id`,`memberMsisdn`,`name`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity value) {
        // A null parentId binds NULL, so the invitation belongs to no group and is never loaded.
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        if (value.memberMsisdn == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.memberMsisdn);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        // Position 4 is the nullif placeholder, as in the active invitation adapter.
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
    this.__insertionAdapterOfMegaFamilyGroupsInfoPermissionPersistenceEntity = new EntityInsertionAdapter<MegaFamilyGroupsInfoPermissionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // permissionStatus is stored as an integer flag, so the table keeps only granted or not,
        // with no NULL state.
        return "INSERT OR REPLACE INTO `megafamily_groups_info_permission` (`parent_id`,`permissionName`,`permissionStatus`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MegaFamilyGroupsInfoPermissionPersistenceEntity value) {
        // parent_id links the permission to a group's entity_id.
        if (value.parentId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentId);
        }
        if (value.permissionName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.permissionName);
        }
        // true becomes 1 and false becomes 0; reading back, any non-zero value counts as granted.
        final int _tmp;
        _tmp = value.permissionStatus ? 1 : 0;
        stmt.bindLong(3, _tmp);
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
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes the freshness fields of every group row with this msisdn, so later checks based
        // on maxAge and revalidate see the row as expired; child tables keep their own values.
        final String _query = "UPDATE megafamily_groups_info SET maxAge = 0, revalidate = 0 WHERE msisdn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupsInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only from the group table; this statement does not name any child table, so
        // whether children go too depends on the schema.
        final String _query = "DELETE FROM megafamily_groups_info WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Returns the id that insertAndReturnId reports for the inserted row; when entityId was 0 and
  // nullif stored NULL, that is the only way for the caller to learn the id the children must
  // reference.
  @Override
  public long saveGroupsInfo(final MegaFamilyGroupsInfoPersistenceEntity entity) {
    // Throws if the calling thread is inside a coroutine-based Room transaction, which this
    // blocking call must not be mixed with.
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful runs before endTransaction; if the
    // insert throws, the finally block still ends the transaction and it rolls back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMegaFamilyGroupsInfoPersistenceEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one status row; under OR REPLACE a row with the same key as an existing one replaces it
  // rather than failing.
  @Override
  public void saveStatus(final MegaFamilyGroupsInfoStatusPersistenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaFamilyGroupsInfoStatusPersistenceEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All badges go in under one transaction, so a failure on any item rolls back the whole list; an
  // empty list commits nothing. Badges already stored for the group are kept unless a new row
  // replaces them by key.
  @Override
  public void saveBadges(final List<MegaFamilyGroupsInfoBadgePersistenceEntity> badges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaFamilyGroupsInfoBadgePersistenceEntity.insert(badges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a single owner info row; since owner info is loaded as one object per group, saving a
  // second row for the same parent_id leaves the loader to pick the last one the cursor returns.
  @Override
  public void saveOwnerInfo(final MegaFamilyGroupsInfoOwnerInfoPersistenceEntity ownerInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaFamilyGroupsInfoOwnerInfoPersistenceEntity.insert(ownerInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the members summary for a group in its own transaction.
  @Override
  public void saveMembersInfo(final MegaFamilyGroupsInfoMembersInfoPersistenceEntity membersInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaFamilyGroupsInfoMembersInfoPersistenceEntity.insert(membersInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new member row's id, which is the value a member status row must carry in
  // member_id to be loaded under this member.
  @Override
  public long saveMember(final MegaFamilyGroupsInfoMemberPersistenceEntity member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMegaFamilyGroupsInfoMemberPersistenceEntity.insertAndReturnId(member);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new status row's id; a current status row must store it in parent_id to be
  // attached on load.
  @Override
  public long saveMemberStatus(final MegaFamilyGroupsInfoMemberStatusPersistenceEntity memberStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMegaFamilyGroupsInfoMemberStatusPersistenceEntity.insertAndReturnId(memberStatus);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one current status row; its parent_id must already name a member status entity_id for
  // the loaders to find it.
  @Override
  public void saveCurrentStatus(final MegaFamilyGroupsInfoCurrentStatusPersistenceEntity currentStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaFamilyGroupsInfoCurrentStatusPersistenceEntity.insert(currentStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the invitation's row id, which its member status row must store in the active
  // invitation column to be found.
  @Override
  public long saveActiveInvitation(
      final MegaFamilyGroupsInfoActiveInvitationPersistenceEntity invitation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMegaFamilyGroupsInfoActiveInvitationPersistenceEntity.insertAndReturnId(invitation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as saveActiveInvitation but for the inactive invitation table and its status column.
  @Override
  public long saveInactiveInvitation(
      final MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity invitation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMegaFamilyGroupsInfoInactiveInvitationPersistenceEntity.insertAndReturnId(invitation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole permission list in one transaction; a failure part way leaves none of the
  // new rows in place.
  @Override
  public void savePermissions(
      final List<MegaFamilyGroupsInfoPermissionPersistenceEntity> permissions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaFamilyGroupsInfoPermissionPersistenceEntity.insert(permissions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every group row with this msisdn; zero matches is not an error and leaves the table
  // unchanged.
  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the one compiled statement for exclusive use, so binding before the
    // transaction begins is fine; the finally block releases it even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // Runs the UPDATE inside the transaction; the count of changed rows it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  // Removes every group row whose msisdn matches; a msisdn with no rows does nothing.
  @Override
  public void deleteGroupsInfo(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, run, release order as resetCacheTime; skipping release would keep the
    // shared statement from being reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupsInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupsInfo.release(_stmt);
    }
  }

  // Reads the first group row for this msisdn and every child tree for all matched rows, then
  // returns one MegaFamilyGroupsInfoFull, or null when no row matches. Everything runs in one
  // transaction, so the group row and the nine child queries see the same data even if another
  // thread writes in between.
  @Override
  public MegaFamilyGroupsInfoFull loadGroupsInfoFull(final long msisdn) {
    final String _sql = "SELECT * FROM megafamily_groups_info WHERE msisdn = ?";
    // Takes a pooled query object sized for one argument; it must be released after use, which the
    // inner finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // Reading inside a transaction keeps the main select and the recursive child selects
    // consistent with one another.
    __db.beginTransaction();
    try {
      // Passing true, unlike the single-pass fetchers that pass false, lets the query helper hand
      // back a copied cursor; this cursor is walked twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name because SELECT * gives the table's own column
        // order; a missing column throws here instead of reading the wrong field.
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfSubscriptionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionGroupId");
        final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
        final int _cursorIndexOfMemberCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCaption");
        final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
        final int _cursorIndexOfShowActiveInvitations = CursorUtil.getColumnIndexOrThrow(_cursor, "showActiveInvitations");
        final int _cursorIndexOfShowInactiveInvitations = CursorUtil.getColumnIndexOrThrow(_cursor, "showInactiveInvitations");
        final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
        // One map per relation, keyed by group entity_id. Single-object relations start as key to
        // null placeholder, so each fetcher knows which keys to ask for; list relations start with
        // an empty list per key.
        final LongSparseArray<MegaFamilyGroupsInfoStatusPersistenceEntity> _collectionStatus = new LongSparseArray<MegaFamilyGroupsInfoStatusPersistenceEntity>();
        final LongSparseArray<ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity>> _collectionBadges = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity>>();
        final LongSparseArray<MegaFamilyGroupsInfoOwnerInfoPersistenceEntity> _collectionOwnerInfo = new LongSparseArray<MegaFamilyGroupsInfoOwnerInfoPersistenceEntity>();
        final LongSparseArray<MegaFamilyGroupsInfoMembersInfoPersistenceEntity> _collectionMembersInfo = new LongSparseArray<MegaFamilyGroupsInfoMembersInfoPersistenceEntity>();
        final LongSparseArray<ArrayList<MegaFamilyGroupsInfoMemberFull>> _collectionMembers = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoMemberFull>>();
        final LongSparseArray<ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull>> _collectionActiveInvitations = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull>>();
        final LongSparseArray<ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull>> _collectionInactiveInvitations = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull>>();
        final LongSparseArray<ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity>> _collectionPermissions = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity>>();
        // First pass only collects keys; it builds no entities, so every group row returned
        // contributes its entity_id to every map.
        while (_cursor.moveToNext()) {
          // A row with NULL entity_id can have no children, so it is skipped here and later gets
          // null or an empty list for each relation.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            // put with null registers the key; the status fetcher later replaces the null with a
            // loaded row or leaves it null if none exists.
            _collectionStatus.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            // If two rows share an entity_id, the existing list is reused instead of replaced, so
            // the fetcher fills one list for both.
            ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity> _tmpBadgesCollection = _collectionBadges.get(_tmpKey_1);
            if (_tmpBadgesCollection == null) {
              _tmpBadgesCollection = new ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity>();
              _collectionBadges.put(_tmpKey_1, _tmpBadgesCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionOwnerInfo.put(_tmpKey_2, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            _collectionMembersInfo.put(_tmpKey_3, null);
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MegaFamilyGroupsInfoMemberFull> _tmpMembersCollection = _collectionMembers.get(_tmpKey_4);
            if (_tmpMembersCollection == null) {
              _tmpMembersCollection = new ArrayList<MegaFamilyGroupsInfoMemberFull>();
              _collectionMembers.put(_tmpKey_4, _tmpMembersCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull> _tmpActiveInvitationsCollection = _collectionActiveInvitations.get(_tmpKey_5);
            if (_tmpActiveInvitationsCollection == null) {
              _tmpActiveInvitationsCollection = new ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull>();
              _collectionActiveInvitations.put(_tmpKey_5, _tmpActiveInvitationsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull> _tmpInactiveInvitationsCollection = _collectionInactiveInvitations.get(_tmpKey_6);
            if (_tmpInactiveInvitationsCollection == null) {
              _tmpInactiveInvitationsCollection = new ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull>();
              _collectionInactiveInvitations.put(_tmpKey_6, _tmpInactiveInvitationsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity> _tmpPermissionsCollection = _collectionPermissions.get(_tmpKey_7);
            if (_tmpPermissionsCollection == null) {
              _tmpPermissionsCollection = new ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity>();
              _collectionPermissions.put(_tmpKey_7, _tmpPermissionsCollection);
            }
          }
        }
        // Rewinds the cursor so it can be read again after the fetchers run; moveToFirst below
        // then picks the first row.
        _cursor.moveToPosition(-1);
        // The eight fetchers must run before the result is built, because the second pass reads
        // their filled maps; the member and invitation fetchers also load nested statuses
        // internally.
        __fetchRelationshipmegafamilyGroupsInfoStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoStatusPersistenceEntity(_collectionStatus);
        __fetchRelationshipmegafamilyGroupsInfoBadgeAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoBadgePersistenceEntity(_collectionBadges);
        __fetchRelationshipmegafamilyGroupsInfoOwnerInfoAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoOwnerInfoPersistenceEntity(_collectionOwnerInfo);
        __fetchRelationshipmegafamilyGroupsInfoMembersInfoAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoMembersInfoPersistenceEntity(_collectionMembersInfo);
        __fetchRelationshipmegafamilyGroupsInfoMemberAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberFull(_collectionMembers);
        __fetchRelationshipmegafamilyGroupsInfoActiveInvitationAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoActiveInvitationsFull(_collectionActiveInvitations);
        __fetchRelationshipmegafamilyGroupsInfoInactiveInvitationAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoInactiveInvitationsFull(_collectionInactiveInvitations);
        __fetchRelationshipmegafamilyGroupsInfoPermissionAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoPermissionPersistenceEntity(_collectionPermissions);
        final MegaFamilyGroupsInfoFull _result;
        // Only the first row becomes the result; with two group rows for the same msisdn, the
        // second row's children are still fetched but dropped.
        if(_cursor.moveToFirst()) {
          final MegaFamilyGroupsInfoPersistenceEntity _tmpPersistenceEntity;
          // When every column of the row is NULL, the entity itself is null rather than an object
          // full of defaults.
          if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubscriptionGroupId) && _cursor.isNull(_cursorIndexOfRole) && _cursor.isNull(_cursorIndexOfMemberCaption) && _cursor.isNull(_cursorIndexOfSiteUrl) && _cursor.isNull(_cursorIndexOfShowActiveInvitations) && _cursor.isNull(_cursorIndexOfShowInactiveInvitations) && _cursor.isNull(_cursorIndexOfIsEmpty) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
            _tmpPersistenceEntity = null;
          } else {
            _tmpPersistenceEntity = new MegaFamilyGroupsInfoPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPersistenceEntity.title = null;
            } else {
              _tmpPersistenceEntity.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubscriptionGroupId)) {
              _tmpPersistenceEntity.subscriptionGroupId = null;
            } else {
              _tmpPersistenceEntity.subscriptionGroupId = _cursor.getString(_cursorIndexOfSubscriptionGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpPersistenceEntity.role = null;
            } else {
              _tmpPersistenceEntity.role = _cursor.getString(_cursorIndexOfRole);
            }
            if (_cursor.isNull(_cursorIndexOfMemberCaption)) {
              _tmpPersistenceEntity.memberCaption = null;
            } else {
              _tmpPersistenceEntity.memberCaption = _cursor.getString(_cursorIndexOfMemberCaption);
            }
            if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
              _tmpPersistenceEntity.siteUrl = null;
            } else {
              _tmpPersistenceEntity.siteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
            }
            // The flags are read with getInt and a non-zero test; a NULL flag reads as 0 and so as
            // false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowActiveInvitations);
            _tmpPersistenceEntity.showActiveInvitations = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowInactiveInvitations);
            _tmpPersistenceEntity.showInactiveInvitations = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEmpty);
            _tmpPersistenceEntity.isEmpty = _tmp_2 != 0;
            // entityId and the cache fields are primitives; Android's cursor returns 0 for a NULL
            // integer, so they never throw here.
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
          // The status lookup falls back to null both when entity_id is NULL and when no status
          // row was found for that key.
          final MegaFamilyGroupsInfoStatusPersistenceEntity _tmpStatus;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpStatus = _collectionStatus.get(_tmpKey_8);
          } else {
            _tmpStatus = null;
          }
          final ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity> _tmpBadges;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpBadges = _collectionBadges.get(_tmpKey_9);
          } else {
            _tmpBadges = null;
          }
          // List relations are never null in the result: a missing key yields a fresh empty list,
          // so callers can iterate without a null check.
          final ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity> _tmpBadgesCollection_1 = _tmpBadges == null ? new ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity>() : _tmpBadges;
          final MegaFamilyGroupsInfoOwnerInfoPersistenceEntity _tmpOwnerInfo;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpOwnerInfo = _collectionOwnerInfo.get(_tmpKey_10);
          } else {
            _tmpOwnerInfo = null;
          }
          final MegaFamilyGroupsInfoMembersInfoPersistenceEntity _tmpMembersInfo;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpMembersInfo = _collectionMembersInfo.get(_tmpKey_11);
          } else {
            _tmpMembersInfo = null;
          }
          final ArrayList<MegaFamilyGroupsInfoMemberFull> _tmpMembers;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpMembers = _collectionMembers.get(_tmpKey_12);
          } else {
            _tmpMembers = null;
          }
          // Same empty-list fallback for members; a group with no member rows gets the empty list
          // seeded in the first pass.
          final ArrayList<MegaFamilyGroupsInfoMemberFull> _tmpMembersCollection_1 = _tmpMembers == null ? new ArrayList<MegaFamilyGroupsInfoMemberFull>() : _tmpMembers;
          final ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull> _tmpActiveInvitations;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpActiveInvitations = _collectionActiveInvitations.get(_tmpKey_13);
          } else {
            _tmpActiveInvitations = null;
          }
          final ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull> _tmpActiveInvitationsCollection_1 = _tmpActiveInvitations == null ? new ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull>() : _tmpActiveInvitations;
          final ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull> _tmpInactiveInvitations;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpInactiveInvitations = _collectionInactiveInvitations.get(_tmpKey_14);
          } else {
            _tmpInactiveInvitations = null;
          }
          final ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull> _tmpInactiveInvitationsCollection_1 = _tmpInactiveInvitations == null ? new ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull>() : _tmpInactiveInvitations;
          final ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity> _tmpPermissions;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpPermissions = _collectionPermissions.get(_tmpKey_15);
          } else {
            _tmpPermissions = null;
          }
          final ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity> _tmpPermissionsCollection_1 = _tmpPermissions == null ? new ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity>() : _tmpPermissions;
          // All nine fields are set on a fresh object; the lists are the same instances the
          // fetchers appended to.
          _result = new MegaFamilyGroupsInfoFull();
          _result.persistenceEntity = _tmpPersistenceEntity;
          _result.status = _tmpStatus;
          _result.badges = _tmpBadgesCollection_1;
          _result.ownerInfo = _tmpOwnerInfo;
          _result.membersInfo = _tmpMembersInfo;
          _result.members = _tmpMembersCollection_1;
          _result.activeInvitations = _tmpActiveInvitationsCollection_1;
          _result.inactiveInvitations = _tmpInactiveInvitationsCollection_1;
          _result.permissions = _tmpPermissionsCollection_1;
        } else {
          // No matching row returns null, not an empty wrapper; the child fetchers ran on empty
          // maps and did no queries.
          _result = null;
        }
        // Marks the read transaction successful so endTransaction commits rather than rolls back;
        // with no writes, both leave the data unchanged.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the pooled query even when a fetcher throws, before the
        // outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent class's implementation inside one transaction, so everything it reads or
  // writes through this DAO commits or rolls back as one unit.
  @Override
  public IMegaFamilyGroupsInfoPersistenceEntity loadGroupsInfo(final long msisdn) {
    __db.beginTransaction();
    try {
      IMegaFamilyGroupsInfoPersistenceEntity _result = super.loadGroupsInfo(msisdn);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the same MegaFamilyGroupsInfoFull as loadGroupsInfoFull, and emits again after a write
  // to any table that the tree is read from.
  @Override
  public Flowable<MegaFamilyGroupsInfoFull> loadGroupsInfoFullObs(final long msisdn) {
    final String _sql = "SELECT * FROM megafamily_groups_info WHERE msisdn = ?";
    // The query is built and bound once, outside the callable, and reused on every re-run; it is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    // Lists all eleven tables the callable reads, including nested member status and current
    // status, so a change at any depth re-runs the load. The true flag asks RxRoom to run the
    // callable in a transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"megafamily_groups_info_status",
        "megafamily_groups_info_badge","megafamily_groups_info_owner_info","megafamily_groups_info_members_info","megafamily_groups_info_current_status","megafamily_groups_info_member_status","megafamily_groups_info_member","megafamily_groups_info_active_invitation","megafamily_groups_info_inactive_invitation","megafamily_groups_info_permission","megafamily_groups_info"}, new Callable<MegaFamilyGroupsInfoFull>() {
      @Override
      public MegaFamilyGroupsInfoFull call() throws Exception {
        // Each run opens its own transaction so the group row and all child queries come from one
        // consistent snapshot.
        __db.beginTransaction();
        try {
          // Same two-pass read as loadGroupsInfoFull; true lets the query helper hand back a
          // copied cursor, since the cursor is rewound after the fetchers run.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name each run; a missing column throws inside the
            // callable and reaches the subscriber as an error.
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubscriptionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionGroupId");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfMemberCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCaption");
            final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
            final int _cursorIndexOfShowActiveInvitations = CursorUtil.getColumnIndexOrThrow(_cursor, "showActiveInvitations");
            final int _cursorIndexOfShowInactiveInvitations = CursorUtil.getColumnIndexOrThrow(_cursor, "showInactiveInvitations");
            final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
            final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
            final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
            final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
            final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
            // Fresh maps on every run, so results from an earlier emission never leak into a later
            // one.
            final LongSparseArray<MegaFamilyGroupsInfoStatusPersistenceEntity> _collectionStatus = new LongSparseArray<MegaFamilyGroupsInfoStatusPersistenceEntity>();
            final LongSparseArray<ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity>> _collectionBadges = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity>>();
            final LongSparseArray<MegaFamilyGroupsInfoOwnerInfoPersistenceEntity> _collectionOwnerInfo = new LongSparseArray<MegaFamilyGroupsInfoOwnerInfoPersistenceEntity>();
            final LongSparseArray<MegaFamilyGroupsInfoMembersInfoPersistenceEntity> _collectionMembersInfo = new LongSparseArray<MegaFamilyGroupsInfoMembersInfoPersistenceEntity>();
            final LongSparseArray<ArrayList<MegaFamilyGroupsInfoMemberFull>> _collectionMembers = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoMemberFull>>();
            final LongSparseArray<ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull>> _collectionActiveInvitations = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull>>();
            final LongSparseArray<ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull>> _collectionInactiveInvitations = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull>>();
            final LongSparseArray<ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity>> _collectionPermissions = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity>>();
            // First pass registers each non-null entity_id in all eight maps, exactly as in
            // loadGroupsInfoFull.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
                _collectionStatus.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity> _tmpBadgesCollection = _collectionBadges.get(_tmpKey_1);
                if (_tmpBadgesCollection == null) {
                  _tmpBadgesCollection = new ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity>();
                  _collectionBadges.put(_tmpKey_1, _tmpBadgesCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
                _collectionOwnerInfo.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
                _collectionMembersInfo.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<MegaFamilyGroupsInfoMemberFull> _tmpMembersCollection = _collectionMembers.get(_tmpKey_4);
                if (_tmpMembersCollection == null) {
                  _tmpMembersCollection = new ArrayList<MegaFamilyGroupsInfoMemberFull>();
                  _collectionMembers.put(_tmpKey_4, _tmpMembersCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull> _tmpActiveInvitationsCollection = _collectionActiveInvitations.get(_tmpKey_5);
                if (_tmpActiveInvitationsCollection == null) {
                  _tmpActiveInvitationsCollection = new ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull>();
                  _collectionActiveInvitations.put(_tmpKey_5, _tmpActiveInvitationsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull> _tmpInactiveInvitationsCollection = _collectionInactiveInvitations.get(_tmpKey_6);
                if (_tmpInactiveInvitationsCollection == null) {
                  _tmpInactiveInvitationsCollection = new ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull>();
                  _collectionInactiveInvitations.put(_tmpKey_6, _tmpInactiveInvitationsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfEntityId);
                ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity> _tmpPermissionsCollection = _collectionPermissions.get(_tmpKey_7);
                if (_tmpPermissionsCollection == null) {
                  _tmpPermissionsCollection = new ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity>();
                  _collectionPermissions.put(_tmpKey_7, _tmpPermissionsCollection);
                }
              }
            }
            // Rewind, then fill all relations before building the result on the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipmegafamilyGroupsInfoStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoStatusPersistenceEntity(_collectionStatus);
            __fetchRelationshipmegafamilyGroupsInfoBadgeAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoBadgePersistenceEntity(_collectionBadges);
            __fetchRelationshipmegafamilyGroupsInfoOwnerInfoAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoOwnerInfoPersistenceEntity(_collectionOwnerInfo);
            __fetchRelationshipmegafamilyGroupsInfoMembersInfoAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoMembersInfoPersistenceEntity(_collectionMembersInfo);
            __fetchRelationshipmegafamilyGroupsInfoMemberAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberFull(_collectionMembers);
            __fetchRelationshipmegafamilyGroupsInfoActiveInvitationAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoActiveInvitationsFull(_collectionActiveInvitations);
            __fetchRelationshipmegafamilyGroupsInfoInactiveInvitationAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoInactiveInvitationsFull(_collectionInactiveInvitations);
            __fetchRelationshipmegafamilyGroupsInfoPermissionAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoPermissionPersistenceEntity(_collectionPermissions);
            final MegaFamilyGroupsInfoFull _result;
            // Only the first matching group row is turned into the emitted value.
            if(_cursor.moveToFirst()) {
              final MegaFamilyGroupsInfoPersistenceEntity _tmpPersistenceEntity;
              // An all-NULL row yields a null persistenceEntity while the wrapper is still
              // created.
              if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubscriptionGroupId) && _cursor.isNull(_cursorIndexOfRole) && _cursor.isNull(_cursorIndexOfMemberCaption) && _cursor.isNull(_cursorIndexOfSiteUrl) && _cursor.isNull(_cursorIndexOfShowActiveInvitations) && _cursor.isNull(_cursorIndexOfShowInactiveInvitations) && _cursor.isNull(_cursorIndexOfIsEmpty) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
                _tmpPersistenceEntity = null;
              } else {
                _tmpPersistenceEntity = new MegaFamilyGroupsInfoPersistenceEntity();
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpPersistenceEntity.title = null;
                } else {
                  _tmpPersistenceEntity.title = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfSubscriptionGroupId)) {
                  _tmpPersistenceEntity.subscriptionGroupId = null;
                } else {
                  _tmpPersistenceEntity.subscriptionGroupId = _cursor.getString(_cursorIndexOfSubscriptionGroupId);
                }
                if (_cursor.isNull(_cursorIndexOfRole)) {
                  _tmpPersistenceEntity.role = null;
                } else {
                  _tmpPersistenceEntity.role = _cursor.getString(_cursorIndexOfRole);
                }
                if (_cursor.isNull(_cursorIndexOfMemberCaption)) {
                  _tmpPersistenceEntity.memberCaption = null;
                } else {
                  _tmpPersistenceEntity.memberCaption = _cursor.getString(_cursorIndexOfMemberCaption);
                }
                if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
                  _tmpPersistenceEntity.siteUrl = null;
                } else {
                  _tmpPersistenceEntity.siteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShowActiveInvitations);
                _tmpPersistenceEntity.showActiveInvitations = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowInactiveInvitations);
                _tmpPersistenceEntity.showInactiveInvitations = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEmpty);
                _tmpPersistenceEntity.isEmpty = _tmp_2 != 0;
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
              final MegaFamilyGroupsInfoStatusPersistenceEntity _tmpStatus;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpStatus = _collectionStatus.get(_tmpKey_8);
              } else {
                _tmpStatus = null;
              }
              final ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity> _tmpBadges;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpBadges = _collectionBadges.get(_tmpKey_9);
              } else {
                _tmpBadges = null;
              }
              // Missing badge lists fall back to a new empty list so the emitted object has no
              // null lists.
              final ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity> _tmpBadgesCollection_1 = _tmpBadges == null ? new ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity>() : _tmpBadges;
              final MegaFamilyGroupsInfoOwnerInfoPersistenceEntity _tmpOwnerInfo;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpOwnerInfo = _collectionOwnerInfo.get(_tmpKey_10);
              } else {
                _tmpOwnerInfo = null;
              }
              final MegaFamilyGroupsInfoMembersInfoPersistenceEntity _tmpMembersInfo;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpMembersInfo = _collectionMembersInfo.get(_tmpKey_11);
              } else {
                _tmpMembersInfo = null;
              }
              final ArrayList<MegaFamilyGroupsInfoMemberFull> _tmpMembers;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpMembers = _collectionMembers.get(_tmpKey_12);
              } else {
                _tmpMembers = null;
              }
              final ArrayList<MegaFamilyGroupsInfoMemberFull> _tmpMembersCollection_1 = _tmpMembers == null ? new ArrayList<MegaFamilyGroupsInfoMemberFull>() : _tmpMembers;
              final ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull> _tmpActiveInvitations;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpActiveInvitations = _collectionActiveInvitations.get(_tmpKey_13);
              } else {
                _tmpActiveInvitations = null;
              }
              final ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull> _tmpActiveInvitationsCollection_1 = _tmpActiveInvitations == null ? new ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull>() : _tmpActiveInvitations;
              final ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull> _tmpInactiveInvitations;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpInactiveInvitations = _collectionInactiveInvitations.get(_tmpKey_14);
              } else {
                _tmpInactiveInvitations = null;
              }
              final ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull> _tmpInactiveInvitationsCollection_1 = _tmpInactiveInvitations == null ? new ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull>() : _tmpInactiveInvitations;
              final ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity> _tmpPermissions;
              if (!_cursor.isNull(_cursorIndexOfEntityId)) {
                final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfEntityId);
                _tmpPermissions = _collectionPermissions.get(_tmpKey_15);
              } else {
                _tmpPermissions = null;
              }
              final ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity> _tmpPermissionsCollection_1 = _tmpPermissions == null ? new ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity>() : _tmpPermissions;
              // Builds the emitted object from the first row and the filled maps.
              _result = new MegaFamilyGroupsInfoFull();
              _result.persistenceEntity = _tmpPersistenceEntity;
              _result.status = _tmpStatus;
              _result.badges = _tmpBadgesCollection_1;
              _result.ownerInfo = _tmpOwnerInfo;
              _result.membersInfo = _tmpMembersInfo;
              _result.members = _tmpMembersCollection_1;
              _result.activeInvitations = _tmpActiveInvitationsCollection_1;
              _result.inactiveInvitations = _tmpInactiveInvitationsCollection_1;
              _result.permissions = _tmpPermissionsCollection_1;
            } else {
              // With no matching row the callable returns null.
              _result = null;
            }
            // Commits the read-only transaction before the value is handed back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the bound statement must stay open for the next
            // re-run.
            _cursor.close();
          }
        } finally {
          // Ends the transaction after every run, whether it returned or threw.
          __db.endTransaction();
        }
      }

      // Releases the pooled query when the callable object is garbage-collected, because every
      // earlier run reused it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the parent class's update logic in a single transaction; if it throws part way, all of
  // its writes roll back together.
  @Override
  public void updateGroupsInfo(final MegaFamilyGroupsInfoPersistenceEntity entity) {
    __db.beginTransaction();
    try {
      super.updateGroupsInfo(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each group's active invitation list and attaches one member status per invitation. Keys
  // of _map are group entity_id values; the lists already in _map are appended to in place, so the
  // caller sees the result without a copy-back.
  private void __fetchRelationshipmegafamilyGroupsInfoActiveInvitationAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoActiveInvitationsFull(
      final LongSparseArray<ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull>> _map) {
    // No keys means no groups to look up, so no query runs and the lists stay as seeded.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many ? placeholders one statement may hold, so larger maps are split into
    // batches of RoomDatabase.MAX_BIND_PARAMETER_CNT keys. For example 2,500 keys with a limit of
    // 999 run as batches of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // valueAt copies the reference to the caller's list, so rows appended by the recursive
        // call land in the original map and no putAll is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once and a new inner map started; _tmpIndex counts keys in
        // the current batch only.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegafamilyGroupsInfoActiveInvitationAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoActiveInvitationsFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial batch, such as the 502 remaining keys in the example above.
      if(_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGroupsInfoActiveInvitationAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoActiveInvitationsFull(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the eight columns in a fixed order that the index constants below rely on; IN
    // matches every invitation whose parent_id is one of the keys.
    _stringBuilder.append("SELECT `parent_id`,`memberMsisdn`,`name`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_groups_info_active_invitation` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, joined by commas, so the statement has exactly _inputSize arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's ascending key order; the order does not matter for IN but must match
    // the placeholder count.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Passes true because this cursor is walked twice: once to collect invitation ids and once to
    // build the items.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If parent_id is absent the rows cannot be grouped, so the method returns and leaves every
      // list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions are fixed constants because the SELECT above names its columns explicitly;
      // reordering that list would break them.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfMemberMsisdn = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      // Keyed by each invitation's entity_id; the member status fetcher it is handed to looks rows
      // up by the active invitation id column.
      final LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull> _collectionStatus = new LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          _collectionStatus.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Loads statuses for all invitations of this batch in one pass before any item is built,
      // avoiding one query per invitation.
      __fetchRelationshipmegafamilyGroupsInfoMemberStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberStatusFull_1(_collectionStatus);
      // Second pass builds the items; _map.get returns null for a parent_id outside this batch,
      // which the check below skips.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<MegaFamilyGroupsInfoActiveInvitationsFull> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final MegaFamilyGroupsInfoActiveInvitationPersistenceEntity _tmpPersistenceEntity;
            // An invitation row whose columns are all NULL produces a null persistenceEntity,
            // though the item is still added.
            if (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfMemberMsisdn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new MegaFamilyGroupsInfoActiveInvitationPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpPersistenceEntity.parentId = null;
              } else {
                _tmpPersistenceEntity.parentId = _cursor.getLong(_cursorIndexOfParentId);
              }
              if (_cursor.isNull(_cursorIndexOfMemberMsisdn)) {
                _tmpPersistenceEntity.memberMsisdn = null;
              } else {
                _tmpPersistenceEntity.memberMsisdn = _cursor.getString(_cursorIndexOfMemberMsisdn);
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpPersistenceEntity.name = null;
              } else {
                _tmpPersistenceEntity.name = _cursor.getString(_cursorIndexOfName);
              }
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
            // The status comes from the map filled above; it stays null when no status row names
            // this invitation.
            final MegaFamilyGroupsInfoMemberStatusFull _tmpStatus;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpStatus = _collectionStatus.get(_tmpKey_2);
            } else {
              _tmpStatus = null;
            }
            final MegaFamilyGroupsInfoActiveInvitationsFull _item_1 = new MegaFamilyGroupsInfoActiveInvitationsFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.status = _tmpStatus;
            // Appended to the shared list, so the group's invitations keep the cursor's row order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Mirror of the active invitation fetcher for the inactive invitation table; statuses come from
  // the variant that filters on the inactive invitation column.
  private void __fetchRelationshipmegafamilyGroupsInfoInactiveInvitationAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoInactiveInvitationsFull(
      final LongSparseArray<ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Shares each caller list with the batch map, so no copy-back is needed after the
        // recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegafamilyGroupsInfoInactiveInvitationAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoInactiveInvitationsFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGroupsInfoInactiveInvitationAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoInactiveInvitationsFull(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same column order as the active invitation query, so the index constants below match it.
    _stringBuilder.append("SELECT `parent_id`,`memberMsisdn`,`name`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_groups_info_inactive_invitation` WHERE `parent_id` IN (");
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
    // Two-pass cursor, so the copy flag is true.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfMemberMsisdn = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      // Keys are inactive invitation entity_id values; the _2 member status fetcher matches them
      // against megafamily_groups_info_inactive_invitation_id.
      final LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull> _collectionStatus = new LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          _collectionStatus.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Statuses are loaded for the whole batch before the second pass reads them.
      __fetchRelationshipmegafamilyGroupsInfoMemberStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberStatusFull_2(_collectionStatus);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Skips rows whose parent_id is outside this batch's keys.
          final ArrayList<MegaFamilyGroupsInfoInactiveInvitationsFull> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity _tmpPersistenceEntity;
            if (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfMemberMsisdn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpPersistenceEntity.parentId = null;
              } else {
                _tmpPersistenceEntity.parentId = _cursor.getLong(_cursorIndexOfParentId);
              }
              if (_cursor.isNull(_cursorIndexOfMemberMsisdn)) {
                _tmpPersistenceEntity.memberMsisdn = null;
              } else {
                _tmpPersistenceEntity.memberMsisdn = _cursor.getString(_cursorIndexOfMemberMsisdn);
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpPersistenceEntity.name = null;
              } else {
                _tmpPersistenceEntity.name = _cursor.getString(_cursorIndexOfName);
              }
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
            final MegaFamilyGroupsInfoMemberStatusFull _tmpStatus;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpStatus = _collectionStatus.get(_tmpKey_2);
            } else {
              _tmpStatus = null;
            }
            // Each item pairs the invitation row with its status, or with null when none was
            // found.
            final MegaFamilyGroupsInfoInactiveInvitationsFull _item_1 = new MegaFamilyGroupsInfoInactiveInvitationsFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.status = _tmpStatus;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills one status per group key by replacing the null placeholder in _map. Keys with no
  // matching row keep null, which loadGroupsInfoFull passes on as a null status.
  private void __fetchRelationshipmegafamilyGroupsInfoStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoStatusPersistenceEntity(
      final LongSparseArray<MegaFamilyGroupsInfoStatusPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind limit the keys are split into batches; unlike the list fetchers, the values
    // found must be copied back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<MegaFamilyGroupsInfoStatusPersistenceEntity> _tmpInnerMap = new LongSparseArray<MegaFamilyGroupsInfoStatusPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map gets null placeholders only, since single-object results are written by
        // put and cannot be shared by reference.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegafamilyGroupsInfoStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoStatusPersistenceEntity(_tmpInnerMap);
          // putAll copies the loaded statuses from the batch into _map; it only overwrites keys
          // already present, so _map's size and the positions _mapIndex walks stay the same.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MegaFamilyGroupsInfoStatusPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGroupsInfoStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoStatusPersistenceEntity(_tmpInnerMap);
        // Copies back the last partial batch's results.
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fixed column order for the index constants; rows are chosen by parent_id, the group's
    // entity_id.
    _stringBuilder.append("SELECT `parent_id`,`subscriptionGroupStatusId`,`name`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_groups_info_status` WHERE `parent_id` IN (");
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
    // false because this cursor is read once, with no nested fetch and no rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfSubscriptionGroupStatusId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey guards against rows for keys that were not requested; a key whose value is
          // still null still counts as present.
          if (_map.containsKey(_tmpKey)) {
            final MegaFamilyGroupsInfoStatusPersistenceEntity _item_1 = new MegaFamilyGroupsInfoStatusPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            // A NULL subscriptionGroupStatusId reads as 0 because the field is a primitive int.
            _item_1.subscriptionGroupStatusId = _cursor.getInt(_cursorIndexOfSubscriptionGroupStatusId);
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
            // put replaces the placeholder; if two status rows share a parent_id, the one the
            // cursor returns last is kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends badge rows to each group's pre-seeded list; groups with no badges keep their empty
  // list.
  private void __fetchRelationshipmegafamilyGroupsInfoBadgeAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoBadgePersistenceEntity(
      final LongSparseArray<ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // References to the caller's lists go into the batch map, so appended badges reach the
        // original map directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegafamilyGroupsInfoBadgeAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoBadgePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGroupsInfoBadgeAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoBadgePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns in fixed order; the constants below count from parent_id at 0 to cachedAt at 9.
    _stringBuilder.append("SELECT `parent_id`,`badgeType`,`title`,`color`,`iconUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_groups_info_badge` WHERE `parent_id` IN (");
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
    // Single-pass read with no nested fetch, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfBadgeType = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfColor = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // get returns null only for a parent_id not requested, which is skipped; requested keys
          // always have a list.
          final ArrayList<MegaFamilyGroupsInfoBadgePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MegaFamilyGroupsInfoBadgePersistenceEntity _item_1 = new MegaFamilyGroupsInfoBadgePersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            if (_cursor.isNull(_cursorIndexOfBadgeType)) {
              _item_1.badgeType = null;
            } else {
              _item_1.badgeType = _cursor.getString(_cursorIndexOfBadgeType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _item_1.color = null;
            } else {
              _item_1.color = _cursor.getString(_cursorIndexOfColor);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            // entity_id and the cache fields are primitives and read as 0 when NULL.
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Badges keep the row order the query returns, which this SQL does not fix with ORDER
            // BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills one owner info per group key, replacing the null placeholder; missing rows leave null.
  private void __fetchRelationshipmegafamilyGroupsInfoOwnerInfoAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoOwnerInfoPersistenceEntity(
      final LongSparseArray<MegaFamilyGroupsInfoOwnerInfoPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<MegaFamilyGroupsInfoOwnerInfoPersistenceEntity> _tmpInnerMap = new LongSparseArray<MegaFamilyGroupsInfoOwnerInfoPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Null placeholders again, because results are stored by put and must be copied back with
        // putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegafamilyGroupsInfoOwnerInfoAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoOwnerInfoPersistenceEntity(_tmpInnerMap);
          // Copies each batch's owner info into _map under the same keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MegaFamilyGroupsInfoOwnerInfoPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGroupsInfoOwnerInfoAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoOwnerInfoPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns; positions 0 to 8 match the constants below.
    _stringBuilder.append("SELECT `parent_id`,`description`,`name`,`imageUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_groups_info_owner_info` WHERE `parent_id` IN (");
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
    // Read once, so no cursor copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfDescription = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfImageUrl = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only keys the caller asked for are filled; other rows are ignored.
          if (_map.containsKey(_tmpKey)) {
            final MegaFamilyGroupsInfoOwnerInfoPersistenceEntity _item_1 = new MegaFamilyGroupsInfoOwnerInfoPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item_1.description = null;
            } else {
              _item_1.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
            // The last row for a parent_id wins if there are several.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills one members summary per group key in place of the null placeholder.
  private void __fetchRelationshipmegafamilyGroupsInfoMembersInfoAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoMembersInfoPersistenceEntity(
      final LongSparseArray<MegaFamilyGroupsInfoMembersInfoPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<MegaFamilyGroupsInfoMembersInfoPersistenceEntity> _tmpInnerMap = new LongSparseArray<MegaFamilyGroupsInfoMembersInfoPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Placeholders only; results flow back through putAll below.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegafamilyGroupsInfoMembersInfoAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoMembersInfoPersistenceEntity(_tmpInnerMap);
          // putAll writes the batch results into _map without changing its set of keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MegaFamilyGroupsInfoMembersInfoPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGroupsInfoMembersInfoAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoMembersInfoPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns, from parent_id at index 0 to cachedAt at index 10.
    _stringBuilder.append("SELECT `parent_id`,`caption`,`maxMembers`,`currentMembers`,`isChangeTariffRecommended`,`membersCost`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_groups_info_members_info` WHERE `parent_id` IN (");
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
      final int _cursorIndexOfCaption = 1;
      final int _cursorIndexOfMaxMembers = 2;
      final int _cursorIndexOfCurrentMembers = 3;
      final int _cursorIndexOfIsChangeTariffRecommended = 4;
      final int _cursorIndexOfMembersCost = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows for keys not in _map are skipped.
          if (_map.containsKey(_tmpKey)) {
            final MegaFamilyGroupsInfoMembersInfoPersistenceEntity _item_1 = new MegaFamilyGroupsInfoMembersInfoPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _item_1.caption = null;
            } else {
              _item_1.caption = _cursor.getString(_cursorIndexOfCaption);
            }
            // The counts are primitive ints, so NULL in the table reads as 0.
            _item_1.maxMembers = _cursor.getInt(_cursorIndexOfMaxMembers);
            _item_1.currentMembers = _cursor.getInt(_cursorIndexOfCurrentMembers);
            final int _tmp;
            // Non-zero means the recommendation flag is set; NULL reads as 0 and so false.
            _tmp = _cursor.getInt(_cursorIndexOfIsChangeTariffRecommended);
            _item_1.isChangeTariffRecommended = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfMembersCost)) {
              _item_1.membersCost = null;
            } else {
              _item_1.membersCost = _cursor.getString(_cursorIndexOfMembersCost);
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
            // Replaces the placeholder; with duplicate parent_id rows the last one is kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends member items to each group's list and attaches each member's status, which in turn
  // carries its current status. Three levels of queries run per batch: members, their statuses,
  // then those statuses' current status.
  private void __fetchRelationshipmegafamilyGroupsInfoMemberAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberFull(
      final LongSparseArray<ArrayList<MegaFamilyGroupsInfoMemberFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaFamilyGroupsInfoMemberFull>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoMemberFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's lists are shared with the batch map, so no copy-back follows the recursive
        // call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegafamilyGroupsInfoMemberAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoMemberFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGroupsInfoMemberAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberFull(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns; caption sits at index 3 here, which shifts entity_id to index 4.
    _stringBuilder.append("SELECT `parent_id`,`memberMsisdn`,`name`,`caption`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_groups_info_member` WHERE `parent_id` IN (");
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
    // Two-pass cursor with a nested fetch between the passes, so the copy flag is true.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfMemberMsisdn = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCaption = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      // Keyed by each member's entity_id, which the member status fetcher below matches against
      // member_id.
      final LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull> _collectionStatus = new LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          _collectionStatus.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // This variant looks statuses up by member_id; the _1 and _2 variants use the two invitation
      // columns instead.
      __fetchRelationshipmegafamilyGroupsInfoMemberStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberStatusFull(_collectionStatus);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // A parent_id outside this batch gives null and the row is skipped.
          final ArrayList<MegaFamilyGroupsInfoMemberFull> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final MegaFamilyGroupsInfoMemberPersistenceEntity _tmpPersistenceEntity;
            // All-NULL member rows produce an item with a null persistenceEntity.
            if (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfMemberMsisdn) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new MegaFamilyGroupsInfoMemberPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpPersistenceEntity.parentId = null;
              } else {
                _tmpPersistenceEntity.parentId = _cursor.getLong(_cursorIndexOfParentId);
              }
              if (_cursor.isNull(_cursorIndexOfMemberMsisdn)) {
                _tmpPersistenceEntity.memberMsisdn = null;
              } else {
                _tmpPersistenceEntity.memberMsisdn = _cursor.getString(_cursorIndexOfMemberMsisdn);
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpPersistenceEntity.name = null;
              } else {
                _tmpPersistenceEntity.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfCaption)) {
                _tmpPersistenceEntity.caption = null;
              } else {
                _tmpPersistenceEntity.caption = _cursor.getString(_cursorIndexOfCaption);
              }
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
            // Null when the member has no status row or its entity_id is NULL.
            final MegaFamilyGroupsInfoMemberStatusFull _tmpStatus;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpStatus = _collectionStatus.get(_tmpKey_2);
            } else {
              _tmpStatus = null;
            }
            final MegaFamilyGroupsInfoMemberFull _item_1 = new MegaFamilyGroupsInfoMemberFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.status = _tmpStatus;
            // Items keep the query's row order within each group's list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads one member status per member entity_id, found through member_id, and attaches its
  // current status. Keys not found keep their null placeholder, so a member with no status gets
  // status null.
  private void __fetchRelationshipmegafamilyGroupsInfoMemberStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberStatusFull(
      final LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull> _tmpInnerMap = new LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Null placeholders; results are written by put into the batch map and then copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegafamilyGroupsInfoMemberStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberStatusFull(_tmpInnerMap);
          // Copies the batch's statuses into _map under the same keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGroupsInfoMemberStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberStatusFull(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen columns, filtered on member_id; the constants below assume exactly this order.
    _stringBuilder.append("SELECT `member_id`,`megafamily_groups_info_active_invitation_id`,`megafamily_groups_info_inactive_invitation_id`,`subscriptionGroupStatusId`,`name`,`changeDateTime`,`caption`,`invitationExpirationDate`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_groups_info_member_status` WHERE `member_id` IN (");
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
    // The cursor is walked twice around the current status fetch, so the copy flag is true.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Returns with nothing filled if member_id is not in the result.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "member_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMemberId = 0;
      final int _cursorIndexOfActiveInvitationId = 1;
      final int _cursorIndexOfInactiveInvitationId = 2;
      final int _cursorIndexOfSubscriptionGroupStatusId = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfChangeDateTime = 5;
      final int _cursorIndexOfCaption = 6;
      final int _cursorIndexOfInvitationExpirationDate = 7;
      final int _cursorIndexOfEntityId = 8;
      final int _cursorIndexOfMsisdn = 9;
      final int _cursorIndexOfMaxAge = 10;
      final int _cursorIndexOfRevalidate = 11;
      final int _cursorIndexOfCachedAt = 12;
      // Keyed by each status row's entity_id, which current status rows store in parent_id.
      final LongSparseArray<MegaFamilyGroupsInfoCurrentStatusPersistenceEntity> _collectionCurrentStatus = new LongSparseArray<MegaFamilyGroupsInfoCurrentStatusPersistenceEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          _collectionCurrentStatus.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Loads current statuses for every status in this batch in one query before building items.
      __fetchRelationshipmegafamilyGroupsInfoCurrentStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoCurrentStatusPersistenceEntity(_collectionCurrentStatus);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Only requested member ids are filled; rows for other members are skipped.
          if (_map.containsKey(_tmpKey_1)) {
            final MegaFamilyGroupsInfoMemberStatusPersistenceEntity _tmpPersistenceEntity;
            // A status row whose columns are all NULL yields a null persistenceEntity inside a
            // non-null item.
            if (_cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfActiveInvitationId) && _cursor.isNull(_cursorIndexOfInactiveInvitationId) && _cursor.isNull(_cursorIndexOfSubscriptionGroupStatusId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfChangeDateTime) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfInvitationExpirationDate) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new MegaFamilyGroupsInfoMemberStatusPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfMemberId)) {
                _tmpPersistenceEntity.memberId = null;
              } else {
                _tmpPersistenceEntity.memberId = _cursor.getLong(_cursorIndexOfMemberId);
              }
              if (_cursor.isNull(_cursorIndexOfActiveInvitationId)) {
                _tmpPersistenceEntity.activeInvitationId = null;
              } else {
                _tmpPersistenceEntity.activeInvitationId = _cursor.getLong(_cursorIndexOfActiveInvitationId);
              }
              if (_cursor.isNull(_cursorIndexOfInactiveInvitationId)) {
                _tmpPersistenceEntity.inactiveInvitationId = null;
              } else {
                _tmpPersistenceEntity.inactiveInvitationId = _cursor.getLong(_cursorIndexOfInactiveInvitationId);
              }
              // A NULL subscriptionGroupStatusId reads as 0.
              _tmpPersistenceEntity.subscriptionGroupStatusId = _cursor.getInt(_cursorIndexOfSubscriptionGroupStatusId);
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpPersistenceEntity.name = null;
              } else {
                _tmpPersistenceEntity.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfChangeDateTime)) {
                _tmpPersistenceEntity.changeDateTime = null;
              } else {
                _tmpPersistenceEntity.changeDateTime = _cursor.getString(_cursorIndexOfChangeDateTime);
              }
              if (_cursor.isNull(_cursorIndexOfCaption)) {
                _tmpPersistenceEntity.caption = null;
              } else {
                _tmpPersistenceEntity.caption = _cursor.getString(_cursorIndexOfCaption);
              }
              if (_cursor.isNull(_cursorIndexOfInvitationExpirationDate)) {
                _tmpPersistenceEntity.invitationExpirationDate = null;
              } else {
                _tmpPersistenceEntity.invitationExpirationDate = _cursor.getString(_cursorIndexOfInvitationExpirationDate);
              }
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
            // The current status is found by this status row's entity_id; null when none exists.
            final MegaFamilyGroupsInfoCurrentStatusPersistenceEntity _tmpCurrentStatus;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpCurrentStatus = _collectionCurrentStatus.get(_tmpKey_2);
            } else {
              _tmpCurrentStatus = null;
            }
            final MegaFamilyGroupsInfoMemberStatusFull _item_1 = new MegaFamilyGroupsInfoMemberStatusFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.currentStatus = _tmpCurrentStatus;
            // Keyed by member_id; if a member has two status rows, the one the cursor returns last
            // replaces the first.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same as the member-keyed status fetcher, but the keys are active invitation entity_id values
  // and rows are found through the active invitation column.
  private void __fetchRelationshipmegafamilyGroupsInfoMemberStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberStatusFull_1(
      final LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull> _tmpInnerMap = new LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Placeholders only; results are copied back with putAll after each batch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegafamilyGroupsInfoMemberStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberStatusFull_1(_tmpInnerMap);
          // Writes the batch's statuses back under the invitation ids it was asked for.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGroupsInfoMemberStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberStatusFull_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Identical column list to the member variant; only the WHERE column differs, so the index
    // constants are the same.
    _stringBuilder.append("SELECT `member_id`,`megafamily_groups_info_active_invitation_id`,`megafamily_groups_info_inactive_invitation_id`,`subscriptionGroupStatusId`,`name`,`changeDateTime`,`caption`,`invitationExpirationDate`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_groups_info_member_status` WHERE `megafamily_groups_info_active_invitation_id` IN (");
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
    // Two-pass cursor, copy flag true.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is the active invitation id, not member_id, since that is what the caller's
      // keys hold.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megafamily_groups_info_active_invitation_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMemberId = 0;
      final int _cursorIndexOfActiveInvitationId = 1;
      final int _cursorIndexOfInactiveInvitationId = 2;
      final int _cursorIndexOfSubscriptionGroupStatusId = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfChangeDateTime = 5;
      final int _cursorIndexOfCaption = 6;
      final int _cursorIndexOfInvitationExpirationDate = 7;
      final int _cursorIndexOfEntityId = 8;
      final int _cursorIndexOfMsisdn = 9;
      final int _cursorIndexOfMaxAge = 10;
      final int _cursorIndexOfRevalidate = 11;
      final int _cursorIndexOfCachedAt = 12;
      // Keyed by each status row's entity_id for the current status lookup.
      final LongSparseArray<MegaFamilyGroupsInfoCurrentStatusPersistenceEntity> _collectionCurrentStatus = new LongSparseArray<MegaFamilyGroupsInfoCurrentStatusPersistenceEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          _collectionCurrentStatus.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Current statuses for the whole batch are loaded before the second pass.
      __fetchRelationshipmegafamilyGroupsInfoCurrentStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoCurrentStatusPersistenceEntity(_collectionCurrentStatus);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Skips status rows whose active invitation id was not requested.
          if (_map.containsKey(_tmpKey_1)) {
            final MegaFamilyGroupsInfoMemberStatusPersistenceEntity _tmpPersistenceEntity;
            if (_cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfActiveInvitationId) && _cursor.isNull(_cursorIndexOfInactiveInvitationId) && _cursor.isNull(_cursorIndexOfSubscriptionGroupStatusId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfChangeDateTime) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfInvitationExpirationDate) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new MegaFamilyGroupsInfoMemberStatusPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfMemberId)) {
                _tmpPersistenceEntity.memberId = null;
              } else {
                _tmpPersistenceEntity.memberId = _cursor.getLong(_cursorIndexOfMemberId);
              }
              if (_cursor.isNull(_cursorIndexOfActiveInvitationId)) {
                _tmpPersistenceEntity.activeInvitationId = null;
              } else {
                _tmpPersistenceEntity.activeInvitationId = _cursor.getLong(_cursorIndexOfActiveInvitationId);
              }
              if (_cursor.isNull(_cursorIndexOfInactiveInvitationId)) {
                _tmpPersistenceEntity.inactiveInvitationId = null;
              } else {
                _tmpPersistenceEntity.inactiveInvitationId = _cursor.getLong(_cursorIndexOfInactiveInvitationId);
              }
              _tmpPersistenceEntity.subscriptionGroupStatusId = _cursor.getInt(_cursorIndexOfSubscriptionGroupStatusId);
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpPersistenceEntity.name = null;
              } else {
                _tmpPersistenceEntity.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfChangeDateTime)) {
                _tmpPersistenceEntity.changeDateTime = null;
              } else {
                _tmpPersistenceEntity.changeDateTime = _cursor.getString(_cursorIndexOfChangeDateTime);
              }
              if (_cursor.isNull(_cursorIndexOfCaption)) {
                _tmpPersistenceEntity.caption = null;
              } else {
                _tmpPersistenceEntity.caption = _cursor.getString(_cursorIndexOfCaption);
              }
              if (_cursor.isNull(_cursorIndexOfInvitationExpirationDate)) {
                _tmpPersistenceEntity.invitationExpirationDate = null;
              } else {
                _tmpPersistenceEntity.invitationExpirationDate = _cursor.getString(_cursorIndexOfInvitationExpirationDate);
              }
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
            // Null when no current status row names this status's entity_id.
            final MegaFamilyGroupsInfoCurrentStatusPersistenceEntity _tmpCurrentStatus;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpCurrentStatus = _collectionCurrentStatus.get(_tmpKey_2);
            } else {
              _tmpCurrentStatus = null;
            }
            final MegaFamilyGroupsInfoMemberStatusFull _item_1 = new MegaFamilyGroupsInfoMemberStatusFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.currentStatus = _tmpCurrentStatus;
            // Keyed by active invitation id; a second status for the same invitation replaces the
            // first.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same as the active invitation variant, but keyed by and filtered on the inactive invitation id
  // column.
  private void __fetchRelationshipmegafamilyGroupsInfoMemberStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberStatusFull_2(
      final LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull> _tmpInnerMap = new LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Placeholders; results come back through putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegafamilyGroupsInfoMemberStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberStatusFull_2(_tmpInnerMap);
          // Copies the batch's statuses into _map under the inactive invitation ids.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MegaFamilyGroupsInfoMemberStatusFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGroupsInfoMemberStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoRelationsMegaFamilyGroupsInfoMemberStatusFull_2(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same thirteen columns; only the inactive invitation id is used in WHERE.
    _stringBuilder.append("SELECT `member_id`,`megafamily_groups_info_active_invitation_id`,`megafamily_groups_info_inactive_invitation_id`,`subscriptionGroupStatusId`,`name`,`changeDateTime`,`caption`,`invitationExpirationDate`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_groups_info_member_status` WHERE `megafamily_groups_info_inactive_invitation_id` IN (");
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
    // Two passes over this cursor, so the copy flag is true.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Groups rows by the inactive invitation id; without that column nothing can be matched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megafamily_groups_info_inactive_invitation_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMemberId = 0;
      final int _cursorIndexOfActiveInvitationId = 1;
      final int _cursorIndexOfInactiveInvitationId = 2;
      final int _cursorIndexOfSubscriptionGroupStatusId = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfChangeDateTime = 5;
      final int _cursorIndexOfCaption = 6;
      final int _cursorIndexOfInvitationExpirationDate = 7;
      final int _cursorIndexOfEntityId = 8;
      final int _cursorIndexOfMsisdn = 9;
      final int _cursorIndexOfMaxAge = 10;
      final int _cursorIndexOfRevalidate = 11;
      final int _cursorIndexOfCachedAt = 12;
      // Keyed by each status row's entity_id, the value current status rows store in parent_id.
      final LongSparseArray<MegaFamilyGroupsInfoCurrentStatusPersistenceEntity> _collectionCurrentStatus = new LongSparseArray<MegaFamilyGroupsInfoCurrentStatusPersistenceEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          _collectionCurrentStatus.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // One current status query covers every status in this batch.
      __fetchRelationshipmegafamilyGroupsInfoCurrentStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoCurrentStatusPersistenceEntity(_collectionCurrentStatus);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Rows for inactive invitations outside this batch are ignored.
          if (_map.containsKey(_tmpKey_1)) {
            final MegaFamilyGroupsInfoMemberStatusPersistenceEntity _tmpPersistenceEntity;
            if (_cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfActiveInvitationId) && _cursor.isNull(_cursorIndexOfInactiveInvitationId) && _cursor.isNull(_cursorIndexOfSubscriptionGroupStatusId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfChangeDateTime) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfInvitationExpirationDate) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new MegaFamilyGroupsInfoMemberStatusPersistenceEntity();
              if (_cursor.isNull(_cursorIndexOfMemberId)) {
                _tmpPersistenceEntity.memberId = null;
              } else {
                _tmpPersistenceEntity.memberId = _cursor.getLong(_cursorIndexOfMemberId);
              }
              if (_cursor.isNull(_cursorIndexOfActiveInvitationId)) {
                _tmpPersistenceEntity.activeInvitationId = null;
              } else {
                _tmpPersistenceEntity.activeInvitationId = _cursor.getLong(_cursorIndexOfActiveInvitationId);
              }
              if (_cursor.isNull(_cursorIndexOfInactiveInvitationId)) {
                _tmpPersistenceEntity.inactiveInvitationId = null;
              } else {
                _tmpPersistenceEntity.inactiveInvitationId = _cursor.getLong(_cursorIndexOfInactiveInvitationId);
              }
              _tmpPersistenceEntity.subscriptionGroupStatusId = _cursor.getInt(_cursorIndexOfSubscriptionGroupStatusId);
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpPersistenceEntity.name = null;
              } else {
                _tmpPersistenceEntity.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfChangeDateTime)) {
                _tmpPersistenceEntity.changeDateTime = null;
              } else {
                _tmpPersistenceEntity.changeDateTime = _cursor.getString(_cursorIndexOfChangeDateTime);
              }
              if (_cursor.isNull(_cursorIndexOfCaption)) {
                _tmpPersistenceEntity.caption = null;
              } else {
                _tmpPersistenceEntity.caption = _cursor.getString(_cursorIndexOfCaption);
              }
              if (_cursor.isNull(_cursorIndexOfInvitationExpirationDate)) {
                _tmpPersistenceEntity.invitationExpirationDate = null;
              } else {
                _tmpPersistenceEntity.invitationExpirationDate = _cursor.getString(_cursorIndexOfInvitationExpirationDate);
              }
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
            // Current status lookup by the status row's entity_id; null when missing.
            final MegaFamilyGroupsInfoCurrentStatusPersistenceEntity _tmpCurrentStatus;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpCurrentStatus = _collectionCurrentStatus.get(_tmpKey_2);
            } else {
              _tmpCurrentStatus = null;
            }
            final MegaFamilyGroupsInfoMemberStatusFull _item_1 = new MegaFamilyGroupsInfoMemberStatusFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.currentStatus = _tmpCurrentStatus;
            // Keyed by inactive invitation id; the last row for an id wins.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills one current status per member status entity_id, found through parent_id; reached only
  // from the three member status fetchers. Missing rows leave the null placeholder.
  private void __fetchRelationshipmegafamilyGroupsInfoCurrentStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoCurrentStatusPersistenceEntity(
      final LongSparseArray<MegaFamilyGroupsInfoCurrentStatusPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<MegaFamilyGroupsInfoCurrentStatusPersistenceEntity> _tmpInnerMap = new LongSparseArray<MegaFamilyGroupsInfoCurrentStatusPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Placeholders only; results must be copied back because they are stored by put.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegafamilyGroupsInfoCurrentStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoCurrentStatusPersistenceEntity(_tmpInnerMap);
          // Copies each batch's current statuses into _map under the same keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MegaFamilyGroupsInfoCurrentStatusPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGroupsInfoCurrentStatusAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoCurrentStatusPersistenceEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns in fixed order; parent_id holds the member status entity_id.
    _stringBuilder.append("SELECT `parent_id`,`memberStatusId`,`name`,`iconUrl`,`reasonCode`,`reasonName`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_groups_info_current_status` WHERE `parent_id` IN (");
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
    // Read once with no nested fetch, so no cursor copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfMemberStatusId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfIconUrl = 3;
      final int _cursorIndexOfReasonCode = 4;
      final int _cursorIndexOfReasonName = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only member status ids that were asked for are filled.
          if (_map.containsKey(_tmpKey)) {
            final MegaFamilyGroupsInfoCurrentStatusPersistenceEntity _item_1 = new MegaFamilyGroupsInfoCurrentStatusPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            // memberStatusId is a primitive int, so NULL reads as 0.
            _item_1.memberStatusId = _cursor.getInt(_cursorIndexOfMemberStatusId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfReasonCode)) {
              _item_1.reasonCode = null;
            } else {
              _item_1.reasonCode = _cursor.getString(_cursorIndexOfReasonCode);
            }
            if (_cursor.isNull(_cursorIndexOfReasonName)) {
              _item_1.reasonName = null;
            } else {
              _item_1.reasonName = _cursor.getString(_cursorIndexOfReasonName);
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
            // Replaces the placeholder; the last row per parent_id is kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends permission rows to each group's pre-seeded list; a group with none keeps its empty
  // list.
  private void __fetchRelationshipmegafamilyGroupsInfoPermissionAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoPermissionPersistenceEntity(
      final LongSparseArray<ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Shares the caller's lists with the batch map so appended permissions reach the original
        // map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegafamilyGroupsInfoPermissionAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoPermissionPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmegafamilyGroupsInfoPermissionAsruFeatureMegafamilyStorageRepositoryDbEntitiesGroupsinfoMegaFamilyGroupsInfoPermissionPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns; permissionStatus is at index 2 and read as an integer flag.
    _stringBuilder.append("SELECT `parent_id`,`permissionName`,`permissionStatus`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megafamily_groups_info_permission` WHERE `parent_id` IN (");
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
    // Single pass, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfPermissionName = 1;
      final int _cursorIndexOfPermissionStatus = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Null only for a parent_id outside the requested keys, and such rows are skipped.
          final ArrayList<MegaFamilyGroupsInfoPermissionPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MegaFamilyGroupsInfoPermissionPersistenceEntity _item_1 = new MegaFamilyGroupsInfoPermissionPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _item_1.parentId = null;
            } else {
              _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            if (_cursor.isNull(_cursorIndexOfPermissionName)) {
              _item_1.permissionName = null;
            } else {
              _item_1.permissionName = _cursor.getString(_cursorIndexOfPermissionName);
            }
            final int _tmp;
            // Non-zero means granted; a NULL status reads as 0 and so as not granted.
            _tmp = _cursor.getInt(_cursorIndexOfPermissionStatus);
            _item_1.permissionStatus = _tmp != 0;
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Appended in query order, which this SQL leaves unspecified.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because every column maps directly to a primitive, boxed number or
  // String, so this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
