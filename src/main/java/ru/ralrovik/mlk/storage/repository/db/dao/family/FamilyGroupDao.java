/*
 * Caches a family group for a subscriber number: the group row, its members, each member's remains
 * and balances, and the group's permissions. Reads go through a nested relation wrapper that
 * convertFull folds back into one entity graph, either once or as a Flowable re-queried on table
 * changes. updateFamilyGroup writes the whole graph in one transaction. It deletes the old group
 * and inserts the new one, then the members with the group id, each member's remains and balances
 * with that member's row id, and finally the permissions. A null or empty group clears the table
 * instead.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.family;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Flowable;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberBalancePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberRemainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupPermissionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.relations.FamilyGroupFull;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.relations.FamilyGroupMemberFull;

@Dao
public abstract class FamilyGroupDao implements BaseDao {

    /**
     * Attaches each member wrapper's remains and balances to its member entity and appends that
     * member to the group's members list, then copies the permissions. Appending needs db.members
     * to be a non-null list already. A null members list in the wrapper leaves it untouched, and a
     * null wrapper returns null.
     */
    public FamilyGroupPersistenceEntity convertFull(FamilyGroupFull full) {
        if (full == null) {
            return null;
        }

        FamilyGroupPersistenceEntity db = full.familyGroupPersistenceEntity;

        if (full.members != null) {
            FamilyGroupMemberPersistenceEntity dbFamilyGroupMemberPersistenceEntity;
            for (FamilyGroupMemberFull members : full.members) {
                dbFamilyGroupMemberPersistenceEntity = members.familyGroupMemberPersistenceEntity;
                dbFamilyGroupMemberPersistenceEntity.remains = members.remains;
                dbFamilyGroupMemberPersistenceEntity.balances = members.balances;

                db.members.add(dbFamilyGroupMemberPersistenceEntity);
            }

        }

        db.permissions = full.permissions;

        return db;

    }

    @Transaction
    @Query("SELECT * FROM FamilyGroupPersistenceEntity WHERE msisdn IN (:msisdn)")
    public abstract Flowable<FamilyGroupFull> prepareGroupObs(long msisdn);

    /**
     * Stamps each remain with the member's row id and inserts it. entity.remains must be non-null.
     */
    private void prepareMemberRemainsDbEntity(FamilyGroupMemberPersistenceEntity entity, long familyGroupMember) {
        for (FamilyGroupMemberRemainPersistenceEntity dbRemain : entity.remains) {
            dbRemain.familyGroupMemberId = familyGroupMember;
            saveMemberRemain(dbRemain);
        }
    }

    /**
     * Does the same for balances. entity.balances must be non-null.
     */
    private void prepareMemberBalancesDbEntity(FamilyGroupMemberPersistenceEntity entity, long familyGroupMember) {
        for (FamilyGroupMemberBalancePersistenceEntity dbBalance : entity.balances) {
            dbBalance.familyGroupMemberId = familyGroupMember;
            saveMemberBalance(dbBalance);
        }
    }

    /**
     * Each re-query result is passed through convertFull and re-emitted as a one-item Flowable.
     */
    public Flowable<FamilyGroupPersistenceEntity> groupObs(long msisdn) {
        return prepareGroupObs(msisdn).flatMap(t -> Flowable.just(convertFull(t)));
    }

    @Transaction
    @Query("SELECT * FROM FamilyGroupPersistenceEntity WHERE msisdn IN (:msisdn)")
    public abstract FamilyGroupFull prepareGroup(long msisdn);

    public FamilyGroupPersistenceEntity loadFamilyGroup(long msisdn) {
        return convertFull(prepareGroup(msisdn));
    }

    /**
     * The returned row id becomes familyGroupId for every member and permission.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveGroup(FamilyGroupPersistenceEntity entity);

    /**
     * Returns the member's row id, which links its remains and balances.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveMember(FamilyGroupMemberPersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveMemberRemain(FamilyGroupMemberRemainPersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveMemberBalance(FamilyGroupMemberBalancePersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveGroupPermission(FamilyGroupPermissionPersistenceEntity entity);

    @Query("DELETE FROM FamilyGroupPersistenceEntity WHERE msisdn IN (:msisdn)")
    public abstract void deleteGroup(long msisdn);

    /**
     * Removes every group row, whatever its msisdn.
     */
    @Query("DELETE FROM FamilyGroupPersistenceEntity")
    public abstract void deleteGroups();

    @Query("UPDATE FamilyGroupPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn IN (:msisdn)")
    public abstract void resetCacheTime(long msisdn);

    @Transaction
    public void updateFamilyGroup(@Nullable FamilyGroupPersistenceEntity entity) {
        // With no group to store, every group row is removed, not only this msisdn's, and nothing
        // is inserted.
        if (entity == null || entity.isEmpty()) {
            deleteGroups();
            return;
        }
        deleteGroup(entity.msisdn);
        long familyGroupId = saveGroup(entity);

        if (entity.members != null) {
            long familyGroupMember;
            for (FamilyGroupMemberPersistenceEntity savedEntity : entity.members) {
                savedEntity.familyGroupId = familyGroupId;
                // Members are inserted one at a time because each member's row id is needed before
                // its remains and balances can be written.
                familyGroupMember = saveMember(savedEntity);
                prepareMemberRemainsDbEntity(savedEntity, familyGroupMember);
                prepareMemberBalancesDbEntity(savedEntity, familyGroupMember);
            }
        }

        // Members and permissions are skipped when null. The per-member remains and balances lists
        // are not checked.
        if (entity.permissions != null) {
            for (FamilyGroupPermissionPersistenceEntity permissionPersistenceEntity : entity.permissions) {
                permissionPersistenceEntity.familyGroupId = familyGroupId;
                saveGroupPermission(permissionPersistenceEntity);
            }
        }
    }
}
