/*
 * Holds one call history record: title, image URL, the count of new calls and a
 * hideOnMissingPermissions list of strings, tied to a parent through parentId. equals and hashCode
 * use the same five fields. The Builder sets every field except parentId and passes the list
 * through uncopied.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve;

import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class AgentEveMainCallHistoryPersistenceEntity extends BaseDbEntity implements IAgentEveMainCallHistoryPersistenceEntity {

    /**
     * Public constant holding the snake-case spelling of the parentId field's name.
     */
    public static final String PARENT_ID = "parent_id";

    public long parentId;

    /**
     * No default, so this is null unless the Builder or a caller assigns a list.
     */
    public List<String> hideOnMissingPermissions;
    public String imageUrl;
    public String title;
    /**
     * This is a primitive int, so it is 0 when never set.
     */
    public int newCallsCount;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveMainCallHistoryPersistenceEntity that = (AgentEveMainCallHistoryPersistenceEntity) o;
        // Example: two records with the same title and image but newCallsCount 2 versus 3 are
        // unequal.
        return parentId == that.parentId &&
                UtilCollections.equal(hideOnMissingPermissions, that.hideOnMissingPermissions) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(title, that.title) &&
                newCallsCount == that.newCallsCount;
    }

    @Override
    public List<String> getHideOnMissingPermissions() {
        // Returns the stored list itself rather than a copy, so a caller's changes alter this
        // entity's equality and hash.
        return hideOnMissingPermissions;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getNewCallsCount() {
        return newCallsCount;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals; a null list contributes 0 to the hash.
        return Objects.hash(parentId, hideOnMissingPermissions, imageUrl, title, newCallsCount);
    }

    public static final class Builder {
        public List<String> hideOnMissingPermissions;
        public String imageUrl;
        public String title;
        public int newCallsCount;

        private Builder() {
        }

        public static Builder anAgentEveMainCallHistoryPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies every field except parentId, which stays 0.
         */
        public AgentEveMainCallHistoryPersistenceEntity build() {
            AgentEveMainCallHistoryPersistenceEntity agentEveMainCallHistoryPersistenceEntity = new AgentEveMainCallHistoryPersistenceEntity();
            agentEveMainCallHistoryPersistenceEntity.hideOnMissingPermissions = this.hideOnMissingPermissions;
            agentEveMainCallHistoryPersistenceEntity.imageUrl = this.imageUrl;
            agentEveMainCallHistoryPersistenceEntity.title = this.title;
            agentEveMainCallHistoryPersistenceEntity.newCallsCount = this.newCallsCount;
            return agentEveMainCallHistoryPersistenceEntity;
        }

        /**
         * Stores the caller's list without copying, so the list stays shared with each entity
         * built from it.
         */
        public Builder hideOnMissingPermissions(List<String> hideOnMissingPermissions) {
            this.hideOnMissingPermissions = hideOnMissingPermissions;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder newCallsCount(int newCallsCount) {
            this.newCallsCount = newCallsCount;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
