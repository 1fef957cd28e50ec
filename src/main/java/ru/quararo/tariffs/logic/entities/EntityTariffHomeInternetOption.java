/*
 * Describes one selectable home-internet option with an id, title, badges, footnote, link and a
 * nested price. It also acts as an EntityTariffInfoOption, so code written against that interface
 * can read it. Instances come only from the nested Builder: the class has no setters, and build
 * writes the private fields directly. Interface methods this option does not support return
 * constants, false for each has or is check and null for each matching getter, so a caller that
 * checks has first gets a consistent empty answer.
 */
package ru.quararo.tariffs.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;

public class EntityTariffHomeInternetOption implements Entity, EntityTariffInfoOption {
    /**
     * This is exposed only through getId and hasOptionId; there is no getOptionId.
     */
    private String optionId;
    private String title;
    private List<EntityTariffHomeInternetBadge> badges;
    private String footnote;
    private String link;
    /**
     * hasPrice tests this nested object only for null, not whether its value text is present.
     */
    private EntityTariffHomeInternetPrice price;

    @Override
    public String getTitle() {
        return title;
    }

    public List<EntityTariffHomeInternetBadge> getBadges() {
        return badges;
    }

    @Override
    public String getFootnote() {
        return footnote;
    }

    @Override
    public String getLink() {
        return link;
    }

    public EntityTariffHomeInternetPrice getPrice() {
        return price;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    @Override
    public boolean hasTitle() {
        return hasStringValue(title);
    }

    @Override
    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    @Override
    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasPrice() {
        return price != null;
    }

    /**
     * The builder starts empty, so any field that is not given stays null in the built option.
     */
    public static final class Builder {
        private String optionId;
        private String title;
        private List<EntityTariffHomeInternetBadge> badges;
        private String footnote;
        private String link;
        private EntityTariffHomeInternetPrice price;

        private Builder() {
        }

        public static Builder anEntityHomeInternetOption() {
            return new Builder();
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder badges(List<EntityTariffHomeInternetBadge> badges) {
            this.badges = badges;
            return this;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder price(EntityTariffHomeInternetPrice price) {
            this.price = price;
            return this;
        }

        /**
         * This copies references, not contents. The badges list and price object are shared with
         * the builder, so calling build twice gives two options that share them.
         */
        public EntityTariffHomeInternetOption build() {
            EntityTariffHomeInternetOption entityHomeInternetOption = new EntityTariffHomeInternetOption();
            entityHomeInternetOption.optionId = this.optionId;
            entityHomeInternetOption.title = this.title;
            entityHomeInternetOption.badges = this.badges;
            entityHomeInternetOption.footnote = this.footnote;
            entityHomeInternetOption.link = this.link;
            entityHomeInternetOption.price = this.price;
            return entityHomeInternetOption;
        }
    }

    /**
     * Returns optionId as the interface id, which is null if the builder never set optionId.
     */
    @Override
    public String getId() {
        return optionId;
    }

    /**
     * Always false: this option never reports being the originally selected one, whatever its
     * fields hold.
     */
    @Override
    public boolean isSelectedOriginal() {
        return false;
    }

    /**
     * Always false, whatever the fields hold.
     */
    @Override
    public boolean isMegapower() {
        return false;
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
    public boolean hasTextType() {
        return false;
    }

    @Override
    public String getTextType() {
        return null;
    }

    @Override
    public boolean hasUnitPeriod() {
        return false;
    }

    @Override
    public String getUnitPeriod() {
        return null;
    }

    @Override
    public boolean hasCaptionIcons() {
        return false;
    }

    @Override
    public List<String> getCaptionIcons() {
        return null;
    }

    @Override
    public boolean hasNonDiscountValueUnit() {
        return false;
    }

    @Override
    public String getNonDiscountValueUnit() {
        return null;
    }
}
