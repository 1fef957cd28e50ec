/*
 * Wraps a single icon url with a getter and a presence check that delegates to hasStringValue.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffCaptionIcon extends BaseEntity {

    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }
}
