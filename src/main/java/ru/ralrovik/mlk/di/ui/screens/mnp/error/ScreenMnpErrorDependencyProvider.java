/*
 * Supplies the NavigationController that the ScreenMnpError component requires.
 */
package ru.ralrovik.mlk.di.ui.screens.mnp.error;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenMnpErrorDependencyProvider {

    NavigationController getController();
}
