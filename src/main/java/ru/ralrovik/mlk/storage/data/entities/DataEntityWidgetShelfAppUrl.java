/*
 * Shelf widget link holding a name, an icon and an address, each paired with a presence check
 * through BaseEntity's hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A link of a shelf widget: its name, icon and address.
 */
public class DataEntityWidgetShelfAppUrl extends BaseEntity {

    private String name;
    private String icon;
    private String url;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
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
