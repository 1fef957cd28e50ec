/*
 * Stores one option of the agent call history with its list of call entries, as a storable entity
 * read through the option interface. The Builder sets the label, the active flag and the call list
 * but not parentId, which callers assign afterwards. equals and hashCode cover parentId, the
 * label, the flag and the call list, so the contained calls take part in equality.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve.history;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class AgentEveCallHistoryOptionPersistenceEntity extends BaseDbEntity implements IAgentEveCallHistoryOptionPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    public String optionLabel;
    public boolean isActive;

    /**
     * Starts as an empty list, but build() overwrites it with whatever the builder holds, which is
     * null if calls() was never called.
     */
    public List<AgentEveCallHistoryOptionCallPersistenceEntity> calls = new ArrayList<>();

    public long parentId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveCallHistoryOptionPersistenceEntity that = (AgentEveCallHistoryOptionPersistenceEntity) o;
        // Lists are compared through UtilCollections.equal, while the scalar fields use
        // Objects.equals and a plain boolean check.
        return Objects.equals(parentId, that.parentId) &&
            Objects.equals(optionLabel, that.optionLabel) &&
            isActive == that.isActive &&
            UtilCollections.equal(calls, that.calls);
    }

    @Override
    public int hashCode() {
        return hash(hash(hash(hashDefault(parentId), optionLabel), isActive), calls);
    }

    @Override
    public String getOptionLabel() {
        return optionLabel;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public List<IAgentEveCallHistoryOptionCallPersistenceEntity> getCalls() {
        // Returns a fresh shallow copy typed by the interface, so adding to or removing from it
        // leaves the stored list alone, though the call objects are shared; a null list is passed
        // through as null.
        return calls != null ? new ArrayList<>(calls) : null;
    }

    public static final class Builder {
        private String optionLabel;
        private boolean isActive;
        /**
         * No initializer, unlike the entity field: leaving calls() out yields an entity whose
         * calls is null.
         */
        private List<AgentEveCallHistoryOptionCallPersistenceEntity> calls;

        private Builder() {
        }

        public static Builder anAgentEveCallHistoryOptionPersistenceEntity() {
            return new Builder();
        }

        public Builder optionLabel(String optionLabel) {
            this.optionLabel = optionLabel;
            return this;
        }

        public Builder isActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder calls(List<AgentEveCallHistoryOptionCallPersistenceEntity> calls) {
            // Keeps the caller's list reference without copying, so later edits to that list show
            // up in the built entity.
            this.calls = calls;
            return this;
        }

        public AgentEveCallHistoryOptionPersistenceEntity build() {
            AgentEveCallHistoryOptionPersistenceEntity agentEveCallHistoryOptionPersistenceEntity = new AgentEveCallHistoryOptionPersistenceEntity();
            agentEveCallHistoryOptionPersistenceEntity.optionLabel = optionLabel;
            agentEveCallHistoryOptionPersistenceEntity.isActive = isActive;
            agentEveCallHistoryOptionPersistenceEntity.calls = calls;
            return agentEveCallHistoryOptionPersistenceEntity;
        }
    }
}
