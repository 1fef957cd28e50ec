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

    public static class Params extends Model implements Serializable {

        @Nullable public String amount;
        @Nullable public String paymentDate;
        @Nullable public String periodDate;

        /**
         * A null from Formatter.parseNumber gives ZERO. new BigDecimal(double) keeps the double's
         * full binary expansion, so 0.1 becomes
         * 0.1000000000000000055511151231257827021181583404541015625.
         */
        public BigDecimal getAmountAsNumber() {
            Number amountNumber = Formatter.parseNumber(this.amount);
            return amountNumber != null ? (new BigDecimal(amountNumber.doubleValue())) : (BigDecimal.ZERO);
        }
    }
}
