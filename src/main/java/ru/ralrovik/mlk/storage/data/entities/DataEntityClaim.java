/*
 * Models one claim. Its public accessors use claim naming, while the backing fields keep the
 * inquiry names: getClaimId reads inquiryId and getClaimTitle reads inquiryTittle. It also holds a
 * creation date string, status and displayed status, a result, a theme, a list of actions and an
 * optional DataEntityClaimDetailed. String fields are checked with hasStringValue, actions with
 * hasListValue, and detailedInfo with a null check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityClaim extends BaseEntity {

    /**
     * actions has a getter and a has-check but no setter, unlike the other fields, so this class
     * cannot replace the list.
     */
    private List<DataEntityClaimAction> actions;
    /**
     * The date is kept as a plain String; its format is not parsed or checked in this class.
     */
    private String createdDate;
    private String inquiryId;
    private String inquiryTittle;
    private DataEntityClaimDetailed detailedInfo;
    private String result;
    /**
     * There are two status strings: status holds the raw value and statusDisplayed is a separate
     * field, so code that shows a status and code that branches on it may read different fields.
     */
    private String status;
    private String statusDisplayed;
    private String theme;

    public List<DataEntityClaimAction> getActions() {
        return actions;
    }

    /**
     * Returns inquiryId; setClaimId and hasClaimId use the same field.
     */
    public String getClaimId() {
        return inquiryId;
    }

    /**
     * Returns inquiryTittle under the claim-title name; the field name is spelled as it stands.
     */
    public String getClaimTitle() {
        return inquiryTittle;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public DataEntityClaimDetailed getDetailedInfo() {
        return detailedInfo;
    }

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDisplayed() {
        return statusDisplayed;
    }

    public String getTheme() {
        return theme;
    }

    public boolean hasActions() {
        return hasListValue(actions);
    }

    public boolean hasClaimId() {
        return hasStringValue(inquiryId);
    }

    public boolean hasClaimTitle() {
        return hasStringValue(inquiryTittle);
    }

    public boolean hasCreatedDate() {
        return hasStringValue(createdDate);
    }

    /**
     * detailedInfo is an object, so presence means non-null only; its own fields are checked
     * separately on DataEntityClaimDetailed.
     */
    public boolean hasDetailedInfo() {
        return detailedInfo != null;
    }

    public boolean hasResult() {
        return hasStringValue(result);
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public boolean hasStatusDisplayed() {
        return hasStringValue(statusDisplayed);
    }

    public boolean hasTheme() {
        return hasStringValue(theme);
    }

    public void setClaimId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setClaimTitle(String inquiryTittle) {
        this.inquiryTittle = inquiryTittle;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDetailedInfo(DataEntityClaimDetailed detailedInfo) {
        this.detailedInfo = detailedInfo;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDisplayed(String statusDisplayed) {
        this.statusDisplayed = statusDisplayed;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
