/*
 * Holds one tariff option as a flat set of strings: name, id, value with unit and period, a
 * non-discount unit, footnote, type, text type, link, section and status. It also holds a list of
 * caption icon strings and a tariffId linking it to a tariff. Unlike the other entities here,
 * equals accepts subclasses through instanceof, and none of equals, hashCode or toString looks at
 * tariffId or msisdn. The Builder sets all thirteen content fields but not tariffId, and
 * getCaptionIcons returns the stored list itself rather than a copy.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffInfoOptionPersistenceEntity extends BaseDbEntity implements ITariffInfoOptionPersistenceEntity {

    /**
     * String constant paired with tariffId; its value is the snake-case form of that field's name.
     */
    public static final String TARIFF_ID = "tariff_id";

    /**
     * Primitive, so it is 0 on a Builder-made entity until assigned. equals and hashCode ignore
     * it, so options from different tariffs with the same content are equal.
     */
    public long tariffId;

    public String name;
    public String id;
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
     * The empty-list initializer does not survive build(), which always overwrites it with the
     * builder's value; that value is null unless captionIcons was called.
     */
    public List<String> captionIcons = new ArrayList<>();

    /**
     * Uses instanceof rather than a class check, so a subclass instance can equal a base instance.
     * tariffId and msisdn are not compared, and captionIcons goes through UtilCollections.equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TariffInfoOptionPersistenceEntity)) return false;
        TariffInfoOptionPersistenceEntity that = (TariffInfoOptionPersistenceEntity) object;
        return Objects.equals(name, that.name)
                && Objects.equals(id, that.id)
                && Objects.equals(value, that.value)
                && Objects.equals(valueUnit, that.valueUnit)
                && Objects.equals(valueUnitPeriod, that.valueUnitPeriod)
                && Objects.equals(nonDiscountValueUnit, that.nonDiscountValueUnit)
                && Objects.equals(footnote, that.footnote)
                && Objects.equals(type, that.type)
                && Objects.equals(textType, that.textType)
                && Objects.equals(link, that.link)
                && Objects.equals(section, that.section)
                && Objects.equals(status, that.status)
                && UtilCollections.equal(captionIcons, that.captionIcons);
    }

    /**
     * Returns the stored list, not a copy, so a caller that modifies it changes this entity and
     * its hashCode. On a Builder-made entity it is null unless captionIcons was set.
     */
    @Override
    public List<String> getCaptionIcons() {
        return captionIcons;
    }

    @Override
    public String getFootnote() {
        return footnote;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNonDiscountValueUnit() {
        return nonDiscountValueUnit;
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
    public String getTextType() {
        return textType;
    }

    @Override
    public String getType() {
        return type;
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

    /**
     * Hashes the same thirteen fields as equals, without tariffId; Objects.hash counts a null
     * captionIcons as 0.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, id, value, valueUnit, valueUnitPeriod, nonDiscountValueUnit, footnote, type, textType, link, section, status, captionIcons);
    }

    /**
     * Prints every string field in quotes; captionIcons uses the list's own text form, and
     * tariffId is absent.
     */
    @Override
    public String toString() {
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
     * Unlike the other builders here, this class is not final. Its fields are public, so they can
     * also be assigned directly before build().
     */
    public static class Builder {

        public String name;
        public String id;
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
         * Has no initializer, so it stays null unless captionIcons(...) is called, and build()
         * passes that null on.
         */
        public List<String> captionIcons;

        private Builder() {

        }

        public static Builder aTariffInfoOptionPersistenceEntity() {
            return new Builder();
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity.Builder captionIcons(List<String> captionIcons) {
            // Stores the caller's list reference, so the built entity and the caller then share
            // one list.
            this.captionIcons = captionIcons;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity.Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity.Builder id(String id) {
            this.id = id;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity.Builder link(String link) {
            this.link = link;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity.Builder name(String name) {
            this.name = name;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity.Builder nonDiscountValueUnit(String nonDiscountValueUnit) {
            this.nonDiscountValueUnit = nonDiscountValueUnit;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity.Builder section(String section) {
            this.section = section;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity.Builder status(String status) {
            this.status = status;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity.Builder textType(String textType) {
            this.textType = textType;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity.Builder type(String type) {
            this.type = type;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity.Builder value(String value) {
            this.value = value;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity.Builder valueUnit(String valueUnit) {
            this.valueUnit = valueUnit;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity.Builder valueUnitPeriod(String valueUnitPeriod) {
            this.valueUnitPeriod = valueUnitPeriod;
            return this;
        }

        /**
         * Assigns all thirteen content fields but not tariffId; any string never set stays null.
         */
        public TariffInfoOptionPersistenceEntity build() {
            TariffInfoOptionPersistenceEntity tariffInfoOptionPersistenceEntity = new TariffInfoOptionPersistenceEntity();
            tariffInfoOptionPersistenceEntity.id = this.id;
            tariffInfoOptionPersistenceEntity.name = this.name;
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
            tariffInfoOptionPersistenceEntity.captionIcons = this.captionIcons;
            return tariffInfoOptionPersistenceEntity;
        }
    }
}
