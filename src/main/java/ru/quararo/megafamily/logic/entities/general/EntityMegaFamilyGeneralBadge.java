/*
 * A badge shown for a family: title, color, icon link, and invitation expiry, both as the raw
 * timestamp string and as a prepared remaining-time text. All values are fixed at build time
 * through the nested Builder.
 */
package ru.quararo.megafamily.logic.entities.general;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.data.core.BaseEntity;

public class EntityMegaFamilyGeneralBadge extends BaseEntity {
    private String title;
    private String color;
    /**
     * Stored as unparsed text; nothing in this class converts it to a date.
     */
    private String invitationExpirationDate;
    /**
     * An EntityString rather than a String, so its presence is checked by a null test instead of
     * hasStringValue.
     */
    private EntityString inviteTimeRemaining;
    private String iconUrl;

    public String getColor() {
        return color;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInvitationExpirationDate() {
        return invitationExpirationDate;
    }

    public EntityString getInviteTimeRemaining() {
        return inviteTimeRemaining;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    /**
     * Checks only that the raw timestamp is present; it says nothing about whether the invite has
     * already expired.
     */
    public boolean hasInvitationExpirationDate() {
        return hasStringValue(invitationExpirationDate);
    }

    public boolean hasInviteTimeRemaining() {
        // Only null counts as absent here; the string fields use the inherited hasStringValue
        // instead.
        return inviteTimeRemaining != null;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * Setters may be called in any order and each returns the Builder; fields never set stay null.
     */
    public static final class Builder {
        private String title;
        private String color;
        private String invitationExpirationDate;
        private EntityString inviteTimeRemaining;
        private String iconUrl;

        private Builder() {
        }

        public static Builder anEntityMegaFamilyGeneralBadge() {
            return new Builder();
        }

        /**
         * Copies the five values into a new badge on each call, so one Builder can yield several
         * badges.
         */
        public EntityMegaFamilyGeneralBadge build() {
            EntityMegaFamilyGeneralBadge entityMegaFamilyGeneralBadge = new EntityMegaFamilyGeneralBadge();
            entityMegaFamilyGeneralBadge.title = this.title;
            entityMegaFamilyGeneralBadge.color = this.color;
            entityMegaFamilyGeneralBadge.invitationExpirationDate = this.invitationExpirationDate;
            entityMegaFamilyGeneralBadge.inviteTimeRemaining = this.inviteTimeRemaining;
            entityMegaFamilyGeneralBadge.iconUrl = this.iconUrl;
            return entityMegaFamilyGeneralBadge;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder invitationExpirationDate(String invitationExpirationDate) {
            this.invitationExpirationDate = invitationExpirationDate;
            return this;
        }

        public Builder inviteTimeRemaining(EntityString inviteTimeRemaining) {
            this.inviteTimeRemaining = inviteTimeRemaining;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
