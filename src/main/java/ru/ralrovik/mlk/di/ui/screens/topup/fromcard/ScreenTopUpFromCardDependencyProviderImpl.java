/*
 * Holds the NavigationController given at construction and returns that same instance from every
 * getController call.
 */
package ru.ralrovik.mlk.di.ui.screens.topup.fromcard;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenTopUpFromCardDependencyProviderImpl implements ScreenTopUpFromCardDependencyProvider {
    private final NavigationController controller;

    /**
     * The controller is stored as given without a null check, so a null is returned later
     * unchanged.
     */
    public ScreenTopUpFromCardDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
