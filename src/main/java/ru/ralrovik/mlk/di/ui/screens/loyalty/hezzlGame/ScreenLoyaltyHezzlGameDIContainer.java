/*
 * Holds the banner loader for a screen: constructing the container builds a new component from the
 * activity's application and injects the loader, which the getter returns.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.hezzlGame;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyHezzlGameBanner;

public class ScreenLoyaltyHezzlGameDIContainer {

    @Inject
    protected LoaderLoyaltyHezzlGameBanner loaderLoyaltyHezzlGameBanner;

    public ScreenLoyaltyHezzlGameDIContainer(FragmentActivity activity) {
        // The Application, not the activity, must implement IApp, or the cast throws
        // ClassCastException; every container gets its own component.
        ScreenLoyaltyHezzlGameComponent
                .init(((IApp)activity.getApplication()).getAppProvider())
                .inject(this);
    }

    public LoaderLoyaltyHezzlGameBanner getLoaderLoyaltyHezzlGameBanner() {
        return loaderLoyaltyHezzlGameBanner;
    }
}
