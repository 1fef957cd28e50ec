/*
 * Holds one friend invitation for display: an id, status and description strings, the friend's
 * name and number in raw and formatted forms, bonus texts, dates, a list of info pairs and Android
 * display resources. Each text field has a has- check through hasStringValue. The four resource
 * fields start with in-progress defaults that setters can override. The int invitationState is
 * stored apart from the status string and the state text, and nothing here keeps them in step.
 */
package ru.ralrovik.mlk.logic.entities;

import android.util.Pair;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.R;

public class EntityInviteFriendInvitation implements Entity {

    /**
     * Boxed so that an absent id can be told apart from any number; hasId is the null test.
     */
    private Integer id;
    private String status;
    private String description;
    /**
     * Each entry pairs an Integer with a String through android.util.Pair, and this class does not
     * interpret either part.
     */
    private List<Pair<Integer, String>> info;
    private String validTill;
    private String bonusDescription;
    private String friendName;
    private String friendMsisdn;
    private String friendMsisdnFormatted;
    private String createdOn;
    private String avatarText;
    private String invitationStateText;
    private String friendBonusDescription;

    /**
     * Defaults to 0 until setInvitationState is called. Unlike EntityInviteFriendContact, this
     * class has no predicates that decode the value.
     */
    private int invitationState;

    /**
     * These are color resource ids, not color values. Avatar text and description start with the
     * same resource, so changing one does not change the other.
     */
    private int colorAvatarText = R.color.uikit_old_black_light_50;
    private int colorDesc = R.color.uikit_old_black_light_50;
    /**
     * Avatar background and status icon default to the in-progress drawables, so an invitation
     * whose visuals are never set is shown with the in-progress look.
     */
    private int avatarBg = R.drawable.invite_friend_bg_in_progress;
    private int statusIcon = R.drawable.invite_friend_status_in_progress;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public List<Pair<Integer, String>> getInfo() {
        return info;
    }

    public void setInfo(List<Pair<Integer, String>> info) {
        this.info = info;
    }

    public boolean hasInfo() {
        return hasListValue(info);
    }

    public String getValidTill() {
        return validTill;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    public boolean hasValidTill() {
        return hasStringValue(validTill);
    }

    public String getBonusDescription() {
        return bonusDescription;
    }

    public void setBonusDescription(String bonusDescription) {
        this.bonusDescription = bonusDescription;
    }

    public boolean hasBonusDescription() {
        return hasStringValue(bonusDescription);
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public boolean hasFriendName() {
        return hasStringValue(friendName);
    }

    /**
     * The raw number and the formatted number are separate fields, so setting one never fills the
     * other.
     */
    public void setFriendMsisdn(String friendMsisdn) {
        this.friendMsisdn = friendMsisdn;
    }

    public boolean hasFriendMsisdn() {
        return hasStringValue(friendMsisdn);
    }

    public String getFriendMsisdn() {
        return friendMsisdn;
    }

    public void setFriendMsisdnFormatted(String friendMsisdnFormatted) {
        this.friendMsisdnFormatted = friendMsisdnFormatted;
    }

    public boolean hasFriendMsisdnFormatted() {
        return hasStringValue(friendMsisdnFormatted);
    }

    public String getFriendMsisdnFormatted() {
        return friendMsisdnFormatted;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public boolean hasCreatedOn() {
        return hasStringValue(createdOn);
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Expects a color resource id, like the R.color default.
     */
    public void setColorAvatarText(int colorAvatarText) {
        this.colorAvatarText = colorAvatarText;
    }

    public int getColorAvatarText() {
        return colorAvatarText;
    }

    public void setAvatarText(String avatarText) {
        this.avatarText = avatarText;
    }

    public String getAvatarText() {
        return avatarText;
    }

    public boolean hasAvatarText() {
        return hasStringValue(avatarText);
    }

    public void setColorDesc(int colorDesc) {
        this.colorDesc = colorDesc;
    }

    public int getColorDesc() {
        return colorDesc;
    }

    public int getAvatarBg() {
        return avatarBg;
    }

    /**
     * Expects a drawable resource id, like the R.drawable default.
     */
    public void setAvatarBg(int avatarBg) {
        this.avatarBg = avatarBg;
    }

    public int getStatusIcon() {
        return statusIcon;
    }

    /**
     * Expects a drawable resource id. If it is never called, the in-progress status icon stays.
     */
    public void setStatusIcon(int statusIcon) {
        this.statusIcon = statusIcon;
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

    public void setFriendBonusDescription(String friendBonusDescription) {
        this.friendBonusDescription = friendBonusDescription;
    }

    public String getFriendBonusDescription() {
        return friendBonusDescription;
    }

    public boolean hasFriendBonusDescription() {
        return hasStringValue(friendBonusDescription);
    }

    public void setInvitationState(int invitationState) {
        this.invitationState = invitationState;
    }

    public int getInvitationState() {
        return invitationState;
    }
}
