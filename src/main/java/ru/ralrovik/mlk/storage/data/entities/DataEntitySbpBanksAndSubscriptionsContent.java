/*
 * Screen content for picking an SBP bank and confirming payment: a title, the text of the
 * other-bank button, and nested pick-bank and pay-confirmation info objects.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySbpBanksAndSubscriptionsContent extends BaseEntity {

    /**
     * Unlike most entities in this package, this class has no has-methods, so every getter may
     * return null and callers must check it directly.
     */
    private String otherBankButtonText;
    private DataEntityContentPayConfirmationInfo payConfirmationInfo;
    private DataEntityContentPickBankInfo pickBankInfo;
    private String title;

    public String getOtherBankButtonText() {
        return otherBankButtonText;
    }

    public DataEntityContentPayConfirmationInfo getPayConfirmationInfo() {
        return payConfirmationInfo;
    }

    public DataEntityContentPickBankInfo getPickBankInfo() {
        return pickBankInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setOtherBankButtonText(String otherBankButtonText) {
        this.otherBankButtonText = otherBankButtonText;
    }

    public void setPayConfirmationInfo(DataEntityContentPayConfirmationInfo payConfirmationInfo) {
        this.payConfirmationInfo = payConfirmationInfo;
    }

    public void setPickBankInfo(DataEntityContentPickBankInfo pickBankInfo) {
        this.pickBankInfo = pickBankInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
