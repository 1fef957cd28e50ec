/*
 * A read-only view of a member balance entry: its type and its value, both strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFamilyGroupMemberBalancePersistenceEntity extends IPersistenceEntity {

    String getType();

    String getValue();
}
