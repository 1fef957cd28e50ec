/*
 * Holds everything one personal offer screen shows: an icon URL, title texts, banners, a badge, a
 * description, options, actions, settings, an FAQ block, a count of megapowers available to
 * connect and a current-tariff flag. Instances are put together by the nested Builder, whose
 * build() copies each collected value into a new object. Some values go through setters and some
 * are written straight into fields that have no setter. Callers test the matching has... method
 * before reading a value; the accessors for the first banner and for the main and extra actions
 * return null instead of indexing when their check fails.
 */
package ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.zenbeno.utils.collections.UtilCollections;

public class EntityTariffMegaPowersPersonalOffer implements Entity {

    private String megapowersIconUrl;
    private String title;
    private String subTitle;
    private List<EntityTariffMegaPowersPersonalOfferBanner> banners;
    private EntityTariffMegaPowersPersonalOfferBadge badge;
    private String description;
    private List<EntityTariffMegaPowersPersonalOfferOption> options;
    private List<EntityTariffMegaPowersPersonalOfferAction> actions;
    private EntityTariffMegaPowersPersonalOfferSettings settings;
    private EntityTariffMegaPowersPersonalOfferFaq faq;
    /**
     * Boxed, and stays null unless the Builder supplies a value, so readers must handle null
     * before unboxing.
     */
    private Integer availableMegapowersForConnect;
    private EntityTariffMegaPowersPersonalOfferBanner firstBanner;
    /**
     * Written only through setIsAvailableTariffWidgetRow; the Builder leaves it false.
     */
    private boolean isAvailableTariffWidgetRow;
    private boolean isCurrentTariff;

