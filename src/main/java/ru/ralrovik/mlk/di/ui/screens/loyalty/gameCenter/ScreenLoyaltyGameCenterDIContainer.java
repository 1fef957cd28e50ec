/*
 * Holds the two loyalty game center loaders, which the component assigns while the constructor
 * runs and which callers read through the getters.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.gameCenter;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGameLink;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGames;

public class ScreenLoyaltyGameCenterDIContainer {

    @Inject
    protected LoaderLoyaltyPartnerGameLink loaderLoyaltyPartnerGameLink;
    @Inject
    protected LoaderLoyaltyPartnerGames loaderLoyaltyPartnerGames;

    /**
     * Casts the application to IApp, which throws ClassCastException if it does not implement that
     * type, then builds a component for this container alone and injects into it.
     */
    public ScreenLoyaltyGameCenterDIContainer(FragmentActivity fragmentActivity) {
        ScreenLoyaltyGameCenterComponent
                .init(((IApp) fragmentActivity.getApplication()).getAppProvider())
                .inject(this);
    }

    /**
     * Returns null only if injection did not complete, because the constructor assigns both fields
     * before returning.
     */
    public LoaderLoyaltyPartnerGameLink getLoaderLoyaltyPartnerGameLink() {
        return loaderLoyaltyPartnerGameLink;
    }

    public LoaderLoyaltyPartnerGames getLoaderLoyaltyPartnerGames() {
        return loaderLoyaltyPartnerGames;
    }

}
