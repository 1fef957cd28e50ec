/*
 * Stored search group that holds a name and a list of concrete item entities, built through its
 * nested builder. The builder hands its list reference straight to the entity, and servicesList()
 * returns a new ArrayList copy typed as the interface list.
 */
package ru.quararo.services.storage.repository.db.entities.search;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ServicesSearchGroupPersistenceEntity extends BaseDbEntity implements IServicesSearchGroupPersistenceEntity {

    public String groupName;
    public List<ServicesSearchItemPersistenceEntity> servicesList;

    public String groupName() {
        return groupName;
    }

    /**
     * Copying into a new ArrayList is what turns a List of ServicesSearchItemPersistenceEntity
     * into a List of IServicesSearchItemPersistenceEntity, since Java generics do not allow that
     * conversion directly; callers can change the copy without touching the field. If servicesList
     * is null, the copy constructor throws NullPointerException.
     */
    public List<IServicesSearchItemPersistenceEntity> servicesList() {
        return new ArrayList<>(servicesList);
    }

    public final static class Builder {

        private String groupName;
        /**
         * Stays null until servicesList(...) is called.
         */
        private List<ServicesSearchItemPersistenceEntity> servicesList;

        private Builder() {
        }

        public static Builder aServicesSearchGroupPersistenceEntity() {
            return new Builder();
        }

        public ServicesSearchGroupPersistenceEntity build() {
            ServicesSearchGroupPersistenceEntity servicesSearchGroupPersistenceEntity = new ServicesSearchGroupPersistenceEntity();
            servicesSearchGroupPersistenceEntity.groupName = this.groupName;
            servicesSearchGroupPersistenceEntity.servicesList = this.servicesList;
            return servicesSearchGroupPersistenceEntity;
        }

        public Builder groupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Builder servicesList(List<ServicesSearchItemPersistenceEntity> servicesList) {
            this.servicesList = servicesList;
            return this;
        }
    }
}
