/*
 * Provides an icon URL and a title for a home internet benefit, implementing the logic-layer
 * benefit interface over these two string fields, whose presence is checked through
 * hasStringValue.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.quararo.tariffs.api.logic.entities.EntityTariffHomeInternetBenefit;
import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffHomeInternetBenefit extends BaseEntity implements EntityTariffHomeInternetBenefit {

    private String iconUrl;

    private String title;

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
