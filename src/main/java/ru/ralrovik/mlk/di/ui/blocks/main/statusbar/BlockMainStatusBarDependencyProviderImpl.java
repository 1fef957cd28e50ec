/*
 * Keeps the NavigationController passed to its constructor and returns it unchanged. This
 * satisfies the status bar component's dependency contract.
 */
package ru.ralrovik.mlk.di.ui.blocks.main.statusbar;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class BlockMainStatusBarDependencyProviderImpl implements BlockMainStatusBarDependencyProvider {

	private final NavigationController controller;

	/**
	 * Marked for injection so that any graph able to supply a NavigationController can build this
	 * class.
	 */
	@Inject
	public BlockMainStatusBarDependencyProviderImpl(NavigationController controller) {
		this.controller = controller;
	}

	@Override
	public NavigationController getController() {
		return controller;
	}
}
