/*
 * Int constants for the three button types, numbered 0 to 2, checked by IntDef. SOURCE retention
 * means only tools see the annotation; at run time they are plain ints.
 */
package ru.zenbeno.uikit_2_0.button.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {ButtonType.PRIMARY   ,
                 ButtonType.OUTLINE   ,
                 ButtonType.TEXT      ,})
@Retention(RetentionPolicy.SOURCE)
public @interface ButtonType {
                                                            /** Основная кнопка */
    int PRIMARY = 0;
                                                            /** Кнопка с обводкой */
    int OUTLINE = 1;
                                                            /** Кнопка только с текстом */
    int TEXT = 2;
}
