/*
 * Describes one conflict by a code, a title and a description, all read-only strings. Each has its
 * own hasStringValue check, and nothing ties them together, so any one may be present or absent on
 * its own.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A conflict that stops a family group change.
 */
public class DataEntityFamilyConflict extends BaseEntity {

    private String code;
    private String title;
    private String description;

    public String getCode() {
        return code;
    }

    public boolean hasCode() {
        return hasStringValue(code);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }
}
