/*
 * Exposes a NavigationController to code that needs one for this screen.
 */
package ru.ralrovik.mlk.di.ui.screens.personalaccount;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenPersonalAccountOnboardingDependencyProvider {
    NavigationController getController();
}
