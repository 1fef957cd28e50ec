/*
 * Holds a title, a description and an optional EntityAgentEveMainBadgeInfo kept under the name
 * badgePrice. Presence of the title and description comes from hasStringValue, while hasBadgePrice
 * is a plain null check on the nested object. Values come in through the setters or through the
 * nested Builder, whose build copies its three fields directly into a new instance.
 */
package ru.ralrovik.mlk.logic.entities.eve;

import ru.quararo.components.logic.entities.Entity;

public class EntityAgentEveMainTitleInfo implements Entity {
    private String title;
    private String description;
    /**
     * Stored by reference, so the builder, this entity and any caller of getBadgePrice all hold
     * the same object, and a change made through one is seen by the others.
     */
    private EntityAgentEveMainBadgeInfo badgePrice;

    public EntityAgentEveMainBadgeInfo getBadgePrice() {
        return badgePrice;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBadgePrice() {
        return badgePrice != null;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setBadgePrice(EntityAgentEveMainBadgeInfo badgePrice) {
        this.badgePrice = badgePrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Builder {
        private String title;
        private String description;
        private EntityAgentEveMainBadgeInfo badgePrice;

        /**
         * Private, so builders come only from anEntityAgentEveMainTitleInfo.
         */
        private Builder() {
        }

        public static Builder anEntityAgentEveMainTitleInfo() {
            return new Builder();
        }

        public Builder badgePrice(EntityAgentEveMainBadgeInfo badgePrice) {
            this.badgePrice = badgePrice;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        /**
         * Fields left unset on the builder stay null in the result; for example, a builder that
         * never calls badgePrice yields an instance whose hasBadgePrice returns false.
         */
        public EntityAgentEveMainTitleInfo build() {
            EntityAgentEveMainTitleInfo eveMainTitleInfo = new EntityAgentEveMainTitleInfo();
            eveMainTitleInfo.badgePrice = this.badgePrice;
            eveMainTitleInfo.description = this.description;
            eveMainTitleInfo.title = this.title;
            return eveMainTitleInfo;
        }
    }
}
