/*
 * Value object returned as an EntityAdditionalNumbersLoaderResult, pairing whether additional
 * numbers exist with an error message.
 */
package ru.quararo.additionalNumbers.logic.entities;

import ru.quararo.additionalNumbers.api.logic.EntityAdditionalNumbersLoaderResult;
import ru.quararo.components.logic.entities.Entity;

public class EntityAdditionalNumbersLoaderResultImpl implements EntityAdditionalNumbersLoaderResult, Entity {

    /**
     * Public and mutable, so code can change these fields after construction, and the interface
     * methods return their current values.
     */
    public boolean hasAdditionalNumbers;
    /**
     * Stored exactly as passed and may be null.
     */
    public String errorMessage;

    public EntityAdditionalNumbersLoaderResultImpl(boolean hasAdditionalNumbers, String errorMessage) {
        this.hasAdditionalNumbers = hasAdditionalNumbers;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean hasAdditionalNumbers() {
        return hasAdditionalNumbers;
    }

    @Override
    public String errorMessage() {
        return errorMessage;
    }
}
