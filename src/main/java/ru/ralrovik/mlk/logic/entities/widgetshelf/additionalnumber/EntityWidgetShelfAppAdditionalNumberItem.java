/*
 * Display model for a single additional number in the shelf widget, built by
 * EntityWidgetShelfAppAdditionalNumberAdapter through the nested Builder. It bundles the formatted
 * number, its type name and prefix, the blocking flags, the always-call option and a deep link to
 * the number's screen. Status text and color are carried as Android resource ids. Readers use
 * getters and has-checks, and nothing changes the item after build.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.additionalnumber;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetShelfAppAdditionalNumberItem implements Entity {
    /**
     * String resource id that the adapter chooses from the blocking and always-call flags. Valid
     * Android resource ids are nonzero, so 0 means unset, and hasStateText tests exactly that.
     */
    private int stateText;
    /**
     * Color resource id: the inactive color when the number is blocked, the active one otherwise.
     * hasStateColor treats 0 as unset.
     */
    private int stateColor;
    /**
     * Formatted for display, while navigationUrl carries the raw stored number.
     */
    private String number;
    private String typeName;
    private String prefix;
    private boolean blockingAvailable;
    private boolean blockingActive;
    /**
     * The adapter sets this for every item, so hasAlwaysCall is true for adapted items; a Builder
     * that skips alwaysCall leaves it null.
     */
    private EntityWidgetShelfAppAdditionalNumberAlwaysCall alwaysCall;
    private String navigationUrl;

    public EntityWidgetShelfAppAdditionalNumberAlwaysCall getAlwaysCall() {
        return alwaysCall;
    }

    public String getNavigationUrl() {
        return navigationUrl;
    }

    public String getNumber() {
        return number;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getStateColor() {
        return stateColor;
    }

    public int getStateText() {
        return stateText;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean hasAlwaysCall() {
        return alwaysCall != null;
    }

    public boolean hasNavigationUrl() {
        return hasStringValue(navigationUrl);
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public boolean hasPrefix() {
        return hasStringValue(prefix);
    }

    public boolean hasStateColor() {
        return stateColor != 0;
    }

    public boolean hasStateText() {
        return stateText != 0;
    }

    public boolean hasTypeName() {
        return hasStringValue(typeName);
    }

    public boolean isBlockingActive() {
        return blockingActive;
    }

    public boolean isBlockingAvailable() {
        return blockingAvailable;
    }

    public static final class Builder {
        int stateText;
        private int stateColor;
        private String number;
        private String typeName;
        private String prefix;
        private boolean blockingAvailable;
        private boolean blockingActive;
        private EntityWidgetShelfAppAdditionalNumberAlwaysCall alwaysCall;
        private String navigationUrl;

        private Builder() {
        }

        public static Builder anEntityWidgetShelfAppAdditionalNumberItem() {
            return new Builder();
        }

        public Builder alwaysCall(EntityWidgetShelfAppAdditionalNumberAlwaysCall alwaysCall) {
            this.alwaysCall = alwaysCall;
            return this;
        }

        public Builder blockingActive(boolean blockingActive) {
            this.blockingActive = blockingActive;
            return this;
        }

        public Builder blockingAvailable(boolean blockingAvailable) {
            this.blockingAvailable = blockingAvailable;
            return this;
        }

        /**
         * Copies every Builder field into a new item. Unset ints stay 0, and hasStateText and
         * hasStateColor report that as absent. Unset strings and alwaysCall stay null, and unset
         * booleans stay false.
         */
        public EntityWidgetShelfAppAdditionalNumberItem build() {
            EntityWidgetShelfAppAdditionalNumberItem entityWidgetShelfAppAdditionalNumberItem = new EntityWidgetShelfAppAdditionalNumberItem();
            entityWidgetShelfAppAdditionalNumberItem.stateText = this.stateText;
            entityWidgetShelfAppAdditionalNumberItem.stateColor = this.stateColor;
            entityWidgetShelfAppAdditionalNumberItem.number = this.number;
            entityWidgetShelfAppAdditionalNumberItem.typeName = this.typeName;
            entityWidgetShelfAppAdditionalNumberItem.prefix = this.prefix;
            entityWidgetShelfAppAdditionalNumberItem.blockingAvailable = this.blockingAvailable;
            entityWidgetShelfAppAdditionalNumberItem.blockingActive = this.blockingActive;
            entityWidgetShelfAppAdditionalNumberItem.alwaysCall = this.alwaysCall;
            entityWidgetShelfAppAdditionalNumberItem.navigationUrl = this.navigationUrl;
            return entityWidgetShelfAppAdditionalNumberItem;
        }

        public Builder navigationUrl(String navigationUrl) {
            this.navigationUrl = navigationUrl;
            return this;
        }

        public Builder number(String number) {
            this.number = number;
            return this;
        }

        public Builder prefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public Builder stateColor(int stateColor) {
            this.stateColor = stateColor;
            return this;
        }

        public Builder stateText(int stateText) {
            this.stateText = stateText;
            return this;
        }

        public Builder typeName(String typeName) {
            this.typeName = typeName;
            return this;
        }
    }
}
