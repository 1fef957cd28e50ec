/*
 * A tariff badge that carries an optional price value, created through a builder that extends the
 * base badge builder and adds that value.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import ru.quararo.components.logic.entities.EntityString;

public class EntityTariffComponentPriceBadge extends EntityTariffBadge {

    private EntityString value;

    public EntityString getValue() {
        return value;
    }

    /**
     * A null value means the builder was never given one or was given null, so check this before
     * using getValue.
     */
    public boolean hasValue() {
        return value != null;
    }

    public final static class Builder extends EntityTariffBadge.Builder {

        private EntityString value;

        private Builder() {
        }

        public static EntityTariffComponentPriceBadge.Builder anEntityTariffComponentPriceBadge() {
            return new EntityTariffComponentPriceBadge.Builder();
        }

        /**
         * This method sets only value on the new entity.
         */
        @Override
        protected EntityTariffComponentPriceBadge createEntity() {
            EntityTariffComponentPriceBadge entity = new EntityTariffComponentPriceBadge();
            entity.value = value;
            return entity;
        }

        public EntityTariffComponentPriceBadge.Builder value(EntityString value) {
            this.value = value;
            return this;
        }
    }
}
