package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A read-only entity with no setters. Every field has its own string presence check.
 */
public class DataEntityTariffAction extends BaseEntity {

    private String controlType;
    private String actionType;
    private String url;
    private String title;

    public String getControlType() {
        return controlType;
    }

    public boolean hasControlType() {
        return hasStringValue(controlType);
    }

    public String getActionType() {
        return actionType;
    }

    public boolean hasActionType() {
        return hasStringValue(actionType);
    }

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
