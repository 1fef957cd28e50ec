/*
 * Carries the data for one loyalty super offer: an id, texts, a story id, a link, image and video
 * URLs and a set of background colours. Instances are filled only through the nested Builder, and
 * build() copies every field into a fresh object. Each string field has a has* companion that goes
 * through hasStringValue from Entity. The colour array is only tested against null.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltySuperOffer implements Entity {

    private String id;
    private String title;
    private String subtitle;
    private String storyId;
    private String link;
    private String imageUrl;
    private String videoUrl;
    /**
     * Colours as int values; the entity stores whatever array the builder was given.
     */
    private int[] backgroundColors;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public String getStoryId() {
        return storyId;
    }

    public boolean hasStoryId() {
        return hasStringValue(storyId);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean hasVideoUrl() {
        return hasStringValue(videoUrl);
    }

    public int[] getBackgroundColors() {
        return backgroundColors;
    }

    /**
     * A null check only, so an empty array still reports true and callers must handle zero colours
     * themselves.
     */
    public boolean hasBackgroundColors() {
        return backgroundColors != null;
    }

    public static final class Builder {

        private String id;
        private String title;
        private String subtitle;
        private String storyId;
        private String link;
        private String imageUrl;
        private String videoUrl;
        private int[] backgroundColors;

        /**
         * Private, so instances of the builder come only from anEntityLoyaltySuperOffer().
         */
        private Builder() {
        }

        public static Builder anEntityLoyaltySuperOffer() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder storyId(String storyId) {
            this.storyId = storyId;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder videoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public Builder backgroundColors(int[] backgroundColors) {
            this.backgroundColors = backgroundColors;
            return this;
        }

        /**
         * Copies all eight fields, so any field the caller never set stays null in the result, and
         * the matching has* method then returns false.
         */
        public EntityLoyaltySuperOffer build() {
            EntityLoyaltySuperOffer entityLoyaltySuperOffer = new EntityLoyaltySuperOffer();
            entityLoyaltySuperOffer.id = this.id;
            entityLoyaltySuperOffer.title = this.title;
            entityLoyaltySuperOffer.subtitle = this.subtitle;
            entityLoyaltySuperOffer.storyId = this.storyId;
            entityLoyaltySuperOffer.link = this.link;
            entityLoyaltySuperOffer.imageUrl = this.imageUrl;
            entityLoyaltySuperOffer.videoUrl = this.videoUrl;
            entityLoyaltySuperOffer.backgroundColors = this.backgroundColors;
            return entityLoyaltySuperOffer;
        }
    }
}
