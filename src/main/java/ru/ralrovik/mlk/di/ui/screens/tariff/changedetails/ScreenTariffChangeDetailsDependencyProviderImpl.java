/*
 * Holds the NavigationController passed at construction and returns that same reference from
 * getController, so the component receives whatever controller, including null, the caller
 * supplied.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.changedetails;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenTariffChangeDetailsDependencyProviderImpl implements ScreenTariffChangeDetailsDependencyProvider {
    private final NavigationController controller;

    public ScreenTariffChangeDetailsDependencyProviderImpl(final NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
