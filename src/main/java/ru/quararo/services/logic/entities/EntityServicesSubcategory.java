/*
 * Describes a subcategory by identifier, name and icon address, together with its list of
 * EntityServicesSubcategoryItem entries. The nested Builder is the only way to set these values,
 * and its build() returns a fresh instance on each call. Strings are checked through
 * hasStringValue and the list through hasListValue, both from Entity.
 */
package ru.quararo.services.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesSubcategory implements Entity {

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<EntityServicesSubcategoryItem> getItems() {
        return items;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    /**
     * hasItems reports on the list as hasListValue judges it. getItems returns the stored
     * reference, which is null if the Builder never received a list.
     */
    public boolean hasItems() {
        return hasListValue(items);
    }

    private String id;
    private String name;
    private String iconUrl;
    private List<EntityServicesSubcategoryItem> items;

    public static final class Builder {
        private String id;
        private String name;
        private String iconUrl;
        private List<EntityServicesSubcategoryItem> items;

        private Builder() {
        }

        public static Builder anEntityServicesSubcategory() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder items(List<EntityServicesSubcategoryItem> items) {
            this.items = items;
            return this;
        }

        /**
         * The items list is shared by reference with the caller, not copied, so changing that list
         * after build() changes what getItems returns.
         */
        public EntityServicesSubcategory build() {
            EntityServicesSubcategory entityServicesSubcategory = new EntityServicesSubcategory();
            entityServicesSubcategory.id = this.id;
            entityServicesSubcategory.name = this.name;
            entityServicesSubcategory.iconUrl = this.iconUrl;
            entityServicesSubcategory.items = this.items;
            return entityServicesSubcategory;
        }
    }
}
