/*
 * Collects the display data for one tariff card: identity and names, price strings,
 * current/hit/convergent/individual flags, header colours, configuration, parameter and benefit
 * lists, badges, and optional add-on, home-internet and personal-offer blocks. Each field is set
 * through a plain setter and read back through a getter, and has* predicates let view code skip
 * empty parts. Object-valued parts count as present whenever they are non-null, while strings and
 * lists go through Entity's hasStringValue and hasListValue helpers. Two fields are transient, so
 * serialization that honours that modifier leaves them out, and they are filled only through their
 * setters.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.Nullable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffShowcase implements Entity {
    private String id;
    private String name;
    private String icon;
    private String groupName;
    private String showcaseGroupName;
    private String status;
    /**
     * Prices and the discount are kept as strings; this class does no parsing or arithmetic on
     * them, and the matching has* checks only test for text.
     */
    private String discount;
    private String costOldValue;
    private String costValue;
    private String costPeriod;
    /**
     * The field is boxed so that a missing value can be told apart from false in storage, and
     * isCurrent() folds null into false.
     */
    private Boolean isCurrent;
    private boolean isConvergent;
    private boolean isHit;
    private EntityTariffShowcaseHeader header;
    private EntityTariffConfig config;
    private List<EntityTariffParameter> mainParams;
    private List<EntityTariffParameter> additionalParams;
    private List<EntityTariffAggregatedBenefitsParamMain> aggregatedBenefitsParamsMain;
    private List<EntityTariffAggregatedBenefitsParamAdditional> aggregatedBenefitsParamsAdditional;
    private List<EntityTariffBadgeImpl> badges;
    private String iconUrl;
    private EntityTariffAdditionalPackageImpl additionalPackage;
    private EntityTariffHomeInternetSuggestion homeInternetSuggestion;
    private boolean isIndividual;
    private EntityTariffShowcasePersonalOfferInfo personalOfferInfo;
    /**
     * Transient, so serializers that honour the modifier leave it out; it starts null and changes
     * only through setLongestBadgeTitle.
     */
    private transient String longestBadgeTitle;
    private boolean additionalPackageExpandable;
    /**
     * Also transient, with an explicit false start value, so a new object reports no
     * current-tariff badge until the setter runs.
     */
    private transient boolean badgeForCurrentTariff = false;
    private boolean lockConfig = false;
    private boolean isHighlightedHeader;
    private boolean coloredHeader = false;

    /**
     * Marked nullable because it returns null until setHomeInternetSuggestion receives a value;
     * hasHomeInternetSuggestion performs the same null check.
     */
    @Nullable
    public EntityTariffHomeInternetSuggestion getHomeInternetSuggestion() {
        return homeInternetSuggestion;
    }

    public boolean hasHomeInternetSuggestion() {
        return homeInternetSuggestion != null;
    }

    public void setHomeInternetSuggestion(EntityTariffHomeInternetSuggestion homeInternetSuggestion) {
        this.homeInternetSuggestion = homeInternetSuggestion;
    }

    public EntityTariffShowcaseHeader getHeader() {
        return header;
    }

    /**
     * True whenever a header object exists, even if none of its colours are set, so the header's
     * own hasColor/hasBackground/hasTextColor must be checked separately.
     */
    public boolean hasHeader() { return header != null; }

    public void setHeader(EntityTariffShowcaseHeader header) {
        this.header = header;
    }

    public EntityTariffConfig getConfig() {
        return config;
    }

    public boolean hasConfig() { return config != null; }

    public void setConfig(EntityTariffConfig config) {
        this.config = config;
    }

    public List<EntityTariffParameter> getMainParams() {
        return mainParams;
    }

    public boolean hasMainParams() { return hasListValue(mainParams); }

    public void setMainParams(List<EntityTariffParameter> mainParams) {
        this.mainParams = mainParams;
    }

    public List<EntityTariffParameter> getAdditionalParams() {
        return additionalParams;
    }

    public boolean hasAdditionalParams() { return hasListValue(additionalParams); }

    public void setAdditionalParams(List<EntityTariffParameter> additionalParams) {
        this.additionalParams = additionalParams;
    }

    public List<EntityTariffAggregatedBenefitsParamMain> getAggregatedBenefitsParamsMain() {
        return aggregatedBenefitsParamsMain;
    }

    public boolean hasAggregatedBenefitsParamsMain() { return hasListValue(aggregatedBenefitsParamsMain); }

    public void setAggregatedBenefitsParamsMain(List<EntityTariffAggregatedBenefitsParamMain> aggregatedBenefitsParamsMain) {
        this.aggregatedBenefitsParamsMain = aggregatedBenefitsParamsMain;
    }

    public List<EntityTariffAggregatedBenefitsParamAdditional> getAggregatedBenefitsParamsAdditional() {
        return aggregatedBenefitsParamsAdditional;
    }

    public boolean hasAggregatedBenefitsParamsAdditional() { return hasListValue(aggregatedBenefitsParamsAdditional); }

    public void setAggregatedBenefitsParamsAdditional(List<EntityTariffAggregatedBenefitsParamAdditional> aggregatedBenefitsParamsAdditional) {
        this.aggregatedBenefitsParamsAdditional = aggregatedBenefitsParamsAdditional;
    }

    public List<EntityTariffBadgeImpl> getBadges() {
        return badges;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public void setBadges(List<EntityTariffBadgeImpl> badges) {
        this.badges = badges;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() { return hasStringValue(iconUrl); }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public EntityTariffAdditionalPackageImpl getAdditionalPackage() {
        return additionalPackage;
    }

    public boolean hasAdditionalPackage() { return additionalPackage != null; }

    public void setAdditionalPackage(EntityTariffAdditionalPackageImpl additionalPackage) {
        this.additionalPackage = additionalPackage;
    }

    public boolean isIndividual() {
        return isIndividual;
    }

    public void setIsIndividual(boolean isIndividual) {
        this.isIndividual = isIndividual;
    }

    public EntityTariffShowcasePersonalOfferInfo getPersonalOfferInfo() {
        return personalOfferInfo;
    }

    public void setPersonalOfferInfo(EntityTariffShowcasePersonalOfferInfo personalOfferInfo) {
        this.personalOfferInfo = personalOfferInfo;
    }

    public boolean hasPersonalOfferInfo() {
        return personalOfferInfo != null;
    }

    /**
     * Nothing in this class derives this title from badges; a caller must set it explicitly, and
     * until then getLongestBadgeTitle returns null.
     */
    public void setLongestBadgeTitle(String longestBadgeTitle) {
        this.longestBadgeTitle = longestBadgeTitle;
    }

    public String getLongestBadgeTitle() {
        return longestBadgeTitle;
    }

    public boolean hasLongestBadgeTitle() {
        return hasStringValue(longestBadgeTitle);
    }

    public boolean isConvergent() {
        return isConvergent;
    }

    public void setConvergent(boolean convergent) {
        isConvergent = convergent;
    }

    /**
     * Returns the flag exactly as set by setAdditionalPackageExpandable, whether or not an
     * additionalPackage is present.
     */
    public boolean additionalPackageExpandable() { return additionalPackageExpandable; }

    public void setAdditionalPackageExpandable(boolean expandable) { this.additionalPackageExpandable = expandable; }

    /**
     * Reads the transient flag rather than inspecting badges, so it is true only after
     * setBadgeForCurrentTariff(true).
     */
    public boolean hasBadgeForCurrentTariff() { return badgeForCurrentTariff; }

    public void setBadgeForCurrentTariff(boolean isBadgeForCurrentTariff) { badgeForCurrentTariff = isBadgeForCurrentTariff; }

    /**
     * The lock flag is independent of config: setting it neither touches config nor checks
     * hasConfig.
     */
    public void setLockConfig(boolean isLockedConfig) { this.lockConfig = isLockedConfig; }

    public boolean isLockConfig() {
        return lockConfig;
    }

    public void setShowcaseGroupName(String showcaseGroupName) {
        this.showcaseGroupName = showcaseGroupName;
    }

    /**
     * showcaseGroupName and groupName are separate fields with their own setters, and neither is
     * derived from the other.
     */
    public String getShowcaseGroupName() { return showcaseGroupName; }

    public boolean hasShowcaseGroupName() { return hasStringValue(showcaseGroupName); }

    public void setIsHighlightedHeader(boolean isHighlightedHeader) {
        this.isHighlightedHeader = isHighlightedHeader;
    }

    public boolean isHighlightedHeader() {
        return isHighlightedHeader;
    }

    public void setColoredHeader(boolean coloredHeader) { this.coloredHeader = coloredHeader; }

    public boolean isColoredHeader() { return coloredHeader; }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public boolean hasIcon() {
        return hasStringValue(icon);
    }

    public void setIsCurrent(Boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    /**
     * Returns a Boolean that is never null: a stored null gives false and TRUE gives true.
     * Auto-unboxing happens only after the null check, so no NullPointerException occurs.
     */
    public Boolean isCurrent() {
        return isCurrent != null && isCurrent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean hasGroupName() {
        return hasStringValue(groupName);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public boolean hasDiscount() {
        return hasStringValue(discount);
    }

    public String getCostOldValue() {
        return costOldValue;
    }

    public void setCostOldValue(String costOldValue) {
        this.costOldValue = costOldValue;
    }

    public boolean hasCostOldValue() {
        return hasStringValue(costOldValue);
    }

    public String getCostValue() {
        return costValue;
    }

    public void setCostValue(String costValue) {
        this.costValue = costValue;
    }

    public boolean hasCostValue() {
        return hasStringValue(costValue);
    }

    public String getCostPeriod() {
        return costPeriod;
    }

    public void setCostPeriod(String costPeriod) {
        this.costPeriod = costPeriod;
    }

    public boolean hasCostPeriod() {
        return hasStringValue(costPeriod);
    }

    public boolean isHit() { return isHit; }

    public void setIsHit(boolean isHit) { this.isHit = isHit; }
}
