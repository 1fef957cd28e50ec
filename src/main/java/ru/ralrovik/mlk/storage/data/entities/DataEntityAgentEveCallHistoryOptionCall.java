/*
 * Holds one caller entry inside a call-history option: the caller number, a category label and a
 * numeric category id, two image URLs, the date of the last reply and a count of new calls. Every
 * string field has a has-check through the inherited hasStringValue helper. The two int fields
 * have none, and each field also has a plain setter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveCallHistoryOptionCall extends BaseEntity {
    private String botImageUrl;
    private String callCategory;
    /**
     * This is a primitive int, so an id that was never set reads as 0. That default cannot be told
     * apart from a real id of 0.
     */
    private int callCategoryId;
    private String callerMsisdn;
    private String imageUrl;
    /**
     * The date is kept as a string. No parsing or format check happens here, so the text is passed
     * on exactly as it was set.
     */
    private String lastReplyDate;
    /**
     * The count also defaults to 0 when never set. Unlike the string fields, it has no has-check.
     */
    private int newCallsCount;

    public String getBotImageUrl() {
        return botImageUrl;
    }

    public String getCallCategory() {
        return callCategory;
    }

    public int getCallCategoryId() {
        return callCategoryId;
    }

    public String getCallerMsisdn() {
        return callerMsisdn;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastReplyDate() {
        return lastReplyDate;
    }

    public int getNewCallsCount() {
        return newCallsCount;
    }

    public boolean hasBotImageUrl() {
        return hasStringValue(botImageUrl);
    }

    public boolean hasCallCategory() {
        return hasStringValue(callCategory);
    }

    public boolean hasCallerMsisdn() {
        return hasStringValue(callerMsisdn);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasLastReplyDate() {
        return hasStringValue(lastReplyDate);
    }

    public void setBotImageUrl(String botImageUrl) {
        this.botImageUrl = botImageUrl;
    }

    public void setCallCategory(String callCategory) {
        this.callCategory = callCategory;
    }

    public void setCallCategoryId(int callCategoryId) {
        this.callCategoryId = callCategoryId;
    }

    public void setCallerMsisdn(String callerMsisdn) {
        this.callerMsisdn = callerMsisdn;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastReplyDate(String lastReplyDate) {
        this.lastReplyDate = lastReplyDate;
    }

    public void setNewCallsCount(int newCallsCount) {
        this.newCallsCount = newCallsCount;
    }
}
