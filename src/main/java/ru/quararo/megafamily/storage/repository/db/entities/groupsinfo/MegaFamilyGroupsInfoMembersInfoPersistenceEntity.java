/*
 * Carries a group's member-capacity summary (caption, current and maximum member counts, a
 * tariff-change flag and a cost string), linked to a parent record through parentId. Callers
 * create it with the nested Builder, which fills every one of those values except parentId, or by
 * assigning the public fields, and read it through the interface getters. equals and hashCode
 * compare the same fields plus the inherited msisdn, and toString prints all but msisdn.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGroupsInfoMembersInfoPersistenceEntity extends BaseDbEntity implements IMegaFamilyGroupsInfoMembersInfoPersistenceEntity {
    /**
     * Snake-case name paired with the parentId field, which the Builder never sets.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Setters chain by returning this; build() may be called more than once, and each call yields
     * a separate entity holding the builder's current values.
     */
    public static final class Builder {
        private String caption;
        private int currentMembers;
        private boolean isChangeTariffRecommended;
        private int maxMembers;
        private String membersCost;

        private Builder() {
        }

        public static Builder anMegaFamilyGroupsInfoMembersInfoPersistenceEntity() {
            return new Builder();
        }

        /**
         * Unset ints default to 0 and the flag to false, so an entity built with no setter calls
         * reports 0 of 0 members and no recommendation; parentId is left null.
         */
        public MegaFamilyGroupsInfoMembersInfoPersistenceEntity build() {
            MegaFamilyGroupsInfoMembersInfoPersistenceEntity megaFamilyGroupsInfoMembersInfoPersistenceEntity = new MegaFamilyGroupsInfoMembersInfoPersistenceEntity();
            megaFamilyGroupsInfoMembersInfoPersistenceEntity.caption = caption;
            megaFamilyGroupsInfoMembersInfoPersistenceEntity.currentMembers = currentMembers;
            megaFamilyGroupsInfoMembersInfoPersistenceEntity.isChangeTariffRecommended = isChangeTariffRecommended;
            megaFamilyGroupsInfoMembersInfoPersistenceEntity.maxMembers = maxMembers;
            megaFamilyGroupsInfoMembersInfoPersistenceEntity.membersCost = membersCost;
            return megaFamilyGroupsInfoMembersInfoPersistenceEntity;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder currentMembers(int currentMembers) {
            this.currentMembers = currentMembers;
            return this;
        }

        public Builder isChangeTariffRecommended(boolean isChangeTariffRecommended) {
            this.isChangeTariffRecommended = isChangeTariffRecommended;
            return this;
        }

        public Builder maxMembers(int maxMembers) {
            this.maxMembers = maxMembers;
            return this;
        }

        public Builder membersCost(String membersCost) {
            this.membersCost = membersCost;
            return this;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyGroupsInfoMembersInfoPersistenceEntity that = (MegaFamilyGroupsInfoMembersInfoPersistenceEntity) o;
        // maxMembers, currentMembers and isChangeTariffRecommended are primitives, boxed by
        // Objects.equals and compared by value; the getClass check keeps subclasses apart.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(parentId, that.parentId)
                && Objects.equals(caption, that.caption)
                && Objects.equals(maxMembers, that.maxMembers)
                && Objects.equals(currentMembers, that.currentMembers)
                && Objects.equals(isChangeTariffRecommended, that.isChangeTariffRecommended)
                && Objects.equals(membersCost, that.membersCost);
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public int getCurrentMembers() {
        return currentMembers;
    }

    @Override
    public int getMaxMembers() {
        return maxMembers;
    }

    @Override
    public String getMembersCost() {
        return membersCost;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals does, so keep both lists in step when adding a field, and
        // avoid mutating the public fields of an entity already stored in a hash-based collection.
        return Objects.hash(msisdn, parentId, caption, maxMembers, currentMembers, isChangeTariffRecommended, membersCost);
    }

    /**
     * The public field of the same name and this method always return the same value.
     */
    @Override
    public boolean isChangeTariffRecommended() {
        return isChangeTariffRecommended;
    }

    @Override
    public String toString() {
        return "MegaFamilyGroupsInfoMembersInfoPersistenceEntity{" +
                "parentId=" + parentId +
                ", caption='" + caption + '\'' +
                ", maxMembers=" + maxMembers +
                ", currentMembers=" + currentMembers +
                ", isChangeTariffRecommended=" + isChangeTariffRecommended +
                ", membersCost='" + membersCost + '\'' +
                '}';
    }

    public Long parentId;

    public String caption;

    /**
     * Neither the Builder nor the fields enforce any relation between maxMembers and
     * currentMembers; the values are stored as given.
     */
    public int maxMembers;

    public int currentMembers;

    public boolean isChangeTariffRecommended;

    /**
     * Kept as a String, so the cost is stored and compared as text, not as a number.
     */
    public String membersCost;
}
