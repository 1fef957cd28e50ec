/*
 * Contract supplying the services main screen component with its navigation controller.
 */
package ru.ralrovik.mlk.di.ui.screens.main.services;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenMainServicesDependencyProvider {

    NavigationController getController();

}
