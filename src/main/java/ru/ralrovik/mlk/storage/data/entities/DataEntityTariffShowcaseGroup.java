/*
 * Groups showcase parameters under a caption, icon, id, section and title, holding the simplified
 * parameter type in a list. No setters or constructors are declared, so fields are read-only from
 * this class's point of view, and each has a presence check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamBase;

public class DataEntityTariffShowcaseGroup extends BaseEntity {

    private String caption;

    private String iconUrl;

    private String id;

    /**
     * The list getter is getParameters, but its presence check is named hasParams.
     */
    private List<DataEntityTariffRatePlanParamBase> parameters;

    private String section;

    private String title;

    public String getSection() {
        return section;
    }

    public boolean hasSection() {
        return hasStringValue(section);
    }

    public String getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public List<DataEntityTariffRatePlanParamBase> getParameters() {
        return parameters;
    }

    /**
     * Checks the parameters field; the shorter name matches the check in the rate plan class.
     */
    public boolean hasParams() {
        return hasListValue(parameters);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
