/*
 * Supplies the screen's NavigationController to the redesigned finances Dagger component.
 */
package ru.ralrovik.mlk.di.ui.screens.main.finances.newdesign;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenMainFinancesNewDesignDependencyProvider {
    NavigationController getController();
}
