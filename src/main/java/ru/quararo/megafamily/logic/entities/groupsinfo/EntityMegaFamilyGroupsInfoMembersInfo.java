/*
 * Holds the member-count block of a family group: a caption, the maximum and current member
 * counts, a tariff-change flag and a per-member cost kept as text. The nested Builder supplies all
 * values, and build copies them into a new instance. The counts are primitive ints, so an unset
 * count reads as 0, and the has methods for the counts treat 0 as absent.
 */
package ru.quararo.megafamily.logic.entities.groupsinfo;

import ru.zenbeno.data.core.BaseEntity;

public class EntityMegaFamilyGroupsInfoMembersInfo extends BaseEntity {

    private String caption;                                     // Текст о возможности подключения
    private int maxMembers;                                     // Доступное максимальное количество участников группы
    private int currentMembers;                                 // Текущее количество участников группы
    private boolean isChangeTariffRecommended;                  // Флаг, необходимости смены тарифа
    private String membersCost;                                 // Стоимость участника семьи

    public String getCaption() {
        return caption;
    }

    public int getCurrentMembers() {
        return currentMembers;
    }

    public int getMaxMembers() {
        return maxMembers;
    }

    public String getMembersCost() {
        return membersCost;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    /**
     * A group whose current count really is 0 reports false here, the same as when the count was
     * never set; read getCurrentMembers directly when 0 matters.
     */
    public boolean hasCurrentMembers() {
        return currentMembers != 0;
    }

    public boolean hasMaxMembers() {
        return maxMembers != 0;
    }

    /**
     * The cost stays a string, so no arithmetic or number parsing happens in this class.
     */
    public boolean hasMembersCost() {
        return hasStringValue(membersCost);
    }

    public boolean isChangeTariffRecommended() {
        return isChangeTariffRecommended;
    }

    public static final class Builder {
        private String caption;
        private int maxMembers;
        private int currentMembers;
        private boolean isChangeTariffRecommended;
        private String membersCost;

        private Builder() {
        }

        public static Builder anEntityMegaFamilyGroupsInfoMembersInfo() {
            return new Builder();
        }

        /**
         * The builder does not relate the two counts. currentMembers may exceed maxMembers and
         * either may be negative; for example, current 5 with max 3 is stored unchanged.
         */
        public EntityMegaFamilyGroupsInfoMembersInfo build() {
            EntityMegaFamilyGroupsInfoMembersInfo entityMegaFamilyGroupsInfoMembersInfo = new EntityMegaFamilyGroupsInfoMembersInfo();
            entityMegaFamilyGroupsInfoMembersInfo.caption = this.caption;
            entityMegaFamilyGroupsInfoMembersInfo.maxMembers = this.maxMembers;
            entityMegaFamilyGroupsInfoMembersInfo.currentMembers = this.currentMembers;
            entityMegaFamilyGroupsInfoMembersInfo.isChangeTariffRecommended = this.isChangeTariffRecommended;
            entityMegaFamilyGroupsInfoMembersInfo.membersCost = this.membersCost;
            return entityMegaFamilyGroupsInfoMembersInfo;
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
}
