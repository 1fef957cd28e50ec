/*
 * Three widget size codes, checked by lint only.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumWidgetType.W1x1,
        EnumWidgetType.W2x1,
        EnumWidgetType.W4x1,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumWidgetType {
    // The middle character is written as a Unicode escape, not the ASCII letter x, so "1x1" typed
    // with a Latin x never equals W1x1.
    String W1x1 = "1\u04451";
    String W2x1 = "2\u04451";
    String W4x1 = "4\u04451";
}
