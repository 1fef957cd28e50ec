/*
 * Holds display data for a highlighted subcategory item: background and content color codes, an
 * icon URL and a title. Each field has a getter and a has-check that delegates to the base
 * entity's string helper, so callers can test for a value before reading it.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesSubcategoryItemImportant extends BaseEntity {

    private String backgroundColorCode;
    private String contentColorCode;
    private String iconUrl;
    private String title;

    public String getBackgroundColorCode() {
        return backgroundColorCode;
    }

    public String getContentColorCode() {
        return contentColorCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBackgroundColorCode() {
        return hasStringValue(backgroundColorCode);
    }

    public boolean hasContentColorCode() {
        return hasStringValue(contentColorCode);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
