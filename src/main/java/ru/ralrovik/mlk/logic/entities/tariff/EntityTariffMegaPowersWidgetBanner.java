/*
 * Describes the row that links a tariff to its megapowers screen: title, subtitle, icon address,
 * in-app address, and counters for enabled and total options. The adapter fills it through the
 * Builder, whose build copies each field via the public setters. Because those setters are public,
 * an instance can still be changed after it is built. The has* checks report whether each text
 * field holds a value, through the Entity helper hasStringValue.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersWidgetBanner implements Entity {
    private String title;
    private String subTitle;
    private String iconUrl;
    private String inAppUrl;
    /**
     * The adapter fills this from the badge counter limit when one exists, and otherwise from the
     * number of kept option groups.
     */
    private int totalOptionsCount;
    /**
     * Number of checked options counted by the adapter, taken from the base or the personal count
     * depending on which kind the tariff had.
     */
    private int enabledOptionsCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getInAppUrl() {
        return inAppUrl;
    }

    public void setInAppUrl(String inAppUrl) {
        this.inAppUrl = inAppUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasInAppUrl() {
        return hasStringValue(inAppUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public int getTotalOptionsCount() {
        return totalOptionsCount;
    }

    public void setTotalOptionsCount(int totalOptionsCount) {
        this.totalOptionsCount = totalOptionsCount;
    }

    public int getEnabledOptionsCount() {
        return enabledOptionsCount;
    }

    public void setEnabledOptionsCount(int enabledOptionsCount) {
        this.enabledOptionsCount = enabledOptionsCount;
    }

    public static final class Builder {
        private String title;
        private String subTitle;
        private String iconUrl;
        /**
         * Default in-app target for a builder that never calls inAppUrl. The adapter always calls
         * inAppUrl with the stored value, so there even a null replaces this default.
         */
        private String inAppUrl = "inapp://megapowers/?screen=MAIN";
        private int totalOptionsCount;
        private int enabledOptionsCount;

        private Builder() {
        }

        /**
         * This is the only way to get a Builder from outside, since its constructor is private.
         */
        public static EntityTariffMegaPowersWidgetBanner.Builder anEntityTariffMegaPowersWidget() {
            return new EntityTariffMegaPowersWidgetBanner.Builder();
        }

        public EntityTariffMegaPowersWidgetBanner.Builder title(String title) {
            this.title = title;
            return this;
        }

        public EntityTariffMegaPowersWidgetBanner.Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public EntityTariffMegaPowersWidgetBanner.Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public EntityTariffMegaPowersWidgetBanner.Builder inAppUrl(String inAppUrl) {
            this.inAppUrl = inAppUrl;
            return this;
        }

        public EntityTariffMegaPowersWidgetBanner.Builder totalOptionsCount(int totalOptionsCount) {
            this.totalOptionsCount = totalOptionsCount;
            return this;
        }

        public EntityTariffMegaPowersWidgetBanner.Builder enabledOptionsCount(int enabledOptionsCount) {
            this.enabledOptionsCount = enabledOptionsCount;
            return this;
        }

        /**
         * Each call creates a new banner, so one Builder can produce several instances with the
         * same values. Counters that were never set stay 0.
         */
        public EntityTariffMegaPowersWidgetBanner build() {
            EntityTariffMegaPowersWidgetBanner entityTariffMegaPowersWidgetBanner = new EntityTariffMegaPowersWidgetBanner();
            entityTariffMegaPowersWidgetBanner.setTitle(title);
            entityTariffMegaPowersWidgetBanner.setSubTitle(subTitle);
            entityTariffMegaPowersWidgetBanner.setIconUrl(iconUrl);
            entityTariffMegaPowersWidgetBanner.setInAppUrl(inAppUrl);
            entityTariffMegaPowersWidgetBanner.setTotalOptionsCount(totalOptionsCount);
            entityTariffMegaPowersWidgetBanner.setEnabledOptionsCount(enabledOptionsCount);
            return entityTariffMegaPowersWidgetBanner;
        }
    }
}
