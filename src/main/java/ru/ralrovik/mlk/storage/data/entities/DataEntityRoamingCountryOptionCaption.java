/*
 * Holds one option caption: a badge color code, a badge description and a list of params. The
 * params list uses the imported param type, not the same-named class in this package, because a
 * single-type import takes precedence over a same-package type.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryOptionParam;

public class DataEntityRoamingCountryOptionCaption extends BaseEntity {

    private String badgeColorCode;
    private String badgeDescription;
    private List<DataEntityRoamingCountryOptionParam> params;

    public String getBadgeColorCode() {
        return badgeColorCode;
    }

    public boolean hasBadgeColorCode() {
        return hasStringValue(badgeColorCode);
    }

    public String getBadgeDescription() {
        return badgeDescription;
    }

    public boolean hasBadgeDescription() {
        return hasStringValue(badgeDescription);
    }

    public List<DataEntityRoamingCountryOptionParam> getParams() {
        return params;
    }

    public boolean hasParams() {
        return hasListValue(params);
    }
}
