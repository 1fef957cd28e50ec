/*
 * Implements navigation for the details screen using two targets. browser calls go to the outer
 * navigation taken from the dependency provider. External links use the router inherited from
 * UiNavigation, which receives dependencyProvider.router().
 */
package ru.quararo.reprice.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.reprice.di.RepriceDependencyProvider;
import ru.quararo.reprice.ui.screens.ScreenRepriceDetails;

public class ScreenRepriceDetailsNavigationImpl extends UiNavigation implements ScreenRepriceDetails.Navigation {

    private final RepriceOuterNavigation outerNavigation;

    @Inject
    public ScreenRepriceDetailsNavigationImpl(RepriceDependencyProvider dependencyProvider) {
        super(dependencyProvider.router());

        this.outerNavigation = dependencyProvider.outerNavigation();
    }

    @Override
    public void browser(String inappUrl, boolean toMain) {
        outerNavigation.browser(inappUrl, toMain);
    }

    @Override
    public void openUrlExternal(String url) {
        // Uses the router passed to super, not the outer navigation.
        router.openLinkInBrowser(url);
    }
}
