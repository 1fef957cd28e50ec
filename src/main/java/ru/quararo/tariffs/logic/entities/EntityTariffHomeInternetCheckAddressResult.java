/*
 * Describes the outcome of a home internet address check: a result string, a message, a partner
 * id, and six int ids for an icon, a title, a title colour, an info text and two button labels.
 * There are no setters, so the fields are written only by Builder.build and stay fixed afterwards.
 * Each int id has a has-check that treats 0 as absent, which lines up with the Builder's default
 * of 0 for any id never passed in. String fields use hasStringValue from Entity.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffHomeInternetCheckAddressResult implements Entity {

    private String result;
    private String message;
    /**
     * Zero means not set, and every ResId field below follows this same rule.
     */
    private int iconResId;
    private int titleResId;
    private int titleColorResId;
    private int infoResId;
    private int buttonMainTextResId;
    private int buttonSecondTextResId;
    private String partnerId;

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

    public int getIconResId() {
        return iconResId;
    }

    /**
     * Example: a result built without calling iconResId keeps 0 and reports false here, while any
     * nonzero value, negative ones included, reports true.
     */
    public boolean hasIconResId() {
        return iconResId != 0;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public boolean hasTitleResId() {
        return titleResId != 0;
    }

    public int getButtonMainTextResId() {
        return buttonMainTextResId;
    }

    public boolean hasButtonMainTextResId() {
        return buttonMainTextResId != 0;
    }

    public int getButtonSecondTextResId() {
        return buttonSecondTextResId;
    }

    public boolean hasButtonSecondTextResId() {
        return buttonSecondTextResId != 0;
    }

    public int getTitleColorResId() {
        return titleColorResId;
    }

    public boolean hasTitleColorResId() {
        return titleColorResId != 0;
    }

    public int getInfoResId() {
        return infoResId;
    }

    public boolean hasInfoResId() {
        return infoResId != 0;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public boolean hasPartnerId() {
        return hasStringValue(partnerId);
    }

    /**
     * Mirrors the entity's fields one for one. Its constructor is private, so the static
     * entityBuilder factory is the only entry point.
     */
    public static final class Builder {
        private String result;
        private String message;
        private int iconResId;
        private int titleResId;
        private int titleColorResId;
        private int infoResId;
        private int buttonMainTextResId;
        private int buttonSecondTextResId;
        private String partnerId;

        private Builder() {
        }

        public static Builder entityBuilder() {
            return new Builder();
        }

        public Builder result(String value) {
            this.result = value;
            return this;
        }

        public Builder message(String value) {
            this.message = value;
            return this;
        }

        public Builder iconResId(int value) {
            this.iconResId = value;
            return this;
        }

        public Builder titleResId(int value) {
            this.titleResId = value;
            return this;
        }

        public Builder titleColorResId(int value) {
            this.titleColorResId = value;
            return this;
        }

        public Builder infoResId(int value) {
            this.infoResId = value;
            return this;
        }

        public Builder buttonMainTextResId(int value) {
            this.buttonMainTextResId = value;
            return this;
        }

        public Builder buttonSecondTextResId(int value) {
            this.buttonSecondTextResId = value;
            return this;
        }

        public Builder partnerId(String value) {
            this.partnerId = value;
            return this;
        }

        /**
         * Writes the private fields of a new result directly, which Java allows because Builder is
         * nested in the same class. Each call gives a separate object, and ids never set stay 0
         * while strings never set stay null.
         */
        public EntityTariffHomeInternetCheckAddressResult build() {
            EntityTariffHomeInternetCheckAddressResult entityTariffCheckAddressInfo = new EntityTariffHomeInternetCheckAddressResult();
            entityTariffCheckAddressInfo.result = result;
            entityTariffCheckAddressInfo.message = message;
            entityTariffCheckAddressInfo.iconResId = iconResId;
            entityTariffCheckAddressInfo.titleResId = titleResId;
            entityTariffCheckAddressInfo.titleColorResId = titleColorResId;
            entityTariffCheckAddressInfo.infoResId = infoResId;
            entityTariffCheckAddressInfo.buttonMainTextResId = buttonMainTextResId;
            entityTariffCheckAddressInfo.buttonSecondTextResId = buttonSecondTextResId;
            entityTariffCheckAddressInfo.partnerId = partnerId;
            return entityTariffCheckAddressInfo;
        }
    }
}
