/*
 * Exposes the NavigationController that ScreenStartComponent takes as its dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.start;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenStartDependencyProvider {

    NavigationController getController();
}
