/*
 * Read-only status of a member's number, with a numeric id, name, icon link and reason code and
 * name. Because memberStatusId is an int, it stays 0 when it is never assigned.
 */
package ru.quararo.megafamily.storage.data.entities.groupsinfo;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Current status of a member's number.
 */
public class DataEntityMegaFamilyGroupsInfoCurrentStatus extends BaseEntity {

    private int memberStatusId;
    private String name;
    private String iconUrl;
    private String reasonCode;
    private String reasonName;

    public int getMemberStatusId() {
        return memberStatusId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getReasonName() {
        return reasonName;
    }
}
