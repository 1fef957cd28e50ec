/*
 * String constants naming payment card schemes, held in an annotation with source retention, so
 * the annotation is dropped at compile time; NONE is a dash.
 */
package ru.zenbeno.uikit.cards;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CardType
{
    String NONE = "-";
    String MAESTRO = "MAESTRO";
    String MIR = "MIR";
    String MC = "MASTERCARD";
    String VISA = "VISA";
    String AE = "AMERICAN_EXPRESS";
    String UNION_PAY = "UNION_PAY";
    String JCB = "JCB";
    String DISCOVER = "DISCOVER";
}
