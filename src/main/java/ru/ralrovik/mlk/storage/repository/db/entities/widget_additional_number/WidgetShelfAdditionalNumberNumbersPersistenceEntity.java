/*
 * Groups a count, two flags and a list of item entities into one record that also extends
 * BaseDbEntity. The nested Builder collects these four payload values, and build() copies them
 * onto a new instance, leaving parentId at 0. equals compares the flags and the count by value and
 * the list through UtilCollections.equal. hashCode folds the list in through the list's own
 * hashCode, which in turn depends on the hashCode of each item entity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class WidgetShelfAdditionalNumberNumbersPersistenceEntity extends BaseDbEntity implements IWidgetShelfAdditionalNumberNumbersPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    /**
     * Stored independently of additionalNumbersList.size(), and nothing here keeps the two in
     * step; a count of 3 alongside a two-element list is accepted as is.
     */
    public int countAdditionalNumbers;

    public boolean maxNumbers;

    /**
     * Left out of equals, hashCode and toString, and never set by build().
     */
    public long parentId;

    /**
     * Instances made with the constructor start with an empty ArrayList. build() replaces it with
     * the builder's reference, which is null if additionalNumbersList() was never called.
     */
    public List<WidgetShelfAdditionalNumberItemPersistenceEntity> additionalNumbersList = new ArrayList<> ();

    public boolean hasAdditionalNumbers;

    public WidgetShelfAdditionalNumberNumbersPersistenceEntity() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetShelfAdditionalNumberNumbersPersistenceEntity that = (WidgetShelfAdditionalNumberNumbersPersistenceEntity) o;
        return Objects.equals(hasAdditionalNumbers, that.hasAdditionalNumbers) && Objects.equals(countAdditionalNumbers, that.countAdditionalNumbers) && Objects.equals(maxNumbers, that.maxNumbers) && UtilCollections.equal(additionalNumbersList, that.additionalNumbersList);
    }

    @Override
    public int hashCode() {
        // The list's hash combines the hashes of its items, so changing a field of an item already
        // in the list also changes this value.
        return Objects.hash(hasAdditionalNumbers, countAdditionalNumbers, countAdditionalNumbers, maxNumbers, additionalNumbersList);
    }

    @Override
    public String toString() {
        return "WidgetShelfAdditionalNumberNumbersPersistenceEntity{" +
            "hasAdditionalNumbers=" + hasAdditionalNumbers +
            ", countAdditionalNumbers=" + countAdditionalNumbers +
            ", countAdditionalNumbers=" + countAdditionalNumbers +
            ", maxNumbers=" + maxNumbers +
            ", additionalNumbersList=" + additionalNumbersList +
            ", entityId=" + this.entityId +
            ", msisdn=" + this.msisdn +
            ", maxAge=" + this.maxAge +
            ", revalidate=" + this.revalidate +
            ", cachedAt=" + this.cachedAt +
            '}';
    }

    @Override
    public boolean hasAdditionalNumbers() {
        return hasAdditionalNumbers;
    }

    @Override
    public int getCountAdditionalNumbers() {
        return countAdditionalNumbers;
    }

    @Override
    public boolean isMaxNumbers() {
        return maxNumbers;
    }

    @Override
    public List<WidgetShelfAdditionalNumberItemPersistenceEntity> getAdditionalNumbersList() {
        return additionalNumbersList;
    }

    public static class Builder {
        private boolean hasAdditionalNumbers;
        private int countAdditionalNumbers;
        private boolean maxNumbers;
        private List<WidgetShelfAdditionalNumberItemPersistenceEntity> additionalNumbersList;

        private Builder() {
        }

        public static Builder aWidgetShelfAdditionalNumberNumbersPersistenceEntity() {
            return new Builder();
        }

        public Builder hasAdditionalNumbers(boolean hasAdditionalNumbers) {
            this.hasAdditionalNumbers = hasAdditionalNumbers;
            return this;
        }

        public Builder countAdditionalNumbers(int countAdditionalNumbers) {
            this.countAdditionalNumbers = countAdditionalNumbers;
            return this;
        }

        public Builder maxNumbers(boolean maxNumbers) {
            this.maxNumbers = maxNumbers;
            return this;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list show
         * up in the built entity.
         */
        public Builder additionalNumbersList(List<WidgetShelfAdditionalNumberItemPersistenceEntity> additionalNumbersList) {
            this.additionalNumbersList = additionalNumbersList;
            return this;
        }

        /**
         * Copies the four payload values onto a new entity; parentId and the inherited base fields
         * keep their defaults.
         */
        public WidgetShelfAdditionalNumberNumbersPersistenceEntity build() {
            WidgetShelfAdditionalNumberNumbersPersistenceEntity entity = new WidgetShelfAdditionalNumberNumbersPersistenceEntity();
            entity.additionalNumbersList = this.additionalNumbersList;
            entity.hasAdditionalNumbers = this.hasAdditionalNumbers;
            entity.countAdditionalNumbers = this.countAdditionalNumbers;
            entity.maxNumbers = this.maxNumbers;
            return entity;
        }
    }
}
