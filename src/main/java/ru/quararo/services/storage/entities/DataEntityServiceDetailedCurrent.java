/*
 * Holds the detailed data for a connected service as an API response: ids and names, descriptions
 * and extra descriptions, images, important information, links, connection date, fees, charges,
 * badges, bundled product cards, useful-info entries and several display flags. Most strings and
 * lists have a has-method that delegates to hasStringValue or hasListValue. The two charges and
 * retention have no presence check, and the boolean flags are returned as plain values. There are
 * no setters, so every value is read-only from this class.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServiceDetailedCurrent extends DataEntityApiResponse {

    private String optionId;
    private String optionName;
    private String partnerLogoUrl;
    private String description;
    private List<DataEntityServiceDetailedCurrentExtraDescription> extraDescription;
    private String imageDetailUrl;
    private List<DataEntityServiceCurrentImportant> importantInformation;
    private String link;
    /**
     * Accessed through getLinkInapp and hasLinkInapp, with a lower-case "a", while
     * DataEntityService spells them getLinkInApp and hasLinkInApp.
     */
    private String linkInapp;
    private String dateConnection;
    /**
     * Fees here are DataEntityServiceFee objects, unlike DataEntityService, whose fees are plain
     * strings.
     */
    private List<DataEntityServiceFee> fees;
    private String activationCharge;
    private String deactivationCharge;
    private boolean showNative;
    private String redirectUrl;
    private List<DataEntityServicesBadge> badges;
    /**
     * Holds DataEntityServiceDetailedCurrentBundled cards, not the DataEntityServiceIncluded type
     * used by DataEntityService.
     */
    private List<DataEntityServiceDetailedCurrentBundled> bundledProductCards;
    private List<DataEntityServiceDetailedCurrentUsefulInfo> usefulInfo;
    private String configurationProvider;
    private boolean blocked;
    /**
     * Read through canBeDeactivated(); false both when unset and when explicitly false.
     */
    private boolean canBeDeactivated;
    private String requiredPermissionsScheme;
    private boolean refillButton;
    private String groupId;
    private boolean hideDisableButton;
    private Boolean retention;

    /**
     * Returns the boxed value, so null means no value was given. There is no hasRetention in this
     * class, and unboxing null into a boolean throws NullPointerException.
     */
    public Boolean isRetention() {
        return retention;
    }

    public String getImageDetailUrl() {
        return imageDetailUrl;
    }

    public boolean hasImageDetailUrl() {
        return hasStringValue(imageDetailUrl);
    }

    public List<DataEntityServiceCurrentImportant> getImportantInformation() {
        return importantInformation;
    }

    public boolean hasImportantInformation() {
        return hasListValue(importantInformation);
    }

    public String getOptionId() {
        return optionId;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public String getPartnerLogoUrl() {
        return partnerLogoUrl;
    }

    public boolean hasPartnerLogoUrl() {
        return hasStringValue(partnerLogoUrl);
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public List<DataEntityServiceDetailedCurrentExtraDescription> getExtraDescription() {
        return extraDescription;
    }

    public boolean hasExtraDescription() {
        return hasListValue(extraDescription);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public String getLinkInapp() {
        return linkInapp;
    }

    public boolean hasLinkInapp() {
        return hasStringValue(linkInapp);
    }

    public String getDateConnection() {
        return dateConnection;
    }

    public boolean hasDateConnection() {
        return hasStringValue(dateConnection);
    }

    public List<DataEntityServiceFee> getFees() {
        return fees;
    }

    public boolean hasFees() {
        return hasListValue(fees);
    }

    /**
     * Neither charge has a presence check, so callers get the raw string, which may be null.
     */
    public String getActivationCharge() {
        return activationCharge;
    }

    public String getDeactivationCharge() {
        return deactivationCharge;
    }

    public boolean showNative() {
        return showNative;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public boolean hasRedirectUrl() {
        return hasStringValue(redirectUrl);
    }

    public List<DataEntityServicesBadge> getBadges() {
        return badges;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public List<DataEntityServiceDetailedCurrentBundled> getBundledProductCards() {
        return bundledProductCards;
    }

    public boolean hasBundledProductCards() {
        return hasListValue(bundledProductCards);
    }

    public List<DataEntityServiceDetailedCurrentUsefulInfo> getUsefulInfo() {
        return usefulInfo;
    }

    public boolean hasUsefulInfo() {
        return hasListValue(usefulInfo);
    }

    public String getConfigurationProvider() {
        return configurationProvider;
    }

    public boolean hasConfigurationProvider() {
        return hasStringValue(configurationProvider);
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean canBeDeactivated() {
        return canBeDeactivated;
    }

    public String getRequiredPermissionsScheme() {
        return requiredPermissionsScheme;
    }

    public boolean hasRequiredPermissionsScheme() {
        return hasStringValue(requiredPermissionsScheme);
    }

    /**
     * Returns the flag's value, not whether a value was supplied.
     */
    public boolean hasRefillButton() {
        return refillButton;
    }

    public boolean hasGroupId() {
        return hasStringValue(groupId);
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Returns the stored primitive flag, which reads as false when unset.
     */
    public boolean hideDisableButton() {
        return hideDisableButton;
    }
}
