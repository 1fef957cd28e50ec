/*
 * Holds the constants for the shops API: relative endpoint paths, query argument names and a fixed
 * display value.
 */
package ru.quararo.shops.storage.data.config;

public class ShopsApiConfig {

    public static class Paths {
        public final static String SHOPS_BY_RADIUS = "api/shops/nearest/byRadius";
        public final static String SHOPS_BY_POINT = "api/shops/nearest/byPoint";
        /**
         * The {shopId} placeholder is the same text as Args.SHOP_ID, which DataShops.detailed also
         * passes as its literal argument key.
         */
        public final static String SHOPS_DETAILED = "api/shops/{shopId}";
    }

    public static class Args {
        public final static String SHOPS_OFFSET = "start";
        public final static String SHOPS_LIMIT = "offset";
        public final static String SHOPS_LAT = "latitude";
        public final static String SHOPS_LON = "longitude";
        public final static String SHOPS_RADIUS = "radius";
        public final static String SHOP_ID = "{shopId}";
    }

    public static class Values {
        public final static String SHOP_WORK_DAYS = "Пн - Вс";
    }
}
