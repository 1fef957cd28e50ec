/*
 * Two refill payment codes, matching by text the BANK_CARD and SFP values of
 * EnumMainTopUpPaymentType.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumRefillPayTypes.BANK_CARD,
        EnumRefillPayTypes.SFP
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumRefillPayTypes {
    String BANK_CARD = "BANK_CARD";
    String SFP = "SFP";
}
