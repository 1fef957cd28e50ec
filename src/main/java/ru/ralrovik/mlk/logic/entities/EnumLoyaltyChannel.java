/*
 * Allows a single loyalty channel code, enforced by lint only; PERSONAL holds longer text than its
 * own name.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumLoyaltyChannel.PERSONAL
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumLoyaltyChannel {
    String PERSONAL = "PERSONAL_OFFERS";
}
