/*
 * Holds one mobile package's remainder data: display texts, three DataEntityRemaindersValue
 * amounts, an optional link button and auto-prolongation block, and two nullable flags. Getters
 * return fields as stored, possibly null, and the has* methods let callers test presence first.
 * String fields are tested through the inherited hasStringValue check, and object fields are
 * tested for null. The boxed flags are turned into primitive booleans by isSumEnabled and isUnlim.
 * colorRes is a transient value set apart from the other data.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMobilePackage extends BaseEntity {

    private String name;
    private String action;
    private String remainderType;
    private String buttonText;
    private String additionalText;
    private String personalAccountButtonText;
    private String personalAccountAdditionalText;
    private String personalAccountAction;
    private DataEntityMobilePackageLinkButton linkButton;
    /**
     * The available, total and interest amounts are separate references, and any of them may be
     * null, so check the matching has* method before reading one.
     */
    private DataEntityRemaindersValue availableValue;
    private DataEntityRemaindersValue totalValue;
    private DataEntityRemaindersValue interestValue;
    private DataEntityMobilePackageAutoProlongation autoProlongation;
    /**
     * Boxed so that an absent flag stays null rather than false; the is* accessors below read null
     * as false.
     */
    private Boolean sumEnabled;
    private Boolean unlim;

    /**
     * Transient, so serialization that honours the keyword skips it; it stays 0 until setColorRes
     * is called.
     */
    private transient int colorRes;

    public String getAction() {
        return action;
    }

    public String getAdditionalText() {
        return additionalText;
    }

    public DataEntityMobilePackageAutoProlongation getAutoProlongation() {
        return autoProlongation;
    }

    public DataEntityRemaindersValue getAvailableValue() {
        return availableValue;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getColorRes() {
        return colorRes;
    }

    public DataEntityRemaindersValue getInterestValue() {
        return interestValue;
    }

    /**
     * Returns the whole DataEntityMobilePackageLinkButton object; hasLinkButton tells whether it
     * is null.
     */
    public DataEntityMobilePackageLinkButton getLinkButtonText() {
        return linkButton;
    }

    public String getName() {
        return name;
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

    public String getRemainderType() {
        return remainderType;
    }

    public DataEntityRemaindersValue getTotalValue() {
        return totalValue;
    }

    /**
     * Presence is decided by the inherited hasStringValue, so every String has* method in this
     * class follows that helper's rule.
     */
    public boolean hasAction() {
        return hasStringValue(action);
    }

    public boolean hasAdditionalText() {
        return hasStringValue(additionalText);
    }

    /**
     * Object presence checks are plain null tests; the nested object's own fields are not
     * inspected.
     */
    public boolean hasAutoprolongation() {
        return autoProlongation != null;
    }

    public boolean hasAvailableValue() {
        return availableValue != null;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    /**
     * Private, so code outside this class tests getRemainderType directly instead.
     */
    private boolean hasRemainderType() {
        return hasStringValue(remainderType);
    }

    public boolean hasInterestValue() {
        return interestValue != null;
    }

    public boolean hasLinkButton() {
        return linkButton != null;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasPersonalAccountAdditionalText() {
        return hasStringValue(personalAccountAdditionalText);
    }

    public boolean hasPersonalAccountButtonText() {
        return hasStringValue(personalAccountButtonText);
    }

    public boolean hasTotalValue() {
        return totalValue != null;
    }

    public boolean isSumEnabled() {
        // Null-safe unboxing: null gives false, Boolean.FALSE gives false, and only Boolean.TRUE
        // gives true.
        return sumEnabled != null && sumEnabled;
    }

    public boolean isUnlim() {
        return unlim != null && unlim;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAdditionalText(String additionalText) {
        this.additionalText = additionalText;
    }

    public void setAutoProlongation(DataEntityMobilePackageAutoProlongation autoProlongation) {
        this.autoProlongation = autoProlongation;
    }

    public void setAvailableValue(DataEntityRemaindersValue availableValue) {
        this.availableValue = availableValue;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * colorRes changes only through this setter and is independent of the other fields.
     */
    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public void setInterestValue(DataEntityRemaindersValue interestValue) {
        this.interestValue = interestValue;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setRemainderType(String remainderType) {
        this.remainderType = remainderType;
    }

    /**
     * Accepts null, which isSumEnabled later reads as false.
     */
    public void setSumEnabled(Boolean sumEnabled) {
        this.sumEnabled = sumEnabled;
    }

    public void setTotalValue(DataEntityRemaindersValue totalValue) {
        this.totalValue = totalValue;
    }

    public void setUnlim(Boolean unlim) {
        this.unlim = unlim;
    }
}
