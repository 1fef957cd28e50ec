/*
 * Names the two top-up category kinds as String constants whose text equals the constant names;
 * lint alone enforces the set.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumMainTopUpCategoryType.RECOMMENDED,
        EnumMainTopUpCategoryType.ALL
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumMainTopUpCategoryType {
    String RECOMMENDED = "RECOMMENDED";
    String ALL = "ALL";
}
