/*
 * Entity for one roaming option: its id, name, descriptions, a detail link, free roaming days, an
 * active flag and three nested lists of badges, captions and params. Accessors return the fields
 * directly. The has checks use the inherited string and list helpers, except for the Integer day
 * count, which is tested for null.
 */
package ru.quararo.roaming.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingCountryOption extends BaseEntity {

    private List<DataEntityRoamingCountryOptionBadge> badges;
    private String basicTarifficationName;
    /**
     * A list of caption entries, each with its own badge color code, description and params.
     */
    private List<DataEntityRoamingCountryOptionCaption> caption;
    private String description;
    /**
     * Read through getDetailUrl and hasDetailUrl, whose spelling differs from the field's.
     */
    private String detailURL;
    private Integer freeRoamingDays;
    /**
     * A boxed Boolean with no has check. isActive can return null, and using that result directly
     * in a condition unboxes it and throws a NullPointerException; comparing through
     * Boolean.TRUE.equals gives false for null.
     */
    private Boolean isActive;
    private String optionId;
    private String optionName;
    private List<DataEntityRoamingCountryOptionParam> params;

    public List<DataEntityRoamingCountryOptionBadge> getBadges() {
        return badges;
    }

    public String getBasicTarifficationName() {
        return basicTarifficationName;
    }

    public List<DataEntityRoamingCountryOptionCaption> getCaption() {
        return caption;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailUrl() {
        return detailURL;
    }

    public Integer getFreeRoamingDays() {
        return freeRoamingDays;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public List<DataEntityRoamingCountryOptionParam> getParams() {
        return params;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public boolean hasBasicTarifficationName() {
        return hasStringValue(basicTarifficationName);
    }

    public boolean hasCaption() {
        return hasListValue(caption);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasDetailUrl() {
        return hasStringValue(detailURL);
    }

    public boolean hasFreeRoamingDays() {
        return freeRoamingDays != null;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public boolean hasParams() {
        return hasListValue(params);
    }

    public Boolean isActive() {
        return isActive;
    }

}
