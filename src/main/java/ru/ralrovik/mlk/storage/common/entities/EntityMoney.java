/*
 * Immutable holder of one money value in several renderings, set once through the constructor and
 * built by FormatterMoney from a source string; the getters return the stored values with no
 * further formatting.
 */
package ru.ralrovik.mlk.storage.common.entities;

public class EntityMoney {
    private String original;//100
    private String formatted;//100,00 or 1 000,00
    private String formattedNoSpaces;//100,00 or 1000,00
    private String formattedWithCurr;//100,00 ₽ or 1 000,00 ₽
    private String formattedAmount;// 100 or 1 000
    private String formattedAmountWithCurr;// 100 ₽ or 1 000 ₽
    /**
     * Whole part only; FormatterMoney caps it at Integer.MAX_VALUE instead of letting it wrap.
     */
    private int amount;// 100 or 1000
    /**
     * FormatterMoney caps it at Float.MAX_VALUE; as a float, a value such as 100.01 is held only
     * approximately.
     */
    private float amountWithCents;// 100.01
    /**
     * When this is empty, FormatterMoney also leaves centsWithSeparator empty rather than a lone
     * comma.
     */
    private String cents;// 01
    private String centsWithSeparator;// ,01

    /**
     * Fields are not cross-checked, so the renderings agree only if the caller derives them from
     * one value.
     */
    public EntityMoney(String original, String formatted, String formattedNoSpaces, String formattedWithCurr, String formattedAmount, String formattedAmountWithCurr, int amount, float amountWithCents, String cents, String centsWithSeparator) {
        this.original = original;
        this.formatted = formatted;
        this.formattedNoSpaces = formattedNoSpaces;
        this.formattedWithCurr = formattedWithCurr;
        this.formattedAmount = formattedAmount;
        this.formattedAmountWithCurr = formattedAmountWithCurr;
        this.amount = amount;
        this.amountWithCents = amountWithCents;
        this.cents = cents;
        this.centsWithSeparator = centsWithSeparator;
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

    public String formatted() {
        return formatted;
    }

    public String formattedAmount() {
        return formattedAmount;
    }

    public String formattedNoSpaces() {
        return formattedNoSpaces;
    }

    public String formattedWithCurr() {
        return formattedWithCurr;
    }

    public String getFormattedAmountWithCurr() {
        return formattedAmountWithCurr;
    }

    public String original() {
        return original;
    }
}
