/*
 * Input filter for address text that builds the field's would-be contents and accepts the edit
 * only if all of it is Cyrillic letters, digits, commas, dots, whitespace or hyphens.
 */
package ru.zenbeno.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterCyrillicAddress implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned d, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = d.toString();
        final String textToChange = destText.substring(0, dstart)
                + sourceText
                + (dstart + sourceText.length() < destText.length() ? destText.substring(dstart + sourceText.length()) : "");
        boolean result = Pattern.matches("^[А-Яа-яёЁ0-9,.\\s-]+$", textToChange);
        return result ? null : "";
    }
}
