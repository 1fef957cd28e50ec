/*
 * Invitation status with a group status and a text description. Both are read-only strings,
 * checked for presence through the inherited string helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityInviteFriendInvitationStatus extends BaseEntity {
    private String groupStatus;
    private String textInfo;

    public String getGroupStatus() {
        return groupStatus;
    }

    public String getTextInfo() {
        return textInfo;
    }

    public boolean hasGroupStatus() {
        return hasStringValue(groupStatus);
    }

    public boolean hasTextInfo() {
        return hasStringValue(textInfo);
    }
}
