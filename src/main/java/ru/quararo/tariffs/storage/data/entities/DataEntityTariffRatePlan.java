/*
 * Holds one rate plan's descriptive data as a tree of other entities: a description, a detail
 * version, an optional additional package and settings object, two single parameter groups beside
 * a list of groups, and lists of badges, features, options, configurable options and sections.
 * Readers pair each getter with its has-method. Single objects are tested for null, while strings
 * and lists go through the hasStringValue and hasListValue helpers inherited from BaseEntity. Only
 * badges, options and configurable options have setters here.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffRatePlan extends BaseEntity {

    private DataEntityTariffAdditionalPackage additionalPackage;
    private List<DataEntityTariffRatePlanBadge> badges;
    /**
     * Protected, like firstParameters and secondParameters, so subclasses and classes in this
     * package can assign it without a setter.
     */
    protected List<DataEntityTariffConfigurableOptions> configurableOptions;
    private String descr;
    private String detailVersion;
    private List<DataEntityTariffTitleValue> features;
    /**
     * firstParameters and secondParameters are single groups held apart from the params list;
     * nothing in this class links them to entries of that list.
     */
    protected DataEntityTariffRatePlanParamGroup firstParameters;
    private DataEntityTariffMegapowersSettings megapowersSettings;
    private List<DataEntityTariffPreconstructorOption> options;
    private List<DataEntityTariffRatePlanParamGroup> params;
    protected DataEntityTariffRatePlanParamGroup secondParameters;
    private List<DataEntityTariffSection> sections;

    public DataEntityTariffAdditionalPackage getAdditionalPackage() {
        return additionalPackage;
    }

    public List<DataEntityTariffRatePlanBadge> getBadges() {
        return badges;
    }

    public List<DataEntityTariffConfigurableOptions> getConfigurableOptions() {
        return configurableOptions;
    }

    public String getDescr() {
        return descr;
    }

    public String getDetailVersion() {
        return detailVersion;
    }

    public List<DataEntityTariffTitleValue> getFeatures() {
        return features;
    }

    public DataEntityTariffRatePlanParamGroup getFirstParameters() {
        return firstParameters;
    }

    public DataEntityTariffMegapowersSettings getMegapowersSettings() {
        return megapowersSettings;
    }

    public List<DataEntityTariffPreconstructorOption> getOptions() {
        return options;
    }

    public List<DataEntityTariffRatePlanParamGroup> getParams() {
        return params;
    }

    public DataEntityTariffRatePlanParamGroup getSecondParameters() {
        return secondParameters;
    }

    public List<DataEntityTariffSection> getSections() {
        return sections;
    }

    /**
     * Object-valued fields use a plain null check, so any non-null instance counts as present
     * whatever it contains.
     */
    public boolean hasAdditionalPackage() {
        return additionalPackage != null;
    }

    public boolean hasBadges() {
        // Presence of a list is decided by the inherited hasListValue helper rather than a null
        // check here, so its rule for an existing but empty list applies to every list has-method
        // in this class.
        return hasListValue(badges);
    }

    public boolean hasConfigurableOptions() {
        return hasListValue(configurableOptions);
    }

    public boolean hasDescr() {
        return hasStringValue(descr);
    }

    public boolean hasDetailVersion() {
        return hasStringValue(detailVersion);
    }

    public boolean hasFeatures() {
        return hasListValue(features);
    }

    public boolean hasFirstParameters() {
        return firstParameters != null;
    }

    public boolean hasMegapowersSettings() {
        return megapowersSettings != null;
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }

    public boolean hasParams() {
        return hasListValue(params);
    }

    public boolean hasSecondParameters() {
        return secondParameters != null;
    }

    public boolean hasSections() {
        return hasListValue(sections);
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getBadges and hasBadges.
     */
    public void setBadges(List<DataEntityTariffRatePlanBadge> badges) {
        this.badges = badges;
    }

    public void setConfigurableOptions(List<DataEntityTariffConfigurableOptions> configurableOptions) {
        this.configurableOptions = configurableOptions;
    }

    public void setOptions(List<DataEntityTariffPreconstructorOption> options) {
        this.options = options;
    }
}
