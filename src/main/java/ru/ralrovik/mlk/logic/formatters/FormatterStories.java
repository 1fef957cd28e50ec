package ru.ralrovik.mlk.logic.formatters;

import android.text.TextUtils;

import java.util.Map;

import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;

public class FormatterStories {

    private static final String DEEPLINK_STORIES = "stories/?storiesId=";

    /**
     * Returns the storiesId parameter only for links that carry the stories marker and start with
     * one of the three in-app prefixes. Any other link, or an empty id, gives null.
     */
    public String format(String link) {
        if (link != null && link.contains(DEEPLINK_STORIES) &&
                (link.startsWith("inapp://") || link.startsWith("http://portal.example/inapp/") || link.startsWith("https://portal.example/inapp/"))) {

            Map<String, String> params = KitUtilLinks.parseParams(link);
            String result = params.get("storiesId");

            return !TextUtils.isEmpty(result) ? result : null;
        } else {
            return null;
        }
    }
}
