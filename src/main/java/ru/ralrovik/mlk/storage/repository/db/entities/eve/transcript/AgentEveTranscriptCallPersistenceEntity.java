/*
 * Holds one transcribed call: identifiers, date, category, whether a recording exists and its
 * duration, and the list of transcription lines. Instances are assembled through the nested
 * Builder, which copies its values field by field into a new entity. parentId is not part of the
 * Builder and stays 0 until the caller sets it. Readers see the entity through the interface,
 * whose list getter returns a fresh copy, while equals and hashCode take parentId and every call
 * field into account.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class AgentEveTranscriptCallPersistenceEntity extends BaseDbEntity implements IAgentEveTranscriptCallPersistenceEntity {

    /**
     * Name of the column that holds parentId; each child entity in this package declares the same
     * constant.
     */
    public static final String PARENT_ID = "parent_id";
    /**
     * Id of the owning record; build() never sets it, so it is 0 until assigned, and it takes part
     * in equals and hashCode.
     */
    public long parentId;
    public String callId;
    public boolean isNewCall;
    public String callDate;
    public String botImageUrl;
    public String callCategory;
    public int callCategoryId;
    public boolean isCallRecordExist;
    public String callRecordDuration;
    /**
     * Stored with the concrete entity type; getCallTranscript exposes it as an interface-typed
     * copy, and it is null when the Builder was given no list.
     */
    public List<AgentEveTranscriptCallTranscriptionPersistenceEntity> callTranscript;

    /**
     * Fluent builder: each setter stores one value and returns the same builder, so calls can be
     * chained in any order before build(); values never set keep Java defaults (null, false, 0).
     */
    public final static class Builder {
        private String callId;
        private boolean isNewCall;
        private String callDate;
        private String botImageUrl;
        private String callCategory;
        private int callCategoryId;
        private boolean isCallRecordExist;
        public String callRecordDuration;
        private List<AgentEveTranscriptCallTranscriptionPersistenceEntity> callTranscript;

        private Builder() {
        }

        /**
         * Only way to obtain a builder, since its constructor is private.
         */
        public static Builder anAgentEveTranscriptCallPersistenceEntity() {
            return new Builder();
        }

        public Builder callId(String callId) {
            this.callId = callId;
            return this;
        }

        public Builder isNewCall(boolean isNewCall) {
            this.isNewCall = isNewCall;
            return this;
        }

        public Builder callDate(String callDate) {
            this.callDate = callDate;
            return this;
        }

        public Builder botImageUrl(String botImageUrl) {
            this.botImageUrl = botImageUrl;
            return this;
        }

        public Builder callCategory(String callCategory) {
            this.callCategory = callCategory;
            return this;
        }

        public Builder callCategoryId(int callCategoryId) {
            this.callCategoryId = callCategoryId;
            return this;
        }

        public Builder isCallRecordExist(boolean isCallRecordExist) {
            this.isCallRecordExist = isCallRecordExist;
            return this;
        }

        public Builder callRecordDuration(String callRecordDuration) {
            this.callRecordDuration = callRecordDuration;
            return this;
        }

        public Builder callTranscript(List<AgentEveTranscriptCallTranscriptionPersistenceEntity> callTranscript) {
            this.callTranscript = callTranscript;
            return this;
        }

        /**
         * Creates a new entity on every call and copies each builder value; the transcript list is
         * assigned by reference, so later changes to the list passed to callTranscript show up in
         * the built entity.
         */
        public AgentEveTranscriptCallPersistenceEntity build() {
            AgentEveTranscriptCallPersistenceEntity agentEveTranscriptCallPersistenceEntity = new AgentEveTranscriptCallPersistenceEntity();
            agentEveTranscriptCallPersistenceEntity.callId = this.callId;
            agentEveTranscriptCallPersistenceEntity.isNewCall = this.isNewCall;
            agentEveTranscriptCallPersistenceEntity.callDate = this.callDate;
            agentEveTranscriptCallPersistenceEntity.botImageUrl = this.botImageUrl;
            agentEveTranscriptCallPersistenceEntity.callCategory = this.callCategory;
            agentEveTranscriptCallPersistenceEntity.callCategoryId = this.callCategoryId;
            agentEveTranscriptCallPersistenceEntity.isCallRecordExist = this.isCallRecordExist;
            agentEveTranscriptCallPersistenceEntity.callRecordDuration = this.callRecordDuration;
            agentEveTranscriptCallPersistenceEntity.callTranscript = this.callTranscript;
            return agentEveTranscriptCallPersistenceEntity;
        }
    }

    @Override
    public String getCallId() {
        return callId;
    }

    @Override
    public boolean isNewCall() {
        return isNewCall;
    }

    @Override
    public String getCallDate() {
        return callDate;
    }

    @Override
    public String getBotImageUrl() {
        return botImageUrl;
    }

    @Override
    public String getCallCategory() {
        return callCategory;
    }

    @Override
    public int getCallCategoryId() {
        return callCategoryId;
    }

    @Override
    public boolean isCallRecordExist() {
        return isCallRecordExist;
    }

    @Override
    public String getCallRecordDuration() {
        return callRecordDuration;
    }

    @Override
    public List<IAgentEveTranscriptCallTranscriptionPersistenceEntity> getCallTranscript() {
        // Returns a new ArrayList, so callers can add or remove items without touching the stored
        // list. The copy constructor accepts a list of a subtype, which is how the concrete
        // element type becomes the interface type. A null list yields an immutable empty list
        // instead, so callers never receive null.
        return callTranscript != null ? new ArrayList<>(callTranscript) : Collections.emptyList();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so a subclass instance is never equal to an instance of
        // this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveTranscriptCallPersistenceEntity that = (AgentEveTranscriptCallPersistenceEntity) o;
        // Every field is compared, parentId included: two calls with the same callId but parents 1
        // and 2 are not equal. Objects.equals boxes the long parentId and compares by value, and
        // the transcript lists go through UtilCollections.equal.
        return Objects.equals(this.parentId, that.parentId) &&
            Objects.equals(this.callId, that.callId) &&
            this.isNewCall == that.isNewCall &&
            Objects.equals(this.callDate, that.callDate) &&
            Objects.equals(this.botImageUrl, that.botImageUrl) &&
            Objects.equals(this.callCategory, that.callCategory) &&
            this.callCategoryId == that.callCategoryId &&
            this.isCallRecordExist == that.isCallRecordExist &&
            Objects.equals(this.callRecordDuration, that.callRecordDuration) &&
            UtilCollections.equal(this.callTranscript, that.callTranscript);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares; the transcript list contributes through
        // its own hashCode, which depends on its elements.
        return Objects.hash(parentId, callId, isNewCall, callDate, botImageUrl, callCategory, callCategoryId, isCallRecordExist, callRecordDuration, callTranscript);
    }
}
