/*
 * Result of accepting a loyalty offer. It carries a shopping cart id, a web view link and a
 * browser link, the success button name, link and text, a balance-error flag, two fee strings and
 * an error message about additional devices. Values are set only through the nested Builder and
 * read through getters. Each string field also has a has... check that delegates to
 * hasStringValue, so callers can test presence before reading; isBalanceError has no such check
 * because a boolean always has a value.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyAcceptOffer implements Entity {

    private String shoppingCartId;
    private String webViewUrl;
    private String browserUrl;
    private String successButtonName;
    private String successButtonUrl;
    private String successText;
    private boolean isBalanceError;
    private String activationFee;
    private String additionalDevicesErrorMsg;
    /**
     * fee and activationFee are kept as strings, not numbers, so the entity carries them in
     * whatever form the builder receives and does no arithmetic on them.
     */
    private String fee;

    public String getActivationFee() {
        return activationFee;
    }

    public String getAdditionalDevicesErrorMsg() {
        return additionalDevicesErrorMsg;
    }

    public String getBrowserUrl() {
        return browserUrl;
    }

    public String getFee() {
        return fee;
    }

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public String getSuccessButtonName() {
        return successButtonName;
    }

    public String getSuccessButtonUrl() {
        return successButtonUrl;
    }

    public String getSuccessText() {
        return successText;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    /**
     * Each has... method below returns hasStringValue on its own field, so all nine string fields
     * are tested for presence the same way, in one shared place.
     */
    public boolean hasActivationFee() {
        return hasStringValue(activationFee);
    }

    public boolean hasAdditionalDevicesErrorMsg() {
        return hasStringValue(additionalDevicesErrorMsg);
    }

    public boolean hasBrowserUrl() {
        return hasStringValue(browserUrl);
    }

    public boolean hasFee() {
        return hasStringValue(fee);
    }

    public boolean hasShoppingCartId() {
        return hasStringValue(shoppingCartId);
    }

    public boolean hasSuccessButtonName() {
        return hasStringValue(successButtonName);
    }

    public boolean hasSuccessButtonUrl() {
        return hasStringValue(successButtonUrl);
    }

    public boolean hasSuccessText() {
        return hasStringValue(successText);
    }

    public boolean hasWebViewUrl() {
        return hasStringValue(webViewUrl);
    }

    /**
     * Returns the flag set through the builder's isBalanceError(boolean); it is false when that
     * setter is never called.
     */
    public boolean isBalanceError() {
        return isBalanceError;
    }

    /**
     * Final builder with a private constructor, so anEntityLoyaltyAcceptOffer() is the only way to
     * get one; every setter returns the builder for chaining, in any order.
     */
    public static final class Builder {
        private String shoppingCartId;
        private String webViewUrl;
        private String browserUrl;
        private String successButtonName;
        private String successButtonUrl;
        private String successText;
        private boolean isBalanceError;
        private String activationFee;
        private String additionalDevicesErrorMsg;
        private String fee;

        private Builder() {
        }

        public static Builder anEntityLoyaltyAcceptOffer() {
            return new Builder();
        }

        public Builder activationFee(String activationFee) {
            this.activationFee = activationFee;
            return this;
        }

        public Builder additionalDevicesErrorMsg(String additionalDevicesErrorMsg) {
            this.additionalDevicesErrorMsg = additionalDevicesErrorMsg;
            return this;
        }

        public Builder browserUrl(String browserUrl) {
            this.browserUrl = browserUrl;
            return this;
        }

        /**
         * Copies all ten builder fields into a fresh entity; any setter that was not called leaves
         * null, or false for isBalanceError. Calling build() twice gives two separate entities
         * with the same values.
         */
        public EntityLoyaltyAcceptOffer build() {
            EntityLoyaltyAcceptOffer entityLoyaltyAcceptOffer = new EntityLoyaltyAcceptOffer();
            entityLoyaltyAcceptOffer.shoppingCartId = this.shoppingCartId;
            entityLoyaltyAcceptOffer.webViewUrl = this.webViewUrl;
            entityLoyaltyAcceptOffer.browserUrl = this.browserUrl;
            entityLoyaltyAcceptOffer.successButtonName = this.successButtonName;
            entityLoyaltyAcceptOffer.successButtonUrl = this.successButtonUrl;
            entityLoyaltyAcceptOffer.successText = this.successText;
            entityLoyaltyAcceptOffer.isBalanceError = this.isBalanceError;
            entityLoyaltyAcceptOffer.activationFee = this.activationFee;
            entityLoyaltyAcceptOffer.fee = this.fee;
            entityLoyaltyAcceptOffer.additionalDevicesErrorMsg = this.additionalDevicesErrorMsg;
            return entityLoyaltyAcceptOffer;
        }

        public Builder fee(String fee) {
            this.fee = fee;
            return this;
        }

        public Builder isBalanceError(boolean isBalanceError) {
            this.isBalanceError = isBalanceError;
            return this;
        }

        public Builder shoppingCartId(String shoppingCartId) {
            this.shoppingCartId = shoppingCartId;
            return this;
        }

        public Builder successButtonName(String successButtonName) {
            this.successButtonName = successButtonName;
            return this;
        }

        public Builder successButtonUrl(String successButtonUrl) {
            this.successButtonUrl = successButtonUrl;
            return this;
        }

        public Builder successText(String successText) {
            this.successText = successText;
            return this;
        }

        public Builder webViewUrl(String webViewUrl) {
            this.webViewUrl = webViewUrl;
            return this;
        }
    }
}
