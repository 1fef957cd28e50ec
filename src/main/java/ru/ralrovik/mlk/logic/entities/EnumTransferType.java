/*
 * Three transfer type codes in mixed styles: two short uppercase words and one lowercase
 * hyphenated value, so PHONE_TO_CARD holds "CARD" and not its name.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTransferType.PHONE_TO_CARD,
        EnumTransferType.PHONE_TO_PHONE,
        EnumTransferType.SNG,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTransferType {
    String PHONE_TO_CARD = "CARD";
    String PHONE_TO_PHONE = "PHONE";
    String SNG = "transfers-sng";
}
