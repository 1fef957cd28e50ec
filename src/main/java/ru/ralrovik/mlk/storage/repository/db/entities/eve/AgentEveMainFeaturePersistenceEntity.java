/*
 * Holds one title and value pair of an agent feature as a plain entity, tied to a parent row
 * through parentId. Equality and hashing are built from the same three fields, so they stay
 * consistent for use in sets and maps. The builder fills only title and value, so a built entity
 * keeps parentId at 0 until the caller assigns it directly.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class AgentEveMainFeaturePersistenceEntity extends BaseDbEntity implements IAgentEveMainFeaturePersistenceEntity {

    /**
     * Key under which the parent link is named; parentId carries the matching value.
     */
    public static final String PARENT_ID = "parent_id";

    public long parentId;

    public String title;

    public String value;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveMainFeaturePersistenceEntity that = (AgentEveMainFeaturePersistenceEntity) o;
        // Only these three fields decide equality and inherited base fields are ignored; the
        // getClass check means a subclass instance is never equal to this class.
        return parentId == that.parentId && Objects.equals(title, that.title) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parentId, title, value);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getValue() {
        return value;
    }

    public static final class Builder {
        public String title;
        public String value;

        private Builder() {
        }

        public static Builder anAgentEveMainFeaturePersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        /**
         * Each call makes a new entity, so later setter calls on the builder leave entities
         * already built unchanged.
         */
        public AgentEveMainFeaturePersistenceEntity build() {
            AgentEveMainFeaturePersistenceEntity agentEveMainFeaturePersistenceEntity = new AgentEveMainFeaturePersistenceEntity();
            agentEveMainFeaturePersistenceEntity.title = this.title;
            agentEveMainFeaturePersistenceEntity.value = this.value;
            return agentEveMainFeaturePersistenceEntity;
        }
    }
}
