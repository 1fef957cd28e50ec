/*
 * Entity for one caption block of an option: a badge color code, a badge description and its own
 * list of the same param entity that options use directly.
 */
package ru.quararo.roaming.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingCountryOptionCaption extends BaseEntity {

    private String badgeColorCode;
    private String badgeDescription;
    /**
     * The same element type as the option's own params list.
     */
    private List<DataEntityRoamingCountryOptionParam> params;

    public String getBadgeColorCode() {
        return badgeColorCode;
    }

    public String getBadgeDescription() {
        return badgeDescription;
    }

    public List<DataEntityRoamingCountryOptionParam> getParams() {
        return params;
    }

    public boolean hasBadgeColorCode() {
        return hasStringValue(badgeColorCode);
    }

    public boolean hasBadgeDescription() {
        return hasStringValue(badgeDescription);
    }

    public boolean hasParams() {
        return hasListValue(params);
    }
}