    public String getMegapowersIconUrl() {
        return megapowersIconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<EntityTariffMegaPowersPersonalOfferBanner> getBanners() {
        return banners;
    }

    public EntityTariffMegaPowersPersonalOfferBadge getBadge() {
        return badge;
    }

    public String getDescription() {
        return description;
    }

    public List<EntityTariffMegaPowersPersonalOfferOption> getOptions() {
        return options;
    }

    public List<EntityTariffMegaPowersPersonalOfferAction> getActions() {
        return actions;
    }

    public EntityTariffMegaPowersPersonalOfferSettings getSettings() {
        return settings;
    }

    public EntityTariffMegaPowersPersonalOfferFaq getFaq() {
        return faq;
    }

    public Integer getAvailableMegapowersForConnect() {
        return availableMegapowersForConnect;
    }

    /**
     * Returns the first entry of banners, e.g. A for [A, B]; when hasFirstBanner is false it
     * returns null and get(0) is never called.
     */
    public EntityTariffMegaPowersPersonalOfferBanner getFirstBanner() {
        return hasFirstBanner() ? banners.get(0) : null;
    }

    /**
     * The first action counts as the main one; null is returned whenever hasMainAction is false,
     * so get(0) only runs on a list that check accepts.
     */
    public EntityTariffMegaPowersPersonalOfferAction getMainAction() {
        return hasMainAction() ? actions.get(0) : null;
    }

    /**
     * The second action counts as the extra one: with [buy, back] it returns back, while with one
     * or three actions it returns null.
     */
    public EntityTariffMegaPowersPersonalOfferAction getExtraAction() {
        return hasExtraAction() ? actions.get(1) : null;
    }

    public boolean isCurrentTariff() {
        return isCurrentTariff;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setBanners(List<EntityTariffMegaPowersPersonalOfferBanner> banners) {
        this.banners = banners;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBadge(EntityTariffMegaPowersPersonalOfferBadge badge) {
        this.badge = badge;
    }

    public void setOptions(List<EntityTariffMegaPowersPersonalOfferOption> options) {
        this.options = options;
    }

    public void setActions(List<EntityTariffMegaPowersPersonalOfferAction> actions) {
        this.actions = actions;
    }

    public void setFaq(EntityTariffMegaPowersPersonalOfferFaq faq) {
        this.faq = faq;
    }

    public void setFirstBanner(EntityTariffMegaPowersPersonalOfferBanner firstBanner) {
        this.firstBanner = firstBanner;
    }

    public void setIsAvailableTariffWidgetRow(boolean isAvailableTariffWidgetRow) {
        this.isAvailableTariffWidgetRow = isAvailableTariffWidgetRow;
    }

    public boolean isAvailableTariffWidgetRow() {
        return isAvailableTariffWidgetRow;
    }

    /**
     * String and list checks delegate to hasStringValue and hasListValue from Entity, so the exact
     * emptiness rule lives there; badge, faq and settings are tested only against null.
     */
    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public boolean hasBanners() {
        return hasListValue(banners);
    }

    public boolean hasMegapowersIconUrl() {
        return hasStringValue(megapowersIconUrl);
    }

    public boolean hasBadge() {
        return badge != null;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }

    public boolean hasActions() {
        return hasListValue(actions);
    }

    public boolean hasFaq() {
        return faq != null;
    }

    /**
     * Guards getFirstBanner; true whenever UtilCollections.isEmpty reports banners as non-empty.
     */
    public boolean hasFirstBanner() {
        return !UtilCollections.isEmpty(banners);
    }

    public boolean hasMainAction() {
        return !UtilCollections.isEmpty(actions);
    }

    // An extra action exists only when exactly two actions are given
    public boolean hasExtraAction() {
        // The && short-circuits, so size() is reached only after isEmpty has reported a non-empty
        // list.
        return !UtilCollections.isEmpty(actions) && actions.size() == 2;
    }

    public boolean hasSettings() {
        return settings != null;
    }

    /**
     * Collects values through chained calls and creates a new entity on each build(), so one
     * Builder can produce several entities that share the same list and object references.
     */
    public static final class Builder {
        private String megapowersIconUrl;
        private String title;
        private String subTitle;
        private List<EntityTariffMegaPowersPersonalOfferBanner> banners;
        private EntityTariffMegaPowersPersonalOfferBadge badge;
        private String description;
        private List<EntityTariffMegaPowersPersonalOfferOption> options;
        private List<EntityTariffMegaPowersPersonalOfferAction> actions;
        private EntityTariffMegaPowersPersonalOfferSettings settings;
        private EntityTariffMegaPowersPersonalOfferFaq faq;
        private Integer availableMegapowersForConnect;
        private boolean isCurrentTariff;

        private Builder() {
        }

        /**
         * The only way to get a Builder, because its constructor is private.
         */
        public static Builder anEntityTariffMegaPowersPersonalOffer() {
            return new Builder();
        }

        public Builder megapowersIconUrl(String megapowersIconUrl) {
            this.megapowersIconUrl = megapowersIconUrl;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder banners(List<EntityTariffMegaPowersPersonalOfferBanner> banners) {
            this.banners = banners;
            return this;
        }

        public Builder badge(EntityTariffMegaPowersPersonalOfferBadge badge) {
            this.badge = badge;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder options(List<EntityTariffMegaPowersPersonalOfferOption> options) {
            this.options = options;
            return this;
        }

        public Builder actions(List<EntityTariffMegaPowersPersonalOfferAction> actions) {
            this.actions = actions;
            return this;
        }

        public Builder settings(EntityTariffMegaPowersPersonalOfferSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder faq(EntityTariffMegaPowersPersonalOfferFaq faq) {
            this.faq = faq;
            return this;
        }

        public Builder availableMegapowersForConnect(Integer availableMegapowersForConnect) {
            this.availableMegapowersForConnect = availableMegapowersForConnect;
            return this;
        }

        public Builder isCurrentTariff(boolean isCurrentTariff) {
            this.isCurrentTariff = isCurrentTariff;
            return this;
        }

        /**
         * settings, megapowersIconUrl, availableMegapowersForConnect and isCurrentTariff have no
         * setter, so they are written directly, which the nested class may do. Values never given
         * stay null or false.
         */
        public EntityTariffMegaPowersPersonalOffer build() {
            EntityTariffMegaPowersPersonalOffer entityTariffMegaPowersPersonalOffer = new EntityTariffMegaPowersPersonalOffer();
            entityTariffMegaPowersPersonalOffer.setTitle(title);
            entityTariffMegaPowersPersonalOffer.setSubTitle(subTitle);
            entityTariffMegaPowersPersonalOffer.setBanners(banners);
            entityTariffMegaPowersPersonalOffer.setDescription(description);
            entityTariffMegaPowersPersonalOffer.setBadge(badge);
            entityTariffMegaPowersPersonalOffer.setOptions(options);
            entityTariffMegaPowersPersonalOffer.setFaq(faq);
            entityTariffMegaPowersPersonalOffer.setActions(actions);
            entityTariffMegaPowersPersonalOffer.settings = this.settings;
            entityTariffMegaPowersPersonalOffer.megapowersIconUrl = this.megapowersIconUrl;
            entityTariffMegaPowersPersonalOffer.availableMegapowersForConnect = this.availableMegapowersForConnect;
            entityTariffMegaPowersPersonalOffer.isCurrentTariff = this.isCurrentTariff;
            return entityTariffMegaPowersPersonalOffer;
        }
    }
}
