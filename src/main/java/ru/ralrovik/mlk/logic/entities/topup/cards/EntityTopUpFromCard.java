/*
 * Gathers the data for a top-up from a card into one object: the card settings from
 * EntityCardsInfo, EntityTopUpSums, EntityBillDelivery and EntityCards instances, and a few
 * autopayment and error values. It has no setters, so the nested Builder's build() fills its
 * fields once and they are only read afterwards through getters. The nested entities are kept by
 * reference, so the same EntityCardsInfo can be shared between this object and others.
 */
package ru.ralrovik.mlk.logic.entities.topup.cards;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.logic.entities.EntityBillDelivery;
import ru.ralrovik.mlk.logic.entities.EntityCards;
import ru.ralrovik.mlk.logic.entities.EntityTopUpSums;

public class EntityTopUpFromCard implements Entity {

    private String hintAutopayment;
    /**
     * Held as a String, unlike the int defaultAmount of EntityCardsInfoAutopayment, so any
     * conversion between the two happens outside this class.
     */
    private String autopaymentAmount;
    /**
     * The getter and the builder method for this flag are both named isEnableAutopayment; the flag
     * stays false unless the builder sets it.
     */
    private boolean isEnableAutopayment;
    private String billDeliveryError;

    private EntityTopUpSums entityTopUpSums;

    private EntityBillDelivery entityBillDelivery;

    private EntityCards entityCards;

    private EntityCardsInfo entityCardsInfo;

    public String getAutopaymentAmount() {
        return autopaymentAmount;
    }

    public String getBillDeliveryError() {
        return billDeliveryError;
    }

    public EntityBillDelivery getEntityBillDelivery() {
        return entityBillDelivery;
    }

    public EntityCards getEntityCards() {
        return entityCards;
    }

    public EntityCardsInfo getEntityCardsInfo() {
        return entityCardsInfo;
    }

    public EntityTopUpSums getEntityTopUpSums() {
        return entityTopUpSums;
    }

    public String getHintAutopayment() {
        return hintAutopayment;
    }

    public boolean isEnableAutopayment() {
        return isEnableAutopayment;
    }

    /**
     * Obtained only through anEntityTopUpFromCard(); every method except build() stores one value
     * and returns this for chaining.
     */
    public static class Builder {
        private String hintAutopayment;
        private String autopaymentAmount;
        private boolean isEnableAutopayment;
        private String billDeliveryError;

        private EntityTopUpSums entityTopUpSums;
        private EntityBillDelivery entityBillDelivery;
        private EntityCards entityCards;
        private EntityCardsInfo entityCardsInfo;

        private Builder() {
        }

        public static Builder anEntityTopUpFromCard() {
            return new Builder();
        }

        public Builder autopaymentAmount(String autopaymentAmount) {
            this.autopaymentAmount = autopaymentAmount;
            return this;
        }

        public Builder billDeliveryError(String billDeliveryError) {
            this.billDeliveryError = billDeliveryError;
            return this;
        }

        /**
         * Makes a new instance on each call and copies all eight values, passing nested entities
         * by reference. Anything not set stays null or false; for example, a builder given only
         * entityCardsInfo yields null sums, cards and bill delivery.
         */
        public EntityTopUpFromCard build() {
            EntityTopUpFromCard entityTopUpFromCard = new EntityTopUpFromCard();
            entityTopUpFromCard.isEnableAutopayment = this.isEnableAutopayment;
            entityTopUpFromCard.entityCardsInfo = this.entityCardsInfo;
            entityTopUpFromCard.hintAutopayment = this.hintAutopayment;
            entityTopUpFromCard.autopaymentAmount = this.autopaymentAmount;
            entityTopUpFromCard.entityCards = this.entityCards;
            entityTopUpFromCard.entityTopUpSums = this.entityTopUpSums;
            entityTopUpFromCard.entityBillDelivery = this.entityBillDelivery;
            entityTopUpFromCard.billDeliveryError = this.billDeliveryError;
            return entityTopUpFromCard;
        }

        public Builder entityBillDelivery(EntityBillDelivery entityBillDelivery) {
            this.entityBillDelivery = entityBillDelivery;
            return this;
        }

        public Builder entityCards(EntityCards entityCards) {
            this.entityCards = entityCards;
            return this;
        }

        public Builder entityCardsInfo(EntityCardsInfo entityCardsInfo) {
            this.entityCardsInfo = entityCardsInfo;
            return this;
        }

        public Builder entityTopUpSums(EntityTopUpSums entityTopUpSums) {
            this.entityTopUpSums = entityTopUpSums;
            return this;
        }

        public Builder hintAutopayment(String hintAutopayment) {
            this.hintAutopayment = hintAutopayment;
            return this;
        }

        public Builder isEnableAutopayment(boolean isEnableAutopayment) {
            this.isEnableAutopayment = isEnableAutopayment;
            return this;
        }
    }
}
