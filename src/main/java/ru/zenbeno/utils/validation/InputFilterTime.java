/*
 * Input filter for a time typed as hours, an optional colon and minutes, checked on the whole
 * would-be field text.
 */
package ru.zenbeno.utils.validation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class InputFilterTime implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned d, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = d.toString();
        final String textToChange = destText.substring(0, dstart)
                + sourceText.substring(start, end)
                + destText.substring(dend);
        // Hours are 0 or 1 followed by any digit, or 2 followed by 0 to 3; minutes run from 00 to
        // 59, so "23:59" passes and "24" fails. A space may fill a digit slot.
        String regexp = "^(([01][ 0-9]{0,1})|([ 2]{0,1}[ 0-3]{0,1})):{0,1}([ 0-5][ 0-9]){0,1}$";
        boolean result = Pattern.matches(regexp, textToChange);
        return result ? null : "";
    }
}
