/*
 * Two promo payment codes whose text matches the same-named constants in EnumMainTopUpPaymentType,
 * so values pass between the two sets by equals.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumPromoPayTypes.AUTOPAYMENT,
        EnumPromoPayTypes.PROMISED_PAYMENTS
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumPromoPayTypes {
    String AUTOPAYMENT = "AUTOPAYMENT";
    String PROMISED_PAYMENTS = "PROMISED_PAYMENTS";
}
