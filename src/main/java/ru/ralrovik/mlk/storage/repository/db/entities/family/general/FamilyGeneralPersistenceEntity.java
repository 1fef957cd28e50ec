/*
 * Holds the main family record: a set of display strings plus three child lists of option, benefit
 * and description entities, exposed through IFamilyGeneralPersistenceEntity. Unlike the child
 * entities, it compares and hashes msisdn, which it inherits along with entityId, maxAge and
 * cachedAt. The list getters hand out fresh copies typed as the interfaces, while the public
 * fields and the Builder pass list references through unchanged. equals, hashCode and toString
 * each reach into the three child lists.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.general;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class FamilyGeneralPersistenceEntity extends BaseDbEntity implements IFamilyGeneralPersistenceEntity {

    public String titleMain;
    public String renamedTitleMain;
    public String titleAdditional;
    public String bannerMain;
    public String description;
    public String invitationText;
    public String invitationInfo;
    public String noUsersText;
    public String unavailableText;

    /**
     * Starts as an empty mutable list, so a directly constructed entity has a non-null list.
     * build() overwrites it with the builder's value, which is null unless options(...) was
     * called. The same holds for benefits and descriptions below.
     */
    public List<FamilyOptionPersistenceEntity> options = new ArrayList<>();

    public List<FamilyBenefitPersistenceEntity> benefits = new ArrayList<>();

    public List<FamilyDescriptionPersistenceEntity> descriptions = new ArrayList<>();

    /**
     * Checks the scalar fields first and the three lists last, so a differing id or string returns
     * false before any list is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FamilyGeneralPersistenceEntity that = (FamilyGeneralPersistenceEntity) o;

        if (!Objects.equals(this.entityId, that.entityId)) return false;
        if (!Objects.equals(this.msisdn, that.msisdn)) return false;
        if (!Objects.equals(this.titleMain, that.titleMain)) return false;
        if (!Objects.equals(this.renamedTitleMain, that.renamedTitleMain)) return false;
        if (!Objects.equals(this.titleAdditional, that.titleAdditional)) return false;
        if (!Objects.equals(this.bannerMain, that.bannerMain)) return false;
        if (!Objects.equals(this.description, that.description)) return false;
        if (!Objects.equals(this.invitationText, that.invitationText)) return false;
        if (!Objects.equals(this.invitationInfo, that.invitationInfo)) return false;
        if (!Objects.equals(this.noUsersText, that.noUsersText)) return false;
        if (!Objects.equals(this.unavailableText, that.unavailableText)) return false;
        // Lists are compared through UtilCollections.equal, in the order options, benefits,
        // descriptions. A mismatch in any of them returns false.
        if (!UtilCollections.equal(this.options, that.options)) return false;
        if (!UtilCollections.equal(this.benefits, that.benefits)) return false;
        if (!UtilCollections.equal(this.descriptions, that.descriptions)) return false;

        return true;
    }

    @Override
    public String getBannerMain() {
        return bannerMain;
    }

    @Override
    public List<IFamilyBenefitPersistenceEntity> getBenefits() {
        // Returns a new ArrayList copied from benefits, widening the element type to the
        // interface. Adding to or removing from the result leaves the entity's list untouched,
        // though the elements are shared. benefits must be non-null here, because copying a null
        // list throws NullPointerException.
        return new ArrayList<>(benefits);
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public List<IFamilyDescriptionPersistenceEntity> getDescriptions() {
        // Same copying rule as getBenefits, applied to descriptions.
        return new ArrayList<>(descriptions);
    }

    @Override
    public String getInvitationInfo() {
        return invitationInfo;
    }

    @Override
    public String getInvitationText() {
        return invitationText;
    }

    @Override
    public String getNoUsersText() {
        return noUsersText;
    }

    @Override
    public List<IFamilyOptionPersistenceEntity> getOptions() {
        // Same copying rule as getBenefits, applied to options.
        return new ArrayList<>(options);
    }

    @Override
    public String getRenamedTitleMain() {
        return renamedTitleMain;
    }

    @Override
    public String getTitleAdditional() {
        return titleAdditional;
    }

    @Override
    public String getTitleMain() {
        return titleMain;
    }

    @Override
    public String getUnavailableText() {
        return unavailableText;
    }

    @Override
    public int hashCode() {
        // Starts from hashDefault(msisdn.longValue()), so msisdn must be non-null here. It then
        // folds in the thirteen other fields that equals compares, in the same order, with the
        // lists last.
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(msisdn.longValue()), entityId), titleMain), renamedTitleMain), titleAdditional), bannerMain), description), invitationText), invitationInfo), noUsersText), unavailableText), options), benefits), descriptions);
    }

    @Override
    public String toString() {
        // Child lists print through their own toString. maxAge and cachedAt appear even though
        // equals ignores them.
        return "FamilyGeneralPersistenceEntity {" +
                "msisdn=" + msisdn +
                ", entityId=" + entityId +
                ", titleMain='" + titleMain + '\'' +
                ", renamedTitleMain='" + renamedTitleMain + '\'' +
                ", titleAdditional='" + titleAdditional + '\'' +
                ", bannerMain='" + bannerMain + '\'' +
                ", description='" + description + '\'' +
                ", invitationText='" + invitationText + '\'' +
                ", invitationInfo='" + invitationInfo + '\'' +
                ", noUsersText='" + noUsersText + '\'' +
                ", options=" + options +
                ", benefits=" + benefits +
                ", descriptions=" + descriptions +
                ", maxAge=" + maxAge +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * Unlike the entity's own list fields, the builder's list fields start as null, so any list
     * left unset arrives in the entity as null. msisdn is a primitive long here and gets boxed
     * when build() stores it, so an entity from build() always has a non-null msisdn, which is 0
     * if msisdn(...) was never called.
     */
    public static final class Builder {
        public String bannerMain;
        public List<FamilyBenefitPersistenceEntity> benefits;
        public long cachedAt;
        public String description;
        public String titleAdditional;
        public long entityId;
        public String invitationInfo;
        public String titleMain;
        public String renamedTitleMain;
        public String invitationText;
        public String noUsersText;
        public long msisdn;
        public long maxAge;
        public List<FamilyOptionPersistenceEntity> options;
        public List<FamilyDescriptionPersistenceEntity> descriptions;
        public String unavailableText;

        private Builder() {
        }

        public static Builder aFamilyGeneralPersistenceEntity() {
            return new Builder();
        }

        public Builder bannerMain(String bannerMain) {
            this.bannerMain = bannerMain;
            return this;
        }

        /**
         * Keeps the caller's list reference. No copy is made here or in build(), so later changes
         * to that list show up in the built entity.
         */
        public Builder benefits(List<FamilyBenefitPersistenceEntity> benefits) {
            this.benefits = benefits;
            return this;
        }

        /**
         * Creates a fresh entity on every call and copies all sixteen builder fields. Two entities
         * built from one builder share the same list objects.
         */
        public FamilyGeneralPersistenceEntity build() {
            FamilyGeneralPersistenceEntity familyGeneralPersistenceEntity = new FamilyGeneralPersistenceEntity();
            familyGeneralPersistenceEntity.cachedAt = this.cachedAt;
            familyGeneralPersistenceEntity.maxAge = this.maxAge;
            familyGeneralPersistenceEntity.bannerMain = this.bannerMain;
            familyGeneralPersistenceEntity.description = this.description;
            familyGeneralPersistenceEntity.titleAdditional = this.titleAdditional;
            familyGeneralPersistenceEntity.entityId = this.entityId;
            familyGeneralPersistenceEntity.invitationInfo = this.invitationInfo;
            familyGeneralPersistenceEntity.titleMain = this.titleMain;
            familyGeneralPersistenceEntity.renamedTitleMain = this.renamedTitleMain;
            familyGeneralPersistenceEntity.invitationText = this.invitationText;
            familyGeneralPersistenceEntity.noUsersText = this.noUsersText;
            familyGeneralPersistenceEntity.msisdn = this.msisdn;
            familyGeneralPersistenceEntity.benefits = this.benefits;
            familyGeneralPersistenceEntity.options = this.options;
            familyGeneralPersistenceEntity.descriptions = this.descriptions;
            familyGeneralPersistenceEntity.unavailableText = this.unavailableText;
            return familyGeneralPersistenceEntity;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder descriptions(List<FamilyDescriptionPersistenceEntity> descriptions) {
            this.descriptions = descriptions;
            return this;
        }

        public Builder entityId(long entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder invitationInfo(String invitationInfo) {
            this.invitationInfo = invitationInfo;
            return this;
        }

        public Builder invitationText(String invitationText) {
            this.invitationText = invitationText;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder msisdn(long msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public Builder noUsersText(String noUsersText) {
            this.noUsersText = noUsersText;
            return this;
        }

        /**
         * Takes the concrete FamilyOptionPersistenceEntity list to match the field type. The
         * interface view only appears through getOptions().
         */
        public Builder options(List<FamilyOptionPersistenceEntity> options) {
            this.options = options;
            return this;
        }

        public Builder renamedTitleMain(String renamedTitleMain) {
            this.renamedTitleMain = renamedTitleMain;
            return this;
        }

        public Builder titleAdditional(String titleAdditional) {
            this.titleAdditional = titleAdditional;
            return this;
        }

        public Builder titleMain(String titleMain) {
            this.titleMain = titleMain;
            return this;
        }

        public Builder unavailableText(String unavailableText) {
            this.unavailableText = unavailableText;
            return this;
        }
    }
}
