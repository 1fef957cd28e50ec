/*
 * An immutable value holding one money amount in four forms: two preformatted strings, a
 * whole-number int and a float with cents. The constructor stores them as given and does not check
 * that they agree, so callers must derive all four from the same sum. Each accessor returns its
 * field unchanged.
 */
package ru.zenbeno.uikit_2_0.fields.helpers;

public class UiKitEntityMoney {
    private final String formattedNoSpaces;
    private final String formattedWithCurr;
    private final int amount;
    private final float amountWithCents;

    public UiKitEntityMoney(String formattedNoSpaces, String formattedWithCurr, int amount, float amountWithCents) {
        this.formattedNoSpaces = formattedNoSpaces;
        this.formattedWithCurr = formattedWithCurr;
        this.amount = amount;
        this.amountWithCents = amountWithCents;
    }

    public int amount() {
        return amount;
    }

    @SuppressWarnings("unused")
    public float amountWithCents() {
        return amountWithCents;
    }

    @SuppressWarnings("unused")
    public String formattedNoSpaces() {
        return formattedNoSpaces;
    }

    @SuppressWarnings("unused")
    public String formattedWithCurr() {
        return formattedWithCurr;
    }
}
