/*
 * Represents one named group of search results, pairing a group name with a list of
 * EntityServicesSearchItem entries. The nested Builder fills both values, and callers check them
 * with hasStringValue and hasListValue from Entity before reading.
 */
package ru.quararo.services.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesSearchGroup implements Entity {

    public String getGroupName() {
        return groupName;
    }

    public List<EntityServicesSearchItem> getItems() {
        return items;
    }

    public boolean hasGroupName() {
        return hasStringValue(groupName);
    }

    public boolean hasItems() {
        return hasListValue(items);
    }

    private String groupName;
    private List<EntityServicesSearchItem> items;

    public static final class Builder {
        private String groupName;
        private List<EntityServicesSearchItem> items;

        private Builder() {
        }

        public static Builder anEntityServicesSearchGroup() {
            return new Builder();
        }

        public Builder groupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Builder items(List<EntityServicesSearchItem> items) {
            this.items = items;
            return this;
        }

        /**
         * The items list is stored by reference, so the group reflects later changes a caller
         * makes to the list it passed in.
         */
        public EntityServicesSearchGroup build() {
            EntityServicesSearchGroup entityServicesSearchGroup = new EntityServicesSearchGroup();
            entityServicesSearchGroup.groupName = this.groupName;
            entityServicesSearchGroup.items = this.items;
            return entityServicesSearchGroup;
        }
    }
}
