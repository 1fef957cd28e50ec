/*
 * Mutable database entity holding the two strings behind the offer view code interface, in public
 * fields that the accessors return unchanged. Instances come from direct field assignment or from
 * the nested Builder, which collects value and valueFormat and copies them onto a fresh entity in
 * build. No equals or hashCode is declared, so comparison is whatever the base class provides.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerViewCode;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class OfferViewCodePersistenceEntity extends BaseDbEntity implements IOfferViewCodePersistenceEntity {

    public String value;
    public String valueFormat;

    @Override
    public String value() {
        return value;
    }

    @Override
    public String valueFormat() {
        return valueFormat;
    }

    public static final class Builder {
        private String value;
        private String valueFormat;

        private Builder() {
        }

        public static Builder anOfferViewCodePersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call creates a new entity, so one builder can produce several separate entities;
         * inherited fields such as msisdn are not touched here.
         */
        public OfferViewCodePersistenceEntity build() {
            OfferViewCodePersistenceEntity offerViewCodePersistenceEntity = new OfferViewCodePersistenceEntity();
            offerViewCodePersistenceEntity.valueFormat = this.valueFormat;
            offerViewCodePersistenceEntity.value = this.value;
            return offerViewCodePersistenceEntity;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder valueFormat(String valueFormat) {
            this.valueFormat = valueFormat;
            return this;
        }
    }
}
