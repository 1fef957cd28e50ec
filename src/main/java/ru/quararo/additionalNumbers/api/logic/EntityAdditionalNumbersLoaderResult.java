/*
 * Reports whether any additional numbers exist, and carries an error message string.
 */
package ru.quararo.additionalNumbers.api.logic;

public interface EntityAdditionalNumbersLoaderResult {

    boolean hasAdditionalNumbers();

    String errorMessage();
}
