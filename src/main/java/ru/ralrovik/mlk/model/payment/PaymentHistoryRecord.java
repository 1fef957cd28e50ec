package ru.ralrovik.mlk.model.payment;

import java.math.BigDecimal;

import eu.branebex.labs.android.robotools.content.Model;

/**
 * One payment of /api/payments/history ("payments"): when, how much and what for.
 */
public class PaymentHistoryRecord extends Model {

    public String date;
    public BigDecimal amount;
    public String descr;
}
