/*
 * Stores one selectable option row: identifiers, display text, a status, a link, type fields, a
 * section, caption icons, and two price triples of value, unit and period, one plain and one
 * prefixed nonDiscount. It hangs off a group through megapowersGroupOptionsEntityId and is read
 * through IMegaPowersOptionPersistenceEntity getters that return the fields as stored. The Builder
 * fills every descriptive field but not the group link. equals and hashCode cover the group link,
 * the inherited msisdn and every other declared field, so two options match only when all of these
 * values, caption icons included, match.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class MegaPowersOptionPersistenceEntity extends BaseDbEntity implements IMegaPowersOptionPersistenceEntity {

    /**
     * Key string whose name matches megapowersGroupOptionsEntityId; unlike the other fields, that
     * link is not copied by the Builder and must be assigned on the entity directly.
     */
    public static final String MEGAPOWERS_GROUP_OPTIONS_ENTITY_ID = "megapowers_group_options_entity_id";
    public Long megapowersGroupOptionsEntityId;
    /**
     * All values, prices included, are kept as strings, so this class does no numeric parsing or
     * range check; a price of 100 is held as the text of that number.
     */
    public String id;
    /**
     * A plain string with no check here that any other option carries this id.
     */
    public String relatedOptionId;
    public String name;
    public String footnote;
    public String status;
    public String link;
    /**
     * type and textType are separate strings and both take part in equality, so options that
     * differ only in textType are distinct.
     */
    public String type;
    public String textType;
    public String section;
    /**
     * The only list field here and the only field-level list in this package without an empty
     * default, so it is null unless set through the Builder or directly.
     */
    public List<String> captionIcons;
    /**
     * Current price parts; the nonDiscount fields below hold the same three parts for the other
     * price, and equals compares each of the six separately.
     */
    public String priceUnit;
    public String priceValue;
    public String priceUnitPeriod;
    public String nonDiscountPriceValue;
    public String nonDiscountPriceUnit;
    public String nonDiscountPriceUnitPeriod;

    @Override
    public String id() {
        return id;
    }

    @Override
    public String relatedOptionId() {
        return relatedOptionId;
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
    public String textType() {
        return textType;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String link() {
        return link;
    }

    @Override
    public String priceUnit() {
        return priceUnit;
    }

    @Override
    public String priceUnitPeriod() {
        return priceUnitPeriod;
    }

    @Override
    public String priceValue() {
        return priceValue;
    }

    @Override
    public String nonDiscountPriceValue() {
        return nonDiscountPriceValue;
    }

    @Override
    public String nonDiscountPriceUnit() {
        return nonDiscountPriceUnit;
    }

    @Override
    public String nonDiscountPriceUnitPeriod() {
        return nonDiscountPriceUnitPeriod;
    }

    @Override
    public String section() {
        return section;
    }

    /**
     * Returns the stored list itself, not a copy as the group and FAQ entities do for their lists,
     * so changes a caller makes to it change this entity and its hash code; it may also be null.
     */
    @Override
    public List<String> captionIcons() {
        return captionIcons;
    }

    /**
     * Requires the exact class; captionIcons goes through UtilCollections.equal while every other
     * field uses Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MegaPowersOptionPersistenceEntity that = (MegaPowersOptionPersistenceEntity) obj;
        return Objects.equals(msisdn, that.msisdn) &&
            Objects.equals(megapowersGroupOptionsEntityId, that.megapowersGroupOptionsEntityId) &&
            Objects.equals(id, that.id) &&
            Objects.equals(relatedOptionId, that.relatedOptionId) &&
            Objects.equals(name, that.name) &&
            Objects.equals(footnote, that.footnote) &&
            Objects.equals(status, that.status) &&
            Objects.equals(link, that.link) &&
            Objects.equals(type, that.type) &&
            Objects.equals(textType, that.textType) &&
            Objects.equals(section, that.section) &&
            UtilCollections.equal(captionIcons, that.captionIcons) &&
            Objects.equals(priceUnit, that.priceUnit) &&
            Objects.equals(priceValue, that.priceValue) &&
            Objects.equals(priceUnitPeriod, that.priceUnitPeriod) &&
            Objects.equals(nonDiscountPriceUnit, that.nonDiscountPriceUnit) &&
            Objects.equals(nonDiscountPriceValue, that.nonDiscountPriceValue) &&
            Objects.equals(nonDiscountPriceUnitPeriod, that.nonDiscountPriceUnitPeriod);
    }

    /**
     * Hashes the same eighteen values that equals compares; captionIcons contributes its own
     * hashCode, so changing that list after the option is placed in a hash-based set or map
     * changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(msisdn, megapowersGroupOptionsEntityId, id, relatedOptionId, name, footnote, status, link, type, textType, section, captionIcons, priceUnit, priceValue, priceUnitPeriod, nonDiscountPriceUnit, nonDiscountPriceValue, nonDiscountPriceUnitPeriod);
    }

    /**
     * Leaves out msisdn and megapowersGroupOptionsEntityId and prints relatedOptionId under the
     * label relatedOptions, so the text shows option content but not which group it belongs to.
     */
    @Override
    public String toString() {
        return "MegaPowersOptionPersistenceEntity{" +
            "id='" + id + '\'' +
            ", relatedOptions='" + relatedOptionId + '\'' +
            ", name='" + name + '\'' +
            ", footnote='" + footnote + '\'' +
            ", status='" + status + '\'' +
            ", link='" + link + '\'' +
            ", type='" + type + '\'' +
            ", textType='" + textType + '\'' +
            ", section='" + section + '\'' +
            ", captionIcons=" + captionIcons +
            ", priceUnit='" + priceUnit + '\'' +
            ", priceValue='" + priceValue + '\'' +
            ", priceUnitPeriod='" + priceUnitPeriod + '\'' +
            ", nonDiscountPriceUnit='" + nonDiscountPriceUnit + '\'' +
            ", nonDiscountPriceValue='" + nonDiscountPriceValue + '\'' +
            ", nonDiscountPriceUnitPeriod='" + nonDiscountPriceUnitPeriod + '\'' +
            '}';
    }

    /**
     * Setters may be called in any order and any number of times, with the last value winning;
     * build() can be called repeatedly, each time producing a new entity.
     */
    public static final class Builder {
        private String id;
        private String relatedOptionId;
        private String name;
        private String footnote;
        private String status;
        private String link;
        private String type;
        private String textType;
        private String section;
        private List<String> captionIcons;
        private String priceUnit;
        private String priceValue;
        private String priceUnitPeriod;
        private String nonDiscountPriceValue;
        private String nonDiscountPriceUnit;
        private String nonDiscountPriceUnitPeriod;

        private Builder() {
        }

        public static Builder aMegaPowersOptionsPersistenceEntity() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder relatedOptionId(String relatedOptionId) {
            this.relatedOptionId = relatedOptionId;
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
         * Copies all sixteen builder fields one to one, nulls included, with no defaults and no
         * validation; captionIcons is passed by reference, so every option built from the same
         * builder shares that list.
         */
        public MegaPowersOptionPersistenceEntity build() {
            MegaPowersOptionPersistenceEntity megaPowersOptionsPersistenceEntity = new MegaPowersOptionPersistenceEntity();
            megaPowersOptionsPersistenceEntity.id = this.id;
            megaPowersOptionsPersistenceEntity.relatedOptionId = this.relatedOptionId;
            megaPowersOptionsPersistenceEntity.name = this.name;
            megaPowersOptionsPersistenceEntity.footnote = this.footnote;
            megaPowersOptionsPersistenceEntity.status = this.status;
            megaPowersOptionsPersistenceEntity.link = this.link;
            megaPowersOptionsPersistenceEntity.type = this.type;
            megaPowersOptionsPersistenceEntity.textType = this.textType;
            megaPowersOptionsPersistenceEntity.section = this.section;
            megaPowersOptionsPersistenceEntity.captionIcons = this.captionIcons;
            megaPowersOptionsPersistenceEntity.priceUnit = this.priceUnit;
            megaPowersOptionsPersistenceEntity.priceValue = this.priceValue;
            megaPowersOptionsPersistenceEntity.priceUnitPeriod = this.priceUnitPeriod;
            megaPowersOptionsPersistenceEntity.nonDiscountPriceUnit = this.nonDiscountPriceUnit;
            megaPowersOptionsPersistenceEntity.nonDiscountPriceValue = this.nonDiscountPriceValue;
            megaPowersOptionsPersistenceEntity.nonDiscountPriceUnitPeriod = this.nonDiscountPriceUnitPeriod;
            return megaPowersOptionsPersistenceEntity;
        }
    }
}
