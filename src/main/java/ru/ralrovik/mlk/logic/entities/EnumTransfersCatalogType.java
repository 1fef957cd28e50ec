/*
 * Two string catalog kinds, transfers and payments, each value being the constant name in
 * lowercase.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumTransfersCatalogType.TRANSFERS, EnumTransfersCatalogType.PAYMENTS})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTransfersCatalogType {

    String TRANSFERS = "transfers";
    String PAYMENTS = "payments";
}
