/*
 * Declares source-retained size constants, MEDIUM 0 and SMALL 1, and IntDef restricts annotated
 * ints to these two.
 */
package ru.zenbeno.uikit_2_0.badge_notification.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        Size.SMALL,
        Size.MEDIUM
})
public @interface Size {
    int MEDIUM = 0;
    int SMALL = 1;
}
