/*
 * One top-up sum offered for choice, with an optional amount, a priority and an informer text.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A top-up sum offered for choice.
 */
public class DataEntityTopUpSum extends BaseEntity {

    private Integer amount;
    /**
     * Primitive int, so a sum without a priority reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int priority;
    private String informerText;

    public Integer getAmount() {
        return amount;
    }

    public boolean hasAmount() {
        return amount != null;
    }

    public int getPriority() {
        return priority;
    }

    public String getInformerText() {
        return informerText;
    }

    public boolean hasInformerText() {
        return hasStringValue(informerText);
    }
}
