package ru.zenbeno.utils.text;

import android.text.TextUtils;

public class UtilText {

    public static String notEmpty(final String text, final String defaultText) {
        return !TextUtils.isEmpty(text) ? text : defaultText;
    }

    public static String notEmptyOrNull(final String text) {
        return !TextUtils.isEmpty(text) ? text : null;
    }

    /**
     * Returns null when c is missing, is the first char or is the last char: "key=val" gives
     * "val".
     */
    public static String subAfter(final String source, final char c) {
        if (source == null) {
            return null;
        }
        final int index = source.indexOf(c);
        if (index <= 0 || source.length() - index <= 1) {
            return null;
        }
        return source.substring(index + 1);
    }

    public static String valueOrEmpty(final String value) {
        return value != null ? value : "";
    }
}
