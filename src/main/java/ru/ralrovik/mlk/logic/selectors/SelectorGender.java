/*
 * Maps the gender codes "MALE" and "FEMALE" to label string resources. Any other value, including
 * null, gets the undefined label.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

public class SelectorGender {

    public static int getNameRes(String type) {
        if ("MALE".equals(type)) {
            return R.string.enum_gender_male;

        } else if ("FEMALE".equals(type)) {
            return R.string.enum_gender_female;
        }

        return R.string.enum_gender_undefined;
    }
}
