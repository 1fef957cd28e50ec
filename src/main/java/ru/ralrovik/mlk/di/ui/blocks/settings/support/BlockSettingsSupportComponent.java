/*
 * Declares a feature-scoped Dagger component that injects a BlockSettingsSupport block. It
 * resolves bindings from the support feedback, load-data strategy and profile modules, and it
 * draws on an AppProvider supplied as a component dependency.
 */
package ru.ralrovik.mlk.di.ui.blocks.settings.support;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.settings.support.SettingsSupportFeedbackModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsSupport;

@FeatureScope
@Component(modules = {
        SettingsSupportFeedbackModule.class,
        LoadDataStrategyModule.class,
        ProfileModule.class,
}, dependencies = {AppProvider.class})
public interface BlockSettingsSupportComponent {

    // The context must implement IApp, or the cast throws ClassCastException. Only the AppProvider
    // is passed to the builder, so build() creates a default ProfileModule.
    static BlockSettingsSupportComponent init(Context context) {
        return DaggerBlockSettingsSupportComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(BlockSettingsSupport block);
}
