/*
 * Builds the field text as it would be after the edit and accepts it only if it starts with a
 * digit. Anything may follow, and a leading zero as in "05" is allowed.
 */
package ru.zenbeno.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterRoublesCredit implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned d, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = d.toString();
        final String textToChange = destText.substring(0, dstart)
                + sourceText.substring(start, end)
                + destText.substring(dend);
        boolean result = Pattern.matches("^[0-9].*$", textToChange);
        return result ? null : "";
    }
}
