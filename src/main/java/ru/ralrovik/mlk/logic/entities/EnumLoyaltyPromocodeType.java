/*
 * String codes for the kinds of loyalty promo code, kept as constants on a source-only annotation.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumLoyaltyPromocodeType {
    /**
     * The constant name and its string value differ, so compare against the constant, not the
     * name.
     */
    String QR = "model-2";
    String CODE_128 = "code-128";
    String EAN_8 = "ean-8";
    String EAN_13 = "ean-13";
    String TEXT = "text";
}
