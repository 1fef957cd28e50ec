/*
 * Holds the settings for topping up from a card: display texts, an amount range, and two nested
 * entities for autopayment and failure messages. Instances get their values only through the
 * nested Builder, which writes the private fields directly in build(). The class has no setters,
 * so a built object's own fields do not change afterwards. The autopayment and fail-message
 * objects are stored by reference, and those classes do expose setters, so changes made through
 * them show up through this object's getters.
 */
package ru.ralrovik.mlk.logic.entities.topup.cards;

import ru.quararo.components.logic.entities.Entity;

/**
 * No constructor is declared, so new EntityCardsInfo() also works and yields null strings, null
 * nested objects and zero amounts, which nothing can change later.
 */
public class EntityCardsInfo implements Entity {

    private String hintCommission;
    private String hintBillDelivery;
    private String titleButton;
    private String titleAmount;
    private String titlePhone;
    /**
     * The amount range is held as plain ints that default to 0 when the builder never sets them;
     * nothing here compares minAmount with maxAmount.
     */
    private int minAmount;
    private int maxAmount;
    private String titleSection;
    private String titleCard;

    private EntityCardsInfoAutopayment autopayment;

    private EntityCardsInfoFailMessage failMessage;

    public EntityCardsInfoAutopayment getAutopayment() {
        return autopayment;
    }

    public EntityCardsInfoFailMessage getFailMessage() {
        return failMessage;
    }

    public String getHintBillDelivery() {
        return hintBillDelivery;
    }

    public String getHintCommission() {
        return hintCommission;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public String getTitleAmount() {
        return titleAmount;
    }

    public String getTitleButton() {
        return titleButton;
    }

    public String getTitleCard() {
        return titleCard;
    }

    public String getTitlePhone() {
        return titlePhone;
    }

    public String getTitleSection() {
        return titleSection;
    }

    /**
     * The constructor is private, so builders come only from anEntityCardsInfo(); each setter
     * stores its argument and returns this so calls can be chained.
     */
    public static class Builder {
        private String hintCommission;
        private String hintBillDelivery;
        private String titleButton;
        private String titleAmount;
        private String titlePhone;
        private String titleSection;
        private String titleCard;

        private EntityCardsInfoAutopayment autopayment;
        private int maxAmount;
        private int minAmount;

        private EntityCardsInfoFailMessage failMessage;

        private Builder() {
        }

        public static Builder anEntityCardsInfo() {
            return new Builder();
        }

        public Builder autopayment(EntityCardsInfoAutopayment autopayment) {
            this.autopayment = autopayment;
            return this;
        }

        /**
         * Creates a fresh EntityCardsInfo on every call and copies the builder's current values
         * into it. The builder keeps those values, so a second build() gives an equal but distinct
         * object that shares the same autopayment and failMessage instances. For example,
         * anEntityCardsInfo().minAmount(10).build() gives minAmount 10, maxAmount 0 and null for
         * every string.
         */
        public EntityCardsInfo build() {
            EntityCardsInfo entityCardsInfo = new EntityCardsInfo();
            entityCardsInfo.minAmount = this.minAmount;
            entityCardsInfo.maxAmount = this.maxAmount;
            entityCardsInfo.titleSection = this.titleSection;
            entityCardsInfo.titlePhone = this.titlePhone;
            entityCardsInfo.titleAmount = this.titleAmount;
            entityCardsInfo.hintCommission = this.hintCommission;
            entityCardsInfo.titleCard = this.titleCard;
            entityCardsInfo.autopayment = this.autopayment;
            entityCardsInfo.hintBillDelivery = this.hintBillDelivery;
            entityCardsInfo.titleButton = this.titleButton;
            entityCardsInfo.failMessage = failMessage;
            return entityCardsInfo;
        }

        public Builder failMessage(EntityCardsInfoFailMessage failMessage) {
            this.failMessage = failMessage;
            return this;
        }

        public Builder hintBillDelivery(String hintBillDelivery) {
            this.hintBillDelivery = hintBillDelivery;
            return this;
        }

        public Builder hintCommission(String hintCommission) {
            this.hintCommission = hintCommission;
            return this;
        }

        public Builder maxAmount(int maxAmount) {
            this.maxAmount = maxAmount;
            return this;
        }

        public Builder minAmount(int minAmount) {
            this.minAmount = minAmount;
            return this;
        }

        public Builder titleAmount(String titleAmount) {
            this.titleAmount = titleAmount;
            return this;
        }

        public Builder titleButton(String titleButton) {
            this.titleButton = titleButton;
            return this;
        }

        public Builder titleCard(String titleCard) {
            this.titleCard = titleCard;
            return this;
        }

        public Builder titlePhone(String titlePhone) {
            this.titlePhone = titlePhone;
            return this;
        }

        public Builder titleSection(String titleSection) {
            this.titleSection = titleSection;
            return this;
        }
    }
}
