/*
 * Holds the navigation controller given at construction and returns that same instance from
 * getController, which meets the family member edit screen's dependency contract.
 */
package ru.ralrovik.mlk.di.ui.screens.family.edit;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenFamilyGroupMemberEditDependencyProviderImpl implements ScreenFamilyGroupMemberEditDependencyProvider {

    private final NavigationController controller;

    public ScreenFamilyGroupMemberEditDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
