/*
 * Holds one active option record: its id, name, description, required permission scheme, site and
 * image URLs, and the badges listed for missing permissions. The record is tied to a parent
 * through parentId. equals and hashCode cover the same eight fields. The Builder fills in
 * everything except parentId and passes its badge list through without copying.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class AgentEveMainActiveOptionPersistenceEntity extends BaseDbEntity implements IAgentEveMainActiveOptionPersistenceEntity {

    /**
     * Public constant holding the snake-case spelling of the parentId field's name.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * This is 0 until assigned; the Builder never sets it, so every built entity starts with
     * parentId 0.
     */
    public long parentId;

    public String optionId;
    public String optionName;
    public String description;
    public String requiredPermissionScheme;
    public String siteUrl;
    public String imageUrl;

    /**
     * Defaults to an empty list, but build() overwrites it with whatever list the Builder holds,
     * and that list may be null.
     */
    public List<AgentEveMainBadgePersistenceEntity> badgesOnMissingPermissions = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveMainActiveOptionPersistenceEntity that = (AgentEveMainActiveOptionPersistenceEntity) o;
        // Example: two options identical except for parentId 1 versus 2 are unequal, so entities
        // under different parents never match.
        return parentId == that.parentId &&
                Objects.equals(optionId, that.optionId) &&
                Objects.equals(optionName, that.optionName) &&
                Objects.equals(description, that.description) &&
                Objects.equals(requiredPermissionScheme, that.requiredPermissionScheme) &&
                Objects.equals(siteUrl, that.siteUrl) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                UtilCollections.equal(badgesOnMissingPermissions, that.badgesOnMissingPermissions);
    }

    @Override
    public List<IAgentEveMainBadgePersistenceEntity> getBadgesOnMissingPermissions() {
        // Returns a new list widened to the interface type, so callers cannot change the stored
        // badges through it. A null field is returned as null instead of failing.
        return badgesOnMissingPermissions == null ? null : new ArrayList<>(badgesOnMissingPermissions);
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getOptionId() {
        return optionId;
    }

    @Override
    public String getOptionName() {
        return optionName;
    }

    /**
     * The interface method says Permissions while the field says Permission; both refer to this
     * one value.
     */
    @Override
    public String getRequiredPermissionsScheme() {
        return requiredPermissionScheme;
    }

    @Override
    public String getSiteUrl() {
        return siteUrl;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, so equal entities get equal hashes.
        return Objects.hash(parentId, optionId, optionName, description, requiredPermissionScheme, siteUrl, imageUrl, badgesOnMissingPermissions);
    }

    public static final class Builder {
        public String optionId;
        public String optionName;
        public String description;
        public String requiredPermissionScheme;
        public String siteUrl;
        public String imageUrl;
        /**
         * Each Builder starts with its own empty list. build() hands that same list to every
         * entity it creates, so two builds from one Builder share a single list.
         */
        public List<AgentEveMainBadgePersistenceEntity> badgesOnMissingPermissions = new ArrayList<>();

        private Builder() {
        }

        public static Builder anAgentEveMainActiveOptionPersistenceEntity() {
            return new Builder();
        }

        /**
         * Keeps the caller's list object. Passing null makes the built entity's badge list null,
         * and the getter then returns null.
         */
        public Builder badgesOnMissingPermissions(List<AgentEveMainBadgePersistenceEntity> badgesOnMissingPermissions) {
            this.badgesOnMissingPermissions = badgesOnMissingPermissions;
            return this;
        }

        /**
         * Copies every display field plus the badge list reference; parentId is left for the
         * caller to assign.
         */
        public AgentEveMainActiveOptionPersistenceEntity build() {
            AgentEveMainActiveOptionPersistenceEntity agentEveMainActiveOptionPersistenceEntity = new AgentEveMainActiveOptionPersistenceEntity();
            agentEveMainActiveOptionPersistenceEntity.optionId = this.optionId;
            agentEveMainActiveOptionPersistenceEntity.optionName = this.optionName;
            agentEveMainActiveOptionPersistenceEntity.description = this.description;
            agentEveMainActiveOptionPersistenceEntity.requiredPermissionScheme = this.requiredPermissionScheme;
            agentEveMainActiveOptionPersistenceEntity.siteUrl = this.siteUrl;
            agentEveMainActiveOptionPersistenceEntity.imageUrl = this.imageUrl;
            agentEveMainActiveOptionPersistenceEntity.badgesOnMissingPermissions = this.badgesOnMissingPermissions;
            return agentEveMainActiveOptionPersistenceEntity;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public Builder optionName(String optionName) {
            this.optionName = optionName;
            return this;
        }

        public Builder requiredPermissionScheme(String requiredPermissionScheme) {
            this.requiredPermissionScheme = requiredPermissionScheme;
            return this;
        }

        public Builder siteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
            return this;
        }
    }
}
