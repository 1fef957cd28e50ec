/*
 * String codes for alert themes. STANDARD holds "STANDART", so match on the constant rather than
 * its name.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumAlertTheme {

    String STANDARD = "STANDART";
    String SECOND_COLOR = "SECOND_COLOR";
}
