/*
 * Int constants for the four snackbar looks; SnackBar uses them to choose between the timer, a
 * fixed icon or no icon.
 */
package ru.zenbeno.uikit_2_0.snackbar.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({SnackBarType.INFO, SnackBarType.ATTENTION, SnackBarType.SUCCESS, SnackBarType.TIMER})
@Retention(RetentionPolicy.SOURCE)
public @interface SnackBarType {

    int INFO        = 0;
    int ATTENTION   = 1;
    int SUCCESS     = 2;
    int TIMER       = 3;
}
