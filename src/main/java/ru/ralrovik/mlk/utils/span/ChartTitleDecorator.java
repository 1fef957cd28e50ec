/*
 * Styles ruble signs in chart titles. For each match of a ruble sign followed by one or more dots,
 * or a lone sign, the text from the start through the match is enlarged 1.7 times, and the match
 * itself gets a RubleSpan. A text that is already a Spannable is changed in place; any other text
 * is copied into a new SpannableString.
 */
package ru.ralrovik.mlk.utils.span;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChartTitleDecorator {

    /**
     * The dotted alternative is listed first, so a sign followed by dots is matched as a whole
     * rather than as the sign alone.
     */
    private static final Pattern RUB_PATTERN = Pattern.compile("\\u20BD\\.+|\\u20BD");

    public static CharSequence decorate(CharSequence text, Context ctx) {
        Spannable spannable;
        if (text instanceof Spannable) {
            spannable = (Spannable) text;
        } else {
            spannable = new SpannableString(text);
        }
        Matcher matcher = RUB_PATTERN.matcher(text);
        while (matcher.find()) {
            // The size span always starts at 0, so with several matches the enlarged ranges
            // overlap and everything before each sign is scaled as well.
            spannable.setSpan(new RelativeSizeSpan(1.7f), 0, matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RubleSpan(ctx), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
