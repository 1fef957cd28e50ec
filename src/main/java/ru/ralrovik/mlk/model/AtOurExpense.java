/*
 * Model holding amount, limit, balance and date, with every field nullable. The monetary values
 * are BigDecimal, the date stays a raw string, and toString lists all four fields.
 */
package ru.ralrovik.mlk.model;

import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;

public class AtOurExpense extends Model {

    @Nullable public BigDecimal amount;
    @Nullable public BigDecimal limit;
    @Nullable public String date;
    @Nullable public BigDecimal balance;

    @Override
    public String toString() {
        return "AtOurExpense{" +
                "amount=" + amount +
                ", limit=" + limit +
                ", balance=" + balance +
                ", date='" + date + '\'' +
                '}';
    }
}
