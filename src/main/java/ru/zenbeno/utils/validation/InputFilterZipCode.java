/*
 * Keeps an inserted chunk only if it is at most six digits; the limit applies to the chunk, not to
 * the whole field.
 */
package ru.zenbeno.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterZipCode implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned d, int dstart, int dend) {
        final String sourceText = source.toString();
        boolean result = Pattern.matches("^\\d{0,6}$", sourceText);
        return result ? null : "";
    }
}
