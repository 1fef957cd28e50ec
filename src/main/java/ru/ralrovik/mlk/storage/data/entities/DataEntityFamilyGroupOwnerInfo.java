/*
 * Carries a single description string for the group owner, with a presence check delegated to the
 * inherited string helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityFamilyGroupOwnerInfo extends BaseEntity {

    private String description;

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }
}
