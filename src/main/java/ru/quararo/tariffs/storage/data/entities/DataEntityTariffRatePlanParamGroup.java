/*
 * Groups rate plan parameters under one heading. It carries its own title, value, unit, period,
 * caption, hint, icon link, section and identifier, an optional scale value, caption icons and a
 * details list of DataEntityTariffRatePlanParam entries. A parameter can in turn hold child
 * groups, so groups and parameters nest in each other. Instances come from the empty constructor
 * or the three-string one, and the class has no setters, so fields those constructors leave out
 * stay null.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffRatePlanParamGroup extends BaseEntity {

    private String caption;
    private List<DataEntityTariffCaptionIcon> captionIcons;
    /**
     * concreteUnit and unit are separate fields with separate getters; here getUnit returns unit,
     * while in DataEntityTariffRatePlanParamBase getUnit returns concreteUnit.
     */
    private String concreteUnit;
    private List<DataEntityTariffRatePlanParam> details;
    private String hint;
    private String iconUrl;
    private String id;
    private DataEntityTariffScaleValue scaleValue;
    private String section;
    private String unitPeriod;
    private String unit;
    private String value;
    private String title;

    public DataEntityTariffRatePlanParamGroup() {
    }

    /**
     * The three arguments are all strings in the order unit, value, title, so a swapped call still
     * compiles; id, details and scaleValue remain null.
     */
    public DataEntityTariffRatePlanParamGroup(String unit, String value, String title) {
        this.unit = unit;
        this.value = value;
        this.title = title;
    }

    public String getCaption() {
        return caption;
    }

    public List<DataEntityTariffCaptionIcon> getCaptionIcons() {
        return captionIcons;
    }

    public String getConcreteUnit() {
        return concreteUnit;
    }

    public List<DataEntityTariffRatePlanParam> getDetails() {
        return details;
    }

    public String getHint() {
        return hint;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getPeriod() {
        return unitPeriod;
    }

    public DataEntityTariffScaleValue getScaleValue() {
        return scaleValue;
    }

    public String getSection() {
        return section;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasCaptionIcons() {
        return hasListValue(captionIcons);
    }

    public boolean hasConcreteUnit() {
        return hasStringValue(concreteUnit);
    }

    public boolean hasDetails() {
        return hasListValue(details);
    }

    public boolean hasHint() {
        return hasStringValue(hint);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasPeriod() {
        return hasStringValue(unitPeriod);
    }

    /**
     * Checks only that a scale object exists; whether it carries a unit or a value is answered by
     * that object's own has-methods.
     */
    public boolean hasScaleValue() {
        return scaleValue != null;
    }

    public boolean hasSection() {
        return hasStringValue(section);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }
}
