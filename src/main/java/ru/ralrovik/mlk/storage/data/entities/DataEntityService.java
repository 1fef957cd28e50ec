/*
 * Models one service option as shown in a catalogue or detail view: identity, texts, grouping and
 * ordering, activation and close modes, fees, images, flags and nested information lists. Some
 * getters present the data under service names, for example getServiceId reads optionId. A few
 * helpers derive booleans by exact string matching: isActive checks status, canBeAdded checks
 * activateMode and isAccountTypePersonal checks the account type list. Only some fields have
 * setters; the rest are never assigned by this class.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.services.storage.entities.DataEntityServiceImportant;
import ru.quararo.services.storage.entities.DataEntityServiceIncluded;
import ru.quararo.services.storage.entities.DataEntityServiceInfo;

public class DataEntityService extends BaseEntity {
    private String optionId;
    private String optionType;
    private String optionName;
    private String shortDescription;
    private String status;
    private String operDate;
    /**
     * The field spells it "turnOncharge" while the accessors use "TurnOnCharge". Any mapping by
     * field name must use the field's spelling.
     */
    private String turnOnchargeRate;

    /**
     * Primitive ints default to 0, so an unsent order sorts the same as an explicit 0.
     */
    private int order;
    private String groupId;
    private String group;
    private String subGroup;
    private int subCategoryOrder;
    private String activateMode;
    private String closeMode;
    /**
     * Fees are plain strings, with no numeric parsing here.
     */
    private List<String> fees;
    private String link;

    private String configurationProvider;
    private String requiredPermissionsScheme;

    private boolean blocked;
    private boolean notPaid;
    private List<DataEntityBadge> badges;
    private List<String> accountTypes;

    private boolean disableButton;
    private String imageDetailUrl;
    private String partnerLogoUrl;
    private String detailDescription;
    private String previewDescription;
    private String imagePreviewUrl;
    private boolean refillButton;
    private boolean abonement;
    /**
     * A boxed Boolean gives three states: null means absent (see hasRetention), then true or
     * false.
     */
    private Boolean retention;
    private boolean needEsiaAuthorization;

    private List<DataEntityServiceImportant> importantInformation;
    private List<DataEntityServiceIncluded> bundledProductCards;
    private List<DataEntityServiceInfo> additionalDescription;
    private List<DataEntityServiceImportant> previewImportantInformation;

    /**
     * The service id is the optionId field under another name, so code and data that refer to
     * optionId reach the same value.
     */
    public String getServiceId() {
        return optionId;
    }

    public boolean hasServiceId() {
        return hasStringValue(optionId);
    }

    public String getOptionType() {
        return optionType;
    }

    public boolean hasOptionType() {
        return hasStringValue(optionType);
    }

    /**
     * Returns optionName. There is no getOptionName in this class.
     */
    public String getServiceName() {
        return optionName;
    }

    public boolean hasServiceName() {
        return hasStringValue(optionName);
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean hasShortDescription() {
        return hasStringValue(shortDescription);
    }

    public String getStatus() {
        return status;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    /**
     * This is a null-safe exact match. A status of "1" gives true, while "0", " 1" or null give
     * false. Any other encoding of an active status is not recognised.
     */
    public boolean isActive() {
        return "1".equals(status);
    }

    public String getOperDate() {
        return operDate;
    }

    public boolean hasOperDate() {
        return hasStringValue(operDate);
    }

    public String getTurnOnChargeRate() {
        return turnOnchargeRate;
    }

    public boolean hasTurnOnChargeRate() {
        return hasStringValue(turnOnchargeRate);
    }

    public int getOrder() {
        return order;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean hasGroupId() {
        return hasStringValue(groupId);
    }

    public String getGroup() {
        return group;
    }

    public boolean hasGroup() {
        return hasStringValue(group);
    }

    public String getSubGroup() {
        return subGroup;
    }

    public boolean hasSubGroup() {
        return hasStringValue(subGroup);
    }

    public int getSubCategoryOrder() {
        return subCategoryOrder;
    }

    public String getActivateMode() {
        return activateMode;
    }

    public boolean hasActivateMode() {
        return hasStringValue(activateMode);
    }

    /**
     * This uses the same exact-match rule on activateMode: only "1" gives true, and null gives
     * false without an exception.
     */
    public boolean canBeAdded() {
        return "1".equals(activateMode);
    }

    public String getCloseMode() {
        return closeMode;
    }

    public boolean hasCloseMode() {
        return hasStringValue(closeMode);
    }

    public List<String> getFees() {
        return fees;
    }

    public boolean hasFees() {
        return hasListValue(fees);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public String getConfigurationProvider() {
        return configurationProvider;
    }

    public void setConfigurationProvider(String configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    public boolean hasConfigurationProvider() {
        return hasStringValue(configurationProvider);
    }

    /**
     * Reads and writes requiredPermissionsScheme, under a shorter accessor name.
     */
    public String getPermissionsScheme() {
        return requiredPermissionsScheme;
    }

    public void setPermissionsScheme(String requiredPermissionsScheme) {
        this.requiredPermissionsScheme = requiredPermissionsScheme;
    }

    public boolean hasPermissionsScheme() {
        return hasStringValue(requiredPermissionsScheme);
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isNotPaid() {
        return notPaid;
    }

    public void setNotPaid(boolean notPaid) {
        this.notPaid = notPaid;
    }

    public List<DataEntityBadge> getBadges() {
        return badges;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public List<String> getAccountTypes() {
        return accountTypes;
    }

    public void setAccountTypes(List<String> types) {
        this.accountTypes = types;
    }

    public boolean hasAccountTypes() {
        return hasListValue(accountTypes);
    }

    /**
     * hasAccountTypes is checked first, so a null list never reaches contains. The match is exact
     * and case-sensitive: "PERSONAL" matches, "personal" does not.
     */
    public boolean isAccountTypePersonal() {
        return hasAccountTypes() && getAccountTypes().contains("PERSONAL");
    }

    /**
     * Returns the stored flag. The name has no is-prefix, so bean-style tools may not treat this
     * as a getter.
     */
    public boolean disableButton() {
        return disableButton;
    }

    public void setDisableButton(boolean disableButton) {
        this.disableButton = disableButton;
    }

    public String getImageDetailUrl() {
        return imageDetailUrl;
    }

    public void setImageDetailUrl(String imageDetailUrl) {
        this.imageDetailUrl = imageDetailUrl;
    }

    public boolean hasImageDetailUrl() {
        return hasStringValue(imageDetailUrl);
    }

    public String getPartnerLogoUrl() {
        return partnerLogoUrl;
    }

    public void setPartnerLogoUrl(String partnerLogoUrl) {
        this.partnerLogoUrl = partnerLogoUrl;
    }

    public boolean hasPartnerLogoUrl() {
        return hasStringValue(partnerLogoUrl);
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    public boolean hasDetailDescription() {
        return hasStringValue(detailDescription);
    }

    public String getPreviewDescription() {
        return previewDescription;
    }

    public void setPreviewDescription(String previewDescription) {
        this.previewDescription = previewDescription;
    }

    public boolean hasPreviewDescription() {
        return hasStringValue(previewDescription);
    }

    public String getImagePreviewUrl() {
        return imagePreviewUrl;
    }

    public void setImagePreviewUrl(String imagePreviewUrl) {
        this.imagePreviewUrl = imagePreviewUrl;
    }

    public boolean hasImagePreviewUrl() {
        return hasStringValue(imagePreviewUrl);
    }

    /**
     * Despite the has-prefix, this returns the flag itself and does no presence check.
     */
    public boolean hasRefillButton() {
        return refillButton;
    }

    public void setRefillButton(boolean refillButton) {
        this.refillButton = refillButton;
    }

    /**
     * This flag has no setter in this class.
     */
    public boolean isAbonement() {
        return abonement;
    }

    public Boolean getRetention() {
        return retention;
    }

    public void setRetention(Boolean retention) {
        this.retention = retention;
    }

    public boolean hasRetention() {
        return retention != null;
    }

    /**
     * This flag has no setter either, so this class never sets it to true.
     */
    public boolean needEsiaAuthorization() {
        return needEsiaAuthorization;
    }

    public List<DataEntityServiceImportant> getImportantInformation() {
        return importantInformation;
    }

    public void setImportantInformation(List<DataEntityServiceImportant> importantInformation) {
        this.importantInformation = importantInformation;
    }

    public boolean hasImportantInformation() {
        return hasListValue(importantInformation);
    }

    public List<DataEntityServiceImportant> getPreviewImportantInformation() {
        return previewImportantInformation;
    }

    /**
     * The parameter is named importantInformation, but the value is written to
     * previewImportantInformation and not to the main list.
     */
    public void setPreviewImportantInformation(List<DataEntityServiceImportant> importantInformation) {
        this.previewImportantInformation = importantInformation;
    }

    public boolean hasPreviewImportantInformation() {
        return hasListValue(previewImportantInformation);
    }

    public List<DataEntityServiceIncluded> getBundledProductCards() {
        return bundledProductCards;
    }

    public void setBundledProductCards(List<DataEntityServiceIncluded> bundledProductCards) {
        this.bundledProductCards = bundledProductCards;
    }

    public boolean hasBundledProductCards() {
        return hasListValue(bundledProductCards);
    }

    public List<DataEntityServiceInfo> getAdditionalDescription() {
        return additionalDescription;
    }

    public void setAdditionalDescription(List<DataEntityServiceInfo> additionalDescription) {
        this.additionalDescription = additionalDescription;
    }

    public boolean hasAdditionalDescription() {
        return hasListValue(additionalDescription);
    }
}
