package ru.zenbeno.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterRoubles implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned d, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = d.toString();
        final String textToChange = destText.substring(0, dstart)
                + sourceText
                + (dstart + sourceText.length() < destText.length() ? destText.substring(dstart + sourceText.length()) : "");
        // The resulting text must start with 1 to 9, so a leading zero or empty text is refused.
        // Anything may follow.
        boolean result = Pattern.matches("^[1-9].*$", textToChange);
        return result ? null : "";
    }
}
