/*
 * Declares the component that injects ActivityMain, taking its dependencies from AppProvider and
 * TrackerModule.
 */
package ru.ralrovik.mlk.di.ui.activities;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.ui.activities.ActivityMain;

@Component(
		dependencies = {AppProvider.class},
		modules = {
				TrackerModule.class,
		}
)
public interface ActivityMainComponent {

	// Casts the context to IApp to obtain the AppProvider, and builds a new component on every
	// call because this component has no scope.
	static ActivityMainComponent create(Context context) {
		return DaggerActivityMainComponent.builder()
				.appProvider(((IApp) context).getAppProvider())
				.build();
	}

	void inject(ActivityMain activity);

}
