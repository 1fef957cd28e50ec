/*
 * Marks where an item sits as SINGLE 0, FIRST 1, MIDDLE 2 or LAST 3; lint checks an annotated int
 * against these four only.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        EnumMoneboxPos.SINGLE,
        EnumMoneboxPos.FIRST,
        EnumMoneboxPos.MIDDLE,
        EnumMoneboxPos.LAST
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumMoneboxPos {
    int SINGLE = 0;
    int FIRST = 1;
    int MIDDLE = 2;
    int LAST = 3;
}
