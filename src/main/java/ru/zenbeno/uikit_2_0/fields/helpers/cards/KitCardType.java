/*
 * Lists the card type strings used by KitCardHelper and KitCardInfo. @StringDef with SOURCE
 * retention lets lint check that annotated String parameters and returns take one of these
 * constants, and it leaves nothing behind at runtime.
 */
package ru.zenbeno.uikit_2_0.fields.helpers.cards;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Type of payment card
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({
        KitCardType.MC, KitCardType.VISA
        , KitCardType.AE, KitCardType.DISCOVER
        , KitCardType.JCB, KitCardType.UNION_PAY, KitCardType.MIR, KitCardType.MAESTRO
        , KitCardType.NONE})
public @interface KitCardType {
    String MC = "MASTERCARD";
    String VISA = "VISA";
    String AE = "AMERICAN_EXPRESS";
    String DISCOVER = "DISCOVER";
    String JCB = "JCB";
    String UNION_PAY = "UNION_PAY";
    String MIR = "MIR";
    String MAESTRO = "MAESTRO";
    // Marks an unknown brand; hasType and validateCardNumber test against it.
    String NONE = "-";
}
