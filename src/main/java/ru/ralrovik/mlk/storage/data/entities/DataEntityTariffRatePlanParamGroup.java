/*
 * Groups rate-plan parameters under a heading with its own id, title, value, units, period,
 * caption, caption icons, icon, hint, scale value and section. The details list holds the
 * individual parameters, and each of those can carry child groups of this type, giving a nested
 * tree. The only ways to set fields here are the two constructors, so most fields are filled
 * outside this class. Reads are guarded by has-checks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffScaleValue;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCaptionIcon;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParam;

public class DataEntityTariffRatePlanParamGroup extends BaseEntity {

    private String id;
    private String title;
    private String value;
    private String unit;
    private String concreteUnit;
    private String unitPeriod;
    private String caption;
    private List<DataEntityTariffCaptionIcon> captionIcons;
    private String iconUrl;
    private List<DataEntityTariffRatePlanParam> details;
    private String hint;
    private DataEntityTariffScaleValue scaleValue;
    private String section;

    /**
     * The no-argument constructor leaves every field null, so every has-check returns false until
     * the fields are filled some other way.
     */
    public DataEntityTariffRatePlanParamGroup() {
    }

    /**
     * Arguments come in the order unit, value, title, which differs from the field declaration
     * order; swapping them at a call site compiles silently because all three are Strings.
     */
    public DataEntityTariffRatePlanParamGroup(String unit, String value, String title) {
        this.unit = unit;
        this.value = value;
        this.title = title;
    }

    public String getSection() {
        return section;
    }

    public boolean hasSection() {
        return hasStringValue(section);
    }

    public List<DataEntityTariffRatePlanParam> getDetails() {
        return details;
    }

    /**
     * True only when the inherited list helper accepts details; a group with null details still
     * reports its own title and value.
     */
    public boolean hasDetails() {
        return hasListValue(details);
    }

    public String getHint() {
        return hint;
    }

    public boolean hasHint() {
        return hasStringValue(hint);
    }

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public List<DataEntityTariffCaptionIcon> getCaptionIcons() {
        return captionIcons;
    }

    public boolean hasCaptionIcons() {
        return hasListValue(captionIcons);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getUnit() {
        return unit;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    /**
     * Returns unitPeriod under the shorter name used across these tariff entities.
     */
    public String getPeriod() {
        return unitPeriod;
    }

    public boolean hasPeriod() {
        return hasStringValue(unitPeriod);
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public String getConcreteUnit() {
        return concreteUnit;
    }

    public boolean hasConcreteUnit() {
        return hasStringValue(concreteUnit);
    }

    public DataEntityTariffScaleValue getScaleValue() {
        return scaleValue;
    }

    public boolean hasScaleValue() {
        // scaleValue is an object, so presence is a null test rather than a string or list check.
        return scaleValue != null;
    }
}
