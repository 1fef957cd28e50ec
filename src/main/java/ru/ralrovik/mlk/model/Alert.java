/*
 * Serializable model of an alert made of action, level, text and optional Params. The params keep
 * the amount as text, and getAmountAsNumber turns it into a BigDecimal.
 */
package ru.ralrovik.mlk.model;

import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;

import java.io.Serializable;
import java.math.BigDecimal;

import ru.ralrovik.mlk.utils.text.Formatter;

public class Alert extends Model implements Serializable {

    @Nullable public String action;
    @Nullable public String level;
    @Nullable public String text;
    @Nullable public Params params;

    /**
     * Nested parameters also implement Serializable, so an Alert with params can be serialized as
     * a whole.
     */
    public static class Params extends Model implements Serializable {

        @Nullable public String amount;
        @Nullable public String paymentDate;
        @Nullable public String periodDate;

        /**
         * A null from Formatter.parseNumber gives ZERO. The parsed number is converted through its
         * decimal string form, so 0.1 stays 0.1.
         */
        public BigDecimal getAmountAsNumber() {
            Number amountNumber = Formatter.parseNumber(this.amount);
            return amountNumber != null ? (new BigDecimal(amountNumber.toString())) : (BigDecimal.ZERO);
        }
    }
}
