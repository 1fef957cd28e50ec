/*
 * Wraps text in a SpannableString and passes it to UtilLinks.addLinks with the caller's pattern
 * and string-array pairs, so matched text can carry links; null text yields an empty spannable.
 */
package ru.zenbeno.utils.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.util.Pair;

import java.util.List;
import java.util.regex.Pattern;

import ru.zenbeno.utils.url.UtilLinks;

public class UtilSpannable {
    public static Spannable createLinkedSpannable(String text, List<Pair<Pattern, String[]>> pairs) {
        if (text == null) {
            return new SpannableString("");
        }
        SpannableString spannable = new SpannableString(text);
        UtilLinks.addLinks(spannable, pairs);
        return spannable;
    }
}
