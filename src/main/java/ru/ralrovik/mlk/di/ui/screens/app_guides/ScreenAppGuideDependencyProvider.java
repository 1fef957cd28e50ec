/*
 * Supplies the NavigationController the app-guide component uses for routing and for reaching the
 * application.
 */
package ru.ralrovik.mlk.di.ui.screens.app_guides;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenAppGuideDependencyProvider {

    NavigationController getController();

}
