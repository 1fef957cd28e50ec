/*
 * Catalog type strings; PAYMENTS equals the id that EntityPaymentCategoryImpl.isPaymentType checks
 * for.
 */
package ru.quararo.payments.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTransfersCatalogType {
    String PAYMENTS = "payments";
    String TRANSFERS = "transfers";
}
