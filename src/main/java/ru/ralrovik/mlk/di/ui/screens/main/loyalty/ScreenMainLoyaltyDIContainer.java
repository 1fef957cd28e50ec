/*
 * Holds the loyalty screen's LoaderLoyaltyContentAvailable. A ScreenMainLoyaltyComponent fills it
 * at construction, built from the application's AppProvider.
 */
package ru.ralrovik.mlk.di.ui.screens.main.loyalty;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;

public class ScreenMainLoyaltyDIContainer {

    @Inject
    protected LoaderLoyaltyContentAvailable loaderLoyaltyContentAvailable;

    public ScreenMainLoyaltyDIContainer(FragmentActivity activity) {

        // The activity's Application must implement IApp, or this cast throws ClassCastException
        // before anything is injected.
        ScreenMainLoyaltyComponent component = ScreenMainLoyaltyComponent
                .init((((IApp) (activity.getApplication()))).getAppProvider());
        component.inject(this);
    }

    public LoaderLoyaltyContentAvailable getLoaderLoyaltyContentAvailable() {
        return loaderLoyaltyContentAvailable;
    }
}
