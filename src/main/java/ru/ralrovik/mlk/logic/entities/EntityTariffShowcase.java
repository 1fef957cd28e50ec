/*
 * Holds the data for one tariff card in a showcase: its identity, names and icons, badges, price
 * strings, parameter lists, an optional package and header, and a set of display flags. Every
 * field is filled through its own setter by outside code, and the class itself does no parsing or
 * computing. Most fields have a has* query that callers ask before reading. Strings and lists go
 * through the Entity helpers hasStringValue and hasListValue, while the object fields and the
 * Integer discount are only checked against null. Two fields are transient, and the Boolean
 * isCurrent is read null-safely, so an unset value reads as false.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcasePersonalOfferInfo;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackage;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsParamAdditional;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsParamMain;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffBadge;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;

public class EntityTariffShowcase implements Entity {

    private String id;
    private EntityTariffShowcasePersonalOfferInfo personalOfferInfo;
    private String name;
    private String icon;
    private String showcaseGroupName;
    private List<EntityTariffBadge> badges;
    /**
     * Marked transient, so any serialization that honours the modifier leaves it out. After such a
     * round trip it is null and must be set again.
     */
    private transient String longestBadgeTitle;
    /**
     * Also transient, and false by default. A round trip that skips it brings it back as false.
     */
    private transient boolean badgeForCurrentTariff = false;
    private EntityTariffConfig config;
    /**
     * Defaults to false. It is a plain flag with no link to whether config is set.
     */
    private boolean lockConfig = false;
    /**
     * Boxed so that "no discount" (null) differs from a discount of 0. hasDiscount() only tests
     * for null, so a value of 0 counts as present.
     */
    private Integer discount;
    /**
     * The current price, the old price and the period are held as ready text. The class neither
     * parses nor formats them, and each one has its own has* check.
     */
    private String costValue;
    private String costOldValue;
    private String costPeriod;
    private List<EntityTariffParameter> mainParams;
    private List<EntityTariffParameter> additionalParams;
    private EntityTariffAdditionalPackage additionalPackage;
    private boolean additionalPackageExpandable;
    private String iconUrl;
    private String groupName;
    /**
     * Optional header object. It is separate from the coloredHeader and isHighlightedHeader flags,
     * which default to false whatever this holds.
     */
    private EntityTariffShowcaseHeader header;
    private List<EntityTariffAggregatedBenefitsParamMain> aggregatedBenefitsParamsMain;
    private List<EntityTariffAggregatedBenefitsParamAdditional> aggregatedBenefitsParamsAdditional;
    private String status;
    private boolean coloredHeader = false;

    /**
     * Boxed, so it has three states: null, true and false. isCurrent() folds null into false.
     */
    private Boolean isCurrent;
    /**
     * These primitive flags start as false and are changed only through their setters.
     */
    private boolean isConvergent;
    private boolean isHighlightedHeader;
    private boolean isHit;
    private boolean isIndividual;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return hasStringValue(id);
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean hasIcon() {
        return hasStringValue(icon);
    }

    public String getShowcaseGroupName() {
        return showcaseGroupName;
    }

    public void setShowcaseGroupName(String showcaseGroupName) {
        this.showcaseGroupName = showcaseGroupName;
    }

    public boolean hasShowcaseGroupName() {
        return hasStringValue(showcaseGroupName);
    }

    public List<EntityTariffBadge> getBadges() {
        return badges;
    }

    public void setBadges(List<EntityTariffBadge> badges) {
        this.badges = badges;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public String getLongestBadgeTitle() {
        return longestBadgeTitle;
    }

    public void setLongestBadgeTitle(String longestBadgeTitle) {
        this.longestBadgeTitle = longestBadgeTitle;
    }

    public boolean hasLongestBadgeTitle() {
        return hasStringValue(longestBadgeTitle);
    }

    /**
     * Despite the has prefix, this is the plain getter of the boolean flag and not a presence
     * check. It is false until setBadgeForCurrentTariff(true) is called.
     */
    public boolean hasBadgeForCurrentTariff() {
        return badgeForCurrentTariff;
    }

    public void setBadgeForCurrentTariff(boolean badgeForCurrentTariff) {
        this.badgeForCurrentTariff = badgeForCurrentTariff;
    }

    public EntityTariffConfig getConfig() {
        return config;
    }

    public void setConfig(EntityTariffConfig config) {
        this.config = config;
    }

    public boolean hasConfig() {
        return config != null;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    /**
     * Example: after setDiscount(0) this returns true, and after setDiscount(null) it returns
     * false.
     */
    public boolean hasDiscount() {
        return discount != null;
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

    public String getCostOldValue() {
        return costOldValue;
    }

    public void setCostOldValue(String costOldValue) {
        this.costOldValue = costOldValue;
    }

    public boolean hasCostOldValue() {
        return hasStringValue(costOldValue);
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

    public List<EntityTariffParameter> getMainParams() {
        return mainParams;
    }

    public void setMainParams(List<EntityTariffParameter> mainParams) {
        this.mainParams = mainParams;
    }

    public boolean hasMainParams() {
        return hasListValue(mainParams);
    }

    public List<EntityTariffParameter> getAdditionalParams() {
        return additionalParams;
    }

    public void setAdditionalParams(List<EntityTariffParameter> additionalParams) {
        this.additionalParams = additionalParams;
    }

    public boolean hasAdditionalParams() {
        return hasListValue(additionalParams);
    }

    public EntityTariffAdditionalPackage getAdditionalPackage() {
        return additionalPackage;
    }

    public void setAdditionalPackage(EntityTariffAdditionalPackage additionalPackage) {
        this.additionalPackage = additionalPackage;
    }

    public boolean hasAdditionalPackage() {
        return additionalPackage != null;
    }

    /**
     * The getter of this flag carries the field's own name, with no is or get prefix.
     */
    public boolean additionalPackageExpandable() {
        return additionalPackageExpandable;
    }

    public void setAdditionalPackageExpandable(boolean additionalPackageExpandable) {
        this.additionalPackageExpandable = additionalPackageExpandable;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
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

    /**
     * The && short-circuits, so a null field is never unboxed. A null field gives false, and
     * Boolean.TRUE gives true. The result is never null even though the return type is boxed.
     */
    public Boolean isCurrent() {
        return isCurrent != null && isCurrent;
    }

    /**
     * Accepts null. isCurrent() then reads that as not current, the same as false.
     */
    public void setIsCurrent(Boolean current) {
        isCurrent = current;
    }

    public boolean isLockConfig() {
        return lockConfig;
    }

    public void setLockConfig(boolean lockConfig) {
        this.lockConfig = lockConfig;
    }

    /**
     * Only stores the flag. It does not create or change the header object.
     */
    public void setColoredHeader(boolean coloredHeader) {
        this.coloredHeader = coloredHeader;
    }

    public boolean isColoredHeader() {
        return coloredHeader;
    }

    public void setConvergent(boolean convergent) {
        this.isConvergent = convergent;
    }

    public boolean isConvergent() {
        return isConvergent;
    }

    public EntityTariffShowcaseHeader getHeader() {
        return header;
    }

    public void setHeader(EntityTariffShowcaseHeader header) {
        this.header = header;
    }

    public boolean hasHeader() {
        return header != null;
    }

    public List<EntityTariffAggregatedBenefitsParamMain> getAggregatedBenefitsParamsMain() {
        return aggregatedBenefitsParamsMain;
    }

    public void setAggregatedBenefitsParamsMain(List<EntityTariffAggregatedBenefitsParamMain> aggregatedBenefitsParamsMain) {
        this.aggregatedBenefitsParamsMain = aggregatedBenefitsParamsMain;
    }

    /**
     * This check and hasAggregatedBenefitsParamsAdditional() test their two lists independently,
     * so either list can be present without the other.
     */
    public boolean hasAggregatedBenefitsParamsMain() {
        return hasListValue(aggregatedBenefitsParamsMain);
    }

    public List<EntityTariffAggregatedBenefitsParamAdditional> getAggregatedBenefitsParamsAdditional() {
        return aggregatedBenefitsParamsAdditional;
    }

    public void setAggregatedBenefitsParamsAdditional(List<EntityTariffAggregatedBenefitsParamAdditional> aggregatedBenefitsParamsAdditional) {
        this.aggregatedBenefitsParamsAdditional = aggregatedBenefitsParamsAdditional;
    }

    public boolean hasAggregatedBenefitsParamsAdditional() {
        return hasListValue(aggregatedBenefitsParamsAdditional);
    }

    public void setIsHighlightedHeader(boolean highlightedHeader) {
        isHighlightedHeader = highlightedHeader;
    }

    public boolean isHighlightedHeader() {
        return isHighlightedHeader;
    }

    public void setIsHit(boolean isHit) {
        this.isHit = isHit;
    }

    public boolean isHit() {
        return isHit;
    }

    public boolean isIndividual() {
        return isIndividual;
    }

    public void setIsIndividual(boolean individual) {
        isIndividual = individual;
    }
}
