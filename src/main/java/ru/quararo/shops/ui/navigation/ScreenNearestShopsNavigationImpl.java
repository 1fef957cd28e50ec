/*
 * Adapts the screen's Navigation contract onto the shops feature's outer navigation, taking the
 * router for the base class and the outer navigation from the same dependency provider.
 */
package ru.quararo.shops.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.shops.di.ShopsDependencyProvider;
import ru.quararo.shops.ui.screens.ScreenNearestShops;

public class ScreenNearestShopsNavigationImpl extends UiNavigation implements ScreenNearestShops.Navigation {

    private final ShopsOuterNavigation outerNavigation;

    @Inject
    public ScreenNearestShopsNavigationImpl(ShopsDependencyProvider dependencyProvider) {
        super(dependencyProvider.router());
        this.outerNavigation = dependencyProvider.outerNavigation();
    }

    @Override
    public void openWebView(String title, String url, String errorText) {
        // Forwards all three arguments unchanged.
        outerNavigation.openScreenWebView(title, url, errorText);
    }
}
