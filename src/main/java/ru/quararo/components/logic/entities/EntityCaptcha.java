package ru.quararo.components.logic.entities;

import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

/**
 * A captcha to show: the image url and the message that came with the request for it. The value
 * the user enters goes to the result listener, which retries the request that asked for it.
 */
public class EntityCaptcha implements Entity {

    private String description;
    private final String url;
    private KitValueListener<String> resultListener;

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

    public void setDescription(String description) {
        this.description = description;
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

    public KitValueListener<String> getResultListener() {
        return resultListener;
    }

    public void setResultListener(KitValueListener<String> resultListener) {
        this.resultListener = resultListener;
    }
}
