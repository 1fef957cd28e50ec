/*
 * Supplies the screen's NavigationController to the finances Dagger component.
 */
package ru.ralrovik.mlk.di.ui.screens.main.finances;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenMainFinancesDependencyProvider {
    NavigationController getController();
}
