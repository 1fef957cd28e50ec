/*
 * Stores one badge attached to a rate plan component price: an optional title resource id or title
 * text, a color, an icon URL, a type, a location and a counter limit. The parent price row is
 * referenced through tariffRatePlanComponentPriceId, and that link's column name is exposed as a
 * constant. The interface getters return the public fields. Equality and hashing cover the
 * inherited entityId and the parent id as well as the badge data, so the same badge stored under
 * two parents or two row ids is not equal. The Builder sets only the badge data and leaves both
 * ids for the caller to assign.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetTariffBadgePersistenceEntity extends BaseDbEntity implements IWidgetTariffBadgePersistenceEntity {
    /**
     * This is the snake-case column name matching the tariffRatePlanComponentPriceId field below.
     */
    public static final String TARIFF_RATE_PLAN_COMPONENT_PRICE_ID = "tariff_rate_plan_component_price_id";

    /**
     * This is a boxed Long, so it is null until the badge is linked to a parent. The Builder never
     * sets it.
     */
    public Long tariffRatePlanComponentPriceId;

    /**
     * A resource id and a literal title are both kept. Either may be null, since both are
     * reference types.
     */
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
    public String toString() {
        // entityId is left out of this text even though equals compares it.
        return "WidgetTariffBadgePersistenceEntity{" +
                "tariffRatePlanComponentPriceId=" + tariffRatePlanComponentPriceId +
                ", titleResId=" + titleResId +
                ", title='" + title + '\'' +
                ", color='" + color + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", type='" + type + '\'' +
                ", location='" + location + '\'' +
                ", counterLimit='" + counterLimit + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetTariffBadgePersistenceEntity that = (WidgetTariffBadgePersistenceEntity) o;
        // Unlike the shelf component entity, the identity fields take part in equality. A badge
        // from the Builder, whose ids are never set there, equals a stored badge only once those
        // ids are assigned to match.
        return Objects.equals(entityId, that.entityId) &&
                Objects.equals(tariffRatePlanComponentPriceId, that.tariffRatePlanComponentPriceId) &&
                Objects.equals(titleResId, that.titleResId) &&
                Objects.equals(title, that.title) &&
                Objects.equals(iconUrl, that.iconUrl) &&
                Objects.equals(type, that.type) &&
                Objects.equals(color, that.color) &&
                Objects.equals(location, that.location) &&
                Objects.equals(counterLimit, that.counterLimit);
    }

    @Override
    public int hashCode() {
        // The hash covers the same nine fields that equals compares, so equal badges always hash
        // alike.
        return Objects.hash(entityId, tariffRatePlanComponentPriceId, titleResId, title, color, iconUrl, type, location, counterLimit);
    }

    /**
     * This builder has no private constructor, so new Builder() works as well as the factory
     * method. iconUrl, type and location are private, while the other four fields can be read or
     * set directly.
     */
    public static final class Builder {
        public Integer titleResId;
        public String title;
        public String color;
        public Integer counterLimit;
        private String iconUrl;
        private String type;
        private String location;

        public static Builder aTariffBadgePersistenceEntity() {
            return new Builder();
        }

        /**
         * Whatever the parameter is named, this sets the resource id, not the text title.
         */
        public Builder titleResId(Integer title) {
            this.titleResId = title;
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
         * Copies the seven badge values into a new entity. tariffRatePlanComponentPriceId stays
         * null and the inherited fields keep whatever the new object starts with.
         */
        public WidgetTariffBadgePersistenceEntity build() {
            WidgetTariffBadgePersistenceEntity widgetTariffBadgePersistenceEntity = new WidgetTariffBadgePersistenceEntity();
            widgetTariffBadgePersistenceEntity.titleResId = titleResId;
            widgetTariffBadgePersistenceEntity.title = title;
            widgetTariffBadgePersistenceEntity.color = color;
            widgetTariffBadgePersistenceEntity.iconUrl = iconUrl;
            widgetTariffBadgePersistenceEntity.type = type;
            widgetTariffBadgePersistenceEntity.location = location;
            widgetTariffBadgePersistenceEntity.counterLimit = counterLimit;
            return widgetTariffBadgePersistenceEntity;
        }
    }

}
