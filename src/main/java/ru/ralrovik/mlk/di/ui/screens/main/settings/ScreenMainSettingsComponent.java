/*
 * Builds the dependency graph for the main settings screen and injects it into the screen. The
 * application-wide provider is taken from the activity's application, the navigation controller
 * comes from a caller-supplied provider, and the listed modules supply the profile, stories,
 * loading-strategy and block bindings.
 */
package ru.ralrovik.mlk.di.ui.screens.main.settings;

import android.app.Activity;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.ui.screens.main.ScreenMainModule;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;

@Component(dependencies = {
        AppProvider.class,
        ScreenMainSettingsDependencyProvider.class
},
        modules = {
                ProfileModule.class,
                ScreenMainModule.class,
                LoadDataStrategyModule.class,
                ScreenMainSettingsModule.class,
                StoriesModule.class
        })
public interface ScreenMainSettingsComponent {

    // The activity's application must implement IApp, or the cast throws ClassCastException; every
    // call builds a new component.
    static ScreenMainSettingsComponent create(Activity activity, ScreenMainSettingsDependencyProvider dependencyProvider) {
        return DaggerScreenMainSettingsComponent.builder()
                .appProvider(((IApp) activity.getApplication()).getAppProvider())
                .screenMainSettingsDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenMainSettings screen);
}
