/*
 * Lists three payment button kinds in lowercase text, unlike most sibling definitions, so equals
 * against "DEFAULT" fails where equalsIgnoreCase would match.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumMainTopUpPaymentButtonType.DEFAULT,
        EnumMainTopUpPaymentButtonType.BANNER,
        EnumMainTopUpPaymentButtonType.OFFER
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumMainTopUpPaymentButtonType {
    String DEFAULT = "default";
    String BANNER = "banner";
    String OFFER = "offer";
}
