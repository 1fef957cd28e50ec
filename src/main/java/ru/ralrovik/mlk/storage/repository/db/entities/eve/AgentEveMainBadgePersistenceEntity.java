package ru.ralrovik.mlk.storage.repository.db.entities.eve;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * Badge that belongs either to a main entity through parentMainId or to an option through
 * parentOptionId. The ids are boxed so that the unused one can be null.
 */
public class AgentEveMainBadgePersistenceEntity extends BaseDbEntity implements IAgentEveMainBadgePersistenceEntity {

    /**
     * Column names for the two possible parent links.
     */
    public static final String PARENT_MAIN_ID = "parent_main_id";
    public static final String PARENT_OPTION_ID = "parent_option_id";

    public Long parentMainId;

    public Long parentOptionId;

    public String badgeType;
    public String title;
    public String color;

    /**
     * Compares both parent ids, with null equal to null, plus the three display fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentEveMainBadgePersistenceEntity that = (AgentEveMainBadgePersistenceEntity) o;
        return Objects.equals(parentMainId, that.parentMainId) &&
                Objects.equals(parentOptionId, that.parentOptionId) &&
                Objects.equals(badgeType, that.badgeType) &&
                Objects.equals(title, that.title) &&
                Objects.equals(color, that.color);
    }

    @Override
    public String getBadgeType() {
        return badgeType;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * When both ids are set, parentMainId is the one hashed. If both are null, 0 is used in place
     * of the parent id hash.
     */
    @Override
    public int hashCode() {
        // The badge belongs either to the main entity or to an option; hash whichever parent id is set
        return hash(hash(hash((parentMainId == null && parentOptionId == null) ? 0 : hashDefault((parentMainId == null ? parentOptionId : parentMainId).longValue()), badgeType), title), color);
    }

    /**
     * The builder sets only the display fields and neither parent id. A parent id may be
     * assigned on the built entity afterwards.
     */
    public static class Builder {
        private String badgeType;
        private String title;
        private String color;

        private Builder() {
        }

        public static Builder anAgentEveMainBadgePersistenceEntity() {
            return new Builder();
        }

        public Builder badgeType(String badgeType) {
            this.badgeType = badgeType;
            return this;
        }

        public AgentEveMainBadgePersistenceEntity build() {
            AgentEveMainBadgePersistenceEntity agentEveMainBadgePersistenceEntity = new AgentEveMainBadgePersistenceEntity();
            agentEveMainBadgePersistenceEntity.badgeType = this.badgeType;
            agentEveMainBadgePersistenceEntity.title = this.title;
            agentEveMainBadgePersistenceEntity.color = this.color;
            return agentEveMainBadgePersistenceEntity;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
