/*
 * Extra detail for one claim: whether chat is available, a close date, decision text and a status.
 * The strings have has-methods that use hasStringValue, and the boolean has a getter with no get
 * or is prefix.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityClaimDetailed extends BaseEntity {

    private boolean chatAvailable;
    private String closeDate;
    private String decisionText;
    /**
     * This status is separate from the status on DataEntityClaim, and this class does not keep the
     * two in sync.
     */
    private String status;

    /**
     * The getter shares the field's name, chatAvailable(), rather than isChatAvailable. An unset
     * value reads as false.
     */
    public boolean chatAvailable() {
        return chatAvailable;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public String getDecisionText() {
        return decisionText;
    }

    public String getStatus() {
        return status;
    }

    public boolean hasCloseDate() {
        return hasStringValue(closeDate);
    }

    public boolean hasDecisionText() {
        return hasStringValue(decisionText);
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public void setChatAvailable(boolean chatAvailable) {
        this.chatAvailable = chatAvailable;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public void setDecisionText(String decisionText) {
        this.decisionText = decisionText;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
