/*
 * API response listing friend invitations. Check hasInvitations, which uses the inherited list
 * helper, before iterating, because the list is null when it was never filled.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityInviteFriendInvitations extends DataEntityApiResponse {
    private List<DataEntityInviteFriendInvitation> invitations;

    public List<DataEntityInviteFriendInvitation> getInvitations() {
        return invitations;
    }

    public boolean hasInvitations() {
        return hasListValue(invitations);
    }
}
