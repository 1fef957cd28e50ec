/*
 * Keeps one money amount in several ready-made forms: the original text, formatted variants with
 * or without currency and spaces, the whole amount as an int, the amount with cents as a float,
 * and the cents as text. All values come in through the single constructor and there are no
 * setters, so an instance never changes after it is built. Unlike the other entities it does not
 * implement Entity.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityMoney {

    private String original;
    private String formatted;
    private String formattedWithCentsDefault;
    private String formattedNoSpaces;
    private String formattedWithCurr;
    private String formattedAmount;
    private String formattedAmountWithCurr;
    private int amount;
    private float amountWithCents;
    private String cents;
    private String centsWithSeparator;

    /**
     * Nine of the eleven arguments are Strings, so positions must be matched exactly; each is
     * stored as given and none is checked against the others.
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
     * The only accessor with a get prefix; the rest are named after their fields.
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
