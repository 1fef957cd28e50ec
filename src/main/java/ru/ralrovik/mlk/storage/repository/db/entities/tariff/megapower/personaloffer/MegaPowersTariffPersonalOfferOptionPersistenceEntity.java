/*
 * Holds one recommended option of the personal offer screen as a flat set of public fields,
 * exposed read-only through the interface accessors and filled either directly or through the
 * nested Builder. Prices come as two parallel triples of unit, value and period strings, one with
 * the discount applied and one without, all kept as text. Equality, hashing and toString cover the
 * inherited msisdn and the megapowersEntityId field together with the option's own data. The
 * Builder sets only the option data and leaves msisdn and megapowersEntityId unset.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * Рекомендуемые опции в сценарии персонального предложения
 */
public class MegaPowersTariffPersonalOfferOptionPersistenceEntity extends BaseDbEntity implements IMegaPowersTariffPersonalOfferOptionPersistenceEntity {

    /**
     * Snake-case spelling of the megapowersEntityId field name below.
     */
    public static final String MEGAPOWERS_ENTITY_ID = "megapowers_entity_id";
    /**
     * Boxed Long, so it stays null until assigned. It takes part in equals and hashCode, and the
     * Builder never sets it, so two options built from identical Builder values become unequal
     * once this field differs.
     */
    public Long megapowersEntityId;
    /**
     * Option identifier returned by id(). Because equals compares it, two entries with the same
     * texts and prices but different ids are unequal.
     */
    public String id;

