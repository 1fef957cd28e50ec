/*
 * Holds the card network strings that CardHelper and CardInfo compare with equals and switch; NONE
 * marks a prefix matching no network.
 */
package ru.zenbeno.card;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CardType
{
	String NONE = "-";
	String VISA = "VISA";
	String MC = "MASTERCARD";
	String MAESTRO = "MAESTRO";
	String MIR = "MIR";
	String AE = "AMERICAN_EXPRESS";
	String DISCOVER = "DISCOVER";
	String JCB = "JCB";
	String UNION_PAY = "UNION_PAY";
}
