/*
 * Value object for one additional number's always-call option: its id and whether the option is
 * available and active. The adapter fills it through the Builder from the item's persistence
 * fields, and the item entity exposes it through getAlwaysCall.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.additionalnumber;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetShelfAppAdditionalNumberAlwaysCall implements Entity {
    /**
     * May be null when the source has no id; hasOptionId tests it through the inherited
     * hasStringValue.
     */
    private String optionId;
    private boolean available;
    private boolean active;

    public String getOptionId() {
        return optionId;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAvailable() {
        return available;
    }

    public static final class Builder {
        private String optionId;
        private boolean available;
        private boolean active;

        private Builder() {
        }

        public static Builder anEntityWidgetShelfAppAdditionalNumberAlwaysCall() {
            return new Builder();
        }

        public Builder active(boolean active) {
            this.active = active;
            return this;
        }

        public Builder available(boolean available) {
            this.available = available;
            return this;
        }

        /**
         * Copies the three fields into a fresh instance; any boolean that was never set defaults
         * to false.
         */
        public EntityWidgetShelfAppAdditionalNumberAlwaysCall build() {
            EntityWidgetShelfAppAdditionalNumberAlwaysCall entityWidgetShelfAppAdditionalNumberAlwaysCall = new EntityWidgetShelfAppAdditionalNumberAlwaysCall();
            entityWidgetShelfAppAdditionalNumberAlwaysCall.optionId = this.optionId;
            entityWidgetShelfAppAdditionalNumberAlwaysCall.available = this.available;
            entityWidgetShelfAppAdditionalNumberAlwaysCall.active = this.active;
            return entityWidgetShelfAppAdditionalNumberAlwaysCall;
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }
    }
}
