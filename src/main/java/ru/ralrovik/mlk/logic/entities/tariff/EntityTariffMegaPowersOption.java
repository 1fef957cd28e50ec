/*
 * One option on a tariff screen, exposed both as a logic entity and through the
 * EntityTariffInfoOption interface. The Builder sets the initial values, including
 * isSelectedOriginal, which it takes from its isSelected field. After that, the checked state
 * lives in the status string, which isChecked reads and setChecked writes. isSelectedOriginal
 * keeps its own value unless setSelectedOriginal is called. Interface members with no backing
 * field return null or false, and the title comes from name.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.util.List;
import java.util.Objects;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;

public class EntityTariffMegaPowersOption implements Entity, EntityTariffInfoOption {

    /**
     * status holds these strings instead of a boolean: "1" means checked and "0" means unchecked.
     * Any other status value also reads as unchecked in isChecked.
     */
    private static final String CHECKED_STATUS_VALUE = "1";
    private static final String UNCHECKED_STATUS_VALUE = "0";

    private String id;
    private String relatedOptionId;
    private String name;
    private EntityTariffMegaPowersOptionPrice price;
    private String priceString;
    /**
     * Set only through the Builder, since there is no setter. The interface's
     * getNonDiscountValueUnit does not read this field.
     */
    private String nonDiscountPrice;
    private String footnote;
    private String status;
    /**
     * Kept separate from status: setChecked never touches it. After building with isSelected(true)
     * and then calling setChecked(false), isSelectedOriginal() is still true while isChecked() is
     * false.
     */
    private boolean isSelectedOriginal;
    private String link;
    private String type;
    private String textType;
    private String section;
    private List<String> captionIcons;
    private String typeOptions;

    @Override
    public List<String> getCaptionIcons() {
        return captionIcons;
    }

    @Override
    public String getFootnote() {
        return footnote;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    /**
     * No unit is stored, so this returns null, and hasNonDiscountValueUnit returns false to match.
     */
    @Override
    public String getNonDiscountValueUnit() {
        return null;
    }

    public EntityTariffMegaPowersOptionPrice getPrice() {
        return price;
    }

    public String getPriceString() {
        return priceString;
    }

    public String getRelatedOptionId() {
        return relatedOptionId;
    }

    public String getSection() {
        return section;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String getTextType() {
        return textType;
    }

    /**
     * The interface title maps to name, so setName changes getTitle and hasTitle together.
     */
    @Override
    public String getTitle() {
        return getName();
    }

    public String getType() {
        return type;
    }

    public String getTypeOptions() {
        return typeOptions;
    }

    /**
     * getUnitPeriod, getValue and getValueUnit have no backing field and return null, and
     * hasUnitPeriod matches them by returning false.
     */
    @Override
    public String getUnitPeriod() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public String getValueUnit() {
        return null;
    }

    @Override
    public boolean hasCaptionIcons() {
        return hasListValue(captionIcons);
    }

    @Override
    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    @Override
    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasNonDiscountPrice() {
        return hasStringValue(nonDiscountPrice);
    }

    @Override
    public boolean hasNonDiscountValueUnit() {
        return false;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasPriceString() {
        return hasStringValue(priceString);
    }

    public boolean hasRelatedOptionId() {
        return hasStringValue(relatedOptionId);
    }

    public boolean hasSection() {
        return hasStringValue(section);
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    @Override
    public boolean hasTextType() {
        return hasStringValue(textType);
    }

    @Override
    public boolean hasTitle() {
        return hasName();
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public boolean hasTypeOptions() {
        return hasStringValue(typeOptions);
    }

    @Override
    public boolean hasUnitPeriod() {
        return false;
    }

    /**
     * hasStatus runs first, then an exact match with "1". A status of "1" gives true, "0" or "yes"
     * gives false, and a null status gives false because Objects.equals handles null.
     */
    public boolean isChecked() {
        return hasStatus() && Objects.equals(getStatus(), CHECKED_STATUS_VALUE);
    }

    /**
     * Exact, case-sensitive comparison on type. A null type gives false because equals is called
     * on the literal.
     */
    @Override
    public boolean isMegapower() {
        return "megapower".equals(type);
    }

    @Override
    public boolean isSelectedOriginal() {
        return isSelectedOriginal;
    }

    /**
     * Both type checks compare typeOptions with exact literals, so at most one of them can be
     * true. A value matching neither literal, or null, makes both false.
     */
    public boolean isTypeOptionsBase() {
        return "baseOptions".equals(typeOptions);
    }

    public boolean isTypeOptionsPersonal() {
        return "personalOptions".equals(typeOptions);
    }

    public void setCaptionIcons(List<String> captionIcons) {
        this.captionIcons = captionIcons;
    }

    /**
     * Writes only "1" or "0", so after this call isChecked returns the flag passed here, whatever
     * status held before.
     */
    public void setChecked(boolean isChecked) {
        status = isChecked ? CHECKED_STATUS_VALUE : UNCHECKED_STATUS_VALUE;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(EntityTariffMegaPowersOptionPrice price) {
        this.price = price;
    }

    public void setPriceString(String priceString) {
        this.priceString = priceString;
    }

    public void setRelatedOptionId(String relatedOptions) {
        this.relatedOptionId = relatedOptions;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSelectedOriginal(boolean isSelectedOriginal) {
        this.isSelectedOriginal = isSelectedOriginal;
    }

    /**
     * Accepts any string, but only "1" reads back as checked.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeOptions(String typeOptions) {
        this.typeOptions = typeOptions;
    }

    /**
     * Unlike the entity's fields, isSelected and captionIcons here are public, so code can set
     * them directly instead of through the fluent methods. build() reads whatever they hold at
     * that moment.
     */
    public final static class Builder {
        private String id;
        private String relatedOptionId;
        private String name;
        private EntityTariffMegaPowersOptionPrice price;
        private String priceString;
        private String nonDiscountPrice;
        private String footnote;
        private String status;
        public boolean isSelected;
        private String link;
        private String type;
        private String textType;
        private String section;
        public List<String> captionIcons;
        private String typeOptions;

        private Builder() {}

        public static Builder anEntityTariffMegaPowersOption() {
            return new Builder();
        }

        /**
         * Copies each field into a new option by assignment. isSelected becomes
         * isSelectedOriginal, captionIcons and price are shared by reference, and strings that
         * were never set stay null.
         */
        public EntityTariffMegaPowersOption build() {
            EntityTariffMegaPowersOption entityTariffMegaPowersOption = new EntityTariffMegaPowersOption();
            entityTariffMegaPowersOption.id = this.id;
            entityTariffMegaPowersOption.relatedOptionId = this.relatedOptionId;
            entityTariffMegaPowersOption.name = this.name;
            entityTariffMegaPowersOption.price = this.price;
            entityTariffMegaPowersOption.priceString = this.priceString;
            entityTariffMegaPowersOption.nonDiscountPrice = this.nonDiscountPrice;
            entityTariffMegaPowersOption.footnote = this.footnote;
            entityTariffMegaPowersOption.status = this.status;
            entityTariffMegaPowersOption.isSelectedOriginal = this.isSelected;
            entityTariffMegaPowersOption.link = this.link;
            entityTariffMegaPowersOption.type = this.type;
            entityTariffMegaPowersOption.textType = this.textType;
            entityTariffMegaPowersOption.section = this.section;
            entityTariffMegaPowersOption.captionIcons = this.captionIcons;
            entityTariffMegaPowersOption.typeOptions = this.typeOptions;
            return entityTariffMegaPowersOption;
        }

        public Builder captionIcons(List<String> captionIcons) {
            this.captionIcons = captionIcons;
            return this;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Sets only the original-selection flag, because the checked state comes from status. For
         * example, isSelected(true) without status("1") builds an option whose isChecked() is
         * false.
         */
        public Builder isSelected(boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder nonDiscountPrice(String nonDiscountPrice) {
            this.nonDiscountPrice = nonDiscountPrice;
            return this;
        }

        public Builder price(EntityTariffMegaPowersOptionPrice price) {
            this.price = price;
            return this;
        }

        public Builder priceString(String priceString) {
            this.priceString = priceString;
            return this;
        }

        public Builder relatedOptionId(String relatedOptions) {
            this.relatedOptionId = relatedOptions;
            return this;
        }

        public Builder section(String section) {
            this.section = section;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder textType(String textType) {
            this.textType = textType;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder typeOptions(String typeOptions) {
            this.typeOptions = typeOptions;
            return this;
        }
    }
}
