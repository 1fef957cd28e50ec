/*
 * Holds one group member or invited number: the number as an EntityMsisdn, a name, a status
 * object, a caption and an active-invitation flag. EntityMegaFamilyGroupsInfo keeps three lists of
 * this type: members, active invitations and inactive invitations. Values come only from the
 * nested Builder, whose build copies the five fields into a new instance. Unset references stay
 * null and the flag stays false.
 */
package ru.quararo.megafamily.logic.entities.groupsinfo;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.zenbeno.data.core.BaseEntity;

public class EntityMegaFamilyGroupsInfoMember extends BaseEntity {

    private EntityMsisdn msisdn;                                // MSISDN
    private String name;                                        // Имя абонента
    private EntityMegaFamilyGroupsInfoStatus status;            // Статус
    private String caption;                                     // *Подпись для приглашенных участников
    /**
     * A primitive flag, false unless the builder sets it. It is stored on each member and is not
     * derived from which list the member sits in.
     */
    private boolean activeInvintation;

    public String getCaption() {
        return caption;
    }

    public EntityMsisdn getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public EntityMegaFamilyGroupsInfoStatus getStatus() {
        return status;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    /**
     * Nested objects are checked against null, while name and caption go through the inherited
     * hasStringValue.
     */
    public boolean hasMsisdn() {
        return msisdn != null;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasStatus() {
        return status != null;
    }

    public boolean isActiveInvintation() {
        return activeInvintation;
    }

    public static final class Builder {
        private EntityMsisdn msisdn;
        private String name;
        private EntityMegaFamilyGroupsInfoStatus status;
        private String caption;
        private boolean activeInvintation;

        private Builder() {
        }

        public static Builder anEntityMegaFamilyGroupsInfoMember() {
            return new Builder();
        }

        public Builder activeInvintation(boolean activeInvintation) {
            this.activeInvintation = activeInvintation;
            return this;
        }

        /**
         * The msisdn and status objects are assigned by reference, so the built member shares them
         * with the caller and with any other member built from the same builder.
         */
        public EntityMegaFamilyGroupsInfoMember build() {
            EntityMegaFamilyGroupsInfoMember entityMegaFamilyGroupsInfoMember = new EntityMegaFamilyGroupsInfoMember();
            entityMegaFamilyGroupsInfoMember.msisdn = this.msisdn;
            entityMegaFamilyGroupsInfoMember.name = this.name;
            entityMegaFamilyGroupsInfoMember.status = this.status;
            entityMegaFamilyGroupsInfoMember.caption = this.caption;
            entityMegaFamilyGroupsInfoMember.activeInvintation = this.activeInvintation;
            return entityMegaFamilyGroupsInfoMember;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder msisdn(EntityMsisdn msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder status(EntityMegaFamilyGroupsInfoStatus status) {
            this.status = status;
            return this;
        }
    }
}
