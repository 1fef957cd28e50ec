/*
 * Holds one setting entry of a transcript: a title and an option id string, tied to its owner by
 * parentId. The Builder fills only title and optionId, and the interface exposes both through
 * getters. equals and hashCode cover all three fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class AgentEveTranscriptSettingPersistenceEntity extends BaseDbEntity implements IAgentEveTranscriptSettingPersistenceEntity {

    public static final String PARENT_ID = "parent_id";
    /**
     * Stays 0 after build(); two settings with the same title and optionId stop being equal once
     * their parentId values differ.
     */
    public long parentId;
    public String title;
    public String optionId;

    public final static class Builder {
        private String title;
        private String optionId;

        private Builder() {
        }

        public static Builder anAgentEveTranscriptSettingPersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        /**
         * Returns a fresh entity on each call; a title or optionId never set stays null.
         */
        public AgentEveTranscriptSettingPersistenceEntity build() {
            AgentEveTranscriptSettingPersistenceEntity agentEveTranscriptSettingPersistenceEntity = new AgentEveTranscriptSettingPersistenceEntity();
            agentEveTranscriptSettingPersistenceEntity.title = this.title;
            agentEveTranscriptSettingPersistenceEntity.optionId = this.optionId;
            return agentEveTranscriptSettingPersistenceEntity;
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getOptionId() {
        return optionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveTranscriptSettingPersistenceEntity that = (AgentEveTranscriptSettingPersistenceEntity) o;
        // Objects.equals treats two null titles or option ids as equal instead of throwing.
        return Objects.equals(this.parentId, that.parentId) &&
            Objects.equals(this.title, that.title) &&
            Objects.equals(this.optionId, that.optionId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, keeping equal settings in the same hash
        // bucket.
        return Objects.hash(parentId, title, optionId);
    }
}
