/*
 * Supplies the NavigationController that the SIM tariffs list component takes as a dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.sim.tariffs;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenSimTariffsDependencyProvider {

    NavigationController controller();
}
