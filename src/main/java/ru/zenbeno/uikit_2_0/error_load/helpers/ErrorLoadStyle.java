/*
 * Source-only IntDef of the three style codes that ErrorLoad reads from XML to pick its layout.
 */
package ru.zenbeno.uikit_2_0.error_load.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {ErrorLoadStyle.HORIZONTAL, ErrorLoadStyle.VERTICAL, ErrorLoadStyle.SMALL})
@Retention(RetentionPolicy.SOURCE)
public @interface ErrorLoadStyle
{
    int HORIZONTAL = 0;
    int VERTICAL   = 1;
    int SMALL      = 2;
}
