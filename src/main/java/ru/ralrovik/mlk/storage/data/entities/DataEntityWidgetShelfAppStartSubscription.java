/*
 * Subscription block of the START shelf widget: text and type strings plus a nested action object.
 * Strings use BaseEntity's hasStringValue, and the action is checked only for null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The subscription block of the START shelf widget: its text, type and action.
 */
public class DataEntityWidgetShelfAppStartSubscription extends BaseEntity {

    private String text;
    private String type;
    /**
     * Nested DataEntityWidgetShelfAppStartSubscriptionAction carrying its own action type and
     * address checks.
     */
    private DataEntityWidgetShelfAppStartSubscriptionAction action;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public DataEntityWidgetShelfAppStartSubscriptionAction getAction() {
        return action;
    }

    public boolean hasAction() {
        return action != null;
    }
}
