/*
 * Holds a current-status record: a numeric status id, a display name, an icon link, and an
 * optional reason code and reason name. Values are set only through the nested Builder, whose
 * build copies all five into a new instance. The id is a primitive int, so an unset id reads as 0.
 * hasMemberStatusId treats 0 as absent, and isActive and isWaiting each match one fixed id.
 */
package ru.quararo.megafamily.logic.entities.groupsinfo;

import ru.zenbeno.data.core.BaseEntity;

public class EntityMegaFamilyGroupsInfoCurrentStatus extends BaseEntity {

    private int memberStatusId;                                 // id текущего статуса
    private String name;                                        // Название текущего статуса
    private String iconUrl;                                     // Ссылка на иконку для текущего статуса
    private String reasonCode;
    private String reasonName;

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMemberStatusId() {
        return memberStatusId;
    }

    public String getName() {
        return name;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getReasonName() {
        return reasonName;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    /**
     * Because 0 is both the default and the marker for absence, a real status id of 0 cannot be
     * told apart from one that was never set.
     */
    public boolean hasMemberStatusId() {
        return memberStatusId != 0;
    }

    public boolean hasReasonCode() {
        return hasStringValue(reasonCode);
    }

    public boolean hasReasonName() {
        return hasStringValue(reasonName);
    }

    public boolean hastName() {
        return hasStringValue(name);
    }

    /**
     * True only when the id equals 4, just as isWaiting is true only for 2. At most one of the two
     * holds, and an id such as 0 or 3 makes both false.
     */
    public boolean isActive() {
        return 4 == memberStatusId;
    }

    public boolean isWaiting() {
        return 2 == memberStatusId;
    }

    public static final class Builder {
        private int memberStatusId;
        private String name;
        private String iconUrl;
        private String reasonCode;
        private String reasonName;

        /**
         * Private; anEntityMegaFamilyGroupsInfoCurrentStatus is the entry point.
         */
        private Builder() {
        }

        public static Builder anEntityMegaFamilyGroupsInfoCurrentStatus() {
            return new Builder();
        }

        public EntityMegaFamilyGroupsInfoCurrentStatus build() {
            EntityMegaFamilyGroupsInfoCurrentStatus entityMegaFamilyGroupsInfoCurrentStatus = new EntityMegaFamilyGroupsInfoCurrentStatus();
            entityMegaFamilyGroupsInfoCurrentStatus.memberStatusId = this.memberStatusId;
            entityMegaFamilyGroupsInfoCurrentStatus.name = this.name;
            entityMegaFamilyGroupsInfoCurrentStatus.iconUrl = this.iconUrl;
            entityMegaFamilyGroupsInfoCurrentStatus.reasonCode = this.reasonCode;
            entityMegaFamilyGroupsInfoCurrentStatus.reasonName = this.reasonName;
            return entityMegaFamilyGroupsInfoCurrentStatus;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * Any int is accepted; nothing limits it to the ids the predicates recognise.
         */
        public Builder memberStatusId(int memberStatusId) {
            this.memberStatusId = memberStatusId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder reasonCode(String reasonCode) {
            this.reasonCode = reasonCode;
            return this;
        }

        public Builder reasonName(String reasonName) {
            this.reasonName = reasonName;
            return this;
        }
    }
}
