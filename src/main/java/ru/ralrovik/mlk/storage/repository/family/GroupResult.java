/*
 * Pairs a family group entity with its offerings entity so both travel as one value through the
 * group repositories. Either field may be null. The class does not override equals, so two
 * instances are equal only when they are the same object.
 */
package ru.ralrovik.mlk.storage.repository.family;

import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.IFamilyOfferingsPersistenceEntity;

public class GroupResult {

    private IFamilyGroupPersistenceEntity group;
    private IFamilyOfferingsPersistenceEntity offerings;

    /**
     * Goes through the public setters, so a subclass that overrides them also affects
     * construction.
     */
    public GroupResult(IFamilyGroupPersistenceEntity group, IFamilyOfferingsPersistenceEntity offerings) {
        setGroup(group);
        setOfferings(offerings);
    }

    public IFamilyGroupPersistenceEntity getGroup() {
        return group;
    }

    public IFamilyOfferingsPersistenceEntity getOfferings() {
        return offerings;
    }

    public void setGroup(IFamilyGroupPersistenceEntity group) {
        this.group = group;
    }

    public void setOfferings(IFamilyOfferingsPersistenceEntity offerings) {
        this.offerings = offerings;
    }
}
