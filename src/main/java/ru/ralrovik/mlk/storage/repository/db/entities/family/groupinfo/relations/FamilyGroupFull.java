/*
 * Room result holder that pairs one stored family group row with its members and permissions, each
 * matched where family_group_id equals the group's id.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupPermissionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupPersistenceEntity;

public class FamilyGroupFull {

    @Embedded
    public FamilyGroupPersistenceEntity familyGroupPersistenceEntity;

    /**
     * Here entity names the member table, but each matched row is mapped to FamilyGroupMemberFull,
     * so each member's balances and remains are loaded as well.
     */
    @Relation(parentColumn = "id", entityColumn = "family_group_id", entity = FamilyGroupMemberPersistenceEntity.class)
    public List<FamilyGroupMemberFull> members;

    @Relation(parentColumn = "id", entityColumn = "family_group_id")
    public List<FamilyGroupPermissionPersistenceEntity> permissions;
}
