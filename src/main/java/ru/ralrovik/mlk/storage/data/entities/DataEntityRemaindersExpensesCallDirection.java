/*
 * Describes one call direction by id, percent share, name and color.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRemaindersExpensesCallDirection extends BaseEntity {

    /**
     * The two primitive fields have no has-method. When unset, getCallDirectionId returns 0 and
     * getPercent returns 0.0, which callers cannot tell apart from a real zero.
     */
    private int callDirectionId;
    private float percent;
    private String name;
    private String color;

    public int getCallDirectionId() {
        return callDirectionId;
    }

    public float getPercent() {
        return percent;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getColor() {
        return color;
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }
}
