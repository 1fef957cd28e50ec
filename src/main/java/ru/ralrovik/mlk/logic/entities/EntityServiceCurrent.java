/*
 * Extends the base service entity with what is needed to show a single service in detail: title,
 * images and previews, a formatted description, price and included-package lists, info items,
 * configuration parameters and URLs, and flags such as blocked, needs top-up and subscription.
 * Every inherited accessor still applies, so an instance carries both the base fields and these.
 * Most list fields start as empty ArrayLists, while configParams, configUrls and evaSettings start
 * as null, so the has-methods are the reliable way to test whether a value is present. hasConfig
 * is the only method that combines fields.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.services.logic.entities.EntityServiceIncludedCompact;
import ru.quararo.services.logic.entities.EntityServiceInfoItem;
import ru.quararo.services.logic.entities.EntityServicePrice;
import ru.quararo.services.logic.entities.EntityServiceConfigParameter;
import ru.quararo.services.logic.entities.EntityServiceIncluded;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.logic.entities.services.EntityServiceImportant;

public class EntityServiceCurrent extends EntityService {

    /**
     * This title is separate from the inherited optionName, and setting one leaves the other
     * unchanged.
     */
    private String title;
    /**
     * Initialized empty, so getImportant returns null only if setImportant is given null. The same
     * holds for each list below that is initialized with new ArrayList.
     */
    private List<EntityServiceImportant> important = new ArrayList<>();
    private String logoUrl;
    /**
     * An EntityString rather than a String, so hasDateFrom only checks for a non-null object, not
     * for any text inside it.
     */
    private EntityString dateFrom;
    private String imageUrl;
    /**
     * Kept apart from the inherited plain description, and the two are set separately.
     */
    private Spannable descriptionFormatted;
    private List<EntityServicePrice> priceParams = new ArrayList<>();
    private List<EntityServiceIncluded> included = new ArrayList<>();
    private List<EntityServiceIncluded> includedShort = new ArrayList<>();
    private List<EntityServiceIncludedCompact> includedCompact = new ArrayList<>();
    private List<EntityServiceInfoItem> infoItems = new ArrayList<>();
    /**
     * Both config lists start as null, unlike the lists above, so getConfigParams and
     * getConfigUrls return null until they are set.
     */
    private List<EntityServiceConfigParameter> configParams;
    private List<EntityServiceConfigParameter> configUrls;
    private boolean isBlocked;
    private boolean needsTopUp;
    private String previewDescription;
    /**
     * A single important entry used for the preview, independent of the important list, so setting
     * one does not fill the other.
     */
    private EntityServiceImportant importantPreview;
    private String imagePreviewUrl;
    private String configError;
    private String linkInapp;
    private boolean isAbonement;
    /**
     * Declares its own evaSettings list with the same element type as the one in
     * EntityServiceConfig, and it starts as null.
     */
    private List<EntityAgentEveSetting> evaSettings;
    private String evaConfigurationProvider;
    private String permissionsScheme;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean hasLogoUrl() {
        return hasStringValue(logoUrl);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public EntityString getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(EntityString dateFrom) {
        this.dateFrom = dateFrom;
    }

    public boolean hasDateFrom() {
        return dateFrom != null;
    }

    public List<EntityServiceImportant> getImportant() {
        return important;
    }

    public void setImportant(List<EntityServiceImportant> important) {
        this.important = important;
    }

    public boolean hasImportant() {
        return hasListValue(important);
    }

    public Spannable getDescriptionFormatted() {
        return descriptionFormatted;
    }

    public void setDescriptionFormatted(Spannable descriptionFormatted) {
        this.descriptionFormatted = descriptionFormatted;
    }

    public boolean hasDescriptionFormatted() {
        return hasStringValue(descriptionFormatted);
    }

    public List<EntityServicePrice> getPriceParams() {
        return priceParams;
    }

    public void setPriceParams(List<EntityServicePrice> priceParams) {
        this.priceParams = priceParams;
    }

    public boolean hasPriceParams() {
        return hasListValue(priceParams);
    }

    public List<EntityServiceIncluded> getIncluded() {
        return included;
    }

    public void setIncluded(List<EntityServiceIncluded> included) {
        this.included = included;
    }

    public boolean hasIncluded() {
        return hasListValue(included);
    }

    public List<EntityServiceIncluded> getIncludedShort() {
        return includedShort;
    }

    public void setIncludedShort(List<EntityServiceIncluded> includedShort) {
        this.includedShort = includedShort;
    }

    public boolean hasIncludedShort() {
        return hasListValue(includedShort);
    }

    public List<EntityServiceIncludedCompact> getIncludedCompact() {
        return includedCompact;
    }

    public void setIncludedCompact(List<EntityServiceIncludedCompact> includedCompact) {
        this.includedCompact = includedCompact;
    }

    public boolean hasIncludedCompact() {
        return hasListValue(includedCompact);
    }

    public List<EntityServiceInfoItem> getInfoItems() {
        return infoItems;
    }

    public void setInfoItems(List<EntityServiceInfoItem> infoItems) {
        this.infoItems = infoItems;
    }

    public boolean hasInfoItems() {
        return hasListValue(infoItems);
    }

    public List<EntityServiceConfigParameter> getConfigParams() {
        return configParams;
    }

    public void setConfigParams(List<EntityServiceConfigParameter> configParams) {
        this.configParams = configParams;
    }

    public boolean hasConfigParams() {
        return hasListValue(configParams);
    }

    public List<EntityServiceConfigParameter> getConfigUrls() {
        return configUrls;
    }

    public void setConfigUrls(List<EntityServiceConfigParameter> configUrls) {
        this.configUrls = configUrls;
    }

    public boolean hasConfigUrls() {
        return hasListValue(configUrls);
    }

    /**
     * True when at least one of the two config lists passes the inherited hasListValue check. For
     * example, with configParams null and configUrls holding one entry, the checks give false then
     * true, so the result is true.
     */
    public boolean hasConfig() {
        return hasConfigParams() || hasConfigUrls();
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    /**
     * Writes the isBlocked field, while the setter name drops the is prefix.
     */
    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public boolean needsTopUp() {
        return needsTopUp;
    }

    public void setNeedsTopUp(boolean needsTopUp) {
        this.needsTopUp = needsTopUp;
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

    public EntityServiceImportant getImportantPreview() {
        return importantPreview;
    }

    public void setImportantPreview(EntityServiceImportant importantPreview) {
        this.importantPreview = importantPreview;
    }

    public boolean hasImportantPreview() {
        return importantPreview != null;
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

    public String getConfigError() {
        return configError;
    }

    public void setConfigError(String configError) {
        this.configError = configError;
    }

    public boolean hasConfigError() {
        return hasStringValue(configError);
    }

    /**
     * The public name uses LinkInApp while the field is linkInapp, and both refer to the same
     * value.
     */
    public String getLinkInApp() {
        return linkInapp;
    }

    public void setLinkInApp(String linkInapp) {
        this.linkInapp = linkInapp;
    }

    public boolean hasLinkInApp() {
        return hasStringValue(linkInapp);
    }

    public boolean isAbonement() {
        return isAbonement;
    }

    /**
     * Writes the isAbonement field, while the setter name drops the is prefix.
     */
    public void setAbonement(boolean abonement) {
        isAbonement = abonement;
    }

    public List<EntityAgentEveSetting> getEvaSettings() {
        return evaSettings;
    }

    public void setEvaSettings(List<EntityAgentEveSetting> evaSettings) {
        this.evaSettings = evaSettings;
    }

    public boolean hasEvaSettings() {
        return hasListValue(evaSettings);
    }

    public String getEvaConfigurationProvider() {
        return evaConfigurationProvider;
    }

    public void setEvaConfigurationProvider(String evaConfigurationProvider) {
        this.evaConfigurationProvider = evaConfigurationProvider;
    }

    public boolean hasEvaConfigurationProvider() {
        return hasStringValue(evaConfigurationProvider);
    }

    public String getPermissionsScheme() {
        return permissionsScheme;
    }

    public void setPermissionsScheme(String permissionsScheme) {
        this.permissionsScheme = permissionsScheme;
    }

    public boolean hasPermissionsScheme() {
        return hasStringValue(permissionsScheme);
    }
}
