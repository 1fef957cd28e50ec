/*
 * Keeps an inserted chunk only if it holds nothing but whitespace and digits, or hyphens too when
 * the flag is true; the no-argument constructor leaves hyphens out.
 */
package ru.zenbeno.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterOkato implements InputFilter {
    boolean withDefis = false;

    public InputFilterOkato() {

    }

    public InputFilterOkato(boolean withDefis) {
        this.withDefis = withDefis;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned d, int dstart, int dend) {
        final String sourceText = source.toString();
        boolean result = withDefis ? Pattern.matches("[\\s\\d\\-]*", sourceText) : Pattern.matches("[\\s\\d]*", sourceText);
        return result ? null : "";
    }
}
