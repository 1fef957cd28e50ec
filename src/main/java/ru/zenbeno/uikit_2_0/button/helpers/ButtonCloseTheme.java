package ru.zenbeno.uikit_2_0.button.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Background the close button sits on; ButtonClose uses it to pick both the circle colour and the
 * icon tint. With SOURCE retention only lint flags ints outside 0–4.
 */
@IntDef(value = {ButtonCloseTheme.ON_LIGHT  ,
                 ButtonCloseTheme.ON_DARK   ,
                 ButtonCloseTheme.ON_COLOR  ,
                 ButtonCloseTheme.ON_IMG    ,
                 ButtonCloseTheme.INVERSE   ,})
@Retention(RetentionPolicy.SOURCE)
public @interface ButtonCloseTheme {
                                                            /** кнопка расположена на светлом фоне */
    int ON_LIGHT  = 0;
                                                            /** кнопка расположена на темном фоне */
    int ON_DARK   = 1;
                                                            /** кнопка расположена на цветном фоне */
    int ON_COLOR  = 2;
                                                            /** кнопка расположена на изображении */
    int ON_IMG    = 3;
                                                            /** инвертированная кнопка */
    int INVERSE   = 4;
}
