/*
 * Contract supplying the mobile main screen component with its navigation controller.
 */
package ru.ralrovik.mlk.di.ui.screens.main.mobile;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenMainMobileDependencyProvider {

    NavigationController getController();

}
