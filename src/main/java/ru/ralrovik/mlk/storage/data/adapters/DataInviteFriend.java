/*
 * Invite-a-friend requests: create an invitation for a number, mark one as confirmed, list
 * invitations, and read or refresh the info block. The info read goes through the inherited
 * dataApi with a tag subscription. refreshInfo reloads the same "invite_friend_info" key by
 * calling forceUpdate directly, with no listener.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityInvitationStatus;
import ru.ralrovik.mlk.storage.data.entities.DataEntityInviteFriendInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityInviteFriendInvitation;
import ru.ralrovik.mlk.storage.data.entities.DataEntityInviteFriendInvitations;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataInviteFriend extends DataAdapter {

    public static void create(String number, TasksDisposer disposer, IDataListener<DataEntityInviteFriendInvitation> callback) {
        Data.requestApi("invite_friend_create")
                .field("friendMsisdn", number)
                .load(disposer, callback);
    }

    public static void status(Integer invitationId, TasksDisposer disposer, IDataListener<DataEntityInvitationStatus> callback) {
        // The Integer id is turned into text for the "{invitationId}" placeholder, so 42 becomes
        // "42". The status field is always "CONFIRMED", so this method cannot send any other
        // status.
        Data.requestApi("invite_friend_status")
                .arg("{invitationId}", String.valueOf(invitationId))
                .field("invitationStatus", "CONFIRMED")
                .load(disposer, callback);
    }

    public static void invitations(TasksDisposer disposer, IDataListener<DataEntityInviteFriendInvitations> callback) {
        Data.requestApi("invite_friend_invitations")
                .load(disposer, callback);
    }

    public static void info(boolean forceUpdate, String tag, TasksDisposer disposer, IDataListener<DataEntityInviteFriendInfo> callback) {
        dataApi("invite_friend_info", forceUpdate)
                .subscribe(tag)
                .load(disposer, callback);
    }

    public static void refreshInfo() {
        // The DataResult from load() is discarded, so this method gives the caller neither data
        // nor an error.
        Data.requestApi("invite_friend_info")
                .forceUpdate()
                .load();
    }
}
