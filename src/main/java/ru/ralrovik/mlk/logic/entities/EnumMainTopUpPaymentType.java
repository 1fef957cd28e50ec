/*
 * Enumerates six top-up payment methods as String codes, checked by lint only.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumMainTopUpPaymentType.SFP,
        EnumMainTopUpPaymentType.BANK_CARD,
        EnumMainTopUpPaymentType.APPLE_PAY,
        EnumMainTopUpPaymentType.GOOGLE_PAY,
        EnumMainTopUpPaymentType.AUTOPAYMENT,
        EnumMainTopUpPaymentType.PROMISED_PAYMENTS
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumMainTopUpPaymentType {
    // BANK_CARD and SFP carry the same text as in EnumRefillPayTypes, and AUTOPAYMENT and
    // PROMISED_PAYMENTS the same as in EnumPromoPayTypes, so values from those sets pass equals
    // here.
    String SFP = "SFP";
    String BANK_CARD = "BANK_CARD";
    String APPLE_PAY = "APPLE_PAY";
    String GOOGLE_PAY = "GOOGLE_PAY";
    String AUTOPAYMENT = "AUTOPAYMENT";
    String PROMISED_PAYMENTS = "PROMISED_PAYMENTS";
}
