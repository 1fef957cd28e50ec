/*
 * Holds one badge's title, colour and type for the agent Eve main screen. Values come in through
 * the setters or through the nested Builder, whose build() copies them straight into the private
 * fields. The has-methods delegate to the Entity helper hasStringValue.
 */
package ru.ralrovik.mlk.logic.entities.eve;

import ru.quararo.components.logic.entities.Entity;

public class EntityAgentEveMainBadgeInfo implements Entity {

    private String badgeTitle;
    /**
     * Colour as an int; AgentEveMainAdapter fills it from SelectorColors.getColorFromString, and
     * it stays 0 when never set.
     */
    private int badgeColor;
    private String badgeType;

    public String getBadgeTitle() {
        return badgeTitle;
    }

    public int getBadgeColor() {
        return badgeColor;
    }

    public String getBadgeType() {
        return badgeType;
    }


    public boolean hasBadgeTitle() {
        return hasStringValue(badgeTitle);
    }

    public boolean hasBadgeType() {
        return hasStringValue(badgeType);
    }

    public void setBadgeColor(int badgeColor) {
        this.badgeColor = badgeColor;
    }

    public void setBadgeTitle(String badgeTitle) {
        this.badgeTitle = badgeTitle;
    }

    public void setBadgeType(String badgeType) {
        this.badgeType = badgeType;
    }

    public static class Builder {
        private String badgeTitle;
        private int badgeColor;
        private String badgeType;

        private Builder() {
        }

        public static Builder anEntityAgentEveMainBadgeInfo() {
            return new Builder();
        }

        /**
         * Sets badgeTitle despite its name; AgentEveMainAdapter passes the badge title through it.
         */
        public Builder titleInfo(String badgeTitle) {
            this.badgeTitle = badgeTitle;
            return this;
        }

        public Builder badgeColor(int badgeColor) {
            this.badgeColor = badgeColor;
            return this;
        }

        public Builder badgeType(String badgeType) {
            this.badgeType = badgeType;
            return this;
        }

        /**
         * Fields never set on the builder arrive as null or 0, and each build() call returns a new
         * instance.
         */
        public EntityAgentEveMainBadgeInfo build() {
            EntityAgentEveMainBadgeInfo entityAgentEveMainBadgeInfo = new EntityAgentEveMainBadgeInfo();
            entityAgentEveMainBadgeInfo.badgeTitle = this.badgeTitle;
            entityAgentEveMainBadgeInfo.badgeColor = this.badgeColor;
            entityAgentEveMainBadgeInfo.badgeType = this.badgeType;
            return entityAgentEveMainBadgeInfo;
        }
    }
}
