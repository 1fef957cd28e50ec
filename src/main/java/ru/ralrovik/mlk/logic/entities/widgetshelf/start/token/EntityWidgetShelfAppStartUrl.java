/*
 * Holds one link string and is built through the nested Builder, whose static
 * anEntityWidgetShelfAppStartUrl factory is the entry point; build assigns the url field directly
 * and returns a new entity on each call.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.start.token;

import ru.quararo.components.logic.entities.Entity;

/**
 * The link that opens the Start app, with the user's token and subscription state in its query.
 */
public class EntityWidgetShelfAppStartUrl implements Entity {

    private String url;

    public String getUrl() {
        return url;
    }

    /**
     * Check this before opening the link, since url stays null when the Builder was never given
     * one.
     */
    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static final class Builder {
        private String url;

        private Builder() {
        }

        public static Builder anEntityWidgetShelfAppStartUrl() {
            return new Builder();
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public EntityWidgetShelfAppStartUrl build() {
            EntityWidgetShelfAppStartUrl entity = new EntityWidgetShelfAppStartUrl();
            entity.url = url;
            return entity;
        }
    }
}
