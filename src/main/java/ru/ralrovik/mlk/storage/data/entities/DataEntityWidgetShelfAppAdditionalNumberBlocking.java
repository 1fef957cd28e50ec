/*
 * Holds the blocking state of an additional number as active and available flags, both false when
 * unset, plus unavailability text that is checked through hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityWidgetShelfAppAdditionalNumberBlocking extends BaseEntity {

    private boolean active;
    private boolean available;
    private String unavailabilityText;

    public String getUnavailabilityText() {
        return unavailabilityText;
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
