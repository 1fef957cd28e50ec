/*
 * Navigation for the legacy remainders screen. The router goes to the UiNavigation superclass, and
 * spending and packages are forwarded to the outer navigation from the dependency provider. Here
 * only the no-argument packages variant is used.
 */
package ru.quararo.remainders.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy;

public class ScreenRemaindersLegacyNavigationImpl extends UiNavigation implements ScreenRemaindersLegacy.Navigation {

    private final RemaindersOuterNavigation  outerNavigation;

    @Inject
    public ScreenRemaindersLegacyNavigationImpl(RemaindersDependencyProvider dependencyProvider) {
        super(dependencyProvider.router());
        this.outerNavigation = dependencyProvider.outerNavigation();
    }

    @Override
    public void spending() {
        outerNavigation.spending();
    }

    @Override
    public void packages() {
        outerNavigation.packages();
    }
}
