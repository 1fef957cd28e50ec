/*
 * Declares the feature-scoped Dagger component that injects the about-app settings screen. It
 * draws on the profile and MFO document modules and on an external dependency provider.
 */
package ru.ralrovik.mlk.di.ui.screens.settings;

import dagger.Component;

import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.mfo.MfoDocumentsModule;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsAboutApp;

@FeatureScope
@Component(dependencies = ScreenSettingsAboutAppDependencyProvider.class,
        modules = {
                ProfileModule.class,
                MfoDocumentsModule.class,
        }
)
public interface ScreenSettingsAboutAppComponent {

    // The provider is required, because build() fails through checkBuilderRequirement when it was
    // never set. ProfileModule needs no argument: build() creates one with its default
    // constructor.
    static ScreenSettingsAboutAppComponent create(ScreenSettingsAboutAppDependencyProvider provider) {
        return DaggerScreenSettingsAboutAppComponent.builder()
                .screenSettingsAboutAppDependencyProvider(provider)
                .build();
    }

    void inject(ScreenSettingsAboutApp screen);
}
