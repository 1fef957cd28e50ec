/*
 * Read-only banner of a MegaPowers tariff with a title and an icon URL, each checked through the
 * base class's hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A banner of the MegaPowers tariff.
 */
public class DataEntityTariffMegaPowersBanner extends BaseEntity {

    private String title;
    private String iconUrl;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }
}
