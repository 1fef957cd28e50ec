/*
 * Holds the NavigationController given at construction and returns that same instance from
 * controller(), for passing to ScreenTeleportTariffDetailedComponent.create. The controller is not
 * checked for null here.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.tariffDetailed;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenTeleportTariffDetailedDependencyProviderImpl implements ScreenTeleportTariffDetailedDependencyProvider {

    private final NavigationController controller;

    public ScreenTeleportTariffDetailedDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
