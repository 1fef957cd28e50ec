/*
 * Group of tariff parameters with caption, title, icon URL, section, id and home internet
 * switchers; the showcase constructor takes two of these as its first and second parameter groups.
 * Every field is read through a getter and checked through a has* method that delegates to the
 * BaseEntity string or list helper. No field is assigned within this class.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffShowcaseGroup extends BaseEntity {

    private String caption;

    private String iconUrl;

    private String id;

    private List<DataEntityTariffRatePlanParamBase> parameters;

    private String section;

    private List<DataEntityTariffHomeInternetSwitcher> switchers;

    private String title;

    public String getCaption() {
        return caption;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public List<DataEntityTariffRatePlanParamBase> getParameters() {
        return parameters;
    }

    public String getSection() {
        return section;
    }

    public List<DataEntityTariffHomeInternetSwitcher> getSwitchers() {
        return switchers;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    /**
     * Named hasParams, though it checks the parameters list.
     */
    public boolean hasParams() {
        return hasListValue(parameters);
    }

    public boolean hasSection() {
        return hasStringValue(section);
    }

    public boolean hasSwitchers() {
        return hasListValue(switchers);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
