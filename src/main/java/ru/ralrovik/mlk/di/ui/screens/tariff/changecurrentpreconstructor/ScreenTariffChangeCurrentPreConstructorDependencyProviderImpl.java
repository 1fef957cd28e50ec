/*
 * Holds a navigation controller passed in at construction and returns it unchanged to meet the
 * screen component's dependency interface.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.changecurrentpreconstructor;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl implements ScreenTariffChangeCurrentPreConstructorDependencyProvider {

    private final NavigationController controller;

    /**
     * Accepts null without checking, and getController then returns null as is.
     */
    public ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
