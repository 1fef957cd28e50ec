/*
 * Holds a style name and a display count. The count is a primitive int, so it reads as 0 when
 * never set.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffStyle extends BaseEntity {

    private int displayCount;
    private String name;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public int getDisplayCount() {
        // Has no has-check, since an int cannot be null; a caller cannot tell an explicit 0 from
        // an unset value.
        return displayCount;
    }
}
