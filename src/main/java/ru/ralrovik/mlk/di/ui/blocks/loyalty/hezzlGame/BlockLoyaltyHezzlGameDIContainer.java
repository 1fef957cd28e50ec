/*
 * Holds the banner loader for a UI block: constructing the container builds a new component and
 * injects the loader field, which the getter then returns.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.hezzlGame;

import android.content.Context;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyHezzlGameBanner;

public class BlockLoyaltyHezzlGameDIContainer {

    @Inject
    protected LoaderLoyaltyHezzlGameBanner loaderLoyaltyHezzlGameBanner;

    public BlockLoyaltyHezzlGameDIContainer(Context context) {
        // The context object itself must implement IApp, or the cast throws ClassCastException;
        // each container builds its own component, so containers share no objects through it.
        BlockLoyaltyHezzlGameComponent.init(((IApp)context).getAppProvider()).inject(this);
    }

    public LoaderLoyaltyHezzlGameBanner getLoaderLoyaltyHezzlGameBanner() {
        return loaderLoyaltyHezzlGameBanner;
    }
}
