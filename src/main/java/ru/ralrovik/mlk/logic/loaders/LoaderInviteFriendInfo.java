/*
 * Loads the invite summary and then the invitation list, one after the other, and delivers both in
 * one EntityInviteFriendInfo. If either request fails, only its error message is reported and no
 * entity is delivered.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.ContentResolver;

import ru.ralrovik.mlk.logic.entities.EntityInviteFriendInfo;
import ru.ralrovik.mlk.storage.data.adapters.DataInviteFriend;

public class LoaderInviteFriendInfo extends LoaderInviteFriendBase<EntityInviteFriendInfo> {

    public LoaderInviteFriendInfo(boolean hasContactsPermission, ContentResolver contentResolver) {
        super(hasContactsPermission, contentResolver);
    }

    /**
     * Second step, run only after the summary has loaded; it fills the same info object before
     * delivering it.
     */
    private void loadInvitations(final EntityInviteFriendInfo info) {
        DataInviteFriend.invitations(disposer, result -> {
            if (result.hasValue()) {
                info.setInvitations(prepareInvitations(result.value.getInvitations()));
                data(info);
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    @Override
    protected String dataType() {
        return "invite_friend_info";
    }

    @Override
    protected void load() {
        // The refresh flag and subscriber go only to this summary request; the invitations request
        // takes neither.
        DataInviteFriend.info(isRefresh(), getSubscriber(), disposer, result -> {
            if (result.hasValue()) {
                EntityInviteFriendInfo info = new EntityInviteFriendInfo();
                info.setInfo(result.value);
                loadInvitations(info);
            } else {
                error(result.getErrorMessage());
            }
        });
    }
}
