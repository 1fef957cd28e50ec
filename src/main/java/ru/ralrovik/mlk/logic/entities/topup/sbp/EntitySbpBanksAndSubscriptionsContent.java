/*
 * Holds the text and two nested info objects for a screen of SBP banks and subscriptions. It is a
 * mutable bean that can be filled through its setters or through the nested Builder. The Builder
 * gathers the same four values and copies them into a new instance in build, so both routes give
 * the same state. Any value that is never set stays null, and nothing here checks for null or
 * empty text.
 */
package ru.ralrovik.mlk.logic.entities.topup.sbp;

import ru.quararo.components.logic.entities.Entity;

public class EntitySbpBanksAndSubscriptionsContent implements Entity {

    private String title;
    private String otherBankButtonText;
    private EntityContentPickBankInfo pickBankInfo;
    private EntityContentPayConfirmationInfo payConfirmationInfo;

    public String getOtherBankButtonText() {
        return otherBankButtonText;
    }

    public EntityContentPayConfirmationInfo getPayConfirmationInfo() {
        return payConfirmationInfo;
    }

    public EntityContentPickBankInfo getPickBankInfo() {
        return pickBankInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setOtherBankButtonText(String otherBankButtonText) {
        this.otherBankButtonText = otherBankButtonText;
    }

    public void setPayConfirmationInfo(EntityContentPayConfirmationInfo payConfirmationInfo) {
        this.payConfirmationInfo = payConfirmationInfo;
    }

    public void setPickBankInfo(EntityContentPickBankInfo pickBankInfo) {
        this.pickBankInfo = pickBankInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Collects values before an instance exists. Its constructor is private, so callers start from
     * anEntitySbpBanksAndSubscriptionsContent and chain the setters, each of which returns the
     * same Builder.
     */
    public static class Builder {
        private String title;
        private String otherBankButtonText;
        private EntityContentPickBankInfo pickBankInfo;
        private EntityContentPayConfirmationInfo payConfirmationInfo;

        private Builder() {
        }

        public static Builder anEntitySbpBanksAndSubscriptionsContent() {
            return new Builder();
        }

        /**
         * Creates a fresh entity on each call and copies the four fields by reference. One Builder
         * can therefore build several instances that share the same nested info objects.
         */
        public EntitySbpBanksAndSubscriptionsContent build() {
            EntitySbpBanksAndSubscriptionsContent entitySbpBanksAndSubscriptionsContent = new EntitySbpBanksAndSubscriptionsContent();
            entitySbpBanksAndSubscriptionsContent.title = this.title;
            entitySbpBanksAndSubscriptionsContent.otherBankButtonText = this.otherBankButtonText;
            entitySbpBanksAndSubscriptionsContent.pickBankInfo = this.pickBankInfo;
            entitySbpBanksAndSubscriptionsContent.payConfirmationInfo = this.payConfirmationInfo;
            return entitySbpBanksAndSubscriptionsContent;
        }

        public Builder otherBankButtonText(String otherBankButtonText) {
            this.otherBankButtonText = otherBankButtonText;
            return this;
        }

        public Builder payConfirmationInfo(EntityContentPayConfirmationInfo payConfirmationInfo) {
            this.payConfirmationInfo = payConfirmationInfo;
            return this;
        }

        public Builder pickBankInfo(EntityContentPickBankInfo pickBankInfo) {
            this.pickBankInfo = pickBankInfo;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
