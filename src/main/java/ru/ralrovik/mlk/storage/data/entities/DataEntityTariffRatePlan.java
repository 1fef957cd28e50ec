/*
 * Holds one tariff rate plan as a read-only bundle of text, lists of sections, parameter groups,
 * options, badges and features, plus single nested objects for an additional package, two
 * parameter groups and settings. Each field has a getter and a has-check. Callers are expected to
 * test the has-check before reading a value. String and list checks go through helpers inherited
 * from BaseEntity, while single objects are tested only against null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffPreconstructorOption;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffTitleValue;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAdditionalPackage;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffMegapowersSettings;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSection;

/**
 * Only options, badges and configurableOptions have setters here; every other field has neither a
 * setter nor a constructor parameter in this class.
 */
public class DataEntityTariffRatePlan extends BaseEntity {

    private String descr;
    private String detailVersion;

    private List<DataEntityTariffSection> sections;
    private List<DataEntityTariffRatePlanParamGroup> params;
    private List<DataEntityTariffPreconstructorOption> options;
    private List<DataEntityTariffRatePlanBadge> badges;
    /**
     * Protected rather than private, so subclasses and classes in this package can read or assign
     * this field, firstParameters and secondParameters directly.
     */
    protected List<DataEntityTariffConfigurableOptions> configurableOptions;
    private DataEntityTariffAdditionalPackage additionalPackage;
    /**
     * Unlike params, this and secondParameters each hold a single group, so their has-checks test
     * null rather than list contents.
     */
    protected DataEntityTariffRatePlanParamGroup firstParameters;
    protected DataEntityTariffRatePlanParamGroup secondParameters;
    private List<DataEntityTariffTitleValue> features;
    private DataEntityTariffMegapowersSettings megapowersSettings;

    public String getDescr() {
        return descr;
    }

    public boolean hasDescr() {
        return hasStringValue(descr);
    }

    public String getDetailVersion() {
        return detailVersion;
    }

    public boolean hasDetailVersion() {
        return hasStringValue(detailVersion);
    }

    public List<DataEntityTariffSection> getSections() {
        return sections;
    }

    public boolean hasSections() {
        return hasListValue(sections);
    }

    public List<DataEntityTariffRatePlanParamGroup> getParams() {
        return params;
    }

    public boolean hasParams() {
        return hasListValue(params);
    }

    public List<DataEntityTariffTitleValue> getFeatures() {
        return features;
    }

    public boolean hasFeatures() {
        return hasListValue(features);
    }

    public List<DataEntityTariffPreconstructorOption> getOptions() {
        return options;
    }

    /**
     * Replaces the reference outright; the list passed in becomes the stored list, and passing
     * null makes hasOptions return false through the list helper.
     */
    public void setOptions(List<DataEntityTariffPreconstructorOption> newOptions) {
        this.options = newOptions;
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }

    public List<DataEntityTariffRatePlanBadge> getBadges() {
        return badges;
    }

    public void setBadges(List<DataEntityTariffRatePlanBadge> newBadges) {
        this.badges = newBadges;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public DataEntityTariffAdditionalPackage getAdditionalPackage() {
        return additionalPackage;
    }

    public boolean hasAdditionalPackage() {
        // Presence is a plain null check, so an additional package whose fields are all empty
        // still counts as present.
        return additionalPackage != null;
    }

    public DataEntityTariffRatePlanParamGroup getFirstParameters() {
        return firstParameters;
    }

    public boolean hasFirstParameters() {
        return firstParameters != null;
    }

    public DataEntityTariffRatePlanParamGroup getSecondParameters() {
        return secondParameters;
    }

    public boolean hasSecondParameters() {
        return secondParameters != null;
    }

    public List<DataEntityTariffConfigurableOptions> getConfigurableOptions() {
        return configurableOptions;
    }

    public void setConfigurableOptions(List<DataEntityTariffConfigurableOptions> configurableOptions) {
        this.configurableOptions = configurableOptions;
    }

    public boolean hasConfigurableOptions() {
        return hasListValue(configurableOptions);
    }

    public DataEntityTariffMegapowersSettings getMegapowersSettings() {
        return megapowersSettings;
    }

    public boolean hasMegapowersSettings() {
        // A null check only, in line with the other single-object fields in this class.
        return megapowersSettings != null;
    }

}
