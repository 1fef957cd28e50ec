/*
 * Models one selectable option of a personal offer and exposes it through both Entity and
 * EntityTariffInfoOption. getTitle and hasTitle forward to name. Value, value unit, non-discount
 * value unit and unit period are always null, and their has... checks are always false, so generic
 * code using the interface sees those parts as absent. The status string drives isChecked, the
 * type string drives isMegapower, and the Builder's isSelected becomes isSelectedOriginal.
 * Instances come from the nested Builder.
 */
package ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer;

import java.util.List;
import java.util.Objects;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;

public class EntityTariffMegaPowersPersonalOfferOption implements Entity, EntityTariffInfoOption {

    /**
     * The status that marks an option as checked; any other status, including null, leaves it
     * unchecked.
     */
    private static final String CHECKED_STATUS_VALUE = "1";

    private String id;
    private String name;
    private EntityTariffMegaPowersPersonalOfferOptionPrice price;
    /**
     * Text form of the price, kept apart from the price object; each has its own has... check and
     * neither is derived from the other.
     */
    private String priceString;
    /**
     * Has no setter; only Builder.build writes it, so it stays fixed after construction.
     */
    private String nonDiscountPrice;
    private String footnote;
    private String status;
    private String link;
    /**
     * Filled from the Builder's isSelected and never derived from status, so it can differ from
     * isChecked.
     */
    private boolean isSelectedOriginal;
    private String type;
    private String textType;
    private String section;
    private List<String> captionIcons;

    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public EntityTariffMegaPowersPersonalOfferOptionPrice getPrice() {
        return price;
    }

    public String getPriceString() {
        return priceString;
    }

    public String getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    /**
     * Always null: this entity keeps its non-discount price only as the nonDiscountPrice string.
     */
    @Override
    public String getNonDiscountValueUnit() {
        return null;
    }

    @Override
    public String getFootnote() {
        return footnote;
    }

    @Override
    public String getUnitPeriod() {
        return null;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public String getValueUnit() {
        return null;
    }

    public String getType() {
        return type;
    }

    @Override
    public String getTextType() {
        return textType;
    }

    /**
     * Always null, like getValueUnit and getUnitPeriod; hasUnitPeriod and hasNonDiscountValueUnit
     * are fixed at false to match.
     */
    @Override
    public String getValue() {
        return null;
    }

    public String getSection() {
        return section;
    }

    @Override
    public List<String> getCaptionIcons() {
        return captionIcons;
    }

    @Override
    public boolean hasTitle() {
        return hasName();
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasPriceString() {
        return hasStringValue(priceString);
    }

    public boolean hasNonDiscountPrice() {
        return hasStringValue(nonDiscountPrice);
    }

    @Override
    public boolean hasNonDiscountValueUnit() {
        return false;
    }

    @Override
    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    @Override
    public boolean hasUnitPeriod() {
        return false;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    @Override
    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    @Override
    public boolean hasTextType() {
        return hasStringValue(textType);
    }

    public boolean hasSection() {
        return hasStringValue(section);
    }

    @Override
    public boolean hasCaptionIcons() {
        return hasListValue(captionIcons);
    }

    /**
     * hasStatus runs first, so a status that hasStringValue rejects counts as unchecked before any
     * comparison. After that the status must equal "1" exactly: "1" is checked, while "01" or
     * "true" is not.
     */
    public boolean isChecked() {
        return hasStatus()
                && Objects.equals(getStatus(), CHECKED_STATUS_VALUE);
    }

    @Override
    public boolean isMegapower() {
        return "megapower".equals(type);
    }

    @Override
    public boolean isSelectedOriginal() {
        return isSelectedOriginal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(EntityTariffMegaPowersPersonalOfferOptionPrice price) {
        this.price = price;
    }

    public void setPriceString(String priceString) {
        this.priceString = priceString;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The Builder's isSelected value feeds this setter during build.
     */
    public void setSelectedOriginal(boolean selectedOriginal) {
        isSelectedOriginal = selectedOriginal;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setCaptionIcons(List<String> captionIcons) {
        this.captionIcons = captionIcons;
    }

    /**
     * The Builder exposes isSelected and captionIcons as public fields, so they can also be set
     * without the chained methods; build reads whatever they hold when it is called.
     */
    public static final class Builder {
        private String id;
        private String name;
        private EntityTariffMegaPowersPersonalOfferOptionPrice price;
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

        private Builder() {}

        public static Builder anEntityTariffMegaPowersPersonalOfferOption() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder price(EntityTariffMegaPowersPersonalOfferOptionPrice price) {
            this.price = price;
            return this;
        }

        public Builder priceString(String priceString) {
            this.priceString = priceString;
            return this;
        }

        public Builder nonDiscountPrice(String nonDiscountPrice) {
            this.nonDiscountPrice = nonDiscountPrice;
            return this;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder isSelected(boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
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

        public Builder section(String section) {
            this.section = section;
            return this;
        }

        public Builder captionIcons(List<String> captionIcons) {
            this.captionIcons = captionIcons;
            return this;
        }

        /**
         * Copies every collected value. nonDiscountPrice is written directly because the entity
         * has no setter for it, isSelected lands in isSelectedOriginal, and lists are passed on as
         * the same references.
         */
        public EntityTariffMegaPowersPersonalOfferOption build() {
            EntityTariffMegaPowersPersonalOfferOption entityTariffMegaPowersPersonalOfferOption = new EntityTariffMegaPowersPersonalOfferOption();
            entityTariffMegaPowersPersonalOfferOption.setId(id);
            entityTariffMegaPowersPersonalOfferOption.setName(name);
            entityTariffMegaPowersPersonalOfferOption.setPrice(price);
            entityTariffMegaPowersPersonalOfferOption.setPriceString(priceString);
            entityTariffMegaPowersPersonalOfferOption.nonDiscountPrice = this.nonDiscountPrice;
            entityTariffMegaPowersPersonalOfferOption.setFootnote(footnote);
            entityTariffMegaPowersPersonalOfferOption.setStatus(status);
            entityTariffMegaPowersPersonalOfferOption.setSelectedOriginal(isSelected);
            entityTariffMegaPowersPersonalOfferOption.setLink(link);
            entityTariffMegaPowersPersonalOfferOption.setType(type);
            entityTariffMegaPowersPersonalOfferOption.setTextType(textType);
            entityTariffMegaPowersPersonalOfferOption.setSection(section);
            entityTariffMegaPowersPersonalOfferOption.setCaptionIcons(captionIcons);
            return entityTariffMegaPowersPersonalOfferOption;
        }
    }
}
