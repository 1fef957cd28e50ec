/*
 * Holds fallback minimum and maximum single-transaction limits for top-ups, and returns a card's
 * own limits when a card is given. The setters replace the defaults of 100 and 30000 for this
 * instance only. Their values matter only when the card argument is null.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.logic.entities.EntityCard;

public class SelectorTopUpCardLimits {

    private static final int DEFAULT_MIN_LIMIT = 100;
    private static final int DEFAULT_MAX_LIMIT = 30000;

    private int minTransactionLimit = DEFAULT_MIN_LIMIT;
    private int maxTransactionLimit = DEFAULT_MAX_LIMIT;

    public void setMinTransactionLimit(int minTransactionLimit) {
        this.minTransactionLimit = minTransactionLimit;
    }

    public void setMaxTransactionLimit(int maxTransactionLimit) {
        this.maxTransactionLimit = maxTransactionLimit;
    }

    public int getMinLimit(EntityCard entityCard) {
        return entityCard != null ? entityCard.getMinSingleLimit() : minTransactionLimit;
    }

    public int getMaxLimit(EntityCard entityCard) {
        // Uses the card's bounded maximum rather than the raw one. The instance value is ignored
        // whenever a card is present.
        return entityCard != null ? entityCard.getMaxSingleLimitBounded() : maxTransactionLimit;
    }
}
