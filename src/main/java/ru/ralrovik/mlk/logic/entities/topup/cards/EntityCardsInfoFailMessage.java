/*
 * Carries two failure texts, one for autopayment and one for a refill, which an EntityCardsInfo
 * exposes through getFailMessage(). Both can be set through the Builder or later through the
 * setters, and either stays null when never given.
 */
package ru.ralrovik.mlk.logic.entities.topup.cards;

import ru.quararo.components.logic.entities.Entity;

public class EntityCardsInfoFailMessage implements Entity {

    private String autopayment;
    private String refill;

    public String getAutopayment() {
        return autopayment;
    }

    public String getRefill() {
        return refill;
    }

    public void setAutopayment(String autopayment) {
        this.autopayment = autopayment;
    }

    public void setRefill(String refill) {
        this.refill = refill;
    }

    public static class Builder {
        private String autopayment;
        private String refill;

        private Builder() {
        }

        public static Builder anEntityCardsInfoFailMessage() {
            return new Builder();
        }

        public Builder autopayment(String autopayment) {
            this.autopayment = autopayment;
            return this;
        }

        /**
         * Returns a new instance on each call, so building twice gives separate objects that hold
         * the same two strings.
         */
        public EntityCardsInfoFailMessage build() {
            EntityCardsInfoFailMessage entityCardsInfoFailMessage = new EntityCardsInfoFailMessage();
            entityCardsInfoFailMessage.refill = this.refill;
            entityCardsInfoFailMessage.autopayment = this.autopayment;
            return entityCardsInfoFailMessage;
        }

        public Builder refill(String refill) {
            this.refill = refill;
            return this;
        }
    }
}
