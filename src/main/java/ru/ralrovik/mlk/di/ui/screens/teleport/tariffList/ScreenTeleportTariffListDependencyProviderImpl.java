/*
 * Holds a navigation controller passed in at construction and returns that same instance each time
 * the tariff list component asks for it.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.tariffList;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenTeleportTariffListDependencyProviderImpl implements ScreenTeleportTariffListDependencyProvider {

    private final NavigationController controller;

    public ScreenTeleportTariffListDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
