/*
 * Stores one benefit entry, with image URL, title and description, as a child row linked to its
 * parent through parent_id, and returns those values as is through the benefit interface. Equality
 * and hashing take msisdn, parentId and the three strings, all compared null-safely through
 * Objects. The nested Builder sets only the three strings, so linking to a parent and setting
 * msisdn must happen after build.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import androidx.room.ColumnInfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGeneralBenefitPersistenceEntity extends BaseDbEntity implements IMegaFamilyGeneralBenefitPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    /**
     * Left null by the builder; because equals and hashCode include it, linking a benefit to a
     * parent changes its hash.
     */
    @ColumnInfo(name = PARENT_ID)
    public Long parentId;

    public String benefitImageUrl;
    public String benefitTitle;
    public String benefitDescription;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyGeneralBenefitPersistenceEntity persistenceEntity = (MegaFamilyGeneralBenefitPersistenceEntity) o;
        // Null fields compare equal to null, so two benefits with every field null are equal.
        return Objects.equals(msisdn, persistenceEntity.msisdn) &&
                Objects.equals(parentId, persistenceEntity.parentId) &&
                Objects.equals(benefitImageUrl, persistenceEntity.benefitImageUrl) &&
                Objects.equals(benefitTitle, persistenceEntity.benefitTitle) &&
                Objects.equals(benefitDescription, persistenceEntity.benefitDescription);
    }

    @Override
    public String getBenefitDescription() {
        return benefitDescription;
    }

    @Override
    public String getBenefitImageUrl() {
        return benefitImageUrl;
    }

    @Override
    public String getBenefitTitle() {
        return benefitTitle;
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, parentId, benefitImageUrl, benefitTitle, benefitDescription);
    }

    @Override
    public String toString() {
        // Leaves out msisdn, although it affects equality.
        return "MegaFamilyGeneralBenefitPersistenceEntity{" +
                "parentId=" + parentId +
                ", benefitImageUrl='" + benefitImageUrl + '\'' +
                ", benefitTitle='" + benefitTitle + '\'' +
                ", benefitDescription='" + benefitDescription + '\'' +
                '}';
    }

    /**
     * Builder with a private constructor: obtain one through
     * anMegaFamilyGeneralBenefitPersistenceEntity and chain the setters before build.
     */
    public static final class Builder {

        private String benefitImageUrl;
        private String benefitTitle;
        private String benefitDescription;

        private Builder() {
        }

        public static Builder anMegaFamilyGeneralBenefitPersistenceEntity() {
            return new Builder();
        }

        public Builder benefitDescription(String benefitDescription) {
            this.benefitDescription = benefitDescription;
            return this;
        }

        public Builder benefitImageUrl(String benefitImageUrl) {
            this.benefitImageUrl = benefitImageUrl;
            return this;
        }

        public Builder benefitTitle(String benefitTitle) {
            this.benefitTitle = benefitTitle;
            return this;
        }

        /**
         * Copies the three strings into a new entity; any that were not set stay null.
         */
        public MegaFamilyGeneralBenefitPersistenceEntity build() {
            MegaFamilyGeneralBenefitPersistenceEntity megaFamilyGeneralBenefitPersistenceEntity = new MegaFamilyGeneralBenefitPersistenceEntity();
            megaFamilyGeneralBenefitPersistenceEntity.benefitImageUrl = this.benefitImageUrl;
            megaFamilyGeneralBenefitPersistenceEntity.benefitTitle = this.benefitTitle;
            megaFamilyGeneralBenefitPersistenceEntity.benefitDescription = this.benefitDescription;
            return megaFamilyGeneralBenefitPersistenceEntity;
        }
    }
}
