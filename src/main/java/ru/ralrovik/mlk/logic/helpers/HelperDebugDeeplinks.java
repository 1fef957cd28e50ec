/*
 * Fills debug deeplink templates by turning each "XXX" into a format placeholder and substituting
 * the given params in order.
 */
package ru.ralrovik.mlk.logic.helpers;

import java.util.List;

public class HelperDebugDeeplinks {

    private static final String DEEPLINK_PARAM = "XXX";
    private static final String DEEPLINK_PARAM_FORMATTED = "%s";

    /**
     * Example: "open/XXX/XXX" with ["a", "b"] gives "open/a/b". Fewer params than placeholders
     * makes String.format throw, and extra params are ignored.
     */
    public static String createDeeplink(String deeplink, List<String> params) {
        deeplink = deeplink.replaceAll(DEEPLINK_PARAM, DEEPLINK_PARAM_FORMATTED);
        return String.format(deeplink, params.toArray());
    }
}
