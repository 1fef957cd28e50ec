/*
 * Describes the dependency graph that gives a BlockMainNavigation its badge loader and its
 * badge-reset action, taking shared app services from an AppProvider. Call init to build the
 * graph, then call inject.
 */
package ru.ralrovik.mlk.di.ui.blocks.main.navigation;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.BadgeModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.post.ResetBadgeModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainNavigation;

@FeatureScope
@Component(dependencies = {AppProvider.class},
		modules = {
				BadgeModule.class,
				ResetBadgeModule.class,
				LoadDataStrategyModule.class,
		}
)
public interface BlockMainNavigationComponent {

	void inject(BlockMainNavigation block);

	// The context must implement IApp. If it does not, the cast throws ClassCastException before
	// the builder runs.
	static BlockMainNavigationComponent init(Context context) {
		return DaggerBlockMainNavigationComponent.builder()
				.appProvider(((IApp)context).getAppProvider())
				.build();
	}
}
