/*
 * Fills the "XXX" placeholders in a deeplink template with the given parameters, in order.
 */
package ru.ralrovik.mlk.logic.formatters;

import java.util.List;

public class FormatterDeeplink {

    private static final String DEEPLINK_PARAM = "XXX";
    private static final String DEEPLINK_PARAM_FORMATTED = "%s";

    public String format(String deeplink, List<String> params) {
        // Percent signs are doubled first so that literal ones survive String.format. For example,
        // "a/XXX?p=50%" with ["7"] gives "a/7?p=50%".
        deeplink = deeplink.replace("%", "%%").replaceAll(DEEPLINK_PARAM, DEEPLINK_PARAM_FORMATTED);
        return String.format(deeplink, params.toArray());
    }
}
