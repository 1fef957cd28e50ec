/*
 * Data for one switchable setting of a number: display name and hint, the active and available
 * flags, an optional reason it is unavailable, and the option that switches it. Only active has a
 * setter, so this is the one field that can change after the object is built.
 */
package ru.quararo.additionalNumbers.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A switchable setting of a number (blocking, always calling from it): its state, availability and texts.
 */
public class DataEntityAdditionalNumbersItemCallParams extends BaseEntity {

    private String name;
    private String hint;
    private boolean active;
    private boolean available;
    private String unavailabilityText;
    /**
     * May be null; read it through getOption and check it before calling getOptionId.
     */
    private Option option;

    public String getName() {
        return name;
    }

    public String getHint() {
        return hint;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getUnavailabilityText() {
        return unavailabilityText;
    }

    public Option getOption() {
        return option;
    }

    /**
     * Uses the inherited hasStringValue helper, so test here before showing the text.
     */
    public boolean hasUnavailabilityText() {
        return hasStringValue(unavailabilityText);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * The service option that switches the setting.
     */
    public static class Option extends BaseEntity {

        /**
         * The only field; it identifies the option that switches this setting.
         */
        private String optionId;

        public String getOptionId() {
            return optionId;
        }
    }

}
