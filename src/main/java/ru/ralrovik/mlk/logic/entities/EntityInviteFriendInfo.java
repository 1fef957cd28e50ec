/*
 * Combines the stored invite-friend info record from the data layer with a list of invitation
 * entities, both set through setters.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.storage.data.entities.DataEntityInviteFriendInfo;

public class EntityInviteFriendInfo implements Entity {

    private DataEntityInviteFriendInfo info;
    private List<EntityInviteFriendInvitation> invitations;

    public DataEntityInviteFriendInfo getInfo() {
        return info;
    }

    public void setInfo(DataEntityInviteFriendInfo info) {
        this.info = info;
    }

    /**
     * This is a plain null check, while hasInvitations goes through hasListValue, so the two
     * checks follow different rules.
     */
    public boolean hasInfo() {
        return info != null;
    }

    public List<EntityInviteFriendInvitation> getInvitations() {
        return invitations;
    }

    public void setInvitations(List<EntityInviteFriendInvitation> invitations) {
        this.invitations = invitations;
    }

    public boolean hasInvitations() {
        return hasListValue(invitations);
    }
}
