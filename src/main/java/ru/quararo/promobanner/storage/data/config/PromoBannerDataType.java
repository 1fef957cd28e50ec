/*
 * Defines the data type keys for the banner list and the banner action, each built by the base
 * create helper from one shared prefix.
 */
package ru.quararo.promobanner.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class PromoBannerDataType extends DataTypeBase {

    private static final String PREFIX = "PromoBannerDataType";

    public static String PROMO_BANNERS = create(PREFIX, "promo_banners");
    public static String PROMO_BANNER_ACTION = create(PREFIX, "promo_banner_action");
}
