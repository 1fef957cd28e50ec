/*
 * String constants for talking to the promo banner API: endpoint paths, request argument names,
 * and the known values of banner fields and action types.
 */
package ru.quararo.promobanner.storage.data.config;

public class PromoBannerApiConfig {

    /**
     * Relative endpoint paths. The data config registers PROMO_BANNERS as the banner list source
     * and PROMO_BANNER_ACTION as a POST_FORM request.
     */
    public static class Paths {
        public static final String PROMO_BANNERS = "api/promoBanner/availableBanners";
        public static final String PROMO_BANNER_ACTION = "api/promoBanner/action";
    }

    public static class Args {
        public static final String PROMO_BANNER_APP_UPDATE_AVAILABLE = "isUpdateAvailable";
        public static final String PROMO_BANNER_ID = "bannerId";
        public static final String PROMO_BANNER_ACTION_TYPE = "actionType";
    }

    /**
     * Known values for a banner's screenId, place and openType fields and for the actionType
     * argument, grouped by the marker comments below.
     */
    public static class Values {

        // screenId
        public static final String PROMO_BANNER_SCREEN_MAIN = "MAIN";
        public static final String PROMO_BANNER_SCREEN_FINANCES = "FINANCE";
        public static final String PROMO_BANNER_SCREEN_REFILL = "REFILL";
        public static final String PROMO_BANNER_SCREEN_FAMILY_GROUP = "FAMILY_GROUP";
        public static final String PROMO_BANNER_SCREEN_FAMILY = "FAMILY";

        // place
        public static final String PROMO_BANNER_LOCATION_TOP = "TOP";
        public static final String PROMO_BANNER_LOCATION_UNDER_TOP = "UNDER_TOP";
        public static final String PROMO_BANNER_LOCATION_ABOVE_STORIES = "ABOVE_STORIES";
        public static final String PROMO_BANNER_LOCATION_SECOND = "SECOND";

        // openType
        public static final String PROMO_BANNER_TYPE_STORIES = "Stories";
        public static final String PROMO_BANNER_TYPE_BROWSER = "Browser";

        // actionType
        public static final String PROMO_BANNER_ACTION_OPENED = "OPENED";
        public static final String PROMO_BANNER_ACTION_CLOSED = "CLOSED";
    }
}
