/*
 * Declares the one dependency, a navigation controller, that the family group details DI setup
 * takes from outside.
 */
package ru.ralrovik.mlk.di.ui.screens.family.details;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenFamilyGroupDetailsDependencyProvider {
    NavigationController getController();
}
