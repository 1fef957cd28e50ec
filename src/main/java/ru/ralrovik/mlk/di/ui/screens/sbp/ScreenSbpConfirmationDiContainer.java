/*
 * Holds the two SBP confirmation loaders for a screen. The constructor finds the AppProvider
 * through the activity's Application, which must implement IApp or the cast throws, then builds a
 * component and injects itself. Both getters return non-null loaders once construction finishes.
 */
package ru.ralrovik.mlk.di.ui.screens.sbp;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSbpQuickPayCheckStatus;
import ru.ralrovik.mlk.logic.loaders.topup.LoaderTopUpSbpQuickPay;

public class ScreenSbpConfirmationDiContainer {

    @Inject
    protected LoaderTopUpSbpQuickPay loaderTopUpSbpQuickPay;

    @Inject
    protected LoaderTopUpSbpQuickPayCheckStatus loaderTopUpSbpQuickPayCheckStatus;


    public ScreenSbpConfirmationDiContainer(FragmentActivity activity) {
        // A new component is built for every container, so two containers never share loaders.
        ScreenSbpConfirmationComponent.init((((IApp) activity.getApplication()).getAppProvider())).inject(this);
    }

    public LoaderTopUpSbpQuickPay getLoaderTopUpSbpQuickPay() {
        return loaderTopUpSbpQuickPay;
    }

    public LoaderTopUpSbpQuickPayCheckStatus getLoaderTopUpSbpQuickPayCheckStatus() {
        return loaderTopUpSbpQuickPayCheckStatus;
    }
}
