/*
 * Input filter that checks the field text as it would be after the edit, built from text before
 * dstart, the source slice and text after dend.
 */
package ru.zenbeno.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterCyrillicIdentify implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned d, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = d.toString();
        final String textToChange = destText.substring(0, dstart)
                + sourceText.substring(start, end)
                + destText.substring(dend);
        // The text must start with a Cyrillic letter, and only letters or hyphens may follow, so
        // "Анна-Мария" passes and "-Анна" fails.
        boolean result = Pattern.matches("^[А-Яа-яЁё]+[А-Яа-яЁё\\-]*$", textToChange);
        return result ? null : "";
    }
}
