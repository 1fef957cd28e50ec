/*
 * Holds one named style with a display count, linked to a section-children entity through
 * tariffSectionChildrenId. Unlike the other entities here, equals and hashCode include the
 * inherited entityId and the link id as well as name and displayCount. A style made by the
 * Builder, which sets only name and displayCount, therefore equals another style only once both
 * ids match too.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffStylePersistenceEntity extends BaseDbEntity
    implements ITariffStylePersistenceEntity {

    /**
     * Snake-case name that matches tariffSectionChildrenId; no method here reads it.
     */
    public static final String TARIFF_SECTION_CHILDREN_ID = "tariff_section_children_id";

    public long tariffSectionChildrenId;

    public String name;

    public int displayCount;

    @Override
    public int getDisplayCount() {
        return displayCount;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TariffStylePersistenceEntity style = (TariffStylePersistenceEntity) o;

        // Objects.equals boxes the numeric fields and compares them by value. Because the ids take
        // part, changing entityId or tariffSectionChildrenId while the style sits in a hash set
        // changes its hash.
        return Objects.equals(entityId, style.entityId)
                && Objects.equals(tariffSectionChildrenId, style.tariffSectionChildrenId)
                && Objects.equals(name, style.name)
                && Objects.equals(displayCount, style.displayCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entityId, tariffSectionChildrenId, name, displayCount);
    }

    @Override
    public String toString() {
        return "TariffStylePersistenceEntity{" +
            "tariffSectionChildrenId=" + tariffSectionChildrenId +
            ", name='" + name + '\'' +
            ", displayCount=" + displayCount +
            '}';
    }

    /**
     * The fields are private, so values reach the entity only through the chained setters and
     * build().
     */
    public static final class Builder {
        private String name;
        private int displayCount;

        private Builder() {
        }

        public static Builder aTariffStylePersistenceEntity() {
            return new Builder();
        }

        public TariffStylePersistenceEntity build() {
            TariffStylePersistenceEntity tariffStylePersistenceEntity = new TariffStylePersistenceEntity();
            tariffStylePersistenceEntity.name = this.name;
            tariffStylePersistenceEntity.displayCount = this.displayCount;
            return tariffStylePersistenceEntity;
        }

        public Builder displayCount(int displayCount) {
            this.displayCount = displayCount;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }
}
