/*
 * Read-only promo card of the mobile TV shelf widget: identifier, icon address, description and
 * action address. Every field is a string whose has method defers to BaseEntity's hasStringValue,
 * and nothing in the class writes the fields.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The promo card of the mobile TV shelf widget.
 */
public class DataEntityWidgetShelfAppMobileTvPromoCard extends BaseEntity {

    private String id;
    private String iconUrl;
    private String description;
    private String actionUrl;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public boolean hasActionUrl() {
        return hasStringValue(actionUrl);
    }
}
