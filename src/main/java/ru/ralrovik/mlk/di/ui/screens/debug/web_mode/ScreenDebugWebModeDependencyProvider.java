/*
 * Exposes the NavigationController that the debug web-mode component depends on.
 */
package ru.ralrovik.mlk.di.ui.screens.debug.web_mode;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenDebugWebModeDependencyProvider {
    NavigationController getController();
}
