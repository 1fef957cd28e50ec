/*
 * Turns the digit characters of a string into words taken from the R.array.numbers resource and
 * joins them with single spaces. The words are loaded once into a static map shared by all calls.
 */
package com.zalbedor.android.megalivnesslibrary.utils;

import android.content.Context;

import com.zalbedor.android.megalivnesslibrary.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Класс для представления цифр в виде строки
 *
 */

public class NumberMapper {
    private static final String TAG = "NumberMapper";
    private static final Map<Integer, String> numbers = new HashMap<>();

    /**
     * Представление цифр в словесном виде
     *
     * @param text - цифры
     * @return строка
     */
    public static String convert(Context context, String text) {
        // The map is filled on the first call only, so the strings loaded then are reused for the
        // life of the process.
        if (numbers.isEmpty()) {
            initMap(context);
        }

        char[] chars = text.toCharArray();
        StringBuilder sb = new StringBuilder("");
        for (char c : chars) {
            // getNumericValue returns -1 for non-digits, and values with no array entry have no
            // key, so these are skipped; "4a2" gives the words for 4 and 2.
            if (numbers.get(Character.getNumericValue(c)) != null) {
                if (sb.length() > 0)  sb.append(" ");
                sb.append(numbers.get(Character.getNumericValue(c)));
            }
        }
        return sb.toString();
    }

    /**
     * Инициализация map
     */
    private static void initMap(Context context) {
        String[] localNumbers = context.getResources().getStringArray(R.array.numbers);
        int i = 0;
        // The entry at index n becomes the word for digit n.
        for (String localNumber : localNumbers) numbers.put(i++, localNumber);
    }
}
