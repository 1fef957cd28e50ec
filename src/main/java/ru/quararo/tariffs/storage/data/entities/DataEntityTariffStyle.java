/*
 * Style name plus a display count.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffStyle extends BaseEntity {

    /**
     * Primitive int, so an absent count reads as 0, and with no has* check it can't be told apart
     * from a real zero.
     */
    private int displayCount;

    private String name;

    public int getDisplayCount() {
        return displayCount;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }
}
