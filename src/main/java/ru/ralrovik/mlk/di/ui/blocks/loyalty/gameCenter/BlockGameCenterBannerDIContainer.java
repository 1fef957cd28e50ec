/*
 * Holds the game center banner loader, which the component fills in during construction, so the
 * getter can return it right away.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.gameCenter;

import android.content.Context;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyGameCenterBanner;

public class BlockGameCenterBannerDIContainer {
    @Inject
    protected LoaderLoyaltyGameCenterBanner gameCenterBannerLoader;

    public BlockGameCenterBannerDIContainer(Context context) {
        // The context must implement IApp, otherwise the cast throws ClassCastException.
        BlockGameCenterBannerComponent.init(((IApp) context).getAppProvider()).inject(this);
    }

    public LoaderLoyaltyGameCenterBanner getLoaderLoyaltyGameCenterBanner() {
        return gameCenterBannerLoader;
    }
}
