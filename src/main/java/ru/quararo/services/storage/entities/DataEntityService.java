/*
 * Holds one service option's catalogue data: identifiers, status and activation mode, ordering,
 * text and image content, nested lists of info, badges and bundled cards, and display flags. Most
 * getters have a matching has-method that delegates to hasStringValue or hasListValue inherited
 * from BaseEntity, so callers test presence before reading. A few answers are derived rather than
 * stored: isActive and canBeAdded compare status and activateMode with the literal "1", and
 * isAccountTypePersonal looks for "PERSONAL" in accountTypes. Only some fields have setters; the
 * rest are read-only from this class.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityService extends BaseEntity {

    private String operDate;
    /**
     * Exposed as getServiceId and hasServiceId rather than under its own name.
     */
    private String optionId;
    /**
     * Exposed as getServiceName and hasServiceName rather than under its own name.
     */
    private String optionName;
    /**
     * isActive compares this with "1"; any other value, including null, reads as inactive.
     */
    private String status;
    private String group;
    private String optionType;
    /**
     * canBeAdded compares this with "1", in the same way isActive treats status.
     */
    private String activateMode;
    private boolean abonement;
    private boolean notPaid;
    private boolean refillButton;
    private String activationCost;
    private String closeMode;
    private boolean needEsiaAuthorization;
    private boolean blocked;
    private String configurationProvider;
    /**
     * Plain ints with no presence check: an unset order or subCategoryOrder reads as 0 and cannot
     * be told apart from an explicit 0.
     */
    private int order;
    private int subCategoryOrder;
    private String subGroup;
    private String link;
    /**
     * Spelled with a lower-case "a" here, while the accessors are getLinkInApp and hasLinkInApp.
     */
    private String linkInapp;
    private String detailDescription;
    private String previewDescription;
    private List<DataEntityServiceInfo> additionalDescription;
    private List<String> fees;
    private List<DataEntityServiceImportant> previewImportantInformation;
    private List<DataEntityServiceImportant> importantInformation;
    private String imagePreviewUrl;
    private String imageDetailUrl;
    private String partnerLogoUrl;
    private List<String> accountTypes;
    private List<DataEntityServicesBadge> badges;
    /**
     * Lower-case "c" in the field, while the accessors are getTurnOnChargeRate and
     * hasTurnOnChargeRate.
     */
    private String turnOnchargeRate;
    private String shortDescription;
    private List<DataEntityServiceIncluded> bundledProductCards;
    private boolean disableButton;
    /**
     * Boxed, so it has three states: true, false, or null when no value was given.
     */
    private Boolean retention;
    /**
     * Exposed as getPermissionsScheme, setPermissionsScheme and hasPermissionsScheme, without the
     * "required" prefix.
     */
    private String requiredPermissionsScheme;
    private String groupId;

    public List<String> getFees() {
        return fees;
    }

    /**
     * The getter returns the stored list itself, not a copy, so a caller that changes it changes
     * this entity.
     */
    public boolean hasFees() {
        return hasListValue(fees);
    }

    public List<DataEntityServiceImportant> getPreviewImportantInformation() {
        return previewImportantInformation;
    }

    public boolean hasPreviewImportantInformation() {
        return hasListValue(previewImportantInformation);
    }

    public List<DataEntityServiceInfo> getAdditionalDescription() {
        return additionalDescription;
    }

    public boolean hasAdditionalDescription() {
        return hasListValue(additionalDescription);
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    public boolean hasDetailDescription() {
        return hasStringValue(detailDescription);
    }

    public String getImageDetailUrl() {
        return imageDetailUrl;
    }

    public boolean hasImageDetailUrl() {
        return hasStringValue(imageDetailUrl);
    }

    public String getOperDate() {
        return operDate;
    }

    public boolean hasOperDate() {
        return hasStringValue(operDate);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public void setNotPaid(boolean notPaid) {
        this.notPaid = notPaid;
    }

    public void setImagePreviewUrl(String imagePreviewUrl) {
        this.imagePreviewUrl = imagePreviewUrl;
    }

    public void setImageDetailUrl(String imageDetailUrl) {
        this.imageDetailUrl = imageDetailUrl;
    }

    public List<String> getAccountTypes() {
        return accountTypes;
    }

    public boolean hasAccountTypes() {
        return hasListValue(accountTypes);
    }

    public String getImagePreviewUrl() {
        return imagePreviewUrl;
    }

    public boolean hasImagePreviewUrl() {
        return hasStringValue(imagePreviewUrl);
    }

    public List<DataEntityServiceImportant> getImportantInformation() {
        return importantInformation;
    }

    public boolean hasImportantInformation() {
        return hasListValue(importantInformation);
    }

    public int getOrder() {
        return order;
    }

    public String getLinkInApp() {
        return linkInapp;
    }

    public boolean hasLinkInApp() {
        return hasStringValue(linkInapp);
    }

    public boolean hasPreviewDescription() {
        return hasStringValue(previewDescription);
    }

    public String getPreviewDescription() {
        return previewDescription;
    }

    public boolean hasServiceName() {
        return hasStringValue(optionName);
    }

    public String getServiceName() {
        return optionName;
    }

    public boolean hasServiceId() {
        return hasStringValue(optionId);
    }

    public String getServiceId() {
        return optionId;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public String getStatus() {
        return status;
    }

    public boolean hasActivateMode() {
        return hasStringValue(activateMode);
    }

    public String getActivateMode() {
        return activateMode;
    }

    public boolean hasOptionType() {
        return hasStringValue(optionType);
    }

    public String getOptionType() {
        return optionType;
    }

    public String getGroup() {
        return group;
    }

    public boolean hasGroup() {
        return hasStringValue(group);
    }

    public boolean hasSubGroup() {
        return hasStringValue(subGroup);
    }

    public String getSubGroup() {
        return subGroup;
    }

    public boolean hasShortDescription() {
        return hasStringValue(shortDescription);
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean hasConfigurationProvider() {
        return hasStringValue(configurationProvider);
    }

    public String getConfigurationProvider() {
        return configurationProvider;
    }

    public List<DataEntityServiceIncluded> getBundledProductCards() {
        return bundledProductCards;
    }

    public boolean hasActivationCost() {
        return hasStringValue(activationCost);
    }

    public String getActivationCost() {
        return activationCost;
    }

    public int getSubCategoryOrder() {
        return subCategoryOrder;
    }

    public String getCloseMode() {
        return closeMode;
    }

    public boolean isAbonement() {
        return abonement;
    }

    public boolean hasBundledProductCards() {
        return hasListValue(bundledProductCards);
    }

    public boolean hasCloseMode() {
        return hasStringValue(closeMode);
    }

    public void setBundledProductCards(List<DataEntityServiceIncluded> bundledProductCards) {
        this.bundledProductCards = bundledProductCards;
    }

    public void setActivationCost(String activationCost) {
        this.activationCost = activationCost;
    }

    public void setPreviewDescription(String previewDescription) {
        this.previewDescription = previewDescription;
    }

    public void setImportantInformation(List<DataEntityServiceImportant> importantInformation) {
        this.importantInformation = importantInformation;
    }

    /**
     * Writes only the preview list, even though the parameter is named importantInformation; the
     * importantInformation field is left as it was.
     */
    public void setPreviewImportantInformation(List<DataEntityServiceImportant> importantInformation) {
        this.previewImportantInformation = importantInformation;
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    public void setAdditionalDescription(List<DataEntityServiceInfo> additionalDescription) {
        this.additionalDescription = additionalDescription;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setAccountTypes(List<String> accountTypes) {
        this.accountTypes = accountTypes;
    }

    public void setConfigurationProvider(String configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    public boolean hasTurnOnChargeRate() {
        return hasStringValue(turnOnchargeRate);
    }

    public String getTurnOnChargeRate() {
        return turnOnchargeRate;
    }

    public void setPartnerLogoUrl(String partnerLogoUrl) {
        this.partnerLogoUrl = partnerLogoUrl;
    }

    public String getPartnerLogoUrl() {
        return partnerLogoUrl;
    }

    public boolean hasPartnerLogoUrl() {
        return hasStringValue(partnerLogoUrl);
    }

    /**
     * Returns the stored flag, not a presence check, so it is false both when unset and when
     * explicitly false.
     */
    public boolean disableButton() {
        return disableButton;
    }

    public void setDisableButton(boolean disableButton) {
        this.disableButton = disableButton;
    }

    /**
     * Unlike the other has-methods, this returns the flag's value rather than whether a value was
     * supplied.
     */
    public boolean hasRefillButton() {
        return refillButton;
    }

    public void setRefillButton(boolean refillButton) {
        this.refillButton = refillButton;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public List<DataEntityServicesBadge> getBadges() {
        return badges;
    }

    public void setRetention(Boolean retention) {
        this.retention = retention;
    }

    /**
     * May return null; unboxing it into a boolean throws NullPointerException, so check
     * hasRetention first.
     */
    public Boolean getRetention() {
        return retention;
    }

    /**
     * Tests for null directly instead of using an inherited helper, because the field is a
     * Boolean, not a string or list.
     */
    public boolean hasRetention() {
        return retention != null;
    }

    public String getPermissionsScheme() {
        return requiredPermissionsScheme;
    }

    public void setPermissionsScheme(String requiredPermissionsScheme) {
        this.requiredPermissionsScheme = requiredPermissionsScheme;
    }

    public boolean hasPermissionsScheme() {
        return hasStringValue(requiredPermissionsScheme);
    }

    /**
     * The literal comes first, so a null status gives false rather than throwing: "1" gives true,
     * while "0" or null give false.
     */
    public boolean isActive() {
        return "1".equals(status);
    }

    /**
     * Same null-safe literal comparison as isActive: activateMode "1" gives true, and anything
     * else gives false.
     */
    public boolean canBeAdded() {
        return "1".equals(activateMode);
    }

    public boolean hasGroupId() {
        return hasStringValue(groupId);
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean needEsiaAuthorization() {
        return needEsiaAuthorization;
    }

    /**
     * The hasAccountTypes check runs first, so contains is reached only when that inherited check
     * passes; the match is exact and case-sensitive, so "personal" does not count.
     */
    public boolean isAccountTypePersonal() {
        return hasAccountTypes() && getAccountTypes().contains("PERSONAL");
    }

    public boolean isNotPaid() {
        return notPaid;
    }
}
