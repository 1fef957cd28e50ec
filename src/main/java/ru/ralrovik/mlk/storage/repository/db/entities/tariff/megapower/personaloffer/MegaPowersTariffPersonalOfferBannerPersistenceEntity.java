/*
 * Stores one banner of a personal offer, holding only a title and an icon url, linked to its
 * parent by megapowersEntityId. The nested Builder fills the two texts, while msisdn and the link
 * id are assigned on the public fields. Equality and hashing cover msisdn, the link id, title and
 * icon url.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaPowersTariffPersonalOfferBannerPersistenceEntity extends BaseDbEntity implements IMegaPowersTariffPersonalOfferBannerPersistenceEntity {
    public static final String MEGAPOWERS_ENTITY_ID = "megapowers_entity_id";

    /**
     * Not assigned by the Builder; set it directly on the public field after build, since it takes
     * part in equality.
     */
    public Long megapowersEntityId;

    public String title;
    public String iconUrl;

    @Override
    public String iconUrl() {
        return iconUrl;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        // Built with string concatenation, so unset fields print as null.
        return "MegaPowersTariffPersonalOfferBannerPersistenceEntity{" +
                "msisdn=" + msisdn +
                ", megapowersEntityId='" + megapowersEntityId +
                ", title='" + title +
                ", iconUrl='" + iconUrl +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaPowersTariffPersonalOfferBannerPersistenceEntity that = (MegaPowersTariffPersonalOfferBannerPersistenceEntity) o;
        // Compares the same four fields that hashCode hashes, so equal banners always share a
        // hash.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(megapowersEntityId, that.megapowersEntityId)
                && Objects.equals(title, that.title)
                && Objects.equals(iconUrl, that.iconUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, megapowersEntityId, title, iconUrl);
    }


    public static final class Builder {
        public String title;
        public String iconUrl;

        private Builder() {
        }

        public static Builder aMegaPowersTariffPersonalOfferBannerPersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * Each call returns a new entity holding the builder's current title and icon url; msisdn
         * and megapowersEntityId stay unassigned.
         */
        public MegaPowersTariffPersonalOfferBannerPersistenceEntity build() {
            MegaPowersTariffPersonalOfferBannerPersistenceEntity megaPowersTariffPersonalOfferBannerPersistenceEntity = new MegaPowersTariffPersonalOfferBannerPersistenceEntity();
            megaPowersTariffPersonalOfferBannerPersistenceEntity.title = this.title;
            megaPowersTariffPersonalOfferBannerPersistenceEntity.iconUrl = this.iconUrl;
            return megaPowersTariffPersonalOfferBannerPersistenceEntity;
        }
    }
}
