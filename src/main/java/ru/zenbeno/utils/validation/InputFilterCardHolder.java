/*
 * Keeps an inserted chunk only if all its characters are Latin letters, digits, spaces, hyphens,
 * dots or slashes; the existing field text is not checked.
 */
package ru.zenbeno.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterCardHolder implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned d, int dstart, int dend) {
        final String sourceText = source.toString();
        boolean result = Pattern.matches("[A-Za-z \\-\\.0-9\\/]+", sourceText);
        return result ? null : "";
    }
}
