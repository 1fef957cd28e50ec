/*
 * Exposes one NavigationController as a dependency of the tariff change details component.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.changedetails;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenTariffChangeDetailsDependencyProvider {
    NavigationController getController();
}
