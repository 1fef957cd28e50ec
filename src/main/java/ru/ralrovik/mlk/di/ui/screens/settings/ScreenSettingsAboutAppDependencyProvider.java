/*
 * Supplies the navigation controller that the about-app component takes as its external
 * dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.settings;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenSettingsAboutAppDependencyProvider {

    NavigationController getController();
}
