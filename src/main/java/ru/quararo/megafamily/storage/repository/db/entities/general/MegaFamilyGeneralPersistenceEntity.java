/*
 * Aggregates a parent record's general content: one description object plus lists of group
 * offerings, info blocks, prices, badges, benefits and features. The list getters expose each
 * field as a read-only view typed by the matching interface and return an empty list for null, so
 * callers can iterate without null checks. equals compares msisdn and the description with
 * Objects.equals and each list with UtilCollections.equal, while hashCode feeds the same eight
 * values to Objects.hash. The Builder stores the caller's description and lists as given and
 * assigns them to a new entity on build().
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class MegaFamilyGeneralPersistenceEntity extends BaseDbEntity implements IMegaFamilyGeneralPersistenceEntity {
    /**
     * May be null; getGeneralDescription returns it as is, without the null substitution the list
     * getters apply.
     */
    public MegaFamilyGeneralDescriptionPersistenceEntity generalDescription;

    /**
     * Each child list may be null, and its getter turns null into an empty list.
     */
    public List<MegaFamilyGeneralGroupOfferingPersistenceEntity> groupOfferings;
    public List<MegaFamilyGeneralInfoPersistenceEntity> info;
    public List<MegaFamilyGeneralPricePersistenceEntity> price;
    public List<MegaFamilyGeneralBadgePersistenceEntity> badges;
    public List<MegaFamilyGeneralBenefitPersistenceEntity> benefits;
    public List<MegaFamilyGeneralFeaturePersistenceEntity> features;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyGeneralPersistenceEntity that = (MegaFamilyGeneralPersistenceEntity) o;
        // The description is compared with Objects.equals and so relies on that entity's own
        // equals, while each list goes through UtilCollections.equal.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(generalDescription, that.generalDescription) &&
                UtilCollections.equal(groupOfferings, that.groupOfferings) &&
                UtilCollections.equal(info, that.info) &&
                UtilCollections.equal(price, that.price) &&
                UtilCollections.equal(badges, that.badges) &&
                UtilCollections.equal(benefits, that.benefits) &&
                UtilCollections.equal(features, that.features);
    }

    @Override
    public List<IMegaFamilyGeneralBadgePersistenceEntity> getBadges() {
        // unmodifiableList returns a view rather than a copy, so later changes to badges show
        // through it. The view's element type also widens from the concrete entity to the
        // interface, which the raw field's List type could not be returned as.
        return badges != null
                ? Collections.unmodifiableList(badges)
                : Collections.emptyList();
    }

    @Override
    public List<IMegaFamilyGeneralBenefitPersistenceEntity> getBenefits() {
        return benefits != null
                ? Collections.unmodifiableList(benefits)
                : Collections.emptyList();
    }

    @Override
    public List<IMegaFamilyGeneralFeaturePersistenceEntity> getFeatures() {
        return features != null
                ? Collections.unmodifiableList(features)
                : Collections.emptyList();
    }

    @Override
    public IMegaFamilyGeneralDescriptionPersistenceEntity getGeneralDescription() {
        // Returned without wrapping and possibly null.
        return generalDescription;
    }

    @Override
    public List<IMegaFamilyGeneralGroupOfferingPersistenceEntity> getGroupOfferings() {
        return groupOfferings != null
                ? Collections.unmodifiableList(groupOfferings)
                : Collections.emptyList();
    }

    @Override
    public List<IMegaFamilyGeneralInfoPersistenceEntity> getInfo() {
        return info != null
                ? Collections.unmodifiableList(info)
                : Collections.emptyList();
    }

    @Override
    public List<IMegaFamilyGeneralPricePersistenceEntity> getPrice() {
        return price != null
                ? Collections.unmodifiableList(price)
                : Collections.emptyList();
    }

    @Override
    public int hashCode() {
        // Hashes the list objects themselves, so the result depends on each list's own hashCode
        // over its elements, in order.
        return Objects.hash(msisdn, generalDescription, groupOfferings, info, price, badges, benefits, features);
    }

    @Override
    public String toString() {
        // Lists print through their own toString, a null field prints as null, and msisdn is
        // omitted.
        return "MegaFamilyGeneralPersistenceEntity{" +
                "generalDescription=" + generalDescription +
                ", groupOfferings=" + groupOfferings +
                ", info=" + info +
                ", price=" + price +
                ", badges=" + badges +
                ", benefits=" + benefits +
                ", features=" + features +
                '}';
    }

    public static final class Builder {
        private MegaFamilyGeneralDescriptionPersistenceEntity generalDescription;
        private List<MegaFamilyGeneralGroupOfferingPersistenceEntity> groupOfferings;
        private List<MegaFamilyGeneralInfoPersistenceEntity> info;
        private List<MegaFamilyGeneralPricePersistenceEntity> price;
        private List<MegaFamilyGeneralBadgePersistenceEntity> badges;
        private List<MegaFamilyGeneralBenefitPersistenceEntity> benefits;
        private List<MegaFamilyGeneralFeaturePersistenceEntity> features;

        private Builder() {
        }

        public static Builder anMegaFamilyGeneralPersistenceEntity() {
            return new Builder();
        }

        public Builder badges(List<MegaFamilyGeneralBadgePersistenceEntity> badges) {
            this.badges = badges;
            return this;
        }

        public Builder benefits(List<MegaFamilyGeneralBenefitPersistenceEntity> benefits) {
            this.benefits = benefits;
            return this;
        }

        /**
         * Lists are assigned by reference, not copied. Changing a list that was passed to the
         * builder after build() also changes the entity's contents and what its getters show.
         */
        public MegaFamilyGeneralPersistenceEntity build() {
            MegaFamilyGeneralPersistenceEntity megaFamilyGeneralPersistenceEntity = new MegaFamilyGeneralPersistenceEntity();
            megaFamilyGeneralPersistenceEntity.generalDescription = this.generalDescription;
            megaFamilyGeneralPersistenceEntity.groupOfferings = this.groupOfferings;
            megaFamilyGeneralPersistenceEntity.info = this.info;
            megaFamilyGeneralPersistenceEntity.badges = this.badges;
            megaFamilyGeneralPersistenceEntity.benefits = this.benefits;
            megaFamilyGeneralPersistenceEntity.price = this.price;
            megaFamilyGeneralPersistenceEntity.features = this.features;
            return megaFamilyGeneralPersistenceEntity;
        }

        public Builder features(List<MegaFamilyGeneralFeaturePersistenceEntity> features) {
            this.features = features;
            return this;
        }

        public Builder generalDescription(MegaFamilyGeneralDescriptionPersistenceEntity generalDescription) {
            this.generalDescription = generalDescription;
            return this;
        }

        public Builder groupOfferings(List<MegaFamilyGeneralGroupOfferingPersistenceEntity> groupOfferings) {
            this.groupOfferings = groupOfferings;
            return this;
        }

        public Builder info(List<MegaFamilyGeneralInfoPersistenceEntity> info) {
            this.info = info;
            return this;
        }

        public Builder price(List<MegaFamilyGeneralPricePersistenceEntity> price) {
            this.price = price;
            return this;
        }
    }
}
