/*
 * Exposes the screen's NavigationController to the tariff-detailed component as a dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.tariffDetailed;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenTeleportTariffDetailedDependencyProvider {

    NavigationController controller();
}
