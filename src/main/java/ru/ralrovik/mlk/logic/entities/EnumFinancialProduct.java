/*
 * Lists the allowed financial product codes as String constants, checked by lint only because the
 * annotation is source-retained.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumFinancialProduct.VIRTUAL_CARD
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumFinancialProduct {
    String VIRTUAL_CARD = "VIRTUAL_CARD";
}
