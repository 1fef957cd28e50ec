/*
 * Describes a group of rate plan parameters: an id, a section name, a list of
 * EntityTariffRatePlanParam details, formatted title, value, caption and hint, several unit
 * strings, an optional EntityTariffScaleValue, a headersAllowed flag and a nullable paramType. The
 * nested Builder collects these values, and its build() assigns all of them directly into a new
 * instance. Each value has a has... method that uses the Entity helpers hasStringValue or
 * hasListValue for texts and lists, and a null test for scaleValue and paramType, so callers can
 * check before reading. Most setters are marked @Deprecated; setParamType is the one left
 * unmarked.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.logic.entities.EntityTariffScaleValue;

public class EntityTariffRatePlanParamGroup implements Entity {

    private String id;
    private String section;
    /**
     * Child parameters in list order; stored as given, so the caller's list is shared with this
     * group.
     */
    private List<EntityTariffRatePlanParam> details;
    private String iconUrl;
    /**
     * Unlike EntityTariffRatePlanParam, the value here is a Spannable rather than a String;
     * hasValue passes it to hasStringValue like the other three.
     */
    private Spannable spannableTitle, spannableValue, spannableCaption, spannableHint;
    /**
     * Optional; hasScaleValue treats only null as absent.
     */
    private EntityTariffScaleValue scaleValue;
    private String unitPeriod;
    private String unit;
    /**
     * Kept apart from unit and valueUnit; each of the three unit strings has its own has... check
     * and is never derived from the others.
     */
    private String concreteUnit;
    private String valueUnit;
    /**
     * Defaults to false when the Builder's headersAllowed is never called.
     */
    private boolean headersAllowed;
    /**
     * Boxed so that null can mean not set; hasParamType checks exactly that, and a stored 0 still
     * counts as present.
     */
    private Integer paramType;

    public String getSection() {
        return section;
    }

    @Deprecated
    public void setSection(String section) {
        this.section = section;
    }

    public boolean hasSection() {
        return hasStringValue(section);
    }

    /**
     * Replaces the list reference only; the previous list and its items are left untouched.
     */
    @Deprecated
    public void setDetails(List<EntityTariffRatePlanParam> details) {
        this.details = details;
    }

    public List<EntityTariffRatePlanParam> getDetails() {
        return details;
    }

    /**
     * Uses hasListValue, so callers should check this before iterating getDetails, which may
     * return null.
     */
    public boolean hasDetails() {
        return hasListValue(details);
    }

    public Spannable getHint() {
        return spannableHint;
    }

    @Deprecated
    public void setHint(Spannable spannableHint) {
        this.spannableHint = spannableHint;
    }

    public boolean hasHint() {
        return hasStringValue(spannableHint);
    }

    public String getId() {
        return id;
    }

    @Deprecated
    public void setId(String id) {
        this.id = id;
    }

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
        return hasStringValue(spannableTitle);
    }

    public Spannable getValue() {
        return spannableValue;
    }

    @Deprecated
    public void setValue(Spannable spannableValue) {
        this.spannableValue = spannableValue;
    }

    public boolean hasValue() {
        return hasStringValue(spannableValue);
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

    public String getConcreteUnit() {
        return concreteUnit;
    }

    @Deprecated
    public void setConcreteUnit(String concreteUnit) {
        this.concreteUnit = concreteUnit;
    }

    public boolean hasConcreteUnit() {
        return hasStringValue(concreteUnit);
    }

    public EntityTariffScaleValue getScaleValue() {
        return scaleValue;
    }

    @Deprecated
    public void setScaleValue(EntityTariffScaleValue scaleValue) {
        this.scaleValue = scaleValue;
    }

    /**
     * A plain null test; what the scale value holds is not looked at.
     */
    public boolean hasScaleValue() {
        return scaleValue != null;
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

    /**
     * Named without an is or get prefix; it simply returns the stored flag.
     */
    public boolean headersAllowed() {
        return headersAllowed;
    }

    @Deprecated
    public void setHeadersAllowed(boolean headersAllowed) {
        this.headersAllowed = headersAllowed;
    }

    public Integer getParamType() {
        return paramType;
    }

    public void setParamType(Integer paramType) {
        this.paramType = paramType;
    }

    /**
     * Example: paramType(0) makes this true; paramType(null), or never setting it, makes it false.
     */
    public boolean hasParamType() {
        return paramType != null;
    }

    /**
     * Fluent builder with no validation: each method stores one value and returns this, and unset
     * values stay null or false.
     */
    public static final class Builder {
        private String id;
        private String section;
        private List<EntityTariffRatePlanParam> details;
        private String iconUrl;
        private Spannable spannableTitle;
        private Spannable spannableValue;
        private Spannable spannableCaption;
        private Spannable spannableHint;
        private EntityTariffScaleValue scaleValue;
        private String unitPeriod;
        private String unit;
        private String concreteUnit;
        private String valueUnit;
        private boolean headersAllowed;
        private Integer paramType;

        /**
         * Private so builders are obtained only through anEntityTariffRatePlanParamGroup().
         */
        private Builder() {
        }

        public static Builder anEntityTariffRatePlanParamGroup() {
            return new Builder();
        }

        public Builder section(String section) {
            this.section = section;
            return this;
        }

        public Builder details(List<EntityTariffRatePlanParam> details) {
            this.details = details;
            return this;
        }

        public Builder spannableHint(Spannable spannableHint) {
            this.spannableHint = spannableHint;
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

        public Builder spannableValue(Spannable spannableValue) {
            this.spannableValue = spannableValue;
            return this;
        }

        public Builder spannableCaption(Spannable spannableCaption) {
            this.spannableCaption = spannableCaption;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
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

        public Builder concreteUnit(String concreteUnit) {
            this.concreteUnit = concreteUnit;
            return this;
        }

        public Builder scaleValue(EntityTariffScaleValue scaleValue) {
            this.scaleValue = scaleValue;
            return this;
        }

        public Builder valueUnit(String valueUnit) {
            this.valueUnit = valueUnit;
            return this;
        }

        public Builder headersAllowed(boolean headersAllowed) {
            this.headersAllowed = headersAllowed;
            return this;
        }

        /**
         * Accepts null, which leaves the built group reporting hasParamType() as false.
         */
        public Builder paramType(Integer paramType) {
            this.paramType = paramType;
            return this;
        }

        /**
         * Assigns all fifteen builder values directly, bypassing the deprecated setters. Each call
         * returns a new object that shares the same list, Spannable and scale value references
         * with the builder.
         */
        public EntityTariffRatePlanParamGroup build() {
            EntityTariffRatePlanParamGroup entityTariffRatePlanOptionsSectionTiles = new EntityTariffRatePlanParamGroup();
            entityTariffRatePlanOptionsSectionTiles.id = this.id;
            entityTariffRatePlanOptionsSectionTiles.section = this.section;
            entityTariffRatePlanOptionsSectionTiles.details = this.details;
            entityTariffRatePlanOptionsSectionTiles.iconUrl = this.iconUrl;
            entityTariffRatePlanOptionsSectionTiles.unit = this.unit;
            entityTariffRatePlanOptionsSectionTiles.unitPeriod = this.unitPeriod;
            entityTariffRatePlanOptionsSectionTiles.concreteUnit = this.concreteUnit;
            entityTariffRatePlanOptionsSectionTiles.scaleValue = this.scaleValue;
            entityTariffRatePlanOptionsSectionTiles.valueUnit = this.valueUnit;
            entityTariffRatePlanOptionsSectionTiles.spannableCaption = this.spannableCaption;
            entityTariffRatePlanOptionsSectionTiles.spannableHint = this.spannableHint;
            entityTariffRatePlanOptionsSectionTiles.spannableTitle = this.spannableTitle;
            entityTariffRatePlanOptionsSectionTiles.spannableValue = this.spannableValue;
            entityTariffRatePlanOptionsSectionTiles.headersAllowed = this.headersAllowed;
            entityTariffRatePlanOptionsSectionTiles.paramType = this.paramType;
            return entityTariffRatePlanOptionsSectionTiles;
        }
    }
}
