/*
 * Callbacks for the full activation flow; an implementation that does not override
 * onProgressFinished treats a finished progress as an interrupted one.
 */
package ru.quararo.services.api.ui.features;

public interface ServiceActivationListener {
    void onSuccess();

    default void onProgressFinished() {
        onProgressInterrupted();
    }

    void onProgressInterrupted();

    void onProgressProceeded();

    void onBalanceError();

    void onEsiaAuthorization(String url);

    void onUnlimitedInternetError(String error);
}
