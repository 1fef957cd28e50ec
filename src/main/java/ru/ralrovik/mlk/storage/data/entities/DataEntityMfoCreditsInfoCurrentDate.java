/*
 * Holds the current-date text of the credits summary and a note beside it, each with a has-check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The current date of the credits summary with its note.
 */
public class DataEntityMfoCreditsInfoCurrentDate extends BaseEntity {

    private String value;
    private String currentDateInfo;

    /**
     * The date is kept as plain text; this class does not parse it.
     */
    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public String getCurrentDateInfo() {
        return currentDateInfo;
    }

    public boolean hasCurrentDateInfo() {
        return hasStringValue(currentDateInfo);
    }
}
