/*
 * Constant strings naming promocode display formats, grouped on a source-retained annotation that
 * is dropped after compilation.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumLoyaltyPromocodeType {
    String QR = "model-2";
    String EAN_8 = "ean-8";
    String EAN_13 = "ean-13";
    String CODE_128 = "code-128";
    String TEXT = "text";
}
