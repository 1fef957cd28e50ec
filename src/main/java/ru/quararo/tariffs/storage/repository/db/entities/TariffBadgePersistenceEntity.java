/*
 * Holds the data for a badge: a title or title resource id, color, icon URL, type, location and an
 * optional counter limit. A badge row can point to a rate plan parameter, a rate plan component
 * price or a tariff section through three nullable Long links. The builder fills the display
 * fields only; the three links and entityId keep their null or default values until set directly.
 * Equality and hashing cover entityId, all three links and every display field.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffBadgePersistenceEntity extends BaseDbEntity
        implements ITariffBadgePersistenceEntity
{
    /**
     * Snake_case names of the three link fields, public so other code can refer to each link by
     * name.
     */
    public static final String TARIFF_RATE_PLAN_PARAM_ID = "tariff_rate_plan_param_id";
    public static final String TARIFF_RATE_PLAN_COMPONENT_PRICE_ID = "tariff_rate_plan_component_price_id";
    public static final String TARIFF_SECTION_ID = "tariff_section_id";

    /**
     * Boxed, so each unused link is null; nothing here enforces that only one of the three is set.
     */
    public Long tariffRatePlanParamId;
    public Long tariffRatePlanComponentPriceId;
    public Long tariffSectionId;

    /**
     * Boxed Integer, so a badge without a resource id holds null; title carries the text form
     * separately and both may be set.
     */
    public Integer titleResId;
    public String title;
    public String color;
    public String iconUrl;
    public String type;
    public String location;
    /**
     * Null when no limit is given; the builder passes the value through unchanged.
     */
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

        // Because the links are compared, the same badge data attached to two different parents
        // gives two unequal entities.
        return Objects.equals(entityId, that.entityId)
                && Objects.equals(tariffRatePlanParamId, that.tariffRatePlanParamId)
                && Objects.equals(tariffRatePlanComponentPriceId, that.tariffRatePlanComponentPriceId)
                && Objects.equals(tariffSectionId, that.tariffSectionId)
                && Objects.equals(titleResId, that.titleResId)
                && Objects.equals(title, that.title)
                && Objects.equals(iconUrl, that.iconUrl)
                && Objects.equals(type, that.type)
                && Objects.equals(color, that.color)
                && Objects.equals(location, that.location)
                && Objects.equals(counterLimit, that.counterLimit)
                ;
    }

    @Override
    public int hashCode() {
        // Same field set as equals, so equal badges hash equal; the field order here differs from
        // equals, which changes neither the equality result nor the agreement between the two.
        return Objects.hash(
                entityId,
                tariffRatePlanParamId,
                tariffRatePlanComponentPriceId,
                tariffSectionId,
                titleResId,
                title,
                color,
                iconUrl,
                type,
                location,
                counterLimit
        );
    }

    @Override
    public String toString() {
        return "TariffBadgePersistenceEntity{" +
                "tariffRatePlanParamId=" + tariffRatePlanParamId +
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

    public static final class Builder {

        /**
         * Public and private fields alike are read by build(); the public ones can also be set
         * without the setter methods.
         */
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

        /**
         * Each call yields a new entity from the current builder values; the three links are left
         * null.
         */
        public TariffBadgePersistenceEntity build() {
            TariffBadgePersistenceEntity entity = new TariffBadgePersistenceEntity();
            entity.color = this.color;
            entity.title = this.title;
            entity.titleResId = this.titleResId;
            entity.iconUrl = this.iconUrl;
            entity.type = this.type;
            entity.location = location;
            entity.counterLimit = counterLimit;
            return entity;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder counterLimit(Integer counterLimit) {
            this.counterLimit = counterLimit;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleResId(Integer titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
