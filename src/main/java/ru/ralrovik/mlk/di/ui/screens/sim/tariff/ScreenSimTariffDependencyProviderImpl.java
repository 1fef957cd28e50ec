/*
 * Holds the NavigationController handed in at construction and returns it unchanged, so a caller
 * can satisfy the SIM tariff component's one dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.sim.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenSimTariffDependencyProviderImpl implements ScreenSimTariffDependencyProvider {

    private final NavigationController controller;

    public ScreenSimTariffDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
