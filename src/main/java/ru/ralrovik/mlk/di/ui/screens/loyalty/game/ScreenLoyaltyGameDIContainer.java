/*
 * Holds the loyalty game loader, filled in by the component while the constructor runs.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.game;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyGameMain;

public class ScreenLoyaltyGameDIContainer {

    @Inject
    protected LoaderLoyaltyGameMain loaderLoyaltyGameMain;

    /**
     * The application must implement IApp or the cast throws ClassCastException, and each
     * container builds its own component.
     */
    public ScreenLoyaltyGameDIContainer(FragmentActivity fragmentActivity) {
        ScreenLoyaltyGameComponent
                .init(((IApp) fragmentActivity.getApplication()).getAppProvider())
                .inject(this);

    }

    public LoaderLoyaltyGameMain getLoaderLoyaltyGameMain() {
        return loaderLoyaltyGameMain;
    }
}
