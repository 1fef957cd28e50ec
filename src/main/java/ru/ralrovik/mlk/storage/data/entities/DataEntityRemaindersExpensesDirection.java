/*
 * Names one direction by groupId, name and type; each of the two strings has a presence check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRemaindersExpensesDirection extends BaseEntity {

    /**
     * groupId has no has-method and reads as 0 when unset.
     */
    private int groupId;
    private String name;
    private String type;

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }
}
