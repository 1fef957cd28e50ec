/*
 * Nested status value holding a numeric status id and a name. The id is a primitive int, so a
 * value that was never set reads as 0.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityFamilyGroupMemberStatusStatus extends BaseEntity {

    private int memberStatusId;
    private String name;

    private boolean hasName() {
        return hasStringValue(name);
    }

    public int getMemberStatusId() {
        return memberStatusId;
    }

    public String getName() {
        return name;
    }
}
