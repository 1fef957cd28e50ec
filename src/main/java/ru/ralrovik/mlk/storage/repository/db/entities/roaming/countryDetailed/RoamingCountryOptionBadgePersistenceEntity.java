/*
 * Sortable badge entity with a title and a color, linked to its parent record through parentId and
 * exposed through the read-only badge interface. Equality and hashing use parentId, title and
 * color only. The builder sets orderNumber, title and color but not parentId.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed;

import java.util.Objects;

import ru.ralrovik.mlk.storage.repository.db.entities.roaming.RoamingSortablePersistenceEntity;

public class RoamingCountryOptionBadgePersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingCountryOptionBadgePersistenceEntity {

    /**
     * Key string that sits next to the parentId field.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Never set by the builder, so a built badge has parentId 0 until it is assigned directly.
     */
    public long parentId;

    public String title;

    public String color;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoamingCountryOptionBadgePersistenceEntity optionBadgePersistenceEntity = (RoamingCountryOptionBadgePersistenceEntity) o;
        // orderNumber and the inherited fields are left out, so the same badge at two positions
        // under one parent compares equal.
        return Objects.equals(parentId, optionBadgePersistenceEntity.parentId) &&
                Objects.equals(title, optionBadgePersistenceEntity.title) &&
                Objects.equals(color, optionBadgePersistenceEntity.color);
    }

    @Override
    public int hashCode() {
        // Seeds with hashDefault(parentId), then folds in title and then color, matching the three
        // fields in equals.
        return hash(hash(
                hashDefault(parentId), title), color);
    }

    /**
     * Private constructor with a static factory. The builder sets only the sort position, title
     * and color.
     */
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
         * Builds a fresh badge on each call; only the three builder values are copied in.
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
