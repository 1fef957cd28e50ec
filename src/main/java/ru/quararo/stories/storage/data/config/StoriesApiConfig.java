/*
 * String constants for the stories feature: the request path for stories info and a set of screen
 * keys kept as plain values.
 */
package ru.quararo.stories.storage.data.config;

public class StoriesApiConfig {

    public static class Paths {
        /**
         * Given without a leading slash; StoriesDataConfig passes it to setPath for the stories
         * info data type.
         */
        public static final String STORIES_INFO = "api/stories/tags";
    }

    /**
     * Each key is a plain string value; the code here attaches no behaviour to any of them.
     */
    public static class Values {
        public static final String STORY_FEED_TARIFF_MY = "screen_tariff_onboarding";
        public static final String STORY_FEED_TARIFF_CHANGE = "screen_tariffchange_onboarding";
        public static final String STORY_FEED_MAIN_FINANCES = "screen_finances_onboarding";

        public static final String STORY_FEED_MAIN_MOBILE = "";

        public static final String STORY_FEED_REFILL = "screen_refill_onboarding";
        public static final String STORY_FEED_MAIN_LOYALTY = "screen_bonuses_onboarding";
        public static final String STORY_FEED_MAIN_SETTINGS = "screen_more_onboarding";
        public static final String STORY_FEED_MAIN_SERVICES = "screen_services_onboarding";
        public static final String STORY_FEED_MEGA_FAMILY = "screen_megafamily";
    }
}
