/*
 * Holds one line of a call transcript: the message text and the party it belongs to, plus parentId
 * linking it to its call. The Builder sets only message and party, so parentId stays 0 until it is
 * assigned. All three fields take part in equality and hashing.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class AgentEveTranscriptCallTranscriptionPersistenceEntity extends BaseDbEntity implements IAgentEveTranscriptCallTranscriptionPersistenceEntity {

    public static final String PARENT_ID = "parent_id";
    /**
     * Parent link compared in equals, so identical lines under different parents are distinct
     * objects for equality.
     */
    public long parentId;
    public String message;
    public String party;

    public final static class Builder {
        private String message;
        private String party;

        private Builder() {
        }

        public static Builder anAgentEveTranscriptCallTranscriptionPersistenceEntity() {
            return new Builder();
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder party(String party) {
            this.party = party;
            return this;
        }

        /**
         * Returns a fresh entity on each call; a message or party never set stays null.
         */
        public AgentEveTranscriptCallTranscriptionPersistenceEntity build() {
            AgentEveTranscriptCallTranscriptionPersistenceEntity agentEveTranscriptCallTranscriptionPersistenceEntity = new AgentEveTranscriptCallTranscriptionPersistenceEntity();
            agentEveTranscriptCallTranscriptionPersistenceEntity.message = this.message;
            agentEveTranscriptCallTranscriptionPersistenceEntity.party = this.party;
            return agentEveTranscriptCallTranscriptionPersistenceEntity;
        }
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getParty() {
        return party;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveTranscriptCallTranscriptionPersistenceEntity that = (AgentEveTranscriptCallTranscriptionPersistenceEntity) o;
        // Objects.equals makes null message or party values compare equal to each other instead of
        // throwing.
        return Objects.equals(this.parentId, that.parentId) &&
            Objects.equals(this.message, that.message) &&
            Objects.equals(this.party, that.party);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal lines share a hash code.
        return Objects.hash(parentId, message, party);
    }
}
