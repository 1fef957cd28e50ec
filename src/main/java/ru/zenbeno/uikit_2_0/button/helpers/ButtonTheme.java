/*
 * Int constants naming seven button color themes, numbered 0 to 6 and checked by IntDef. With
 * SOURCE retention, no check exists at run time beyond plain int values.
 */
package ru.zenbeno.uikit_2_0.button.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {ButtonTheme.GREEN        ,
                 ButtonTheme.PURPLE       ,
                 ButtonTheme.WHITE        ,
                 ButtonTheme.BLACK        ,
                 ButtonTheme.GREEN_SOFT   ,
                 ButtonTheme.PURPLE_SOFT  ,
                 ButtonTheme.DANGER       ,})
@Retention(RetentionPolicy.SOURCE)
public @interface ButtonTheme {
    int GREEN = 0;
    int PURPLE = 1;
    int WHITE = 2;
    int BLACK = 3;
    int GREEN_SOFT = 4;
    int PURPLE_SOFT = 5;
    int DANGER = 6;
}
