/*
 * Holds one badge of a roaming option, a title and a color string, linked to its owner through
 * parentId. The builder sets orderNumber, title and color; equality and hashing use parentId,
 * title and color only.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed;

import java.util.Objects;

import ru.quararo.roaming.storage.repository.db.entities.RoamingSortablePersistenceEntity;

@SuppressWarnings("unused")
public class RoamingCountryOptionBadgePersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingCountryOptionBadgePersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    /**
     * Left at 0 by the builder; a caller must assign it after build().
     */
    public long parentId;
    public String title;
    public String color;

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        RoamingCountryOptionBadgePersistenceEntity entity = (RoamingCountryOptionBadgePersistenceEntity) object;
        // orderNumber plays no part: badges with the same parentId, title and color but
        // orderNumber 1 and 4 compare equal, while a subclass instance never does.
        return Objects.equals(parentId, entity.parentId) && Objects.equals(title, entity.title)
                && Objects.equals(color, entity.color);
    }

    @Override
    public int hashCode() {
        // Folds parentId, then title, then color, matching the fields equals compares.
        return hash(hash(hashDefault(parentId), title), color);
    }

    public static final class Builder {
        private int orderNumber;
        private String title;
        private String color;

        private Builder() {
        }

        public static Builder aRoamingCountryOptionBadgePersistenceEntity() {
            return new Builder();
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        /**
         * Each call makes a new entity from the builder's current values; parentId is not among
         * them.
         */
        public RoamingCountryOptionBadgePersistenceEntity build() {
            RoamingCountryOptionBadgePersistenceEntity roamingCountryOptionBadgePersistenceEntity = new RoamingCountryOptionBadgePersistenceEntity();
            roamingCountryOptionBadgePersistenceEntity.orderNumber = this.orderNumber;
            roamingCountryOptionBadgePersistenceEntity.title = this.title;
            roamingCountryOptionBadgePersistenceEntity.color = this.color;
            return roamingCountryOptionBadgePersistenceEntity;
        }
    }
}
