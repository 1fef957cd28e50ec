/*
 * The response for the general block of the service: one description object and six lists. The
 * class has no setters, so values reach it only from whatever fills the response. Getters return
 * the lists as stored, which may be null. The has methods wrap the inherited hasListValue check
 * for each list, and isEmpty combines them with a null test on the description.
 */
package ru.quararo.megafamily.storage.data.entities.general;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * General description of the MegaFamily service: texts, offerings, info blocks, prices, badges, benefits and features.
 */
public class DataEntityMegaFamilyGeneral extends DataEntityApiResponse {

    private DataEntityMegaFamilyGeneralDescription generalDescription;
    private List<DataEntityMegaFamilyGeneralGroupOffering> groupOfferings;
    private List<DataEntityMegaFamilyGeneralInfo> info;
    private List<DataEntityMegaFamilyGeneralPrice> price;
    private List<DataEntityMegaFamilyGeneralBadge> badges;
    private List<DataEntityMegaFamilyGeneralBenefit> benefits;
    private List<DataEntityMegaFamilyGeneralFeature> features;

    public DataEntityMegaFamilyGeneralDescription getGeneralDescription() {
        return generalDescription;
    }

    public List<DataEntityMegaFamilyGeneralGroupOffering> getGroupOfferings() {
        return groupOfferings;
    }

    public List<DataEntityMegaFamilyGeneralInfo> getInfo() {
        return info;
    }

    public List<DataEntityMegaFamilyGeneralPrice> getPrice() {
        return price;
    }

    public List<DataEntityMegaFamilyGeneralBadge> getBadges() {
        return badges;
    }

    public List<DataEntityMegaFamilyGeneralBenefit> getBenefits() {
        return benefits;
    }

    public List<DataEntityMegaFamilyGeneralFeature> getFeatures() {
        return features;
    }

    /**
     * Each of these six checks delegates to hasListValue from BaseEntity, so what counts as a
     * present list is decided there.
     */
    public boolean hasGroupOfferings() {
        return hasListValue(groupOfferings);
    }

    public boolean hasInfo() {
        return hasListValue(info);
    }

    public boolean hasPrice() {
        return hasListValue(price);
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public boolean hasBenefits() {
        return hasListValue(benefits);
    }

    public boolean hasFeatures() {
        return hasListValue(features);
    }

    /**
     * True when the response holds no part of the general block: no description and no list.
     */
    public boolean isEmpty() {
        // Short-circuits on the description first. A response whose description object is present
        // but whose lists are all missing is therefore not empty, even if every string inside that
        // description is null, because only the reference is tested.
        return generalDescription == null && !hasGroupOfferings() && !hasInfo() && !hasPrice()
                && !hasBadges() && !hasBenefits() && !hasFeatures();
    }

}
