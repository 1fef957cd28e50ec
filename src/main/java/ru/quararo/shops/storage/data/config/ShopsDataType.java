/*
 * Defines the string keys for the shop requests. DataTypeBase.create builds each key from the
 * shared prefix and a per-request name.
 */
package ru.quararo.shops.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class ShopsDataType extends DataTypeBase {

    private static final String PREFIX = "ShopsDataType";

    public static final String SHOPS_DETAILED = create(PREFIX, "shops_detailed");
    public static final String SHOPS_BY_RADIUS = create(PREFIX, "shops_by_radius");
    public static final String SHOPS_BY_POINT = create(PREFIX, "shops_by_point");
}
