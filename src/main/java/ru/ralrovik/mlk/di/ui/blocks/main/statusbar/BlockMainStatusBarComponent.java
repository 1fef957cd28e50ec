/*
 * Describes the graph that injects a BlockMainStatusBar. It combines app services with the
 * navigation controller from a dependency provider and the MultiaccModule bindings.
 */
package ru.ralrovik.mlk.di.ui.blocks.main.statusbar;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainStatusBar;

@Component(dependencies = {AppProvider.class, BlockMainStatusBarDependencyProvider.class}, modules = MultiaccModule.class)
public interface BlockMainStatusBarComponent {

	void inject(BlockMainStatusBar block);

	// The provider's controller and its activity must be present at call time. The activity's
	// application context must implement IApp.
	static BlockMainStatusBarComponent create(BlockMainStatusBarDependencyProvider dependencyProvider) {
		return DaggerBlockMainStatusBarComponent.builder()
				.appProvider(((IApp)dependencyProvider.getController().getActivity().getApplicationContext()).getAppProvider())
				.blockMainStatusBarDependencyProvider(dependencyProvider)
				.build();
	}
}
