/*
 * Describes one item of an app guide: a title, a subtitle, an in-app link and a stories id. It can
 * be assembled through the nested Builder and then changed through setters. Each field has a
 * has-method that goes through the Entity interface's hasStringValue check, so a caller can, for
 * example, test hasStoriesId() or hasInAppUrl() before choosing what to open. No equals or
 * hashCode is defined here, so two items with the same values are distinct objects under Object's
 * identity rules.
 */
package ru.ralrovik.mlk.logic.entities.app_guide;

import ru.quararo.components.logic.entities.Entity;

public class EntityAppGuideItem implements Entity {
    private String title;
    private String subtitle;
    private String inAppUrl;
    private String storiesId;

    /**
     * Its constructor is private, so the static anEntityAppGuideItem() is the entry point, and
     * each setter returns this for chaining.
     */
    public static class Builder {
        private String title;
        private String subtitle;
        private String inAppUrl;
        private String storiesId;

        private Builder() {

        }

        public static Builder anEntityAppGuideItem() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder inAppUrl(String inAppUrl) {
            this.inAppUrl = inAppUrl;
            return this;
        }

        public Builder storiesId(String storiesId) {
            this.storiesId = storiesId;
            return this;
        }

        /**
         * Copies the four staged values into a new item on each call, so one builder can produce
         * several independent items. Fields that were never set stay null in the built item.
         */
        public EntityAppGuideItem build() {
            EntityAppGuideItem entityAppGuideItem = new EntityAppGuideItem();
            entityAppGuideItem.title = this.title;
            entityAppGuideItem.subtitle = this.subtitle;
            entityAppGuideItem.inAppUrl = this.inAppUrl;
            entityAppGuideItem.storiesId = this.storiesId;
            return entityAppGuideItem;
        }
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

    public String getInAppUrl() {
        return inAppUrl;
    }

    public boolean hasInAppUrl() {
        return hasStringValue(inAppUrl);
    }

    public String getStoriesId() {
        return storiesId;
    }

    /**
     * Runs through hasStringValue like the other fields, so the stories id follows the same
     * presence rule as the title and the links.
     */
    public boolean hasStoriesId() {
        return hasStringValue(storiesId);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setInAppUrl(String inAppUrl) {
        this.inAppUrl = inAppUrl;
    }

    public void setStoriesId(String storiesId) {
        this.storiesId = storiesId;
    }
}
