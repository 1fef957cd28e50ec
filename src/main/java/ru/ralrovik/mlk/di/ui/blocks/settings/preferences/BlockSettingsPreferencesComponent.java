/*
 * Declares the injection graph for the settings preferences block, built from the auth and stories
 * modules plus an outside provider of a navigation controller and application context.
 */
package ru.ralrovik.mlk.di.ui.blocks.settings.preferences;

import dagger.Component;

import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsPreferences;

@Component(modules = {
        AuthModule.class,
        StoriesModule.class
} , dependencies = BlockSettingsPreferencesDependencyProvider.class
)
public interface BlockSettingsPreferencesComponent {

    // Returns a new component on every call, and the provider argument must not be null.
    static BlockSettingsPreferencesComponent create(BlockSettingsPreferencesDependencyProvider dependencyProvider) {
        return DaggerBlockSettingsPreferencesComponent.builder()
                .blockSettingsPreferencesDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockSettingsPreferences container);
}
