/*
 * Two OTP type codes; AUTOPAYMENT here holds different text from the AUTOPAYMENT in
 * EnumPromoPayTypes and EnumMainTopUpPaymentType, so the two never compare equal.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumOtpType.AUTOPAYMENT,
        EnumOtpType.SPENDING_DETALIZATION
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumOtpType {
    String AUTOPAYMENT = "NOT_OWN_MSISDN_AUTOPAYMENT";
    String SPENDING_DETALIZATION = "DETALIZATION";
}
