/*
 * Read-only app of the widget shelf: its id, name, two icon strings and an optional order. The
 * string parts use the inherited hasStringValue, while appOrder is tested by a null check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An app of the widget shelf: its id, name, icons and order.
 */
public class DataEntityWidgetShelfApp extends BaseEntity {

    private String appId;
    private String appName;
    private String appIcon;
    private String flatAppIcon;
    /**
     * Boxed, so an app without an order returns null from getAppOrder, which throws if unboxed,
     * while 0 still counts as a present order.
     */
    private Integer appOrder;

    public String getAppId() {
        return appId;
    }

    public boolean hasAppId() {
        return hasStringValue(appId);
    }

    public String getAppName() {
        return appName;
    }

    public boolean hasAppName() {
        return hasStringValue(appName);
    }

    public String getAppIcon() {
        return appIcon;
    }

    public boolean hasAppIcon() {
        return hasStringValue(appIcon);
    }

    public String getFlatAppIcon() {
        return flatAppIcon;
    }

    public boolean hasFlatAppIcon() {
        return hasStringValue(flatAppIcon);
    }

    public Integer getAppOrder() {
        return appOrder;
    }

    public boolean hasAppOrder() {
        return appOrder != null;
    }
}
