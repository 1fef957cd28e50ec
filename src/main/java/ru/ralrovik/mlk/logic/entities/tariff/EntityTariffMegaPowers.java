/*
 * Holds the content of a tariff screen: its titles, banners, badge, option groups, FAQ, actions,
 * settings and widget row. Instances are filled through the Builder, whose build() copies its
 * fields into a new object, and a few fields can be changed later through setters. Readers pair
 * each has-method with its getter. String and list checks go through hasListValue and
 * hasStringValue from Entity. The actions list is read by position, with index 0 as the main
 * action and index 1 as the extra one.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.zenbeno.utils.collections.UtilCollections;

public class EntityTariffMegaPowers implements Entity {

    private String title;
    private String subTitle;

    private List<EntityTariffMegaPowersBanner> banners;
    private EntityTariffMegaPowersBanner firstBanner;
    private String description;

    private EntityTariffMegaPowersBadge badge;
    private List<EntityTariffMegaPowersGroupOptions> groupOptions;
    private EntityTariffMegaPowersFaq faq;
    /**
     * Ordered list read by position: element 0 is the main action and element 1 is the extra
     * action. No getter picks out an element past index 1, and getActions returns the whole list.
     */
    private List<EntityTariffMegaPowersAction> actions;
    private EntityTariffMegaPowersSettings settings;

    /**
     * This field, settings, megapowersIconUrl and isCurrentTariff have no setter, so their values
     * are fixed when Builder.build() runs. The boxed Integer stays null if the builder never set
     * it.
     */
    private Integer availableMegapowersForConnect;
    private String megapowersIconUrl;
    private boolean isCurrentTariff;

    /**
     * The row object and its availability flag are stored and set independently.
     * hasTariffWidgetRow only tests that the object is non-null, and isAvailableTariffWidgetRow()
     * returns the flag as it was given, so either one can be true without the other.
     */
    private EntityTariffMegaPowersWidgetBanner tariffWidgetRow;
    private boolean isAvailableTariffWidgetRow;

    public List<EntityTariffMegaPowersAction> getActions() {
        return actions;
    }

    public Integer getAvailableMegapowersForConnect() {
        return availableMegapowersForConnect;
    }

    public EntityTariffMegaPowersBadge getBadge() {
        return badge;
    }

    public List<EntityTariffMegaPowersBanner> getBanners() {
        return banners;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Guarded by hasExtraAction, so get(1) runs only on lists with two or more elements. For a
     * one-element list this returns null, while getMainAction still returns element 0.
     */
    public EntityTariffMegaPowersAction getExtraAction() {
        return hasExtraAction() ? actions.get(1) : null;
    }

    public EntityTariffMegaPowersFaq getFaq() {
        return faq;
    }

    /**
     * Returns element 0 of banners when hasFirstBanner finds a non-empty list. A null or empty
     * list gives null instead of throwing an index exception.
     */
    public EntityTariffMegaPowersBanner getFirstBanner() {
        return hasFirstBanner() ? banners.get(0) : null;
    }

    public List<EntityTariffMegaPowersGroupOptions> getGroupOptions() {
        return groupOptions;
    }

    /**
     * For actions [A, B], this returns A and getExtraAction returns B. For a null or empty list,
     * both return null.
     */
    public EntityTariffMegaPowersAction getMainAction() {
        return hasMainAction() ? actions.get(0) : null;
    }

    public String getMegapowersIconUrl() {
        return megapowersIconUrl;
    }

    public EntityTariffMegaPowersSettings getSettings() {
        return settings;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public EntityTariffMegaPowersWidgetBanner getTariffWidgetRow() {
        return tariffWidgetRow;
    }

    public String getTitle() {
        return title;
    }

    /**
     * hasActions and hasMainAction both gate on the actions list, the first through hasListValue
     * and the second through UtilCollections.isEmpty. getMainAction and getExtraAction rely on the
     * second form.
     */
    public boolean hasActions() {
        return hasListValue(actions);
    }

    public boolean hasBadge() {
        return badge != null;
    }

    public boolean hasBanners() {
        return hasListValue(banners);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    /**
     * The isEmpty check runs first so size() is never called on a null list. Any size of two or
     * more counts: 1 gives false, 2 gives true, 3 gives true.
     */
    public boolean hasExtraAction() {
        return !UtilCollections.isEmpty(actions) && actions.size() >= 2;
    }

    public boolean hasFaq() {
        return faq != null;
    }

    public boolean hasFirstBanner() {
        return !UtilCollections.isEmpty(banners);
    }

    public boolean hasGroupOptions() {
        return hasListValue(groupOptions);
    }

    public boolean hasMainAction() {
        return !UtilCollections.isEmpty(actions);
    }

    public boolean hasMegapowersIconUrl() {
        return hasStringValue(megapowersIconUrl);
    }

    public boolean hasSettings() {
        return settings != null;
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public boolean hasTariffWidgetRow() {
        return tariffWidgetRow != null;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean isAvailableTariffWidgetRow() {
        return isAvailableTariffWidgetRow;
    }

    public boolean isCurrentTariff() {
        return isCurrentTariff;
    }

    /**
     * Replacing the list changes what getMainAction and getExtraAction return, because both index
     * into the current list on every call.
     */
    public void setActions(List<EntityTariffMegaPowersAction> actions) {
        this.actions = actions;
    }

    public void setBadge(EntityTariffMegaPowersBadge badge) {
        this.badge = badge;
    }

    public void setBanners(List<EntityTariffMegaPowersBanner> banners) {
        this.banners = banners;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFaq(EntityTariffMegaPowersFaq faq) {
        this.faq = faq;
    }

    public void setFirstBanner(EntityTariffMegaPowersBanner firstBanner) {
        this.firstBanner = firstBanner;
    }

    public void setGroupOptions(List<EntityTariffMegaPowersGroupOptions> groupOptions) {
        this.groupOptions = groupOptions;
    }

    public void setIsAvailableTariffWidgetRow(boolean isAvailable) {
        isAvailableTariffWidgetRow = isAvailable;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTariffWidgetRow(EntityTariffMegaPowersWidgetBanner tariffWidgetRow) {
        this.tariffWidgetRow = tariffWidgetRow;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Collects values through fluent methods that each return this, so calls chain. build()
     * creates a new EntityTariffMegaPowers on every call, so one builder can produce several
     * instances, and those instances share any lists it holds.
     */
    public final static class Builder {
        private String title;
        private String subTitle;
        private String description;
        private List<EntityTariffMegaPowersBanner> banners;
        private EntityTariffMegaPowersBadge badge;
        private List<EntityTariffMegaPowersGroupOptions> groupOptions;
        private EntityTariffMegaPowersFaq faq;
        private List<EntityTariffMegaPowersAction> actions;
        private EntityTariffMegaPowersSettings settings;
        private Integer availableMegapowersForConnect;
        private String megapowersIconUrl;
        private boolean isCurrentTariff;
        private EntityTariffMegaPowersWidgetBanner tariffWidgetRow;
        private boolean isAvailableTariffWidgetRow;

        /**
         * Private, so anEntityTariffMegaPowers() is the only way to obtain a builder.
         */
        private Builder() {
        }

        public static Builder anEntityTariffMegaPowers() {
            return new Builder();
        }

        public Builder actions(List<EntityTariffMegaPowersAction> actions) {
            this.actions = actions;
            return this;
        }

        public Builder availableMegapowersForConnect(Integer availableMegapowersForConnect) {
            this.availableMegapowersForConnect = availableMegapowersForConnect;
            return this;
        }

        public Builder badge(EntityTariffMegaPowersBadge badge) {
            this.badge = badge;
            return this;
        }

        public Builder banners(List<EntityTariffMegaPowersBanner> banners) {
            this.banners = banners;
            return this;
        }

        /**
         * Copies each builder field into the new entity by plain assignment, so the entity holds
         * the same list references the builder was given. Values never set stay null, or false for
         * the two booleans.
         */
        public EntityTariffMegaPowers build() {
            EntityTariffMegaPowers entityTariffMegaPowers = new EntityTariffMegaPowers();
            entityTariffMegaPowers.title = this.title;
            entityTariffMegaPowers.subTitle = this.subTitle;
            entityTariffMegaPowers.banners = this.banners;
            entityTariffMegaPowers.description = this.description;
            entityTariffMegaPowers.badge = this.badge;
            entityTariffMegaPowers.groupOptions = this.groupOptions;
            entityTariffMegaPowers.faq = this.faq;
            entityTariffMegaPowers.actions = this.actions;
            entityTariffMegaPowers.settings = this.settings;
            entityTariffMegaPowers.availableMegapowersForConnect = this.availableMegapowersForConnect;
            entityTariffMegaPowers.megapowersIconUrl = this.megapowersIconUrl;
            entityTariffMegaPowers.isCurrentTariff = this.isCurrentTariff;
            entityTariffMegaPowers.tariffWidgetRow = this.tariffWidgetRow;
            entityTariffMegaPowers.isAvailableTariffWidgetRow = this.isAvailableTariffWidgetRow;
            return entityTariffMegaPowers;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder faq(EntityTariffMegaPowersFaq faq) {
            this.faq = faq;
            return this;
        }

        public Builder groupOptions(List<EntityTariffMegaPowersGroupOptions> groupOptions) {
            this.groupOptions = groupOptions;
            return this;
        }

        public Builder isAvailableTariffWidgetRow(boolean isAvailableTariffWidgetRow) {
            this.isAvailableTariffWidgetRow = isAvailableTariffWidgetRow;
            return this;
        }

        public Builder isCurrentTariff(boolean isCurrentTariff) {
            this.isCurrentTariff = isCurrentTariff;
            return this;
        }

        public Builder megapowersIconUrl(String megapowersIconUrl) {
            this.megapowersIconUrl = megapowersIconUrl;
            return this;
        }

        public Builder settings(EntityTariffMegaPowersSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder tariffWidgetRow(EntityTariffMegaPowersWidgetBanner tariffWidgetRow) {
            this.tariffWidgetRow = tariffWidgetRow;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
