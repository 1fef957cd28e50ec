/*
 * Holds one info option of a tariff as twelve text fields, a numeric tariffId link and a list of
 * caption icon strings, and returns the text fields and icons through the interface getters.
 * Instances come from the public constructor, which starts with an empty icon list, or from the
 * nested Builder, whose build() copies its stored values into a new entity. equals, hashCode and
 * toString all cover the same set, the twelve strings and the icon list, and leave out tariffId.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffInfoOptionPersistenceEntity extends BaseDbEntity implements ITariffInfoOptionPersistenceEntity {
    /**
     * Holds the text tariff_id, the snake-case form of the tariffId field below.
     */
    public static final String TARIFF_ID = "tariff_id";

    public String id;
    public String name;
    public String value;
    public String valueUnit;
    public String valueUnitPeriod;
    public String nonDiscountValueUnit;
    public String footnote;
    public String type;
    public String textType;
    public String link;
    public String section;
    public String status;
    /**
     * A primitive long, so it reads 0 rather than null until assigned. The Builder has no setter
     * for it, and equals and hashCode skip it, so two options that differ only in tariffId compare
     * equal and hash alike.
     */
    public long tariffId;
    /**
     * equals compares this list through UtilCollections.equal rather than List.equals. The string
     * fields above are compared with Objects.equals, which counts two nulls as equal.
     */
    public List<String> captionIcons;

    /**
     * Starts the icon list empty, so an entity made here and left alone never returns null from
     * getCaptionIcons; the Builder's build() then replaces this list with its own value.
     */
    public TariffInfoOptionPersistenceEntity() {
        captionIcons = new ArrayList<>();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getValueUnit() {
        return valueUnit;
    }

    @Override
    public String getValueUnitPeriod() {
        return valueUnitPeriod;
    }

    @Override
    public String getNonDiscountValueUnit() {
        return nonDiscountValueUnit;
    }

    @Override
    public String getFootnote() {
        return footnote;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTextType() {
        return textType;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public String getSection() {
        return section;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public List<String> getCaptionIcons() {
        // Returns the stored list itself, not a copy, so a caller who edits it changes this
        // entity, including what equals and hashCode see.
        return captionIcons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also turns away null, and it lets a subclass instance pass this check, unlike
        // the getClass test in the other two entities.
        if (!(o instanceof TariffInfoOptionPersistenceEntity)) return false;
        TariffInfoOptionPersistenceEntity that = (TariffInfoOptionPersistenceEntity) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(id, that.id) &&
                Objects.equals(value, that.value) &&
                Objects.equals(valueUnit, that.valueUnit) &&
                Objects.equals(valueUnitPeriod, that.valueUnitPeriod) &&
                Objects.equals(nonDiscountValueUnit, that.nonDiscountValueUnit) &&
                Objects.equals(footnote, that.footnote) &&
                Objects.equals(type, that.type) &&
                Objects.equals(textType, that.textType) &&
                Objects.equals(link, that.link) &&
                Objects.equals(section, that.section) &&
                Objects.equals(status, that.status) &&
                UtilCollections.equal(captionIcons, that.captionIcons);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen values that equals compares, again leaving out tariffId.
        // Objects.hash starts at 1 and, for each value, multiplies the running total by 31 and
        // adds that value's hash, using 0 for null.
        return Objects.hash(name, id, value, valueUnit, valueUnitPeriod, nonDiscountValueUnit, footnote, type, textType, link, section, status, captionIcons);
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null prints as 'null'; the icon list
        // uses its own toString, and tariffId is not shown.
        return "TariffInfoOptionPersistenceEntity{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", value='" + value + '\'' +
                ", valueUnit='" + valueUnit + '\'' +
                ", valueUnitPeriod='" + valueUnitPeriod + '\'' +
                ", nonDiscountValueUnit='" + nonDiscountValueUnit + '\'' +
                ", footnote='" + footnote + '\'' +
                ", type='" + type + '\'' +
                ", textType='" + textType + '\'' +
                ", link='" + link + '\'' +
                ", section='" + section + '\'' +
                ", status='" + status + '\'' +
                ", captionIcons=" + captionIcons +
                '}';
    }

    /**
     * Each setter stores one value and returns this same Builder for chaining, and build() copies
     * every stored value into a new entity; the fields are also public, so they can be set
     * directly.
     */
    public static class Builder {
        public String id;
        public String name;
        public String value;
        public String valueUnit;
        public String valueUnitPeriod;
        public String nonDiscountValueUnit;
        public String footnote;
        public String type;
        public String textType;
        public String link;
        public String section;
        public String status;
        public List<String> captionIcons;

        private Builder() {
        }

        public static Builder aTariffInfoOptionPersistenceEntity() {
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

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder valueUnit(String valueUnit) {
            this.valueUnit = valueUnit;
            return this;
        }

        public Builder valueUnitPeriod(String valueUnitPeriod) {
            this.valueUnitPeriod = valueUnitPeriod;
            return this;
        }

        public Builder nonDiscountValueUnit(String nonDiscountValueUnit) {
            this.nonDiscountValueUnit = nonDiscountValueUnit;
            return this;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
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

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder section(String section) {
            this.section = section;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        /**
         * Keeps the reference as given; build() hands this same list to the entity, so later edits
         * to it show up in every entity built from it.
         */
        public Builder captionIcons(List<String> captionIcons) {
            this.captionIcons = captionIcons;
            return this;
        }

        public TariffInfoOptionPersistenceEntity build() {
            // tariffId is not copied below, so a built entity keeps the default 0.
            TariffInfoOptionPersistenceEntity tariffInfoOptionPersistenceEntity = new TariffInfoOptionPersistenceEntity();
            tariffInfoOptionPersistenceEntity.name = this.name;
            tariffInfoOptionPersistenceEntity.id = this.id;
            tariffInfoOptionPersistenceEntity.value = this.value;
            tariffInfoOptionPersistenceEntity.valueUnit = this.valueUnit;
            tariffInfoOptionPersistenceEntity.valueUnitPeriod = this.valueUnitPeriod;
            tariffInfoOptionPersistenceEntity.nonDiscountValueUnit = this.nonDiscountValueUnit;
            tariffInfoOptionPersistenceEntity.footnote = this.footnote;
            tariffInfoOptionPersistenceEntity.type = this.type;
            tariffInfoOptionPersistenceEntity.textType = this.textType;
            tariffInfoOptionPersistenceEntity.link = this.link;
            tariffInfoOptionPersistenceEntity.section = this.section;
            tariffInfoOptionPersistenceEntity.status = this.status;
            // Overwrites the empty list that the entity's constructor made. If captionIcons(...)
            // was never called, the builder field is null, so the built entity's getCaptionIcons
            // returns null.
            tariffInfoOptionPersistenceEntity.captionIcons = this.captionIcons;
            return tariffInfoOptionPersistenceEntity;
        }
    }
}
