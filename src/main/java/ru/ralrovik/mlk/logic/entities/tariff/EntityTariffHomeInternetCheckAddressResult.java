/*
 * Holds the outcome of checking an address for home internet: a result string, a message, and
 * Android resource ids for an icon, a title, the title color, an info text and two button labels.
 * There are no setters, so every value is fixed when the nested Builder's build creates the
 * instance. The resource ids are primitive ints in which 0 means unset, and each of their has*
 * checks compares against 0. The two strings are checked with Entity's hasStringValue.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffHomeInternetCheckAddressResult implements Entity {

    private String result;
    private String message;
    /**
     * The androidx resource annotations only let lint check that callers pass the right kind of
     * resource. At runtime these fields are plain ints.
     */
    private @DrawableRes int iconResId;
    private @StringRes int titleResId;
    private @ColorRes int titleColorResId;
    private @StringRes int infoResId;
    /**
     * The main and second button labels can each be left at 0 on their own, and their has* methods
     * report each one separately.
     */
    private @StringRes int buttonMainTextResId;
    private @StringRes int buttonSecondTextResId;

    public String getResult() {
        return result;
    }

    public boolean hasResult() {
        return hasStringValue(result);
    }

    public String getMessage() {
        return message;
    }

    public boolean hasMessage() {
        return hasStringValue(message);
    }

    public @DrawableRes int getIconResId() {
        return iconResId;
    }

    /**
     * Android never assigns 0 as a valid resource id, so 0, the default for an int never set on
     * the builder, means no icon. The other id checks follow the same rule.
     */
    public boolean hasIconResId() {
        return iconResId != 0;
    }

    public @StringRes int getTitleResId() {
        return titleResId;
    }

    public boolean hasTitleResId() {
        return titleResId != 0;
    }

    public @ColorRes int getTitleColorResId() {
        return titleColorResId;
    }

    public boolean hasTitleColorResId() {
        return titleColorResId != 0;
    }

    public @StringRes int getInfoResId() {
        return infoResId;
    }

    public boolean hasInfoResId() {
        return infoResId != 0;
    }

    public @StringRes int getButtonMainTextResId() {
        return buttonMainTextResId;
    }

    public boolean hasButtonMainTextResId() {
        return buttonMainTextResId != 0;
    }

    public @StringRes int getButtonSecondTextResId() {
        return buttonSecondTextResId;
    }

    public boolean hasButtonSecondTextResId() {
        return buttonSecondTextResId != 0;
    }

    /**
     * The constructor is private, so a builder is obtained only through entityBuilder.
     */
    public static final class Builder {
        private String result;
        private String message;
        private @DrawableRes int iconResId;
        private @StringRes int titleResId;
        private @ColorRes int titleColorResId;
        private @StringRes int infoResId;
        private @StringRes int buttonMainTextResId;
        private @StringRes int buttonSecondTextResId;

        private Builder() {
        }

        public static Builder entityBuilder() {
            return new Builder();
        }

        public Builder result(String result) {
            this.result = result;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder iconResId(@DrawableRes int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder titleResId(@StringRes int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        public Builder titleColorResId(@ColorRes int titleColorResId) {
            this.titleColorResId = titleColorResId;
            return this;
        }

        public Builder infoResId(@StringRes int infoResId) {
            this.infoResId = infoResId;
            return this;
        }

        public Builder buttonMainTextResId(@StringRes int buttonMainTextResId) {
            this.buttonMainTextResId = buttonMainTextResId;
            return this;
        }

        public Builder buttonSecondTextResId(@StringRes int buttonSecondTextResId) {
            this.buttonSecondTextResId = buttonSecondTextResId;
            return this;
        }

        /**
         * Copies all eight values directly, and any id never passed to the builder stays 0. For
         * example, a result built with only iconResId and titleResId returns false from
         * hasInfoResId and from both button checks.
         */
        public EntityTariffHomeInternetCheckAddressResult build() {
            EntityTariffHomeInternetCheckAddressResult entityTariffHomeInternetCheckAddressResult = new EntityTariffHomeInternetCheckAddressResult();
            entityTariffHomeInternetCheckAddressResult.result = this.result;
            entityTariffHomeInternetCheckAddressResult.message = this.message;
            entityTariffHomeInternetCheckAddressResult.iconResId = this.iconResId;
            entityTariffHomeInternetCheckAddressResult.titleResId = this.titleResId;
            entityTariffHomeInternetCheckAddressResult.titleColorResId = this.titleColorResId;
            entityTariffHomeInternetCheckAddressResult.infoResId = this.infoResId;
            entityTariffHomeInternetCheckAddressResult.buttonMainTextResId = this.buttonMainTextResId;
            entityTariffHomeInternetCheckAddressResult.buttonSecondTextResId = this.buttonSecondTextResId;
            return entityTariffHomeInternetCheckAddressResult;
        }
    }
}
