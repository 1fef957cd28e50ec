/*
 * Read-only entry for a member or an invited number: msisdn, name, caption and a status object.
 * The status uses the same type as the group's own status field.
 */
package ru.quararo.megafamily.storage.data.entities.groupsinfo;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A member or an invited number of the group.
 */
public class DataEntityMegaFamilyGroupsInfoMember extends BaseEntity {

    private String msisdn;
    private String name;
    private DataEntityMegaFamilyGroupsInfoStatus status;
    private String caption;

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public DataEntityMegaFamilyGroupsInfoStatus getStatus() {
        return status;
    }

    public String getCaption() {
        return caption;
    }
}
