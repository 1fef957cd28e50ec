package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An icon of a caption, by its url.
 */
public class DataEntityTariffIconContainer extends BaseEntity {

    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }
}
