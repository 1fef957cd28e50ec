/*
 * States how the status bar component receives the NavigationController it needs.
 */
package ru.ralrovik.mlk.di.ui.blocks.main.statusbar;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface BlockMainStatusBarDependencyProvider {
	NavigationController getController();
}
