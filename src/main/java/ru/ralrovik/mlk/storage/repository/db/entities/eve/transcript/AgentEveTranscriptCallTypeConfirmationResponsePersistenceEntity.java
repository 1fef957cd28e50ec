/*
 * Holds one selectable response of the call-type survey: a title and a response type string, with
 * parentId pointing at the survey it belongs to. Values come in through the Builder and go out
 * through the interface getters. All three fields decide equality.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity extends BaseDbEntity implements IAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity  {

    public static final String PARENT_ID = "parent_id";
    /**
     * Not set by the Builder, so a freshly built response has parentId 0 until the caller assigns
     * it.
     */
    public long parentId;
    public String title;
    public String responseType;

    public final static class Builder {
        private String title;
        private String responseType;

        private Builder() {
        }

        public static Builder anAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder responseType(String responseType) {
            this.responseType = responseType;
            return this;
        }

        /**
         * Copies title and responseType into a new entity each time; calling build twice gives two
         * distinct objects that are equal, since both have parentId 0 and the same strings.
         */
        public AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity build() {
            AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity agentEveTranscriptCallTypeConfirmationResponsePersistenceEntity = new AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity();
            agentEveTranscriptCallTypeConfirmationResponsePersistenceEntity.title = this.title;
            agentEveTranscriptCallTypeConfirmationResponsePersistenceEntity.responseType = this.responseType;
            return agentEveTranscriptCallTypeConfirmationResponsePersistenceEntity;
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getResponseType() {
        return responseType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity that = (AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity) o;
        // Null title or responseType values compare equal to each other through Objects.equals.
        return Objects.equals(this.parentId, that.parentId) &&
            Objects.equals(this.title, that.title) &&
            Objects.equals(this.responseType, that.responseType);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals uses, so equal responses share a hash code.
        return Objects.hash(parentId, title, responseType);
    }
}
