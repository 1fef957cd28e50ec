package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Holds only an icon URL. Check hasIconUrl before using getIconUrl.
 */
public class DataEntityTariffCaptionIcon extends BaseEntity {

    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }
}
