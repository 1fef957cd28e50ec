package ru.zenbeno.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterRoubles implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned d, int dstart, int dend) {
        String sourceText = source.subSequence(start, end).toString();
        String destText = d.toString();
        final String textToChange = destText.substring(0, dstart)
                + sourceText
                + destText.substring(dend);
        // The resulting text must start with 1 to 9, so a leading zero is refused. Empty text passes,
        // so the field can be cleared. Anything may follow.
        boolean result = textToChange.isEmpty() || Pattern.matches("^[1-9].*$", textToChange);
        return result ? null : d.subSequence(dstart, dend);
    }
}
