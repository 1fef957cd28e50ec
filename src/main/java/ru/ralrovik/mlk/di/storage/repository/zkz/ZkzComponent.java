/*
 * Declares the feature-scoped component that injects InteractorZkz, taking app-wide objects from
 * AppProvider and bindings from ZkzModule and LoadDataStrategyModule.
 */
package ru.ralrovik.mlk.di.storage.repository.zkz;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;

@FeatureScope
@Component(
		dependencies = {AppProvider.class},
		modules = {ZkzModule.class, LoadDataStrategyModule.class}
)
public interface ZkzComponent {

	// The context must implement IApp or the cast throws ClassCastException; each call builds a
	// new component.
	static ZkzComponent init(Context context) {
		return DaggerZkzComponent.builder()
				.appProvider(((IApp) context).getAppProvider())
				.build();
	}

	void inject(InteractorZkz interactor);
}
