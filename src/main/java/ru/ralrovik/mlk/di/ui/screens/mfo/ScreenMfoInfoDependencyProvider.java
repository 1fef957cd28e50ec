/*
 * Supplies the navigation controller that the MFO info component reads through its getController
 * adapter.
 */
package ru.ralrovik.mlk.di.ui.screens.mfo;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenMfoInfoDependencyProvider {

    NavigationController getController();
}
