/*
 * Declares the Dagger component that supplies BlockSettingsAlerts with its dependencies, using the
 * profile and load-strategy modules plus an AppProvider taken from the application.
 */
package ru.ralrovik.mlk.di.ui.blocks.settings.alerts;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsAlerts;

@Component(
        modules = {
                ProfileModule.class,
                LoadDataStrategyModule.class
        },
        dependencies = AppProvider.class
)
public interface BlockSettingsAlertsComponent {

    // The context must implement IApp, otherwise the cast throws ClassCastException; each call
    // builds a new component.
    static BlockSettingsAlertsComponent init(Context context) {

        return DaggerBlockSettingsAlertsComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(BlockSettingsAlerts blockSettingsAlerts);
}
