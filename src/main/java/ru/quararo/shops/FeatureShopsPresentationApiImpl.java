/*
 * Entry point to the shops UI. The constructor builds a presentation component from the given
 * dependency provider and injects itself, which fills the screen provider before any call can use
 * it; getScreenMain then asks that provider for a screen and passes on the show flag.
 */
package ru.quararo.shops;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.shops.di.FeatureShopsPresentationComponent;
import ru.quararo.shops.di.ShopsDependencyProvider;
import ru.quararo.shops.ui.screens.ScreenNearestShops;
import ru.zenbeno.architecture.ui.BaseScreen;

public class FeatureShopsPresentationApiImpl implements FeatureShopsPresentationApi {

    @Inject protected Provider<ScreenNearestShops> screenNearestShops;

    public FeatureShopsPresentationApiImpl(ShopsDependencyProvider dependencyProvider) {
        FeatureShopsPresentationComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public BaseScreen<?> getScreenMain(boolean show) {
        // The provider behind this builds a new screen on each get, so each call returns a
        // separate screen.
        return screenNearestShops.get().showMap(show);
    }
}
