/*
 * Describes one parameter line of a rate plan: display strings such as title, value, unit,
 * caption, footnote and icon links, plus badges, caption icons and nested child groups. Each child
 * is a DataEntityTariffRatePlanParamGroup whose details list holds parameters again, so the two
 * types form a tree of alternating groups and parameters. Only captionIcons and children have
 * setters in this class; the other fields are only read through getters and has-methods.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffRatePlanParam extends BaseEntity {

    private List<DataEntityTariffBadge> badges;
    private String caption;
    private List<DataEntityTariffIconContainer> captionIcons;
    private List<DataEntityTariffRatePlanParamGroup> children;
    private String concreteUnit;
    private String flag;
    private String footnote;
    /**
     * The only snake_case field; its accessors use camel case (getFootnoteUrl, hasFootnoteUrl), so
     * the field name and the accessor names differ.
     */
    private String footnote_url;
    private String iconBenefitUrl;
    private String iconUrl;
    private String id;
    private String originalValue;
    private String section;
    private String title;
    private String unit;
    /**
     * Exposed through getPeriod and hasPeriod; no accessor is named after unitPeriod itself.
     */
    private String unitPeriod;
    private String value;

    public List<DataEntityTariffBadge> getBadges() {
        return badges;
    }

    public String getCaption() {
        return caption;
    }

    public List<DataEntityTariffIconContainer> getCaptionIcons() {
        return captionIcons;
    }

    /**
     * Children are groups, not parameters, so walking the tree alternates between a group's
     * details and a parameter's children; a branch ends where hasChildren is false.
     */
    public List<DataEntityTariffRatePlanParamGroup> getChildren() {
        return children;
    }

    public String getConcreteUnit() {
        return concreteUnit;
    }

    public String getFlag() {
        return flag;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getFootnoteUrl() {
        return footnote_url;
    }

    public String getIconBenefitUrl() {
        return iconBenefitUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public String getPeriod() {
        return unitPeriod;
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

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasCaptionIcons() {
        return hasListValue(captionIcons);
    }

    public boolean hasChildren() {
        return hasListValue(children);
    }

    public boolean hasConcreteUnit() {
        return hasStringValue(concreteUnit);
    }

    public boolean hasFlag() {
        return hasStringValue(flag);
    }

    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public boolean hasFootnoteUrl() {
        return hasStringValue(footnote_url);
    }

    public boolean hasIconBenefitUrl() {
        return hasStringValue(iconBenefitUrl);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    /**
     * Named hasOriginValue while the getter is getOriginalValue; both read the originalValue
     * field.
     */
    public boolean hasOriginValue() {
        return hasStringValue(originalValue);
    }

    public boolean hasPeriod() {
        return hasStringValue(unitPeriod);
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

    public void setCaptionIcons(List<DataEntityTariffIconContainer> captionIcons) {
        this.captionIcons = captionIcons;
    }

    /**
     * Stores the caller's list reference, replacing the previous one; later changes to that list
     * show through getChildren.
     */
    public void setChildren(List<DataEntityTariffRatePlanParamGroup> children) {
        this.children = children;
    }
}
