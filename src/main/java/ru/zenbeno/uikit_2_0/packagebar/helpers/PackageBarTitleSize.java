/*
 * Source-only int constants that pick the label style in setTitleSize: hidden (0), regular heading
 * (1) or small caption (2).
 */
package ru.zenbeno.uikit_2_0.packagebar.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({PackageBarTitleSize.NONE, PackageBarTitleSize.REGULAR, PackageBarTitleSize.SMALL})
@Retention(RetentionPolicy.SOURCE)
public @interface PackageBarTitleSize {
    int NONE = 0;
    int REGULAR = 1;
    int SMALL = 2;
}
