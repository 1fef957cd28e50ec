/*
 * API response describing an invitation: its status, its text and a bonus description. All three
 * are strings with getters and presence checks through the inherited string helper, and no setters
 * are declared.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityInvitationStatus extends DataEntityApiResponse {
    private String bonusDescription;
    private String invitationStatus;
    private String invitationText;

    public String getBonusDescription() {
        return bonusDescription;
    }

    public String getInvitationStatus() {
        return invitationStatus;
    }

    public String getInvitationText() {
        return invitationText;
    }

    public boolean hasBonusDescription() {
        return hasStringValue(bonusDescription);
    }

    public boolean hasInvitationStatus() {
        return hasStringValue(invitationStatus);
    }

    public boolean hasInvitationText() {
        return hasStringValue(invitationText);
    }
}
