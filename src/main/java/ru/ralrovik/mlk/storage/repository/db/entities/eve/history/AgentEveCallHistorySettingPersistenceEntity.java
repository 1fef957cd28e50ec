/*
 * Stores one setting of the call history, a title and an option id, as a storable entity read
 * through the setting interface. The Builder sets only those two fields; parentId is assigned on
 * the entity afterwards. equals and hashCode both use parentId, title and optionId, so two
 * settings with equal text but different parentId values are not equal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.history;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class AgentEveCallHistorySettingPersistenceEntity extends BaseDbEntity implements IAgentEveCallHistorySettingPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    public String title;
    public String optionId;

    /**
     * Left at 0 by Builder.build(); assign it before comparing with settings whose parentId is
     * set.
     */
    public long parentId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveCallHistorySettingPersistenceEntity that = (AgentEveCallHistorySettingPersistenceEntity) o;
        return Objects.equals(parentId, that.parentId) &&
            Objects.equals(title, that.title) &&
            Objects.equals(optionId, that.optionId);
    }

    @Override
    public int hashCode() {
        // Seeds from hashDefault(parentId) and then folds in title and optionId, the same fields
        // equals compares.
        return hash(hash(hashDefault(parentId), title), optionId);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getOptionId() {
        return optionId;
    }

    public static final class Builder {
        private String title;
        private String optionId;

        private Builder() {
        }

        public static Builder anAgentEveCallHistorySettingPersistenceEntity() {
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

        public AgentEveCallHistorySettingPersistenceEntity build() {
            AgentEveCallHistorySettingPersistenceEntity agentEveCallHistorySettingPersistenceEntity = new AgentEveCallHistorySettingPersistenceEntity();
            agentEveCallHistorySettingPersistenceEntity.title = title;
            agentEveCallHistorySettingPersistenceEntity.optionId = optionId;
            return agentEveCallHistorySettingPersistenceEntity;
        }
    }
}
