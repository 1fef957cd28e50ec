/*
 * Describes a member's status at one point in time: a change timestamp kept as an unparsed string,
 * and a nested status object carrying an id and a name.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityFamilyGroupMemberStatus extends BaseEntity {

    private String changeDateTime;
    private DataEntityFamilyGroupMemberStatusStatus status;

    public String getChangeDateTime() {
        return changeDateTime;
    }

    public DataEntityFamilyGroupMemberStatusStatus getStatus() {
        return status;
    }

    public boolean hasChangeDateTime() {
        return hasStringValue(changeDateTime);
    }

    /**
     * Uses a null check rather than the string helper because the status is a nested object. Test
     * it before reading through getStatus().
     */
    public boolean hasStatus() {
        return status != null;
    }
}