    // заголовок
    public String name;
    public String footnote;
    public String status;
    public String link;
    public String type;
    public String textType;
    public String section;
    // пиктограмма в заголовке
    public List<String> captionIcons;
    // цена с учетом скидки
    public String priceUnit, priceValue;
    /**
     * Period text for the discounted price, read together with priceUnit and priceValue.
     */
    public String priceUnitPeriod;
    // цена без учета скидки
    public String nonDiscountPriceUnit, nonDiscountPriceValue;
    /**
     * Period text for the undiscounted price, read together with nonDiscountPriceUnit and
     * nonDiscountPriceValue.
     */
    public String nonDiscountPriceUnitPeriod;

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String footnote() {
        return footnote;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public String link() {
        return link;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String textType() {
        return textType;
    }

    @Override
    public String section() {
        return section;
    }

    @Override
    public List<String> captionIcons() {
        // Returns the stored list itself rather than a copy, so a caller that changes it also
        // changes this entity and its equals and hashCode results.
        return captionIcons;
    }

    @Override
    public String priceUnit() {
        return priceUnit;
    }

    @Override
    public String priceValue() {
        return priceValue;
    }

    @Override
    public String priceUnitPeriod() {
        return priceUnitPeriod;
    }

    @Override
    public String nonDiscountPriceUnit() {
        return nonDiscountPriceUnit;
    }

    @Override
    public String nonDiscountPriceValue() {
        return nonDiscountPriceValue;
    }

    @Override
    public String nonDiscountPriceUnitPeriod() {
        return nonDiscountPriceUnitPeriod;
    }

    @Override
    public String toString() {
        // Prints msisdn, inherited from BaseDbEntity, before the option fields. Through string
        // concatenation, null fields appear as the text null.
        return "MegaPowersTariffPersonalOfferOptionPersistenceEntity{" +
                "msisdn=" + msisdn +
                ", megapowersEntityId=" + megapowersEntityId +
                ", id=" + id +
                ", name=" + name +
                ", footnote=" + footnote +
                ", status=" + status +
                ", link=" + link +
                ", type=" + type +
                ", textType=" + textType +
                ", section=" + section +
                ", captionIcons=" + captionIcons +
                ", priceUnit=" + priceUnit +
                ", priceValue=" + priceValue +
                ", priceUnitPeriod=" + priceUnitPeriod +
                ", nonDiscountPriceUnit=" + nonDiscountPriceUnit +
                ", nonDiscountPriceValue=" + nonDiscountPriceValue +
                ", nonDiscountPriceUnitPeriod=" + nonDiscountPriceUnitPeriod +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison rather than instanceof, so an instance of a subclass never
        // equals an instance of this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        MegaPowersTariffPersonalOfferOptionPersistenceEntity that = (MegaPowersTariffPersonalOfferOptionPersistenceEntity) o;

        // Fields are checked in turn and the first mismatch returns false. Objects.equals treats
        // two nulls as equal, so two options with both priceValue fields null still match on that
        // field.
        if (!Objects.equals(msisdn, that.msisdn)) return false;
        if (!Objects.equals(megapowersEntityId, that.megapowersEntityId)) return false;
        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(footnote, that.footnote)) {
            return false;
        }
        if (!Objects.equals(status, that.status)) {
            return false;
        }
        if (!Objects.equals(link, that.link)) {
            return false;
        }
        if (!Objects.equals(type, that.type)) {
            return false;
        }
        if (!Objects.equals(textType, that.textType)) {
            return false;
        }
        if (!Objects.equals(section, that.section)) {
            return false;
        }
        // The icon list is compared through UtilCollections.equal; every other field here is a
        // single value compared with Objects.equals.
        if (!UtilCollections.equal(captionIcons, that.captionIcons)) {
            return false;
        }
        if (!Objects.equals(priceUnit, that.priceUnit)) {
            return false;
        }
        if (!Objects.equals(priceValue, that.priceValue)) {
            return false;
        }
        if (!Objects.equals(priceUnitPeriod, that.priceUnitPeriod)) {
            return false;
        }
        if (!Objects.equals(nonDiscountPriceUnit, that.nonDiscountPriceUnit)) {
            return false;
        }
        if (!Objects.equals(nonDiscountPriceValue, that.nonDiscountPriceValue)) {
            return false;
        }
        return Objects.equals(nonDiscountPriceUnitPeriod, that.nonDiscountPriceUnitPeriod);
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares. captionIcons contributes its
        // List.hashCode, which depends on element order.
        return Objects.hash(msisdn, megapowersEntityId, id, name, footnote, status, link, type, textType, section, captionIcons, priceUnit, priceValue, priceUnitPeriod, nonDiscountPriceUnit, nonDiscountPriceValue, nonDiscountPriceUnitPeriod);
    }

    /**
     * Collects option data through chained setters, each returning this, and copies it into a new
     * entity on build. There are no setters for msisdn or megapowersEntityId.
     */
    public static final class Builder {
        private String id;
        private String name, footnote, status, link, type, textType, section;
        private List<String> captionIcons;
        private String priceUnit, priceValue, priceUnitPeriod;
        private String nonDiscountPriceUnit, nonDiscountPriceValue, nonDiscountPriceUnitPeriod;

        /**
         * Private, so instances come only from the static factory below.
         */
        private Builder() {
        }

        public static Builder aMegaPowersTariffPersonalOfferOptionPersistenceEntity() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder textType(String textType) {
            this.textType = textType;
            return this;
        }

        public Builder section(String section) {
            this.section = section;
            return this;
        }

        /**
         * Keeps the given list reference as is. build hands this same list to the entity, so later
         * changes to it show through in every entity built from this Builder.
         */
        public Builder captionIcons(List<String> captionIcons) {
            this.captionIcons = captionIcons;
            return this;
        }

        public Builder priceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
            return this;
        }

        public Builder priceValue(String priceValue) {
            this.priceValue = priceValue;
            return this;
        }

        public Builder priceUnitPeriod(String priceUnitPeriod) {
            this.priceUnitPeriod = priceUnitPeriod;
            return this;
        }

        public Builder nonDiscountPriceUnit(String nonDiscountPriceUnit) {
            this.nonDiscountPriceUnit = nonDiscountPriceUnit;
            return this;
        }

        public Builder nonDiscountPriceValue(String nonDiscountPriceValue) {
            this.nonDiscountPriceValue = nonDiscountPriceValue;
            return this;
        }

        public Builder nonDiscountPriceUnitPeriod(String nonDiscountPriceUnitPeriod) {
            this.nonDiscountPriceUnitPeriod = nonDiscountPriceUnitPeriod;
            return this;
        }

        /**
         * Each call makes a new entity from the Builder's current values, so one Builder can be
         * reused. The entity's megapowersEntityId stays null.
         */
        public MegaPowersTariffPersonalOfferOptionPersistenceEntity build() {
            MegaPowersTariffPersonalOfferOptionPersistenceEntity megaPowersTariffPersonalOfferOptionPersistenceEntity = new MegaPowersTariffPersonalOfferOptionPersistenceEntity();
            megaPowersTariffPersonalOfferOptionPersistenceEntity.id = this.id;
            megaPowersTariffPersonalOfferOptionPersistenceEntity.name = this.name;
            megaPowersTariffPersonalOfferOptionPersistenceEntity.footnote = this.footnote;
            megaPowersTariffPersonalOfferOptionPersistenceEntity.status = this.status;
            megaPowersTariffPersonalOfferOptionPersistenceEntity.link = this.link;
            megaPowersTariffPersonalOfferOptionPersistenceEntity.type = this.type;
            megaPowersTariffPersonalOfferOptionPersistenceEntity.textType = this.textType;
            megaPowersTariffPersonalOfferOptionPersistenceEntity.section = this.section;
            megaPowersTariffPersonalOfferOptionPersistenceEntity.captionIcons = this.captionIcons;
            megaPowersTariffPersonalOfferOptionPersistenceEntity.priceUnit = this.priceUnit;
            megaPowersTariffPersonalOfferOptionPersistenceEntity.priceValue = this.priceValue;
            megaPowersTariffPersonalOfferOptionPersistenceEntity.priceUnitPeriod = this.priceUnitPeriod;
            megaPowersTariffPersonalOfferOptionPersistenceEntity.nonDiscountPriceUnit = this.nonDiscountPriceUnit;
            megaPowersTariffPersonalOfferOptionPersistenceEntity.nonDiscountPriceValue = this.nonDiscountPriceValue;
            megaPowersTariffPersonalOfferOptionPersistenceEntity.nonDiscountPriceUnitPeriod = this.nonDiscountPriceUnitPeriod;
            return megaPowersTariffPersonalOfferOptionPersistenceEntity;
        }
    }
}
