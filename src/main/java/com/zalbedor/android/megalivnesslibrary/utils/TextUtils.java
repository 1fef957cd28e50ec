package com.zalbedor.android.megalivnesslibrary.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ScaleXSpan;

/**
 * Helper methods work with {@link android.text.SpannableString}
 */

public class TextUtils {

    /**
     * Добавляет пробелы между символами
     * @param originalString - исходная строка
     * @return строка с пробелами между символами
     */
    public static SpannableString addSpacing(String originalString) {
        SpannableStringBuilder sb = new SpannableStringBuilder(originalString);
        // The loop walks backwards so each insertion does not shift the indexes still to be
        // visited. It stops at 1, so no space is added before the first character.
        for (int i = sb.length() - 1; i >= 1; i--) {
            sb.insert(i, "\u00A0");
            // The non-breaking space is stretched to double width. Example: "123" becomes "1 2 3",
            // with each gap twice as wide.
            sb.setSpan(new ScaleXSpan(2), i, i + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return SpannableString.valueOf(sb);
    }
}
