/*
 * Describes one call row of a transcript: its ids, a caller label, a formatted date, a category,
 * recording flags, and the transcript as styled text lines. The adapter builds each item through
 * the nested Builder and marks its place with isNewCall and isLastItem. Readers use the has*
 * checks, which rely on BaseEntity's string and list helpers, before they show optional parts.
 */
package ru.ralrovik.mlk.logic.entities.eve.transcript;

import android.text.SpannableString;

import java.util.List;

import ru.quararo.components.logic.entities.EntityDate;
import ru.zenbeno.data.core.BaseEntity;

public class EntityAgentEveTranscriptCallItem extends BaseEntity {

    private String callId;
    private String callerPhone;
    private EntityDate callDate;
    private boolean isNewCall;
    private String botImageUrl;
    private String callCategory;
    private int callCategoryId;
    /**
     * Unlike the other fields, this one is public, so code can replace the list directly after
     * build. Each element is one speaker line whose name-and-colon part carries a bold span.
     */
    public List<SpannableString> callTranscript;
    private boolean isCallRecordExist;
    /**
     * Kept as the text received; nothing here parses it.
     */
    private String callRecordDuration;
    /**
     * True only for the final element of the list the adapter produced; with three calls, only
     * index 2 gets it.
     */
    private boolean isLastItem;

    public String getBotImageUrl() {
        return botImageUrl;
    }

    public String getCallCategory() {
        return callCategory;
    }

    public int getCallCategoryId() {
        return callCategoryId;
    }

    public EntityDate getCallDate() {
        return callDate;
    }

    public String getCallId() {
        return callId;
    }

    public String getCallRecordDuration() {
        return callRecordDuration;
    }

    public List<SpannableString> getCallTranscript() {
        return callTranscript;
    }

    public String getCallerPhone() {
        return callerPhone;
    }

    public boolean hasBotImageUrl() { return hasStringValue(botImageUrl); }

    public boolean hasCallCategory() { return hasStringValue(callCategory); }

    /**
     * A zero id counts as absent, as does a negative one; zero is also the default when the
     * builder never sets an id.
     */
    public boolean hasCallCategoryId() {
        return callCategoryId > 0;
    }

    public boolean hasCallDate() {
        return callDate != null;
    }

    public boolean hasCallId() {
        return hasStringValue(callId);
    }

    public boolean hasCallRecordDuration() { return hasStringValue(callRecordDuration); }

    /**
     * Checks through the base-class list helper; the adapter always supplies a list, which is
     * empty when the source had no usable lines.
     */
    public boolean hasCallTranscript() {
        return hasListValue(callTranscript);
    }

    public boolean hasCallerPhone() {
        return hasStringValue(callerPhone);
    }

    public boolean isCallRecordExist() { return isCallRecordExist; }

    public boolean isLastItem() {
        return isLastItem;
    }

    public boolean isNewCall() {
        return isNewCall;
    }

    public static class Builder {
        private String callId;
        private String callerPhone;
        private EntityDate callDate;
        private boolean isNewCall;
        private String botImageUrl;
        private String callCategory;
        private int callCategoryId;
        private List<SpannableString> callTranscript;
        private boolean isCallRecordExist;
        private String callRecordDuration;
        private boolean isLastItem;

        private Builder() {
        }

        public static Builder anEntityAgentEveTranscriptCallItem() {
            return new Builder();
        }

        public Builder botImageUrl(String botImageUrl) {
            this.botImageUrl = botImageUrl;
            return this;
        }

        /**
         * Assigns each collected value by reference, so the transcript list is shared with whoever
         * passed it in; unset fields stay null, false or 0.
         */
        public EntityAgentEveTranscriptCallItem build() {
            EntityAgentEveTranscriptCallItem entityAgentEveTranscriptCallItem = new EntityAgentEveTranscriptCallItem();
            entityAgentEveTranscriptCallItem.callId = callId;
            entityAgentEveTranscriptCallItem.callerPhone = callerPhone;
            entityAgentEveTranscriptCallItem.callDate = callDate;
            entityAgentEveTranscriptCallItem.isNewCall = isNewCall;
            entityAgentEveTranscriptCallItem.botImageUrl = botImageUrl;
            entityAgentEveTranscriptCallItem.callCategory = callCategory;
            entityAgentEveTranscriptCallItem.callCategoryId = callCategoryId;
            entityAgentEveTranscriptCallItem.callTranscript = callTranscript;
            entityAgentEveTranscriptCallItem.isCallRecordExist = isCallRecordExist;
            entityAgentEveTranscriptCallItem.callRecordDuration = callRecordDuration;
            entityAgentEveTranscriptCallItem.isLastItem = isLastItem;
            return entityAgentEveTranscriptCallItem;
        }

        public Builder callCategory(String callCategory) {
            this.callCategory = callCategory;
            return this;
        }

        public Builder callCategoryId(int callCategoryId) {
            this.callCategoryId = callCategoryId;
            return this;
        }

        public Builder callDate(EntityDate callDate) {
            this.callDate = callDate;
            return this;
        }

        public Builder callId(String callId) {
            this.callId = callId;
            return this;
        }

        public Builder callRecordDuration(String callRecordDuration) {
            this.callRecordDuration = callRecordDuration;
            return this;
        }

        public Builder callTranscript(List<SpannableString> callTranscript) {
            this.callTranscript = callTranscript;
            return this;
        }

        public Builder callerPhone(String callerPhone) {
            this.callerPhone = callerPhone;
            return this;
        }

        public Builder isCallRecordExist(boolean isCallRecordExist) {
            this.isCallRecordExist = isCallRecordExist;
            return this;
        }

        public Builder isLastItem(boolean isLastItem) {
            this.isLastItem = isLastItem;
            return this;
        }

        public Builder isNewCall(boolean isNewCall) {
            this.isNewCall = isNewCall;
            return this;
        }
    }
}
