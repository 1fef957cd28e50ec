/*
 * Handles the single outward navigation the shops feature needs: opening a web page in a web view
 * screen through the router.
 */
package ru.ralrovik.mlk.di.features.shops;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.shops.ui.navigation.ShopsOuterNavigation;
import ru.ralrovik.mlk.ui.navigation.Screens;

public class ShopsOuterNavigationImpl implements ShopsOuterNavigation {

    private final FeatureRouter router;

    @Inject
    public ShopsOuterNavigationImpl(FeatureRouter router) {
        this.router = router;
    }

    @Override
    public void openScreenWebView(String title, String link, String noInternetMessage) {
        // Title and link arrive in that order, but Screens.screenWebView takes the link first and
        // the title second. replaceScreen swaps out the current screen instead of pushing on top
        // of it.
        router.replaceScreen(Screens.screenWebView(link, title, noInternetMessage));
    }
}
