/*
 * Main block of the online shop widget: a title and the list of its items, checked through
 * BaseEntity's hasStringValue and hasListValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The main block of the online shop widget.
 */
public class DataEntityWidgetShelfAppOnlineShopMain extends BaseEntity {

    private String title;
    /**
     * getItems returns this same list reference, so callers read the block's items in place.
     */
    private List<DataEntityWidgetShelfAppOnlineShopMainItem> items;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public List<DataEntityWidgetShelfAppOnlineShopMainItem> getItems() {
        return items;
    }

    public boolean hasItems() {
        return hasListValue(items);
    }
}
