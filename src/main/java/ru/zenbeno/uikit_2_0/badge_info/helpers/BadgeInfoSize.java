/*
 * Source-only IntDef of BadgeInfo sizes; SMALL (0) is BadgeInfo's XML default, and any other size
 * is laid out as big.
 */
package ru.zenbeno.uikit_2_0.badge_info.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        BadgeInfoSize.SMALL,
        BadgeInfoSize.BIG,
})
public @interface BadgeInfoSize {

    int SMALL = 0;
    int BIG = 1;

}
