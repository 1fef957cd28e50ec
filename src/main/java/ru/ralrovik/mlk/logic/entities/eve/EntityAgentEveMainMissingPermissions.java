/*
 * Holds what to display when permissions are missing: a list of strings named
 * showOnMissingPermissions, plus an image URL, a title, a description, a caption and a colour. The
 * strings are tested through hasStringValue and the list through hasListValue, while the colour
 * has no has method because it is a primitive. The nested Builder collects the same six values,
 * and build assigns them straight into the fields of a new instance.
 */
package ru.ralrovik.mlk.logic.entities.eve;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityAgentEveMainMissingPermissions implements Entity {
    /**
     * The list passed to the setter or to the builder is stored as the same reference, so later
     * changes the caller makes to that list show through getShowOnMissingPermissions.
     */
    private List<String> showOnMissingPermissions;
    private String imageUrl;
    private String title;
    private String description;
    private String caption;
    /**
     * Primitive int, so it defaults to 0 when never set; a stored 0 cannot be told apart from no
     * colour, unlike the nullable Integer colours on EntityBadge.
     */
    private int color;

    public String getCaption() {
        return caption;
    }

    public int getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getShowOnMissingPermissions() {
        return showOnMissingPermissions;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasShowOnMissingPermissions() {
        return hasListValue(showOnMissingPermissions);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShowOnMissingPermissions(List<String> showOnMissingPermissions) {
        this.showOnMissingPermissions = showOnMissingPermissions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Builder {
        private List<String> showOnMissingPermissions;
        private String imageUrl;
        private String title;
        private String description;
        private String caption;
        /**
         * Also defaults to 0, so a builder that never calls color produces an entity whose
         * getColor returns 0.
         */
        private int color;

        private Builder() {
        }

        public static Builder anEntityAgentEveMainMissingPermissions() {
            return new Builder();
        }

        public Builder showOnMissingPermissions(List<String> showOnMissingPermissions) {
            this.showOnMissingPermissions = showOnMissingPermissions;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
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

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * Copies every field, including color, by direct assignment; instances built from one
         * builder share the same list object.
         */
        public EntityAgentEveMainMissingPermissions build() {
            EntityAgentEveMainMissingPermissions eveMainMissingPermissions = new EntityAgentEveMainMissingPermissions();
            eveMainMissingPermissions.showOnMissingPermissions = this.showOnMissingPermissions;
            eveMainMissingPermissions.imageUrl = this.imageUrl;
            eveMainMissingPermissions.description = this.description;
            eveMainMissingPermissions.title = this.title;
            eveMainMissingPermissions.caption = this.caption;
            eveMainMissingPermissions.color = this.color;
            return eveMainMissingPermissions;
        }
    }
}
