/*
 * Sends reprice link requests to the router, either replacing the current screen with
 * Screens.screenWebViewWithMenu or passing the link to openLink.
 */
package ru.ralrovik.mlk.di.features.reprice;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.reprice.ui.navigation.RepriceOuterNavigation;
import ru.ralrovik.mlk.ui.navigation.Screens;

public class RepriceOuterNavigationImpl implements RepriceOuterNavigation {

    /**
     * Injected directly rather than as Lazy, so the router is resolved when this object is built.
     */
    @Inject
    protected FeatureRouter router;

    @Inject
    public RepriceOuterNavigationImpl() {}

    @Override
    public void browser(String url, boolean replaceScreen) {
        if (replaceScreen) {
            router.replaceScreen(Screens.screenWebViewWithMenu(url));
        } else {
            router.openLink(url);
        }
    }

}
