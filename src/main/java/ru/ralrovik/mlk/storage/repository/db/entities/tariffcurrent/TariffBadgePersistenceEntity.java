/*
 * Holds one badge record with seven display attributes and two nullable parent ids, and exposes
 * them read-only through the ITariffBadgePersistenceEntity accessors. Equality and hashing cover
 * the inherited entityId, both parent ids and every display field. toString prints all of these
 * except entityId. The nested Builder fills only the display fields, so a built instance still has
 * both parent ids null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffBadgePersistenceEntity extends BaseDbEntity implements ITariffBadgePersistenceEntity {

    /**
     * Snake_case name paired with the field below. The Long is boxed, so an unset id is null
     * rather than 0, and equals and hashCode treat null as a real value.
     */
    public static final String TARIFF_RATE_PLAN_COMPONENT_PRICE_ID = "tariff_rate_plan_component_price_id";
    public Long tariffRatePlanComponentPriceId;
    /**
     * Second nullable parent id, paired the same way with its snake_case constant. The builder
     * never sets either id, so both must be assigned directly after build().
     */
    public static final String TARIFF_SECTION_ID = "tariff_section_id";
    public Long tariffSectionId;

    public Integer titleResId;
    public String title;
    public String color;
    public String iconUrl;
    public String type;
    public String location;
    public Integer counterLimit;

    @Override
    public Integer titleResId() {
        return titleResId;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String color() {
        return color;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public Integer getCounterLimit() {
        return counterLimit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TariffBadgePersistenceEntity that = (TariffBadgePersistenceEntity) o;
        // By De Morgan this double negation is true only when all ten Objects.equals checks hold,
        // including the inherited entityId. The || chain stops at the first mismatch.
        // Objects.equals treats two nulls as equal, so two unset parent ids match each other.
        return !(!Objects.equals(entityId, that.entityId)
                || !Objects.equals(tariffRatePlanComponentPriceId, that.tariffRatePlanComponentPriceId)
                || !Objects.equals(tariffSectionId, that.tariffSectionId)
                || !Objects.equals(titleResId, that.titleResId)
                || !Objects.equals(title, that.title)
                || !Objects.equals(iconUrl, that.iconUrl)
                || !Objects.equals(type, that.type)
                || !Objects.equals(color, that.color)
                || !Objects.equals(location, that.location)
                || !Objects.equals(counterLimit, that.counterLimit));
    }

    @Override
    public int hashCode() {
        // Hashes the same ten values that equals compares, so equal entities always share a hash
        // code. Adding a field to only one of the two methods breaks HashMap and HashSet lookups.
        return Objects.hash(entityId, tariffRatePlanComponentPriceId, tariffSectionId,
                titleResId, title, color, iconUrl, type, location, counterLimit);
    }

    @Override
    public String toString() {
        // Leaves out entityId although equals uses it, so two instances that print identically can
        // still be unequal.
        return "TariffBadgePersistenceEntity{" +
                "tariffRatePlanComponentPriceId=" + tariffRatePlanComponentPriceId +
                ", tariffSectionId=" + tariffSectionId +
                ", titleResId=" + titleResId +
                ", title='" + title + '\'' +
                ", color='" + color + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", type='" + type + '\'' +
                ", location='" + location + '\'' +
                ", counterLimit='" + counterLimit + '\'' +
                '}';
    }

    /**
     * Each setter stores its argument and returns this. build() copies the values into a new
     * entity on every call, so one builder can produce several separate instances.
     */
    public static final class Builder {
        public Integer titleResId;
        public String title;
        public String color;
        private String iconUrl;
        private String type;
        private String location;
        public Integer counterLimit;

        public static Builder aTariffBadgePersistenceEntity() {
            return new Builder();
        }

        public Builder titleResId(Integer titleResId) {
            this.titleResId = titleResId;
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

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder counterLimit(Integer counterLimit) {
            this.counterLimit = counterLimit;
            return this;
        }

        /**
         * Copies only the seven display fields. tariffRatePlanComponentPriceId and tariffSectionId
         * stay null on the result.
         */
        public TariffBadgePersistenceEntity build() {
            TariffBadgePersistenceEntity tariffBadgePersistenceEntity = new TariffBadgePersistenceEntity();
            tariffBadgePersistenceEntity.color = this.color;
            tariffBadgePersistenceEntity.title = this.title;
            tariffBadgePersistenceEntity.titleResId = this.titleResId;
            tariffBadgePersistenceEntity.iconUrl = this.iconUrl;
            tariffBadgePersistenceEntity.type = this.type;
            tariffBadgePersistenceEntity.location = this.location;
            tariffBadgePersistenceEntity.counterLimit = this.counterLimit;
            return tariffBadgePersistenceEntity;
        }
    }
}
