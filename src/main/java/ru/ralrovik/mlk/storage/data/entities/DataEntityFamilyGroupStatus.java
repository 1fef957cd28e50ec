/*
 * Group-level status with a display name and a numeric id. Only the name has a presence check, and
 * an unset id reads as 0.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityFamilyGroupStatus extends BaseEntity {

    private String name;
    private int subscriptionGroupStatusId;

    public String getName() {
        return name;
    }

    public int getSubscriptionGroupStatusId() {
        return subscriptionGroupStatusId;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }
}
