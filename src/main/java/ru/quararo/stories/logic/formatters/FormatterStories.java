/*
 * Extracts a stories identifier from a deep link. The link must contain the stories path marker
 * and start with one of the three deep-link prefixes from the app config. The storiesId query
 * parameter is then read and returned when non-empty; in every other case the result is null.
 */
package ru.quararo.stories.logic.formatters;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;

public class FormatterStories {

    private static final String DEEPLINK_STORIES = "stories/?storiesId=";

    private final AppConfigProvider appConfigProvider;

    @Inject
    public FormatterStories(AppConfigProvider appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * For example, the internal prefix followed by "stories/?storiesId=42" yields "42". The same
     * link with an unknown prefix, a missing or empty id, or a null link yields null.
     */
    public String format(String deepLink) {
        String result = null;
        if (deepLink != null && deepLink.contains(DEEPLINK_STORIES)) {
            if (deepLink.startsWith(appConfigProvider.getUrlDeepLinksInternal())
                    || deepLink.startsWith(appConfigProvider.getUrlDeepLinksExternalHttp())
                    || deepLink.startsWith(appConfigProvider.getUrlDeepLinksExternalHttps())) {

                String id = KitUtilLinks.parseParams(deepLink).get("storiesId");

                if (!TextUtils.isEmpty(id))
                    result = id;
            }
        }

        return result;
    }
}
