/*
 * Supplies the navigation controller from which the configure screen's component finds its
 * activity.
 */
package ru.ralrovik.mlk.di.ui.screens.eve.configure;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenAgentEveConfigureDependencyProvider {

    NavigationController controller();
}
