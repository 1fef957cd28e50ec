/*
 * Input filter that keeps an insertion only when every character is a Latin letter, digit, @, dot,
 * plus, underscore or hyphen.
 */
package ru.zenbeno.uikit_2_0.fields.filters;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterEmail implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        return Pattern.matches("^[a-zA-Z0-9@.+_\\-]+", source.toString()) ? null : "";
    }
}
