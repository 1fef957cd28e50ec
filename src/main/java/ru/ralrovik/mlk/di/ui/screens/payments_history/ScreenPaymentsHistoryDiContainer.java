/*
 * Owns the LoaderPaymentsBill for one screen. The constructor builds a component from the
 * application's AppProvider and injects the loader field at once.
 */
package ru.ralrovik.mlk.di.ui.screens.payments_history;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderPaymentsBill;

public class ScreenPaymentsHistoryDiContainer {

    @Inject
    protected LoaderPaymentsBill loader;

    public ScreenPaymentsHistoryDiContainer(FragmentActivity activity) {

        // The activity's Application must implement IApp, otherwise this cast throws
        // ClassCastException.
        ScreenPaymentsHistoryComponent
                .init(((IApp) activity.getApplication()).getAppProvider())
                .inject(this);
    }

    public LoaderPaymentsBill getLoader() {
        return loader;
    }
}
