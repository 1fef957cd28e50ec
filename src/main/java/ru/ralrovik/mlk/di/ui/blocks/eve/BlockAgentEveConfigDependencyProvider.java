/*
 * Declares the one dependency a block's component requires from its host: the navigation
 * controller.
 */
package ru.ralrovik.mlk.di.ui.blocks.eve;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface BlockAgentEveConfigDependencyProvider {

    NavigationController controller();
}
