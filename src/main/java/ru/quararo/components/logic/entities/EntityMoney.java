/*
 * Immutable value object that holds one money amount in several prepared text and number forms.
 * The constructor takes every form at once and each accessor returns its field unchanged. Nothing
 * here computes the forms or checks that they agree with each other, so that consistency depends
 * entirely on the caller that builds the object.
 */
package ru.quararo.components.logic.entities;

/**
 * One amount in the forms FormatterMoney prepares, for example for "1234.5": formatted
 * "1 234,50", formattedWithCurr "1 234,50 ₽", formattedAmount "1 234", amount 1234, cents "50".
 */
public class EntityMoney {

    private final String original;
    private final String formatted;
    private final String formattedWithCentsDefault;
    private final String formattedNoSpaces;
    private final String formattedWithCurr;
    private final String formattedAmount;
    private final String formattedAmountWithCurr;
    /**
     * Whole part as an int, so amounts above Integer.MAX_VALUE cannot be held in this field.
     */
    private final int amount;
    /**
     * A float keeps about seven significant digits, so a value such as 12345678.90 cannot be
     * stored exactly here.
     */
    private final float amountWithCents;
    private final String cents;
    private final String centsWithSeparator;

    /**
     * The parameters follow the field order. Many neighbouring parameters are Strings, so swapping
     * two of them still compiles without any warning.
     */
    public EntityMoney(String original, String formatted, String formattedWithCentsDefault, String formattedNoSpaces,
                       String formattedWithCurr, String formattedAmount, String formattedAmountWithCurr, int amount,
                       float amountWithCents, String cents, String centsWithSeparator) {
        this.original = original;
        this.formatted = formatted;
        this.formattedWithCentsDefault = formattedWithCentsDefault;
        this.formattedNoSpaces = formattedNoSpaces;
        this.formattedWithCurr = formattedWithCurr;
        this.formattedAmount = formattedAmount;
        this.formattedAmountWithCurr = formattedAmountWithCurr;
        this.amount = amount;
        this.amountWithCents = amountWithCents;
        this.cents = cents;
        this.centsWithSeparator = centsWithSeparator;
    }

    public String original() {
        return original;
    }

    public String formatted() {
        return formatted;
    }

    public String formattedWithCentsDefault() {
        return formattedWithCentsDefault;
    }

    public String formattedNoSpaces() {
        return formattedNoSpaces;
    }

    public String formattedWithCurr() {
        return formattedWithCurr;
    }

    public String formattedAmount() {
        return formattedAmount;
    }

    /**
     * Unlike every other accessor, this one carries a get prefix.
     */
    public String getFormattedAmountWithCurr() {
        return formattedAmountWithCurr;
    }

    public int amount() {
        return amount;
    }

    public float amountWithCents() {
        return amountWithCents;
    }

    public String cents() {
        return cents;
    }

    public String centsWithSeparator() {
        return centsWithSeparator;
    }
}
