/*
 * Holds one titled entry with a footnote as a database row through BaseDbEntity, read through the
 * getters of IMegaPowersDetailPersistenceEntity. Instances are filled either by writing the public
 * fields directly or through the nested Builder. Equality and hashing combine the inherited msisdn
 * with title and footnote.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaPowersDetailPersistenceEntity extends BaseDbEntity implements IMegaPowersDetailPersistenceEntity {

    /**
     * Key string whose name matches faqEntityId; the Builder never sets that field, so a built
     * entity keeps it null until it is assigned directly on the entity.
     */
    public static final String FAQ_ENTITY_ID = "megapowers_faq_entity_id";
    public String title;
    public String footnote;
    public Long faqEntityId;

    @Override
    public String title() {
        return title;
    }

    @Override
    public String footnote() {
        return footnote;
    }

    @Override
    public String toString() {
        return "MegaPowersDetailPersistenceEntity{" +
            "title='" + title + '\'' +
            ", footnote='" + footnote + '\'' +
            '}';
    }

    /**
     * Requires the exact same class, so a subclass instance is never equal to this one;
     * faqEntityId takes no part, so two entries linked to different FAQs but with the same msisdn,
     * title and footnote are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MegaPowersDetailPersistenceEntity that = (MegaPowersDetailPersistenceEntity) obj;
        return Objects.equals(msisdn, that.msisdn) &&
            Objects.equals(title, that.title) &&
            Objects.equals(footnote, that.footnote);
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, title, footnote);
    }

    public static final class Builder {
        public String title;
        public String footnote;

        private Builder() {
        }

        public static Builder aMegaPowersDetailPersistenceEntity() {
            return new Builder();
        }

        public MegaPowersDetailPersistenceEntity build() {
            MegaPowersDetailPersistenceEntity megaPowersDetailPersistenceEntity = new MegaPowersDetailPersistenceEntity();
            megaPowersDetailPersistenceEntity.title = this.title;
            megaPowersDetailPersistenceEntity.footnote = this.footnote;
            return megaPowersDetailPersistenceEntity;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }
    }
}
