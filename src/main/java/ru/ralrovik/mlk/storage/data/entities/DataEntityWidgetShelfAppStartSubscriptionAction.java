package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The action of the START subscription block: its type and address.
 */
public class DataEntityWidgetShelfAppStartSubscriptionAction extends BaseEntity {

    private String actionType;
    private String url;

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
}
