/*
 * Holds a read-only title and subtitle. Each getter returns the raw value, and each has-method
 * reports presence through the base class's hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The texts of the SBP payment confirmation.
 */
public class DataEntityContentPayConfirmationInfo extends BaseEntity {

    private String title;
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }
}
