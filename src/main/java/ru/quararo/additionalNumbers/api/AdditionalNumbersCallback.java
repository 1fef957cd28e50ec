/*
 * Callback handed to initInteractor of FeatureAdditionalNumbersDataApi. Only error must be
 * implemented; every other event defaults to an empty body, so an implementer overrides just the
 * events it handles.
 */
package ru.quararo.additionalNumbers.api;

import ru.zenbeno.architecture.logic.InteractorBaseCallback;

public interface AdditionalNumbersCallback extends InteractorBaseCallback {

    void error(String message);

    default void connected() {}

    default void deleteFinished(boolean itemWasLast) {}

    default void blockFinished() {}

    default void showPrefixSuccess(boolean success, boolean serverSuccess) {}

    default void alwaysCallStatus(boolean status) {}

    default void alwaysCallFinished(boolean status, boolean debounce) {}
}
