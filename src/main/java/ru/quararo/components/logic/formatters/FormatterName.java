/*
 * Builds a display name from the second name, a space and then the first name; an empty first name
 * is skipped, and the first name stands alone when notEmptyOrNull returns null.
 */
package ru.quararo.components.logic.formatters;

import android.text.TextUtils;

import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class FormatterName {

    public String formatName(String secondName, String firstName) {
        String name = KitUtilText.notEmptyOrNull(secondName);

        if (!TextUtils.isEmpty(firstName)) {
            if (name != null) {
                name += " ";
                name += firstName;
            } else {
                name = firstName;
            }
        }

        return name;
    }
}
