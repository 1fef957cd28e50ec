/*
 * Holds the result of accepting a loyalty offer: a cart id, a web view URL and a browser URL, a
 * success message with an optional button, a balance-error flag and two fee strings. Every String
 * field has a getter, a setter and a has-check through hasStringValue. The flag has only a getter
 * and setter and defaults to false.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyAcceptOffer implements Entity {

    private String shoppingCartId;
    /**
     * The web view and browser URLs are kept separately and the entity does not choose between
     * them. Callers check hasWebViewUrl and hasBrowserUrl themselves.
     */
    private String webViewUrl;
    private String browserUrl;
    /**
     * The success button name, text and URL are independent. A button name without a URL, or the
     * reverse, is not prevented here.
     */
    private String successButtonName;
    private String successText;
    private String successButtonUrl;
    /**
     * The field keeps the is prefix, so the getter shares its name and the setter assigns
     * isBalanceError directly.
     */
    private boolean isBalanceError;
    /**
     * Both fees are held as strings, not numbers, so no arithmetic or comparison happens on them
     * here.
     */
    private String activationFee;
    private String fee;

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public boolean hasShoppingCartId() {
        return hasStringValue(shoppingCartId);
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public void setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }

    public boolean hasWebViewUrl() {
        return hasStringValue(webViewUrl);
    }

    public String getBrowserUrl() {
        return browserUrl;
    }

    public void setBrowserUrl(String browserUrl) {
        this.browserUrl = browserUrl;
    }

    public boolean hasBrowserUrl() {
        return hasStringValue(browserUrl);
    }

    public String getSuccessButtonName() {
        return successButtonName;
    }

    public void setSuccessButtonName(String successButtonName) {
        this.successButtonName = successButtonName;
    }

    public boolean hasSuccessButtonName() {
        return hasStringValue(successButtonName);
    }

    public String getSuccessButtonUrl() {
        return successButtonUrl;
    }

    public void setSuccessButtonUrl(String successButtonUrl) {
        this.successButtonUrl = successButtonUrl;
    }

    public boolean hasSuccessButtonUrl() {
        return hasStringValue(successButtonUrl);
    }

    public String getSuccessText() {
        return successText;
    }

    public void setSuccessText(String successText) {
        this.successText = successText;
    }

    public boolean hasSuccessText() {
        return hasStringValue(successText);
    }

    public boolean isBalanceError() {
        return isBalanceError;
    }

    public void setBalanceError(boolean balanceError) {
        isBalanceError = balanceError;
    }

    public String getActivationFee() {
        return activationFee;
    }

    public void setActivationFee(String activationFee) {
        this.activationFee = activationFee;
    }

    public boolean hasActivationFee() {
        return hasStringValue(activationFee);
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public boolean hasFee() {
        return hasStringValue(fee);
    }
}
