/*
 * Supplies the NavigationController that the SIM tariff screen component takes as a dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.sim.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenSimTariffDependencyProvider {

    NavigationController controller();
}
