/*
 * Registers the promo banner data sources with the data layer, pairing each data type key with its
 * API path.
 */
package ru.quararo.promobanner.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanners;
import ru.zenbeno.data.config.DataConfigItem;

public class PromoBannerDataConfig {

    /**
     * The banner list response is parsed into DataEntityPromoBanners; the action entry sets no
     * value type and is sent as POST_FORM.
     */
    private static final DataConfigItem[] items = {
            new DataConfigApi()
                    .setDataType(PromoBannerDataType.PROMO_BANNERS)
                    .setPath(PromoBannerApiConfig.Paths.PROMO_BANNERS)
                    .setValueType(DataEntityPromoBanners.class),
            new DataConfigApi()
                    .setDataType(PromoBannerDataType.PROMO_BANNER_ACTION)
                    .setPath(PromoBannerApiConfig.Paths.PROMO_BANNER_ACTION)
                    .setMethod("POST_FORM")
    };

    public static DataConfigItem[] getItems() {
        return items;
    }
}
