/*
 * Keeps the NavigationController given to its constructor and returns the same object from
 * controller(), which satisfies the SIM tariffs component's dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.sim.tariffs;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenSimTariffsDependencyProviderImpl implements ScreenSimTariffsDependencyProvider {

    private final NavigationController controller;

    public ScreenSimTariffsDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
