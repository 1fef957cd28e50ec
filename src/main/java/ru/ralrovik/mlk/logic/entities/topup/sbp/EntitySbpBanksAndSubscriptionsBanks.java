/*
 * Groups a list of EntitySbpBanksAndSubscriptionsBanksList entries under a type code and a type
 * title, and implements Entity. Objects are filled either through setters after the public default
 * constructor or through the nested Builder. hasList reports on the list through the Entity helper
 * hasListValue.
 */
package ru.ralrovik.mlk.logic.entities.topup.sbp;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntitySbpBanksAndSubscriptionsBanks implements Entity {
    /**
     * Null when neither setList nor Builder.list supplied one; the stored reference is the
     * caller's own list object.
     */
    private List<EntitySbpBanksAndSubscriptionsBanksList> list;
    private String type;
    private String typeTitle;

    public List<EntitySbpBanksAndSubscriptionsBanksList> getList() {
        return list;
    }

    public String getType() {
        return type;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    /**
     * Passes the current list field to hasListValue, so its answer tracks whichever list setList
     * or build last assigned.
     */
    public boolean hasList() {
        return hasListValue(list);
    }

    public void setList(List<EntitySbpBanksAndSubscriptionsBanksList> list) {
        this.list = list;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }


    public static class Builder {
        private List<EntitySbpBanksAndSubscriptionsBanksList> list;
        private String type;
        private String typeTitle;

        private Builder() {
        }

        public static Builder anEntitySbpBanksAndSubscriptionsBanks() {
            return new Builder();
        }

        public Builder list(List<EntitySbpBanksAndSubscriptionsBanksList> list) {
            this.list = list;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder typeTitle(String typeTitle) {
            this.typeTitle = typeTitle;
            return this;
        }

        /**
         * Hands the builder's list reference straight to the new object, so two objects built from
         * one builder share a single list instance and see each other's changes to it.
         */
        public EntitySbpBanksAndSubscriptionsBanks build() {
            EntitySbpBanksAndSubscriptionsBanks entitySbpBanksAndSubscriptionsBanks = new EntitySbpBanksAndSubscriptionsBanks();
            entitySbpBanksAndSubscriptionsBanks.type = this.type;
            entitySbpBanksAndSubscriptionsBanks.typeTitle = this.typeTitle;
            entitySbpBanksAndSubscriptionsBanks.list = this.list;
            return entitySbpBanksAndSubscriptionsBanks;
        }
    }
}
