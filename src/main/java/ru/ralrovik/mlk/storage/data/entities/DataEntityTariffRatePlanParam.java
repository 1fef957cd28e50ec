/*
 * Represents one parameter line of a rate plan: an id, title, units, a value and its original
 * value, a caption, a footnote and its link, an icon, badges, caption icons, a section and a flag.
 * Its children field holds parameter groups, and those groups hold lists of this type in turn.
 * That lets parameters nest to any depth. Only children and captionIcons have setters; every other
 * field is read through its getter and guarded by its has-check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffIconContainer;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamGroup;

public class DataEntityTariffRatePlanParam extends BaseEntity {

    private String id;
    private String title;
    /**
     * unit and concreteUnit are separate fields with separate getters; getPeriod, defined below,
     * reads unitPeriod.
     */
    private String unit;
    private String concreteUnit;
    private String unitPeriod;
    private String value;
    private String caption;
    private String footnote;
    /**
     * The field is named with an underscore, but it is exposed as getFootnoteUrl and
     * hasFootnoteUrl.
     */
    private String footnote_url;
    private String iconUrl;
    private List<DataEntityTariffBadge> badges;
    /**
     * Read through getOriginalValue, while its presence check is named hasOriginValue.
     */
    private String originalValue;
    /**
     * Holds groups, not parameters; each group's details list holds parameters again, so a caller
     * walking the tree must recurse through both types.
     */
    private List<DataEntityTariffRatePlanParamGroup> children;
    private String section;
    private List<DataEntityTariffIconContainer> captionIcons;
    private String flag;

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

    public String getUnit() {
        return unit;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public String getConcreteUnit() {
        return concreteUnit;
    }

    public boolean hasConcreteUnit() {
        return hasStringValue(concreteUnit);
    }

    /**
     * Returns the unitPeriod field; no getter is named after unitPeriod itself.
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

    public String getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public String getFootnote() {
        return footnote;
    }

    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public String getFootnoteUrl() {
        return footnote_url;
    }

    public boolean hasFootnoteUrl() {
        return hasStringValue(footnote_url);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public List<DataEntityTariffBadge> getBadges() {
        return badges;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public String getOriginalValue() {
        return originalValue;
    }

    /**
     * Checks originalValue despite the shorter name; rename carefully, since callers use this
     * spelling.
     */
    public boolean hasOriginValue() {
        return hasStringValue(originalValue);
    }

    public List<DataEntityTariffRatePlanParamGroup> getChildren() {
        return children;
    }

    /**
     * Replaces the nested groups wholesale. Assigning null or an empty list affects hasChildren
     * through the inherited list helper.
     */
    public void setChildren(List<DataEntityTariffRatePlanParamGroup> children) {
        this.children = children;
    }

    public boolean hasChildren() {
        return hasListValue(children);
    }

    public String getSection() {
        return section;
    }

    public boolean hasSection() {
        return hasStringValue(section);
    }

    public List<DataEntityTariffIconContainer> getCaptionIcons() {
        return captionIcons;
    }

    public void setCaptionIcons(List<DataEntityTariffIconContainer> captionIcons) {
        this.captionIcons = captionIcons;
    }

    public boolean hasCaptionIcons() {
        return hasListValue(captionIcons);
    }

    public String getFlag() {
        return flag;
    }

    public boolean hasFlag() {
        return hasStringValue(flag);
    }
}
