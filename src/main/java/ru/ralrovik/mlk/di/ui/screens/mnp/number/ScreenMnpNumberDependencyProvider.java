/*
 * Supplies the NavigationController that the ScreenMnpNumber component requires.
 */
package ru.ralrovik.mlk.di.ui.screens.mnp.number;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenMnpNumberDependencyProvider {

    NavigationController getController();
}
