/*
 * Read-only secondary entry of the online shop shelf widget: title, icon and address, each with a
 * presence check that defers to BaseEntity's hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A secondary item of the online shop shelf widget.
 */
public class DataEntityWidgetShelfAppOnlineShopSecondary extends BaseEntity {

    private String title;
    private String icon;
    private String url;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getIcon() {
        return icon;
    }

    public boolean hasIcon() {
        return hasStringValue(icon);
    }

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }
}
