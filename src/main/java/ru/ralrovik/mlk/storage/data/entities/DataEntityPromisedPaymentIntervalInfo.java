/*
 * Holds the interval text of a custom promised payment with a hint and an alternative hint.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The amount interval of a custom promised payment with its hints.
 */
public class DataEntityPromisedPaymentIntervalInfo extends BaseEntity {

    private String value;
    private String hint;
    private String altHint;

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public String getHint() {
        return hint;
    }

    public boolean hasHint() {
        return hasStringValue(hint);
    }

    /**
     * The alternative hint has no has-check, unlike value and hint, so it may come back null.
     */
    public String getAltHint() {
        return altHint;
    }
}
