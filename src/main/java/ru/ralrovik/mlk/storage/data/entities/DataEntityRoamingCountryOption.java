/*
 * Describes one roaming option: id, name, description, basicTarifficationName and detail URL as
 * strings, an active flag, and lists of badges, params and captions. Each string and list has a
 * has-method backed by the inherited helper. The flag has no presence check and reads false when
 * unset.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryOptionBadge;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryOptionCaption;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryOptionParam;

public class DataEntityRoamingCountryOption extends BaseEntity {

    private String optionId;
    private String optionName;
    private String description;
    private String basicTarifficationName;
    /**
     * Stored as detailURL but read through getDetailUrl and hasDetailUrl, so the accessor casing
     * differs from the field's.
     */
    private String detailURL;
    /**
     * The field and its getter are both named isActive. Java keeps fields and methods apart, so
     * isActive() returns this field.
     */
    private boolean isActive;
    private List<DataEntityRoamingCountryOptionBadge> badges;
    private List<DataEntityRoamingCountryOptionParam> params;
    /**
     * A list despite the singular name, so hasCaption uses the list helper rather than the string
     * helper.
     */
    private List<DataEntityRoamingCountryOptionCaption> caption;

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

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getBasicTarifficationName() {
        return basicTarifficationName;
    }

    public boolean hasBasicTarifficationName() {
        return hasStringValue(basicTarifficationName);
    }

    public String getDetailUrl() {
        return detailURL;
    }

    public boolean hasDetailUrl() {
        return hasStringValue(detailURL);
    }

    public boolean isActive() {
        return isActive;
    }

    public List<DataEntityRoamingCountryOptionBadge> getBadges() {
        return badges;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public List<DataEntityRoamingCountryOptionParam> getParams() {
        return params;
    }

    public boolean hasParams() {
        return hasListValue(params);
    }

    public List<DataEntityRoamingCountryOptionCaption> getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return hasListValue(caption);
    }
}
