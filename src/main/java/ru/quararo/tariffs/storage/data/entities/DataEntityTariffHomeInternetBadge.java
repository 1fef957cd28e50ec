package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A badge of a home internet option: text and icon.
 */
public class DataEntityTariffHomeInternetBadge extends BaseEntity {

    private String text;
    private String iconUrl;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }
}
