/*
 * Supplies the navigation controller that the main settings component needs from outside.
 */
package ru.ralrovik.mlk.di.ui.screens.main.settings;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenMainSettingsDependencyProvider {

    NavigationController getController();
}
