/*
 * Describes one call in a transcript: its id, date, category label and id, record duration and bot
 * image URL, the transcript lines, and two flags for whether a record exists and whether the call
 * is new.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveTranscriptCall extends BaseEntity {

    private String botImageUrl;
    private String callCategory;
    private int callCategoryId;
    private String callDate;
    private String callId;
    /**
     * The duration is a string rather than a number, so no arithmetic or unit conversion happens
     * here.
     */
    private String callRecordDuration;
    private List<DataEntityAgentEveTranscriptCallTranscription> callTranscript;
    private boolean isCallRecordExist;
    private boolean isNewCall;

    public String getBotImageUrl() {
        return botImageUrl;
    }

    public String getCallCategory() {
        return callCategory;
    }

    public String getCallDate() {
        return callDate;
    }

    public String getCallId() {
        return callId;
    }

    public String getCallRecordDuration() {
        return callRecordDuration;
    }

    public List<DataEntityAgentEveTranscriptCallTranscription> getCallTranscript() {
        return callTranscript;
    }

    /**
     * Returns callCategoryId under a shorter name, and there is no getter named after the field
     * itself.
     */
    public int getCategoryId() {
        return callCategoryId;
    }

    public boolean hasBotImageUrl() {
        return hasStringValue(botImageUrl);
    }

    public boolean hasCallCategory() {
        return hasStringValue(callCategory);
    }

    public boolean hasCallDate() {
        return hasStringValue(callDate);
    }

    public boolean hasCallId() {
        return hasStringValue(callId);
    }

    public boolean hasCallRecordDuration() {
        return hasStringValue(callRecordDuration);
    }

    public boolean hasCallTranscript() {
        return hasListValue(callTranscript);
    }

    /**
     * The boolean getters reuse the field names, so this method and its field share the name
     * isCallRecordExist. Both flags default to false.
     */
    public boolean isCallRecordExist() {
        return isCallRecordExist;
    }

    public boolean isNewCall() {
        return isNewCall;
    }

}
