/*
 * Models one option row of a tariff description: its identifier, title, value with unit and
 * period, an optional non-discount value, footnote, type, text type, link, section, caption icons
 * and the selection state it started with. Objects come from the nested Builder, whose build
 * copies every builder field into a new entity, and most fields can be changed afterwards through
 * setters. The has methods report presence through the Entity helpers, and isMegapower is the one
 * derived flag, read from the type text.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffInfoOption implements Entity {

    private String id;
    private String title;
    private String value;
    private String valueUnit;
    private String unitPeriod;
    private String nonDiscountValueUnit;
    private String footnote;
    private String type;
    private String textType;
    private String link;
    private String section;
    /**
     * The selection state the option was built with; the builder calls it isSelected, and build
     * moves it here.
     */
    private boolean isSelectedOriginal;
    /**
     * Caption icon strings, stored by reference from the builder or the setter, not copied.
     */
    private List<String> captionIcons;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    /**
     * No setter exists for this value, so it can only come from the builder.
     */
    public String getNonDiscountValueUnit() {
        return nonDiscountValueUnit;
    }

    public boolean hasNonDiscountValueUnit() {
        return hasStringValue(nonDiscountValueUnit);
    }

    public String getValueUnit() {
        return valueUnit;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

    public boolean hasValueUnit() {
        return hasStringValue(valueUnit);
    }

    public String getUnitPeriod() {
        return unitPeriod;
    }

    public void setUnitPeriod(String unitPeriod) {
        this.unitPeriod = unitPeriod;
    }

    public boolean hasUnitPeriod() {
        return hasStringValue(unitPeriod);
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    /**
     * The literal is compared first, so a null type yields false instead of throwing; the match is
     * exact and case sensitive, so "Megapower" also yields false.
     */
    public boolean isMegapower() {
        return "megapower".equals(type);
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public boolean hasTextType() {
        return hasStringValue(textType);
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean isSelectedOriginal() {
        return isSelectedOriginal;
    }

    /**
     * Changes only the stored starting state; nothing else in this class tracks a separate current
     * selection.
     */
    public void setSelectedOriginal(boolean selectedOriginal) {
        isSelectedOriginal = selectedOriginal;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public boolean hasSection() {
        return hasStringValue(section);
    }

    public List<String> getCaptionIcons() {
        return captionIcons;
    }

    public void setCaptionIcons(List<String> captionIcons) {
        this.captionIcons = captionIcons;
    }

    /**
     * Presence of the icon list goes through hasListValue, so the result for an empty list depends
     * on that helper.
     */
    public boolean hasCaptionIcons() {
        return hasListValue(captionIcons);
    }

    /**
     * The builder's fields are public, so a caller may assign them directly and skip the chained
     * methods; build reads whatever values they hold at the moment it is called.
     */
    public static final class Builder {
        public String id;
        public String title;
        public String value;
        public String valueUnit;
        public String unitPeriod;
        public String nonDiscountValueUnit;
        public String footnote;
        public String type;
        public String textType;
        public String link;
        public String section;
        /**
         * Carried into isSelectedOriginal by build; it stays false when never set.
         */
        public boolean isSelected;
        public List<String> captionIcons;

        private Builder() {
        }

        /**
         * The only way to get a builder, since the constructor is private.
         */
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

        public Builder valueUnit(String valueUnit) {
            this.valueUnit = valueUnit;
            return this;
        }

        public Builder unitPeriod(String unitPeriod) {
            this.unitPeriod = unitPeriod;
            return this;
        }

        public Builder nonDiscountValueUnit(String nonDiscountValueUnit) {
            this.nonDiscountValueUnit = nonDiscountValueUnit;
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
         * Each call makes a new entity and copies the fields one by one; the captionIcons list is
         * shared by reference, so the same list object ends up in every entity built from this
         * builder.
         */
        public EntityTariffInfoOption build() {
            EntityTariffInfoOption entityTariffInfoOption = new EntityTariffInfoOption();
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
            entityTariffInfoOption.isSelectedOriginal = this.isSelected;
            entityTariffInfoOption.captionIcons = this.captionIcons;
            return entityTariffInfoOption;
        }
    }
}
