/*
 * Top-level response of the packages data, extending DataEntityApiResponse. It holds two lists of
 * DataEntityMobilePackage, one for regular remainders and one for personal-account remainders,
 * plus shared button and action texts, a link button, a device status and a money-box block.
 * Callers read each part through its has* check and then its getter. List checks use hasListValue,
 * text checks use hasStringValue, and object checks are null tests. Only the three
 * personal-account strings have setters here.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMobilePackages extends DataEntityApiResponse {

    /**
     * Kept apart from personalAccountRemainders; each list has its own presence check, and neither
     * list is merged into the other.
     */
    private List<DataEntityMobilePackage> remainders;
    private List<DataEntityMobilePackage> personalAccountRemainders;
    private String additionalText;
    private String buttonText;
    private String action;
    private String personalAccountButtonText;
    private String personalAccountAdditionalText;
    private String personalAccountAction;
    private DataEntityMobilePackageLinkButton linkButton;
    /**
     * Primitive, so it has no absent state: a value that is never assigned reads as false.
     */
    private boolean showSumDiscounts;
    private DataEntityPackagesDevicesStatus devices;
    private DataEntityMobilePackageMoneyBox moneyBox;

    public String getAction() {
        return action;
    }

    public String getAdditionalText() {
        return additionalText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public DataEntityPackagesDevicesStatus getDevices() {
        return devices;
    }

    /**
     * Returns the DataEntityMobilePackageLinkButton object; test hasLinkButton before
     * dereferencing it.
     */
    public DataEntityMobilePackageLinkButton getLinkButtonText() {
        return linkButton;
    }

    public DataEntityMobilePackageMoneyBox getMoneyBox() {
        return moneyBox;
    }

    public String getPersonalAccountAction() {
        return personalAccountAction;
    }

    public String getPersonalAccountAdditionalText() {
        return personalAccountAdditionalText;
    }

    public String getPersonalAccountButtonText() {
        return personalAccountButtonText;
    }

    public List<DataEntityMobilePackage> getPersonalAccountRemainders() {
        return personalAccountRemainders;
    }

    public List<DataEntityMobilePackage> getRemainders() {
        return remainders;
    }

    /**
     * personalAccountAction has no presence method in this class, so callers test
     * getPersonalAccountAction themselves.
     */
    public boolean hasAction() {
        return hasStringValue(action);
    }

    public boolean hasAdditionalText() {
        return hasStringValue(additionalText);
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasDevices() {
        return devices != null;
    }

    public boolean hasLinkButton() {
        return linkButton != null;
    }

    public boolean hasMoneyBox() {
        return moneyBox != null;
    }

    public boolean hasPersonalAccountAdditionalText() {
        return hasStringValue(personalAccountAdditionalText);
    }

    public boolean hasPersonalAccountButtonText() {
        return hasStringValue(personalAccountButtonText);
    }

    /**
     * Uses the inherited hasListValue, the same rule that hasRemainders applies to the other list.
     */
    public boolean hasPersonalAccountRemainders() {
        return hasListValue(personalAccountRemainders);
    }

    public boolean hasRemainders() {
        return hasListValue(remainders);
    }

    public void setPersonalAccountAction(String personalAccountAction) {
        this.personalAccountAction = personalAccountAction;
    }

    public void setPersonalAccountAdditionalText(String personalAccountAdditionalText) {
        this.personalAccountAdditionalText = personalAccountAdditionalText;
    }

    public void setPersonalAccountButtonText(String personalAccountButtonText) {
        this.personalAccountButtonText = personalAccountButtonText;
    }

    /**
     * Returns the stored primitive as is.
     */
    public boolean showSumDiscounts() {
        return showSumDiscounts;
    }
}
