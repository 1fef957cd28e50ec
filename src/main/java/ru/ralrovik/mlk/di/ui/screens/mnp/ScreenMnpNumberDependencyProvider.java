/*
 * Supplies the NavigationController that ScreenMnpNumberComponent.create passes to the component
 * builder.
 */
package ru.ralrovik.mlk.di.ui.screens.mnp;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenMnpNumberDependencyProvider {
    NavigationController getController();
}
