/*
 * Room result holder for one stored family group member plus the balance and remain rows whose
 * family_member_id equals the member's id.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberBalancePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberRemainPersistenceEntity;

public class FamilyGroupMemberFull {

    @Embedded
    public FamilyGroupMemberPersistenceEntity familyGroupMemberPersistenceEntity;

    /**
     * Both relations key on the embedded member's id column, so that column must be filled for
     * either list to find matches.
     */
    @Relation(parentColumn = "id", entityColumn = "family_member_id")
    public List<FamilyGroupMemberBalancePersistenceEntity> balances;

    @Relation(parentColumn = "id", entityColumn = "family_member_id")
    public List<FamilyGroupMemberRemainPersistenceEntity> remains;
}
