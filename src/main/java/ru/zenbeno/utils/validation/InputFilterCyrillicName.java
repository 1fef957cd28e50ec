/*
 * Input filter for names that rebuilds the field text around the inserted source and accepts it
 * only if every character falls in a Cyrillic class built from two flags. The no-argument
 * constructor allows letters only.
 */
package ru.zenbeno.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterCyrillicName implements InputFilter {
    boolean onlyChar = true;
    boolean withSpace = false;

    public InputFilterCyrillicName() {

    }

    public InputFilterCyrillicName(boolean onlyChar, boolean withSpace) {
        this.onlyChar = onlyChar;
        this.withSpace = withSpace;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned d, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = d.toString();
        final String textToChange = destText.substring(0, dstart)
                + sourceText
                + (dstart + sourceText.length() < destText.length() ? destText.substring(dstart + sourceText.length()) : "");
        // withSpace adds whitespace and a false onlyChar adds dot and hyphen, so (false, true)
        // allows Cyrillic letters, whitespace, dots and hyphens.
        String regexp = "^[А-Яа-яЁё" + (withSpace ? "\\s" : "") + (onlyChar ? "" : "\\.\\-") + "]+$";
        boolean result = Pattern.matches(regexp, textToChange);
        return result ? null : "";
    }
}
