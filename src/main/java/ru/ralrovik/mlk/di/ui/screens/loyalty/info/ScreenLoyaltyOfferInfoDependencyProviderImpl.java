/*
 * Holds the navigation controller given at construction and returns that same controller on every
 * call, so each component built from one instance shares it.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.info;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenLoyaltyOfferInfoDependencyProviderImpl implements ScreenLoyaltyOfferInfoDependencyProvider {

    private final NavigationController controller;

    public ScreenLoyaltyOfferInfoDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
