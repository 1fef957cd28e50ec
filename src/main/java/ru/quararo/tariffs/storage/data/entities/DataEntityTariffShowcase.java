/*
 * Tariff card data for a showcase. It reuses the identity, parameters, parameter groups,
 * configuration and charges held by the DataEntityTariff base, and adds badges, an additional
 * package, status, personal offer id and group names. Each has* method asks the base helpers
 * whether the matching field holds a value. The exception is hasAdditionalPackage, which is a
 * plain null check.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

public class DataEntityTariffShowcase extends DataEntityTariff {

    private List<DataEntityTariffBadge> badges;

    /**
     * Protected, unlike its sibling fields, so subclasses can read or assign it directly.
     */
    protected DataEntityTariffAdditionalPackage additionalPackage;

    private String status;

    private String personalOfferId;

    private String showcaseGroupName;

    private String groupName;

    /**
     * Fills only inherited fields, putting the two group arguments into the first and second
     * parameter groups. The showcase-specific fields start as null, so their has* methods report
     * false until they are set.
     */
    public DataEntityTariffShowcase(String id, String name, List<DataEntityTariffRatePlanParamGroup> params, DataEntityTariffShowcaseGroup showcaseGroup, DataEntityTariffShowcaseGroup params2Group, DataEntityTariffConfig configurations, DataEntityTariffRatePlanCharges charges) {
        this.id = id;
        this.name = name;
        this.params = params;
        this.firstParameterGroup = showcaseGroup;
        this.secondParameterGroup = params2Group;
        this.configurations = configurations;
        this.ratePlanCharges = charges;
    }

    public DataEntityTariffAdditionalPackage getAdditionalPackage() {
        return additionalPackage;
    }

    public List<DataEntityTariffBadge> getBadges() {
        return badges;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPersonalOfferId() {
        return personalOfferId;
    }

    public String getShowcaseGroupName() {
        return showcaseGroupName;
    }

    public String getStatus() {
        return status;
    }

    public boolean hasAdditionalPackage() {
        return additionalPackage != null;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public boolean hasGroupName() {
        return hasStringValue(groupName);
    }

    public boolean hasPersonalOfferId() {
        return hasStringValue(personalOfferId);
    }

    public boolean hasShowcaseGroupName() {
        return hasStringValue(showcaseGroupName);
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    /**
     * The only public setter in the class, so personalOfferId is the one showcase field a caller
     * can change after construction.
     */
    public void setPersonalOfferId(String personalOfferId) {
        this.personalOfferId = personalOfferId;
    }
}
