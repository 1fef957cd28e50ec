/*
 * Source-only IntDef of BadgeInfo types; BadgeInfo maps each type to a color pair and icon, and
 * DEFAULT (1) is its XML default. Custom colors apply only to CUSTOM (0).
 */
package ru.zenbeno.uikit_2_0.badge_info.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        BadgeInfoType.CUSTOM,
        BadgeInfoType.DEFAULT,
        BadgeInfoType.COMPLETE,
        BadgeInfoType.WARNING,
        BadgeInfoType.DANGER,
})
public @interface BadgeInfoType {

    int CUSTOM = 0;
    int DEFAULT = 1;
    int COMPLETE = 2;
    int WARNING = 3;
    int DANGER = 4;

}
