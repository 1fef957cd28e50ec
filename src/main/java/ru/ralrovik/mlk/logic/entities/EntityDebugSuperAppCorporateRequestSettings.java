package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * The corporate request URL the debug screen sets in place of the server's.
 */
public class EntityDebugSuperAppCorporateRequestSettings implements Entity {

    private String url;

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
