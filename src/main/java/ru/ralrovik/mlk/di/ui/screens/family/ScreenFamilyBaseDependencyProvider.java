/*
 * Describes what the family screen component needs from outside: only a navigation controller.
 */
package ru.ralrovik.mlk.di.ui.screens.family;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenFamilyBaseDependencyProvider {
    NavigationController getController();
}
