/*
 * Contract for supplying the navigation controller that ScreenIdentificationComponent.create feeds
 * into the component builder.
 */
package ru.ralrovik.mlk.di.ui.screens.identification;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenIdentificationDependencyProvider {

    NavigationController getController();
}
