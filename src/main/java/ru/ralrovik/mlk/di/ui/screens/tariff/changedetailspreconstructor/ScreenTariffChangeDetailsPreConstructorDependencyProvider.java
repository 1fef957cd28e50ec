/*
 * Contract through which the screen component obtains its NavigationController.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.changedetailspreconstructor;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenTariffChangeDetailsPreConstructorDependencyProvider {
    NavigationController getController();
}
