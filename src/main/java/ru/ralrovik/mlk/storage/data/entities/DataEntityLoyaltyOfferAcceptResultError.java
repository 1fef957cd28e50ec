/*
 * Plain holder for an offer-accept error, with id, message, path info and type strings, each
 * having a getter, a presence check and a setter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyOfferAcceptResultError extends BaseEntity {
    private String id;
    private String message;
    private String pathInfo;
    private String type;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getPathInfo() {
        return pathInfo;
    }

    public String getType() {
        return type;
    }

    /**
     * Presence checks delegate to the inherited hasStringValue, so callers can test them before
     * using the getters.
     */
    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasMessage() {
        return hasStringValue(message);
    }

    public boolean hasPathInfo() {
        return hasStringValue(pathInfo);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    /**
     * Setters do no validation and store any value as given, null included.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPathInfo(String pathInfo) {
        this.pathInfo = pathInfo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
