/*
 * Two int codes for a notice theme, starting at 1, so 0 is not a listed value and lint rejects it.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({EnumNoticeTheme.COLORED, EnumNoticeTheme.SIMPLE})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumNoticeTheme {
    int COLORED = 1;
    int SIMPLE = 2;
}
