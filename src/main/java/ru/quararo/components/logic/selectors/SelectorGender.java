/*
 * Maps a gender id to a string resource; the match is exact and case-sensitive, and null or any
 * other id gives the undefined label.
 */
package ru.quararo.components.logic.selectors;

import ru.quararo.components.R;

public class SelectorGender {

    public static int getNameRes(String id) {
        if ("MALE".equals(id)) {
            return R.string.components_enum_gender_male;
        } else if ("FEMALE".equals(id)) {
            return R.string.components_enum_gender_female;
        } else {
            return R.string.components_enum_gender_undefined;
        }
    }
}
