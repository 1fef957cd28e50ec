/*
 * Carries one loyalty marathon reward from an API response: badge data, channel, game type, id, a
 * new flag, remaining time, banner URL and titles. The string fields are tested through the
 * inherited hasStringValue. remainingTime is a nullable Integer tested by a null check, so a
 * missing time is told apart from zero. Gson reads the new flag from the JSON key "new" through
 * SerializedName.
 */
package ru.ralrovik.mlk.storage.data.entities;

import com.google.gson.annotations.SerializedName;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyMarathonReward extends DataEntityApiResponse {

    private String badge;

    private String badgeName;

    private String channel;

    private String gameType;

    private String id;

    /**
     * The JSON key is "new", which is a Java keyword and cannot name a field, so the field is
     * named isNew and the annotation binds it to the key for Gson.
     */
    @SerializedName("new")
    private boolean isNew;

    /**
     * Boxed Integer rather than int so that an absent value stays null; hasRemainingTime depends
     * on this, and BlockLoyaltyMarathon hides its timer when the value is null.
     */
    private Integer remainingTime;

    private String smallBannerUrl;

    private String subTitle;

    private String title;

    public String getBadge() {
        return badge;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public String getChannel() {
        return channel;
    }

    public String getGameType() {
        return gameType;
    }

    public String getId() {
        return id;
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    public String getSmallBannerUrl() {
        return smallBannerUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBadge() {
        return hasStringValue(badge);
    }

    public boolean hasBadgeName() {
        return hasStringValue(badgeName);
    }

    public boolean hasChannel() {
        return hasStringValue(channel);
    }

    public boolean hasGameType() {
        return hasStringValue(gameType);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    /**
     * Unlike the string checks this tests only for null, so a remaining time of 0 still reports
     * true and still reaches the timer.
     */
    public boolean hasRemainingTime() {
        return remainingTime != null;
    }

    public boolean hasSmallBannerUrl() {
        return hasStringValue(smallBannerUrl);
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean isNew() {
        return isNew;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The parameter is named aNew because new cannot be used as an identifier.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setRemainingTime(Integer remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setSmallBannerUrl(String smallBannerUrl) {
        this.smallBannerUrl = smallBannerUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
