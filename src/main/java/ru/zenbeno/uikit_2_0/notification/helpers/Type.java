/*
 * Integer codes for eight notification styles, a plain and a colored variant of block, attention,
 * info and success; the source-retained IntDef lets lint flag ints outside 0 to 7.
 */
package ru.zenbeno.uikit_2_0.notification.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        Type.BLOCK,
        Type.BLOCK_COLORED,
        Type.ATTENTION,
        Type.ATTENTION_COLORED,
        Type.INFO,
        Type.INFO_COLORED,
        Type.SUCCESS,
        Type.SUCCESS_COLORED
})
@Retention(RetentionPolicy.SOURCE)
public @interface Type {
    int BLOCK = 0;
    int BLOCK_COLORED = 1;
    int ATTENTION = 2;
    int ATTENTION_COLORED = 3;
    int INFO = 4;
    int INFO_COLORED = 5;
    int SUCCESS = 6;
    int SUCCESS_COLORED = 7;
}
