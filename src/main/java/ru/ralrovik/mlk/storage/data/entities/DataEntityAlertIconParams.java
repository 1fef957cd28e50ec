/*
 * Holds the icon address of an alert; hasIconUrl tells whether it is filled.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The icon of an alert.
 */
public class DataEntityAlertIconParams extends BaseEntity {

    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }
}
