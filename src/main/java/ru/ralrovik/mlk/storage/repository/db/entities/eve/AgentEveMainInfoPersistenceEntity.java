/*
 * Holds one info record of the main entity as public mutable fields and exposes them read-only
 * through the IAgentEveMainInfoPersistenceEntity getters. AgentEveMainPersistenceEntity keeps
 * these records in its info list, and its equals and hashCode call into the ones here. An instance
 * is made either with new plus direct field writes or through the nested Builder, which copies its
 * fields over in build(). parentId can only be set by direct assignment.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve;

import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class AgentEveMainInfoPersistenceEntity extends BaseDbEntity implements IAgentEveMainInfoPersistenceEntity {

    /**
     * Text constant parent_id, named after the parentId field; nothing in this class reads it.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Link to a parent record. It takes part in equality but has no Builder setter, so a built
     * instance holds 0 until the field is assigned.
     */
    public long parentId;

    public String infoType;

    public String title;

    public String imageUrl;

    public String description;

    public String caption;

    public String color;

    /**
     * Stored as given, with no copy on set or get, so callers share this list with the entity.
     */
    public List<String> showOnMissingPermissions;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveMainInfoPersistenceEntity that = (AgentEveMainInfoPersistenceEntity) o;
        return parentId == that.parentId && Objects.equals(infoType, that.infoType) && Objects.equals(title, that.title) && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(description, that.description) && Objects.equals(caption, that.caption) && Objects.equals(color, that.color) && UtilCollections.equal(showOnMissingPermissions, that.showOnMissingPermissions);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, with the list adding its own
        // List.hashCode. Changing the list's contents after the entity is put in a hash set or map
        // changes its hash there.
        return Objects.hash(parentId, infoType, title, imageUrl, description, caption, color, showOnMissingPermissions);
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public String getColor() {
        return color;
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
    public String getInfoType() {
        return infoType;
    }

    @Override
    public List<String> getShowOnMissingPermissions() {
        return showOnMissingPermissions;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Fluent builder: each setter stores its value and returns this, so calls chain in any order,
     * and any field left unset stays null.
     */
    public static final class Builder {
        public String infoType;
        public String title;
        public String imageUrl;
        public String description;
        public String caption;
        public String color;
        public List<String> showOnMissingPermissions;

        private Builder() {
        }

        public static Builder anAgentEveMainInfoPersistenceEntity() {
            return new Builder();
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder infoType(String infoType) {
            this.infoType = infoType;
            return this;
        }

        public Builder showOnMissingPermissions(List<String> showOnMissingPermissions) {
            this.showOnMissingPermissions = showOnMissingPermissions;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Makes a fresh entity on each call by copying references. The list passed to
         * showOnMissingPermissions is therefore shared by the builder and every entity built from
         * it. parentId is not among the copied fields.
         */
        public AgentEveMainInfoPersistenceEntity build() {
            AgentEveMainInfoPersistenceEntity agentEveMainInfoPersistenceEntity = new AgentEveMainInfoPersistenceEntity();
            agentEveMainInfoPersistenceEntity.infoType = this.infoType;
            agentEveMainInfoPersistenceEntity.title = this.title;
            agentEveMainInfoPersistenceEntity.imageUrl = this.imageUrl;
            agentEveMainInfoPersistenceEntity.description = this.description;
            agentEveMainInfoPersistenceEntity.caption = this.caption;
            agentEveMainInfoPersistenceEntity.color = this.color;
            agentEveMainInfoPersistenceEntity.showOnMissingPermissions = this.showOnMissingPermissions;
            return agentEveMainInfoPersistenceEntity;
        }
    }
}
