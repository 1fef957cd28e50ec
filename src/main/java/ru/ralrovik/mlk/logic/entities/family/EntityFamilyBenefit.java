/*
 * Holds one benefit entry of the family data as six read-only values: a name, image and icon URLs,
 * a title, a styled description and an invite-button flag. Instances come only from the nested
 * Builder, whose build copies the collected values into a fresh object. The has* checks let
 * callers test a text value through the Entity interface's hasStringValue before using it.
 */
package ru.ralrovik.mlk.logic.entities.family;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityFamilyBenefit implements Entity {

    private String name;
    private String imageUrl;
    private String iconUrl;
    private String title;
    private boolean showInviteButton;
    /**
     * Kept as a Spannable rather than a String so styling spans set by whoever builds the entity
     * stay with the text. It is held by reference, so later edits to that Spannable show through
     * getDescription.
     */
    private Spannable description;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Plain getter with no has counterpart; a builder that never sets the flag leaves it false,
     * the same as an explicit false.
     */
    public boolean showInviteButton() {
        return showInviteButton;
    }


    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public Spannable getDescription() {
        return description;
    }

    public boolean hasDescription() {
        // Passes the Spannable to the same hasStringValue check used for the String fields.
        return hasStringValue(description);
    }

    public static final class Builder {
        private String name;
        private String imageUrl;
        private String iconUrl;
        private String title;
        private boolean showInviteButton;
        private Spannable description;

        /**
         * Private so the static factory below is the only way to get a Builder.
         */
        private Builder() {
        }

        public static Builder anEntityFamilyBenefit() {
            return new Builder();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder showInviteButton(boolean showInviteButton) {
            this.showInviteButton = showInviteButton;
            return this;
        }

        public Builder description(Spannable description) {
            this.description = description;
            return this;
        }

        /**
         * Each call creates a new entity from the builder's current values, so one Builder can
         * produce several entities. Fields never set stay null or false.
         */
        public EntityFamilyBenefit build() {
            EntityFamilyBenefit entityFamilyBenefit = new EntityFamilyBenefit();
            entityFamilyBenefit.name = this.name;
            entityFamilyBenefit.imageUrl = this.imageUrl;
            entityFamilyBenefit.iconUrl = this.iconUrl;
            entityFamilyBenefit.title = this.title;
            entityFamilyBenefit.showInviteButton = this.showInviteButton;
            entityFamilyBenefit.description = this.description;
            return entityFamilyBenefit;
        }
    }
}
