/*
 * Holds one option row of tariff info: id, title, value, unit strings, unit period, footnote,
 * type, text type, link, section, caption icon names and an original-selection flag. Getters
 * return stored values, has-methods test strings and the icon list through the Entity helpers, and
 * isMegapower derives a flag from the type string. Objects come either from the Builder, whose
 * build() writes fields directly, or from the plain constructor plus setters. NonDiscountValueUnit
 * has no setter, so only the Builder can fill it.
 */
package ru.quararo.tariffs.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;

public class EntityTariffInfoOptionImpl implements Entity, EntityTariffInfoOption {

    private String id;
    private String title;
    private String value;
    /**
     * No setter exists for this field; it is set only by Builder.build().
     */
    private String nonDiscountValueUnit;
    private String valueUnit;
    private String unitPeriod;
    private String footnote;
    private String type;
    private String textType;
    private String link;
    private String section;
    /**
     * Filled from the Builder's isSelected flag or from setSelectedOriginal; nothing in this class
     * changes it on its own, so it keeps whatever value it was given.
     */
    private boolean isSelectedOriginal;
    private List<String> captionIcons;

    /*Getters*/
    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getNonDiscountValueUnit() {
        return nonDiscountValueUnit;
    }

    @Override
    public String getValueUnit() {
        return valueUnit;
    }

    @Override
    public String getUnitPeriod() {
        return unitPeriod;
    }

    @Override
    public String getFootnote() {
        return footnote;
    }

    /**
     * Not part of the EntityTariffInfoOption interface; callers holding only the interface type
     * reach the type string through isMegapower.
     */
    public String getType() {
        return type;
    }

    @Override
    public String getTextType() {
        return textType;
    }

    @Override
    public String getLink() {
        return link;
    }

    /**
     * Not declared by the interface either; read it only through this class.
     */
    public String getSection() {
        return section;
    }

    @Override
    public List<String> getCaptionIcons() {
        return captionIcons;
    }

    @Override
    public boolean isSelectedOriginal() {
        return isSelectedOriginal;
    }

    /*Has*/
    public boolean hasId() {
        return hasStringValue(id);
    }

    @Override
    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    @Override
    public boolean hasNonDiscountValueUnit() {
        return hasStringValue(nonDiscountValueUnit);
    }

    public boolean hasValueUnit() {
        return hasStringValue(valueUnit);
    }

    @Override
    public boolean hasUnitPeriod() {
        return hasStringValue(unitPeriod);
    }

    @Override
    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    @Override
    public boolean hasTextType() {
        return hasStringValue(textType);
    }

    @Override
    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasSection() {
        return hasStringValue(section);
    }

    @Override
    public boolean hasCaptionIcons() {
        return hasListValue(captionIcons);
    }

    /*Setters*/
    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

    public void setUnitPeriod(String unitPeriod) {
        this.unitPeriod = unitPeriod;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSelectedOriginal(boolean selectedOriginal) {
        isSelectedOriginal = selectedOriginal;
    }

    public void setCaptionIcons(List<String> captionIcons) {
        this.captionIcons = captionIcons;
    }

    /**
     * Exact, case-sensitive match with the constant first, so a null type returns false without
     * throwing and a type of "MegaPower" also returns false.
     */
    @Override
    public boolean isMegapower() {
        return "megapower".equals(type);
    }

    /**
     * Fields are public, so callers may assign them directly instead of chaining calls; build()
     * reads the same fields either way.
     */
    public static final class Builder {
        public String id;
        public String title;
        public String value;
        public String nonDiscountValueUnit;
        public String valueUnit;
        public String unitPeriod;
        public String footnote;
        public String type;
        public String textType;
        public String link;
        public String section;
        /**
         * Named isSelected here but copied into isSelectedOriginal by build().
         */
        public boolean isSelected;
        public List<String> captionIcons;

        /**
         * Private; use anEntityTariffInfoOption() to get a Builder.
         */
        private Builder() {
        }

        public static Builder anEntityTariffInfoOption() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder nonDiscountValueUnit(String nonDiscountValueUnit) {
            this.nonDiscountValueUnit = nonDiscountValueUnit;
            return this;
        }

        public Builder valueUnit(String valueUnit) {
            this.valueUnit = valueUnit;
            return this;
        }

        public Builder unitPeriod(String unitPeriod) {
            this.unitPeriod = unitPeriod;
            return this;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder textType(String textType) {
            this.textType = textType;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder section(String section) {
            this.section = section;
            return this;
        }

        public Builder isSelected(boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }

        public Builder captionIcons(List<String> captionIcons) {
            this.captionIcons = captionIcons;
            return this;
        }

        /**
         * Each call builds a new option from the current field values, so a reused Builder yields
         * options that share the same captionIcons list.
         */
        public EntityTariffInfoOptionImpl build() {
            EntityTariffInfoOptionImpl entityTariffInfoOption = new EntityTariffInfoOptionImpl();
            entityTariffInfoOption.id = this.id;
            entityTariffInfoOption.title = this.title;
            entityTariffInfoOption.value = this.value;
            entityTariffInfoOption.valueUnit = this.valueUnit;
            entityTariffInfoOption.nonDiscountValueUnit = this.nonDiscountValueUnit;
            entityTariffInfoOption.unitPeriod = this.unitPeriod;
            entityTariffInfoOption.footnote = this.footnote;
            entityTariffInfoOption.type = this.type;
            entityTariffInfoOption.textType = this.textType;
            entityTariffInfoOption.link = this.link;
            entityTariffInfoOption.section = this.section;
            // The only place that maps the Builder's isSelected onto the option's
            // original-selection flag; renaming either field needs this line updated.
            entityTariffInfoOption.isSelectedOriginal = this.isSelected;
            entityTariffInfoOption.captionIcons = this.captionIcons;
            return entityTariffInfoOption;
        }
    }
}
