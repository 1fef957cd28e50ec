/*
 * Holds one option category of a country, linked to its owner through parentId, with a label, id,
 * icon, activation flag and child options. Instances come from the nested builder, which sets
 * every field except parentId. The options getter hands out a copy typed to the read interface.
 * Equality and hashing cover parentId, the flag, the three strings and options, but not
 * orderNumber.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.roaming.storage.repository.db.entities.RoamingSortablePersistenceEntity;
import ru.zenbeno.utils.collections.UtilCollections;

@SuppressWarnings("unused")
public class RoamingCountryCategoryPersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingCountryCategoryPersistenceEntity {

    /**
     * Spells the parentId field in snake case; nothing in this class reads it.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * The builder never assigns this, so a built entity keeps 0 until a caller sets it.
     */
    public long parentId;
    public boolean isActivated;
    public String group;
    public String groupId;
    public String iconUrl;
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
        // The copy converts the list to the interface element type, which a List of the concrete
        // class cannot be cast to, and keeps callers from changing the stored list; the elements
        // themselves are shared.
        return new ArrayList<>(options);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        RoamingCountryCategoryPersistenceEntity entity = (RoamingCountryCategoryPersistenceEntity) object;
        // orderNumber is not compared: two categories that match in every other field but have
        // orderNumber 1 and 3 are equal. The getClass test makes any subclass instance unequal.
        return Objects.equals(parentId, entity.parentId) && isActivated == entity.isActivated
                && Objects.equals(group, entity.group)
                && Objects.equals(groupId, entity.groupId)
                && Objects.equals(iconUrl, entity.iconUrl)
                && UtilCollections.equal(options, entity.options);
    }

    @Override
    public int hashCode() {
        // Folds fields in a fixed order, starting from parentId and ending with options, over the
        // same fields that equals compares; reordering the calls changes the value.
        return hash(hash(hash(hash(hash(hashDefault(parentId), isActivated), group), groupId), iconUrl), options);
    }

    public static final class Builder {
        private int orderNumber;
        private boolean isActivated;
        private String group;
        private String groupId;
        private String iconUrl;
        /**
         * Defaults to an empty list. Unless options() is called, build() stores this empty list.
         */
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
            // The builder's list is assigned itself, not copied, so later changes to the list
            // passed to options() show up in the built entity.
            roamingCountryCategoryPersistenceEntity.options = this.options;
            return roamingCountryCategoryPersistenceEntity;
        }
    }
}
