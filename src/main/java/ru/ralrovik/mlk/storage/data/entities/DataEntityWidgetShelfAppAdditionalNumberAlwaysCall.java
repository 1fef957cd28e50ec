/*
 * Describes the always-call option of an additional number: active and available flags, a hint, a
 * name, an option object and text shown when the option is unavailable. Text fields are tested
 * with hasStringValue and the option with a null check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityWidgetShelfAppAdditionalNumberAlwaysCall extends BaseEntity {

    /**
     * Primitive flags default to false, so an absent active or available value reads as off.
     */
    private boolean active;
    private boolean available;
    private String hint;
    private String name;
    private DataEntityWidgetShelfAppAdditionalNumberAlwaysCallOption option;
    private String unavailabilityText;

    public String getHint() {
        return hint;
    }

    public String getName() {
        return name;
    }

    public DataEntityWidgetShelfAppAdditionalNumberAlwaysCallOption getOption() {
        return option;
    }

    public String getUnavailabilityText() {
        return unavailabilityText;
    }

    public boolean hasHint() {
        return hasStringValue(hint);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasOption() {
        return option != null;
    }

    public boolean hasUnavailabilityText() {
        return hasStringValue(unavailabilityText);
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAvailable() {
        return available;
    }
}
