/*
 * Declares the Dagger component that injects BlockFinanceAlerts, drawing app-wide objects from
 * AppProvider and building profile and load-strategy objects from its own modules.
 */
package ru.ralrovik.mlk.di.ui.blocks.finances;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.finances.BlockFinanceAlerts;

@Component(
        dependencies = {
                AppProvider.class
        },
        modules = {
                ProfileModule.class,
                LoadDataStrategyModule.class,
        }
)
public interface BlockFinanceAlertsComponent {

    void inject(BlockFinanceAlerts block);

    // The context must itself implement IApp, as an Application subclass would. Any other Context
    // makes the cast throw ClassCastException before the builder runs.
    static BlockFinanceAlertsComponent init(Context context) {
        return DaggerBlockFinanceAlertsComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }
}
