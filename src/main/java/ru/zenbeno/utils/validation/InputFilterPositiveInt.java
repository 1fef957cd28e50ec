/*
 * Keeps inserted text only when it is exactly one digit, so typing "5" passes but pasting "12" is
 * dropped whole.
 */
package ru.zenbeno.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterPositiveInt implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned d, int dstart, int dend) {
        final String sourceText = source.toString();
        boolean result = Pattern.matches("\\d", sourceText);
        return result ? null : "";
    }
}
