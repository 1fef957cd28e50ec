package ru.quararo.components.logic.formatters;

import android.text.TextUtils;

public class FormatterAvatar {

    /**
     * Only the first two space-separated fragments are used, so "Anna Maria Lee" gives "AM". The
     * title must not be null, and a leading space leaves the first fragment empty, so " Lee" gives
     * just "L".
     */
    public String formatAvatarText(String title) {
        //10. Определить инициалы.
        String first = title;
        String last = null;

        //10a. Если в наименовании есть хотя бы пробел, то
        String[] titleSplit = title.split(" ");

        if (titleSplit.length >= 2) {
            //10b. Взять первый и второй фрагмент.
            first = titleSplit[0];
            last = titleSplit[1];

        } //10. Иначе не делать ничего.

        //11. Соединить инициалы и вернуть результат.
        return text(first, last);
    }

    public String text(String textFirst, String textLast) {
        if (!TextUtils.isEmpty(textFirst) && !TextUtils.isEmpty(textLast)) {
            return (textFirst.substring(0, 1).concat(textLast.substring(0, 1))).toUpperCase();

        } else if (!TextUtils.isEmpty(textFirst)) {
            return textFirst.substring(0, 1).toUpperCase();

        } else if (!TextUtils.isEmpty(textLast)) {
            return textLast.substring(0, 1).toUpperCase();
        }

        // Both parts empty gives an empty string.
        return ("").toUpperCase();
    }
}
