/*
 * Int constants for button sizes, checked only by the IntDef annotation. SOURCE retention keeps
 * the annotation out of class files, so callers pass plain ints at run time.
 */
package ru.zenbeno.uikit_2_0.button.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {ButtonSize.LARGE        ,
                 ButtonSize.MEDIUM       ,
                 ButtonSize.SMALL        ,
                 ButtonSize.EXTRA_SMALL  ,})
@Retention(RetentionPolicy.SOURCE)
public @interface ButtonSize {
    int LARGE        = 0;                                   /** L */
    int MEDIUM       = 1;                                   /** M */
    int SMALL        = 2;                                   /** S */
    int EXTRA_SMALL  = 3;                                   /** XS */
}
