/*
 * Sortable entity for one category of roaming options, tied to a parent record through parentId.
 * It stores the category's group data and its own concrete option entities, and exposes them
 * through the read-only interface. Equality and hashing use parentId, the activation flag, the
 * group strings and the options, but not the sort order. The nested builder sets everything except
 * parentId.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.RoamingSortablePersistenceEntity;

public class RoamingCountryCategoryPersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingCountryCategoryPersistenceEntity {

    /**
     * Key string that sits next to the parentId field; other code can look up children of a record
     * by this name.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * The builder never sets this field, so built instances keep 0 until it is assigned directly,
     * and that 0 takes part in equality.
     */
    public long parentId;

    /**
     * Part of equality and hashing, but not exposed through the interface.
     */
    public boolean isActivated;

    public String group;

    public String groupId;

    public String iconUrl;

    /**
     * Starts as an empty list, so getOptions sees null only if something assigns null here.
     */
    public List<RoamingCountryOptionPersistenceEntity> options = new ArrayList<>();

    @Override
    public String getGroup() {
        return group;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public List<IRoamingCountryOptionPersistenceEntity> getOptions() {
        // Copies into a new list typed by the interface, so adding or removing through the result
        // leaves this entity's list unchanged; the option objects themselves are shared, not
        // copied.
        return new ArrayList<>(options);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoamingCountryCategoryPersistenceEntity that = (RoamingCountryCategoryPersistenceEntity) o;
        // orderNumber, msisdn and the other inherited fields are left out, so two categories at
        // different positions with the same content compare equal; parentId is boxed by
        // Objects.equals, and the options are compared with UtilCollections.equal.
        return Objects.equals(parentId, that.parentId) && isActivated == that.isActivated && Objects.equals(group, that.group) && Objects.equals(groupId, that.groupId) && Objects.equals(iconUrl, that.iconUrl) && UtilCollections.equal(this.options, that.options);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same set as equals, starting from the inherited
        // hashDefault(parentId) and feeding each result into the inherited hash helper. Keep this
        // chain and equals in step when fields change.
        return hash(hash(hash(hash(hash(hashDefault(parentId), isActivated), group), groupId), iconUrl), options);
    }

    /**
     * Private constructor plus static factory; the builder sets the sort order and all content
     * fields, but it has no setter for parentId.
     */
    public static final class Builder {
        private int orderNumber;
        private boolean isActivated;
        private String group;
        private String groupId;
        private String iconUrl;
        private List<RoamingCountryOptionPersistenceEntity> options = new ArrayList<>();

        private Builder() {
        }

        public static Builder aRoamingCountryCategoryPersistenceEntity() {
            return new Builder();
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder isActivated(boolean isActivated) {
            this.isActivated = isActivated;
            return this;
        }

        public Builder group(String group) {
            this.group = group;
            return this;
        }

        public Builder groupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * Stores the caller's list reference rather than a copy.
         */
        public Builder options(List<RoamingCountryOptionPersistenceEntity> options) {
            this.options = options;
            return this;
        }

        public RoamingCountryCategoryPersistenceEntity build() {
            RoamingCountryCategoryPersistenceEntity roamingCountryCategoryPersistenceEntity = new RoamingCountryCategoryPersistenceEntity();
            roamingCountryCategoryPersistenceEntity.orderNumber = this.orderNumber;
            roamingCountryCategoryPersistenceEntity.isActivated = this.isActivated;
            roamingCountryCategoryPersistenceEntity.group = this.group;
            roamingCountryCategoryPersistenceEntity.groupId = this.groupId;
            roamingCountryCategoryPersistenceEntity.iconUrl = this.iconUrl;
            // The entity receives the same list object the builder held, so later changes to a
            // list passed to options(...) show up in the built entity.
            roamingCountryCategoryPersistenceEntity.options = this.options;
            return roamingCountryCategoryPersistenceEntity;
        }
    }
}
