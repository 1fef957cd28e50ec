/*
 * Holds the two parts of a family record, the general content and the groups info, set only
 * through the nested Builder. Either part may be null, so callers check hasGeneral or
 * hasGroupsInfo before using the getters.
 */
package ru.quararo.megafamily.logic.entities;

import ru.quararo.megafamily.logic.entities.general.EntityMegaFamilyGeneral;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfo;
import ru.zenbeno.data.core.BaseEntity;

public class EntityMegaFamily extends BaseEntity {
    private EntityMegaFamilyGeneral general;
    private EntityMegaFamilyGroupsInfo groupsInfo;

    public EntityMegaFamilyGeneral getGeneral() {
        return general;
    }

    public EntityMegaFamilyGroupsInfo getGroupsInfo() {
        return groupsInfo;
    }

    public boolean hasGeneral() {
        return general != null;
    }

    public boolean hasGroupsInfo() {
        return groupsInfo != null;
    }

    /**
     * Being nested, the Builder can write the entity's private fields directly; outside code has
     * no setters, so a built entity's parts stay as they were set.
     */
    public static final class Builder {
        private EntityMegaFamilyGeneral general;
        private EntityMegaFamilyGroupsInfo groupsInfo;

        private Builder() {
        }

        public static Builder anEntityMegaFamily() {
            return new Builder();
        }

        /**
         * Each call creates a new entity, so one Builder can produce several instances that share
         * the same part references.
         */
        public EntityMegaFamily build() {
            EntityMegaFamily entityMegaFamily = new EntityMegaFamily();
            entityMegaFamily.groupsInfo = this.groupsInfo;
            entityMegaFamily.general = this.general;
            return entityMegaFamily;
        }

        public Builder general(EntityMegaFamilyGeneral general) {
            this.general = general;return this;
        }

        public Builder groupsInfo(EntityMegaFamilyGroupsInfo groupsInfo) {
            this.groupsInfo = groupsInfo;return this;
        }
    }
}
