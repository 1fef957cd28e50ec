/*
 * Describes one call direction in the aggregated expenses: a numeric id, a display color, a name
 * and a percent share. The id and percent are primitives and cannot be null, so they have no has*
 * check and read 0 when unset.
 */
package ru.quararo.remainders.storage.data.entities.expenses;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRemaindersExpensesCallDirection extends BaseEntity {

    private int callDirectionId;
    private String color;
    private String name;
    private float percent;

    public int getCallDirectionId() {
        return callDirectionId;
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public float getPercent() {
        return percent;
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }
}
