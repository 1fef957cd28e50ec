/*
 * Callbacks for the full deactivation flow, including a balance error flag, a top-up request and a
 * native display given a close listener.
 */
package ru.quararo.services.api.ui.features;

import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;

public interface ServiceDeactivationListener {
    void onSuccess();

    void onProgressInterrupted();

    void onProgressProceeded();

    void onBalanceError(boolean isError);

    void onTopUp();

    void onShowNative(KitClickListener fnOnClose);
}
