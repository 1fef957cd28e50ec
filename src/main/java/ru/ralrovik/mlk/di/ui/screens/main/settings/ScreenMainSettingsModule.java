/*
 * Binds the preferences block's dependency provider interface to its implementation for the main
 * settings component; the abstract binding sits in a nested interface that the outer module
 * includes.
 */
package ru.ralrovik.mlk.di.ui.screens.main.settings;

import dagger.Binds;
import dagger.Module;

import ru.ralrovik.mlk.di.ui.blocks.settings.preferences.BlockSettingsPreferencesDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.settings.preferences.BlockSettingsPreferencesDependencyProviderImpl;

@Module(includes = ScreenMainSettingsModule.BaseBinds.class)
public class ScreenMainSettingsModule {

    @Module
    public interface BaseBinds {

        @Binds
        BlockSettingsPreferencesDependencyProvider bindPreferencesBlock(BlockSettingsPreferencesDependencyProviderImpl provider);
    }

}
