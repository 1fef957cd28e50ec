/*
 * Keeps an inserted chunk only if all its characters are Latin letters, digits, @, dot,
 * apostrophe, plus, underscore or hyphen; the address format itself is not checked.
 */
package ru.zenbeno.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterEmail implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned d, int dstart, int dend) {
        final String sourceText = source.toString();
        boolean result = Pattern.matches("^[a-zA-Z0-9@.'+_\\-]+", sourceText);
        return result ? null : "";
    }
}
