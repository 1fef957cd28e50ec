/*
 * Stores one detail line of a personal-offer FAQ, a title and a footnote, linked to its owning FAQ
 * entity by faqEntityId rather than by megapowersEntityId.
 * MegaPowersTariffPersonalOfferFaqPersistenceEntity keeps these in its details list. That entity's
 * hashCode therefore depends on the hashCode defined here.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaPowersTariffPersonalOfferDetailPersistenceEntity extends BaseDbEntity implements IMegaPowersTariffPersonalOfferDetailPersistenceEntity {
    /**
     * Key string paired with faqEntityId; this entity is tied to a FAQ, not directly to the
     * megapowers parent like its sibling entities.
     */
    public static final String FAQ_ENTITY_ID = "megapowers_faq_entity_id";

    /**
     * Not set by the Builder yet part of equality, so two details with the same texts but
     * different FAQ ids are unequal.
     */
    public Long faqEntityId;

    public String title;
    public String footnote;

    @Override
    public String footnote() {
        return footnote;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        return "MegaPowersTariffPersonalOfferDetailPersistenceEntity{" + "msisdn=" + msisdn + ", faqEntityId=" + faqEntityId + ", title=" + title + ", footnote=" + footnote + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaPowersTariffPersonalOfferDetailPersistenceEntity that = (MegaPowersTariffPersonalOfferDetailPersistenceEntity) o;
        // A change to any of these four fields also changes equality of any FAQ list holding this
        // detail.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(title, that.title)
                && Objects.equals(faqEntityId, that.faqEntityId)
                && Objects.equals(footnote, that.footnote);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, in a different order, which still keeps hashes
        // consistent with equality.
        return Objects.hash(msisdn, faqEntityId, title, footnote);
    }


    public static final class Builder {
        public String title;
        public String footnote;

        private Builder() {
        }

        public static Builder aMegaPowersTariffPersonalOfferDetailPersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        /**
         * Fills only title and footnote on a new entity; msisdn and faqEntityId stay unassigned.
         */
        public MegaPowersTariffPersonalOfferDetailPersistenceEntity build() {
            MegaPowersTariffPersonalOfferDetailPersistenceEntity megaPowersTariffPersonalOfferDetailPersistenceEntity = new MegaPowersTariffPersonalOfferDetailPersistenceEntity();
            megaPowersTariffPersonalOfferDetailPersistenceEntity.title = this.title;
            megaPowersTariffPersonalOfferDetailPersistenceEntity.footnote = this.footnote;
            return megaPowersTariffPersonalOfferDetailPersistenceEntity;
        }
    }
}
