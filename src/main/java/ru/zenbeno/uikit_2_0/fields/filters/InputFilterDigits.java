/*
 * Input filter that accepts an edit only when its whole inserted text is digits, without looking
 * at the text already in the field.
 */
package ru.zenbeno.uikit_2_0.fields.filters;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterDigits implements InputFilter {

    public InputFilterDigits() {

    }

    // Функция обработчик всех изменений в поле ввода
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return Pattern.matches("\\d+", source.toString()) ? null : "";
    }
}
