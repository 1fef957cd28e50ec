/*
 * Describes one direction attached to a detail record, with a group id, a name and a type. groupId
 * is a primitive int, so it has no has* check and reads 0 when unset.
 */
package ru.quararo.remainders.storage.data.entities.expenses;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRemaindersExpensesDirection extends BaseEntity {

    private int groupId;
    private String name;
    private String type;

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }
}
