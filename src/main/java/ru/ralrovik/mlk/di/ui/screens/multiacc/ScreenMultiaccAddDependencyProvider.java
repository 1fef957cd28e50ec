package ru.ralrovik.mlk.di.ui.screens.multiacc;

import ru.zenbeno.architecture.navigation.NavigationController;

/**
 * Supplies the navigation controller that the multi-account add screen component needs before it can be
 * built.
 */
public interface ScreenMultiaccAddDependencyProvider {

    NavigationController getController();
}
