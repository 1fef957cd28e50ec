/*
 * Holds one available option record: id, name, description, image and site URLs, and whether its
 * toggle is enabled. The record is tied to a parent through parentId. equals and hashCode compare
 * the same seven fields. The nested Builder sets all of them except parentId, which stays 0 until
 * it is assigned on the built entity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class AgentEveMainAvailableOptionPersistenceEntity extends BaseDbEntity implements IAgentEveMainAvailableOptionPersistenceEntity {

    /**
     * Public constant holding the snake-case spelling of parentId, the same text as in the
     * active-option entity.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * This is a primitive, so it is 0 until assigned; no Builder method sets it.
     */
    public long parentId;

    public String optionId;
    public String optionName;
    public String description;
    public String imageUrl;
    /**
     * This is a primitive, so it is false here and in the Builder whenever isToggleEnable() is
     * never called.
     */
    public boolean isToggleEnable;
    public String siteUrl;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveMainAvailableOptionPersistenceEntity that = (AgentEveMainAvailableOptionPersistenceEntity) o;
        // Example: a built option with parentId 0 and a stored copy with parentId 3 differ until
        // the built one is given parentId 3.
        return parentId == that.parentId &&
                Objects.equals(optionId, that.optionId) &&
                Objects.equals(optionName, that.optionName) &&
                Objects.equals(description, that.description) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                isToggleEnable == that.isToggleEnable &&
                Objects.equals(siteUrl, that.siteUrl);
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Exposes isToggleEnable through a get-prefixed name to match the interface.
     */
    @Override
    public boolean getIsToggleEnable() {
        return isToggleEnable;
    }

    @Override
    public String getOptionId() {
        return optionId;
    }

    @Override
    public String getOptionName() {
        return optionName;
    }

    @Override
    public String getSiteUrl() {
        return siteUrl;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals; the boolean and the long are boxed by
        // Objects.hash.
        return Objects.hash(parentId, optionId, optionName, description, imageUrl, isToggleEnable, siteUrl);
    }

    public static final class Builder {
        public String optionId;
        public String optionName;
        public String description;
        public String imageUrl;
        public boolean isToggleEnable;
        public String siteUrl;

        private Builder() {
        }

        public static Builder anAgentEveMainAvailableOptionPersistenceEntity() {
            return new Builder();
        }

        /**
         * Creates a fresh entity on every call. The Builder holds only immutable strings and a
         * boolean, so repeated builds produce entities that share no mutable state.
         */
        public AgentEveMainAvailableOptionPersistenceEntity build() {
            AgentEveMainAvailableOptionPersistenceEntity agentEveMainAvailableOptionPersistenceEntity = new AgentEveMainAvailableOptionPersistenceEntity();
            agentEveMainAvailableOptionPersistenceEntity.optionId = this.optionId;
            agentEveMainAvailableOptionPersistenceEntity.optionName = this.optionName;
            agentEveMainAvailableOptionPersistenceEntity.description = this.description;
            agentEveMainAvailableOptionPersistenceEntity.imageUrl = this.imageUrl;
            agentEveMainAvailableOptionPersistenceEntity.isToggleEnable = this.isToggleEnable;
            agentEveMainAvailableOptionPersistenceEntity.siteUrl = this.siteUrl;
            return agentEveMainAvailableOptionPersistenceEntity;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder isToggleEnable(boolean isToggleEnable) {
            this.isToggleEnable = isToggleEnable;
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

        public Builder siteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
            return this;
        }
    }
}
