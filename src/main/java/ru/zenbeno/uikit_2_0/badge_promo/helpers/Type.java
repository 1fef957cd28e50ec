/*
 * Declares four source-retained promo badge types, HIT 0 through USER_CHOICE 3, which IntDef lets
 * lint enforce on annotated int values.
 */
package ru.zenbeno.uikit_2_0.badge_promo.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        Type.HIT,
        Type.POPULAR,
        Type.NEW,
        Type.USER_CHOICE
})
public @interface Type {
    int HIT = 0;
    int POPULAR = 1;
    int NEW = 2;
    int USER_CHOICE = 3;
}
