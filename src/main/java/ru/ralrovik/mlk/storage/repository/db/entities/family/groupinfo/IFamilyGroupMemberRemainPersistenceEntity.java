/*
 * Read-only view of one stored member remain record: measure unit, type, valid-till text, value
 * string and the unlim flag.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFamilyGroupMemberRemainPersistenceEntity extends IPersistenceEntity {

    String getMeasureUnit();
    String getType();
    String getValidTill();
    String getValue();
    boolean unlim();
}
