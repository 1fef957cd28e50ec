/*
 * One invitation sent to a friend: creation and expiry strings, the friend's MSISDN, a boxed id,
 * and two nested objects for the current status and the scoring info. The nested objects and the
 * id use null checks, while the strings use the inherited string helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityInviteFriendInvitation extends DataEntityApiResponse {
    private String createdOn;
    private DataEntityInviteFriendInvitationStatus currentStatus;
    private String friendMsisdn;
    private Integer id;
    private DataEntityInviteFriendInvitationInfo inviteFriendScoringInfo;
    private String validTill;

    public String getCreatedOn() {
        return createdOn;
    }

    public DataEntityInviteFriendInvitationStatus getCurrentStatus() {
        return currentStatus;
    }

    public String getFriendMsisdn() {
        return friendMsisdn;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the inviteFriendScoringInfo field. Its getter and hasInfo both use the shorter name
     * Info rather than the field name.
     */
    public DataEntityInviteFriendInvitationInfo getInfo() {
        return inviteFriendScoringInfo;
    }

    public String getValidTill() {
        return validTill;
    }

    public boolean hasCreatedOn() {
        return hasStringValue(createdOn);
    }

    public boolean hasCurrentStatus() {
        return currentStatus != null;
    }

    public boolean hasFriendMsisdn() {
        return hasStringValue(friendMsisdn);
    }

    public boolean hasId() {
        return id != null;
    }

    public boolean hasInfo() {
        return inviteFriendScoringInfo != null;
    }

    public boolean hasValidTill() {
        return hasStringValue(validTill);
    }
}
