/*
 * Int constants for a button's content variant, checked by the IntDef annotation. With SOURCE
 * retention, the annotation is not kept in class files, so at run time the values are plain ints.
 */
package ru.zenbeno.uikit_2_0.button.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {ButtonContent.REGULAR     ,
                 ButtonContent.CIRCLE      ,
                 ButtonContent.ICON        ,
                 ButtonContent.WITH_ARROW  ,})
@Retention(RetentionPolicy.SOURCE)
public @interface ButtonContent {
                                                            /** Обычная кнопка */
    int REGULAR = 0;
                                                            /** Круглая кнопка */
    int CIRCLE = 1;
                                                            /** Кнопка с иконкой */
    int ICON = 2;
                                                            /** Кнопка со стрелкой */
    int WITH_ARROW = 3;
}
