/*
 * Holds the NavigationController received through its injectable constructor and returns that same
 * reference from getController, so all callers of one instance share one controller.
 */
package ru.ralrovik.mlk.di.ui.screens.personalaccount;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenPersonalAccountOnboardingDependencyProviderImpl implements ScreenPersonalAccountOnboardingDependencyProvider {

    private final NavigationController controller;

    @Inject
    public ScreenPersonalAccountOnboardingDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
