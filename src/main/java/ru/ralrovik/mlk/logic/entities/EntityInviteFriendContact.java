/*
 * Extends EntityContact with an invitation state code and a display text. The int state maps to
 * four predicates: 1 is in progress, 2 is invited, 3 is completed and 4 is cannot invite.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityContact;

public class EntityInviteFriendContact extends EntityContact {

    /**
     * Defaults to 0, which matches none of the four predicates, so an unset contact returns false
     * from all of them.
     */
    private int state;
    private String invitationStateText;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isInProgress() {
        return state == 1;
    }

    public boolean isInvited() {
        return state == 2;
    }

    public boolean isCompleted() {
        return state == 3;
    }

    public boolean isCannotInvite() {
        return state == 4;
    }

    public void setInvitationStateText(String invitationStateText) {
        this.invitationStateText = invitationStateText;
    }

    public String getInvitationStateText() {
        return invitationStateText;
    }

    public boolean hasInvitationStateText() {
        return hasStringValue(invitationStateText);
    }
}
