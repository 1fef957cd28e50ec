/*
 * Supplies the navigation controller that the tariff list screen's component needs as an external
 * dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.tariffList;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenTeleportTariffListDependencyProvider {
    NavigationController controller();
}
