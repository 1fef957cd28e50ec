/*
 * Badge for a rate plan: a title and an optional colour, exposed through the
 * EntityTariffRatePlanBadge interface. Fields are filled only by the nested Builder, whose build
 * copies them into a new instance. Colour is a nullable Integer, so hasColor tests for null, while
 * hasTitle uses the Entity string helper.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanBadge;

public class EntityTariffRatePlanBadgeImpl implements Entity, EntityTariffRatePlanBadge {

    private String title;
    private Integer color;

    @Override
    public Integer getColor() {
        return color;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean hasColor() {
        return color != null;
    }

    @Override
    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public final static class Builder {
        private String title;
        private Integer color;

        private Builder() {
        }

        /**
         * The only way to get a builder, since its constructor is private; any field left unset
         * stays null in the built badge.
         */
        public static Builder anEntityTariffRatePlanBadge() {
            return new Builder();
        }

        public Builder color(Integer color) {
            this.color = color;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public EntityTariffRatePlanBadgeImpl build() {
            EntityTariffRatePlanBadgeImpl entityTariffRatePlanBadge = new EntityTariffRatePlanBadgeImpl();
            entityTariffRatePlanBadge.title = title;
            entityTariffRatePlanBadge.color = color;
            return entityTariffRatePlanBadge;
        }
    }

}
