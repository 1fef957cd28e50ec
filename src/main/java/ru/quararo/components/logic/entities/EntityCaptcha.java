package ru.quararo.components.logic.entities;

/**
 * A captcha to show: the image url and the message that came with the request for it.
 */
public class EntityCaptcha implements Entity {

    private final String description;
    private final String url;

    public EntityCaptcha(String url) {
        this(null, url);
    }

    public EntityCaptcha(String description, String url) {
        this.description = description;
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }
}
