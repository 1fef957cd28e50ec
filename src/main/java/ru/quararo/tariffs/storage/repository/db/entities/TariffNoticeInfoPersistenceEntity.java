/*
 * Holds a notice made of five strings: info type, title, image URL, description and color. A
 * nullable changePersonalOfferCheckId links it to a parent record. The Builder sets the five
 * strings only, so the link id stays null on a built entity until assigned. equals, hashCode and
 * toString all cover msisdn (not declared here), the link id and the five strings.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffNoticeInfoPersistenceEntity extends BaseDbEntity implements ITariffNoticeInfoPersistenceEntity {

    /**
     * Snake-case string constant that matches changePersonalOfferCheckId below.
     */
    public static final String TARIFF_CHANGE_PERSONAL_OFFER_CHECK_ID = "tariff_change_personal_offer_check_id";

    /**
     * Boxed Long, null on any entity made by the Builder; Objects.equals treats two nulls as a
     * match.
     */
    public Long changePersonalOfferCheckId;
    public String infoType;
    public String title;
    public String imageUrl;
    public String description;
    public String color;

    /**
     * Requires exactly the same class. Two notices with the same texts but a different msisdn or
     * link id are unequal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        TariffNoticeInfoPersistenceEntity that = (TariffNoticeInfoPersistenceEntity) object;
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(changePersonalOfferCheckId, that.changePersonalOfferCheckId)
                && Objects.equals(infoType, that.infoType)
                && Objects.equals(title, that.title)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(description, that.description)
                && Objects.equals(color, that.color);
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getInfoType() {
        return infoType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, changePersonalOfferCheckId, infoType, title, imageUrl, description, color);
    }

    /**
     * Values are printed without quotes, so a null field and the text "null" look the same.
     */
    @Override
    public String toString() {
        return "TariffNoticeInfoPersistenceEntity{" +
                "msisdn=" + msisdn +
                ", changePersonalOfferCheckId=" + changePersonalOfferCheckId +
                ", infoType=" + infoType +
                ", title=" + title +
                ", imageUrl=" + imageUrl +
                ", description=" + description +
                ", color=" + color +
                '}';
    }

    /**
     * All builder fields start null; each setter stores the given string and returns the builder
     * for chaining.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {

        private String title;
        private String description;
        private String color;
        private String infoType;
        private String imageUrl;

        private Builder() {

        }

        public static Builder aTariffNoticeInfoPersistenceEntity() {
            return new Builder();
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffNoticeInfoPersistenceEntity.Builder color(String color) {
            this.color = color;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffNoticeInfoPersistenceEntity.Builder description(String description) {
            this.description = description;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffNoticeInfoPersistenceEntity.Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffNoticeInfoPersistenceEntity.Builder infoType(String infoType) {
            this.infoType = infoType;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffNoticeInfoPersistenceEntity.Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Copies the five strings into a new entity; changePersonalOfferCheckId is not set.
         */
        public TariffNoticeInfoPersistenceEntity build() {
            TariffNoticeInfoPersistenceEntity tariffNoticeInfoPersistenceEntity = new TariffNoticeInfoPersistenceEntity();
            tariffNoticeInfoPersistenceEntity.title = this.title;
            tariffNoticeInfoPersistenceEntity.description = this.description;
            tariffNoticeInfoPersistenceEntity.color = this.color;
            tariffNoticeInfoPersistenceEntity.infoType = this.infoType;
            tariffNoticeInfoPersistenceEntity.imageUrl = this.imageUrl;
            return tariffNoticeInfoPersistenceEntity;
        }
    }
}
