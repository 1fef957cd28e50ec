package ru.ralrovik.mlk.model.payment;

import java.math.BigDecimal;

import eu.branebex.labs.android.robotools.content.Model;

/**
 * The bounds of a top-up by card (/api/payments/form/info): the least and the most that one payment may be.
 */
public class PaymentInfo extends Model {

    public BigDecimal minAmount;
    public BigDecimal maxAmount;
}
