/*
 * Gives the screen component the navigation controller it depends on.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.changecurrentpreconstructor;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenTariffChangeCurrentPreConstructorDependencyProvider {

    NavigationController getController();
}
