/*
 * Holds two finance blocks, a promo payment and a refill payment, which FinanceLaunchAdapter fills
 * in. Instances come only from the nested Builder, whose private constructor forces use of
 * anEntityFinanceLaunch(); the entity exposes getters and no setters.
 */
package ru.ralrovik.mlk.logic.entities.finance;

import ru.quararo.components.logic.entities.Entity;

public class EntityFinanceLaunch implements Entity {

    private EntityPromoPay promoPay;
    private EntityRefillPay refillPay;

    public EntityPromoPay getPromoPay() {
        return promoPay;
    }

    public EntityRefillPay getRefillPay() {
        return refillPay;
    }

    public static class Builder {

        private EntityPromoPay promoPay;
        private EntityRefillPay refillPay;

        private Builder() {}

        public static Builder anEntityFinanceLaunch() {
            return new Builder();
        }

        public Builder promoPay(EntityPromoPay promoPay) {
            this.promoPay = promoPay;
            return this;
        }

        public Builder refillPay(EntityRefillPay refillPay) {
            this.refillPay = refillPay;
            return this;
        }

        /**
         * Copies the builder's current references into a new entity; a block whose setter was
         * never called stays null, and the same builder can build again.
         */
        public EntityFinanceLaunch build() {
            EntityFinanceLaunch model = new EntityFinanceLaunch();
            model.promoPay = promoPay;
            model.refillPay = refillPay;
            return model;
        }
    }
}
