/*
 * Contract for supplying the navigation controller that the family member edit screen's component
 * is built from.
 */
package ru.ralrovik.mlk.di.ui.screens.family.edit;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenFamilyGroupMemberEditDependencyProvider {

    NavigationController getController();
}
