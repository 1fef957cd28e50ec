/*
 * Sends one invitation for a number and turns the reply into an invitation entity tagged with a
 * state code. The caller sets the number and any custom messages through the chained setters
 * before loading. A successful reply becomes a fully mapped invitation in the success state, and a
 * failure becomes a bare invitation holding only a state and a text chosen from the error code.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.ContentResolver;
import android.text.TextUtils;

import ru.ralrovik.mlk.logic.entities.EntityInviteFriendInvitation;
import ru.ralrovik.mlk.storage.data.adapters.DataInviteFriend;

public class LoaderInviteFriendCreate extends LoaderInviteFriendBase<EntityInviteFriendInvitation> {

    /**
     * Error codes matched exactly in getErrorState; two codes map to each of the first two states
     * and one to the third.
     */
    private static final String ERROR_NUMBER_NOT_MOBILE = "invite.friend.not.mobile.number";
    private static final String ERROR_BAD_REQUEST = "invite.friend.bad.request";
    private static final String ERROR_NUMBER_WAS_INVITED = "invite.friend.friend.allready.invited";
    private static final String ERROR_NUMBER_IN_PROCESS = "invite.friend.friend.already.in.action";
    private static final String ERROR_ALREADY_MF_USER = "invite.friend.friend.is.mf";

    /**
     * State values placed on the returned invitation through setInvitationState.
     */
    private static final int INVITATION_ERROR = 0;
    private static final int INVITATION_ALREADY = 2;
    private static final int INVITATION_COMPLETED = 3;
    private static final int INVITATION_CANNOT = 4;
    private static final int INVITATION_SUCCESS = 5;

    private String msisdn;
    private String textCannotInvite;
    private String textCompleted;
    private String textInvited;

    public LoaderInviteFriendCreate(boolean hasContactsPermissions, ContentResolver contentResolver) {
        super(hasContactsPermissions, contentResolver);
    }

    /**
     * Expects a non-null code. For example, code "invite.friend.friend.is.mf" gives state 3 with
     * textCompleted, or with the server message when textCompleted is null or empty. Any unlisted
     * code gives state 0 with the server message.
     */
    private EntityInviteFriendInvitation getErrorState(String code, String defaultMessage) {
        switch (code) {
            case ERROR_NUMBER_NOT_MOBILE:
            case ERROR_BAD_REQUEST:
                return prepareErrorInvitation(INVITATION_CANNOT, TextUtils.isEmpty(textCannotInvite) ? defaultMessage : textCannotInvite);
            case ERROR_NUMBER_WAS_INVITED:
            case ERROR_NUMBER_IN_PROCESS:
                return prepareErrorInvitation(INVITATION_ALREADY, TextUtils.isEmpty(textInvited) ? defaultMessage : textInvited);
            case ERROR_ALREADY_MF_USER:
                return prepareErrorInvitation(INVITATION_COMPLETED, TextUtils.isEmpty(textCompleted) ? defaultMessage : textCompleted);
            default:
                return prepareErrorInvitation(INVITATION_ERROR, defaultMessage);
        }
    }

    private EntityInviteFriendInvitation prepareErrorInvitation(int state, String stateText) {
        EntityInviteFriendInvitation invitation = new EntityInviteFriendInvitation();
        invitation.setInvitationStateText(stateText);
        invitation.setInvitationState(state);
        return invitation;
    }

    @Override
    protected String dataType() {
        return "invite_friend_create";
    }

    @Override
    protected void load() {
        // The number is read from the field when the load runs, so setMsisdn has to be called
        // before loading.
        DataInviteFriend.create(msisdn, disposer, result -> {
            if (result.hasValue()) {
                EntityInviteFriendInvitation invitation = prepareInvitation(result.value);
                // Set after mapping, since prepareInvitation itself never sets a state.
                invitation.setInvitationState(INVITATION_SUCCESS);
                data(invitation);
            } else {
                // Failures go through data() and not error(), so the receiver gets an invitation
                // entity in both cases and tells them apart by state.
                data(getErrorState(result.getErrorCode(), result.getErrorMessage()));
            }
        });
    }

    public LoaderInviteFriendCreate setMsisdn(String msisdn) {
        this.msisdn = msisdn;
        return this;
    }

    /**
     * Optional message overrides; a null or empty value makes getErrorState fall back to the
     * server message.
     */
    public LoaderInviteFriendCreate setTextCannotInvite(String textCannotInvite) {
        this.textCannotInvite = textCannotInvite;
        return this;
    }

    public LoaderInviteFriendCreate setTextCompleted(String textCompleted) {
        this.textCompleted = textCompleted;
        return this;
    }

    public LoaderInviteFriendCreate setTextInvited(String textInvited) {
        this.textInvited = textInvited;
        return this;
    }
}
