/*
 * Holds one tariff rate plan parameter as a mutable value object: plain texts as String, formatted
 * texts as android Spannable, three flags, an optional badge, caption icon strings and nested
 * EntityTariffInfoOption children. Instances are assembled through the nested Builder. Its build()
 * copies every builder value into a fresh object, partly through the deprecated setters and partly
 * by direct field assignment. Each getter has a matching has... check that uses the Entity helpers
 * hasStringValue or hasListValue, or a null test, so callers can test presence before reading.
 * Lists and Spannables are kept by reference, so later changes to a passed list show through the
 * entity.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffRatePlanParam implements Entity {

    private String id;
    private String unit;
    private String unitPeriod;
    private String value;
    private String valueUnit;
    private String iconUrl;
    private String footnoteUrl;
    /**
     * Three independent flags, all false by default; isHeader and isPromo can come from the
     * Builder, while isMegapower can only be changed through setIsMegapower.
     */
    private boolean isHeader, isPromo, isMegapower;
    /**
     * Formatted texts; their has... checks hand the Spannable to the same hasStringValue helper
     * that the plain String fields use.
     */
    private Spannable spannableTitle, spannableCaption, spannableFootnote;
    private String textType;
    private EntityTariffBadge badge;
    /**
     * Kept as the caller's list; hasCaptionIcons tests it with the Entity helper hasListValue.
     */
    private List<String> captionIcons;
    /**
     * Nested options in the order given; hasChildren tests the list with hasListValue, like
     * captionIcons.
     */
    private List<EntityTariffInfoOption> children;

    @Deprecated
    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public String getId() {
        return id;
    }

    @Deprecated
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Presence is decided by the Entity helper hasStringValue rather than a bare null test, so
     * what counts as present follows that helper; every String and Spannable has... method below
     * works the same way.
     */
    public boolean hasId() {
        return hasStringValue(id);
    }

    public Spannable getTitle() {
        return spannableTitle;
    }

    @Deprecated
    public void setTitle(Spannable spannableTitle) {
        this.spannableTitle = spannableTitle;
    }

    public boolean hasTitle() {
        // Passes the Spannable itself to hasStringValue, the same helper used for the String
        // fields.
        return hasStringValue(spannableTitle);
    }

    public String getUnit() {
        return unit;
    }

    @Deprecated
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public String getUnitPeriod() {
        return unitPeriod;
    }

    @Deprecated
    public void setUnitPeriod(String unitPeriod) {
        this.unitPeriod = unitPeriod;
    }

    public boolean hasUnitPeriod() {
        return hasStringValue(unitPeriod);
    }

    public String getValue() {
        return value;
    }

    @Deprecated
    public void setValue(String value) {
        this.value = value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public Spannable getCaption() {
        return spannableCaption;
    }

    @Deprecated
    public void setCaption(Spannable spannableCaption) {
        this.spannableCaption = spannableCaption;
    }

    public boolean hasCaption() {
        return hasStringValue(spannableCaption);
    }

    public Spannable getFootnote() {
        return spannableFootnote;
    }

    @Deprecated
    public void setFootnote(Spannable spannableFootnote) {
        this.spannableFootnote = spannableFootnote;
    }

    public boolean hasFootnote() {
        return hasStringValue(spannableFootnote);
    }

    public String getValueUnit() {
        return valueUnit;
    }

    @Deprecated
    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

    public boolean hasValueUnit() {
        return hasStringValue(valueUnit);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Deprecated
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getFootnoteUrl() {
        return footnoteUrl;
    }

    @Deprecated
    public void setFootnoteUrl(String footnoteUrl) {
        this.footnoteUrl = footnoteUrl;
    }

    public boolean hasFootnoteUrl() {
        return hasStringValue(footnoteUrl);
    }

    public boolean isPromo() {
        return isPromo;
    }

    @Deprecated
    public void setIsPromo(boolean isPromo) {
        this.isPromo = isPromo;
    }

    public EntityTariffBadge getBadge() {
        return badge;
    }

    @Deprecated
    public void setBadge(EntityTariffBadge badge) {
        this.badge = badge;
    }

    /**
     * Badge presence is a plain null test; the badge's own contents are not inspected.
     */
    public boolean hasBadge() {
        return badge != null;
    }

    public String getTextType() {
        return textType;
    }

    /**
     * Uses hasStringValue like the other text fields, so callers should test this before relying
     * on getTextType.
     */
    public boolean hasTextType() {
        return hasStringValue(textType);
    }

    public boolean isMegapower() {
        return isMegapower;
    }

    @Deprecated
    public void setIsMegapower(boolean isMegapower) {
        this.isMegapower = isMegapower;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this entity.
     */
    public List<String> getCaptionIcons() {
        return captionIcons;
    }

    public void setCaptionIcons(List<String> captionIcons) {
        this.captionIcons = captionIcons;
    }

    public boolean hasCaptionIcons() {
        return hasListValue(captionIcons);
    }

    public List<EntityTariffInfoOption> getChildren() {
        return children;
    }

    /**
     * Also left unmarked, so the children list can be swapped after construction; no copy is made.
     */
    public void setChildren(List<EntityTariffInfoOption> children) {
        this.children = children;
    }

    public boolean hasChildren() {
        return hasListValue(children);
    }

    /**
     * Fluent builder: each method stores one value and returns this so calls chain. Nothing is
     * validated, and a value never set stays null or false in the built entity.
     */
    public static final class Builder {
        private String id;
        private String unit;
        private String unitPeriod;
        private String value;
        private String valueUnit;
        private String iconUrl;
        private String footnoteUrl;
        private boolean isHeader;
        private boolean isPromo;
        private Spannable spannableTitle;
        private Spannable spannableCaption;
        private Spannable spannableFootnote;
        private EntityTariffBadge badge;
        private List<String> captionIcons;
        private List<EntityTariffInfoOption> children;

        /**
         * Private so builders are obtained only through anEntityTariffRatePlanParam().
         */
        private Builder() {
        }

        public static Builder anEntityTariffRatePlanParam() {
            return new Builder();
        }

        public Builder isHeader(boolean isHeader) {
            this.isHeader = isHeader;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder spannableTitle(Spannable spannableTitle) {
            this.spannableTitle = spannableTitle;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder unitPeriod(String unitPeriod) {
            this.unitPeriod = unitPeriod;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder spannableCaption(Spannable spannableCaption) {
            this.spannableCaption = spannableCaption;
            return this;
        }

        public Builder spannableFootnote(Spannable spannableFootnote) {
            this.spannableFootnote = spannableFootnote;
            return this;
        }

        public Builder valueUnit(String valueUnit) {
            this.valueUnit = valueUnit;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder footnoteUrl(String footnoteUrl) {
            this.footnoteUrl = footnoteUrl;
            return this;
        }

        public Builder isPromo(boolean isPromo) {
            this.isPromo = isPromo;
            return this;
        }

        public Builder badge(EntityTariffBadge badge) {
            this.badge = badge;
            return this;
        }

        public Builder captionIcons(List<String> captionIcons) {
            this.captionIcons = captionIcons;
            return this;
        }

        public Builder children(List<EntityTariffInfoOption> children) {
            this.children = children;
            return this;
        }

        /**
         * Makes a new entity on every call, so one builder can produce several instances; those
         * instances share the same list and Spannable references.
         */
        public EntityTariffRatePlanParam build() {
            EntityTariffRatePlanParam entityTariffRatePlanParam = new EntityTariffRatePlanParam();
            // These eight values pass through the deprecated setters, which only assign the field,
            // so the outcome equals direct assignment.
            entityTariffRatePlanParam.setId(id);
            entityTariffRatePlanParam.setUnit(unit);
            entityTariffRatePlanParam.setUnitPeriod(unitPeriod);
            entityTariffRatePlanParam.setValue(value);
            entityTariffRatePlanParam.setValueUnit(valueUnit);
            entityTariffRatePlanParam.setIconUrl(iconUrl);
            entityTariffRatePlanParam.setFootnoteUrl(footnoteUrl);
            entityTariffRatePlanParam.setBadge(badge);
            // The remaining values are written straight into the private fields, which the nested
            // class is allowed to access.
            entityTariffRatePlanParam.isPromo = this.isPromo;
            entityTariffRatePlanParam.spannableCaption = this.spannableCaption;
            entityTariffRatePlanParam.isHeader = this.isHeader;
            entityTariffRatePlanParam.spannableTitle = this.spannableTitle;
            entityTariffRatePlanParam.spannableFootnote = this.spannableFootnote;
            entityTariffRatePlanParam.captionIcons = this.captionIcons;
            entityTariffRatePlanParam.children = this.children;
            return entityTariffRatePlanParam;
        }
    }
}
