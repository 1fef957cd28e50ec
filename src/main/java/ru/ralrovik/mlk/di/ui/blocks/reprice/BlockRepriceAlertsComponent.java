/*
 * Declares the dependency graph that gives a BlockRepriceAlertsImpl view its alerts loader, taking
 * app-wide objects from AppProvider and everything else from the profile and load-strategy
 * modules.
 */
package ru.ralrovik.mlk.di.ui.blocks.reprice;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.reprice.BlockRepriceAlertsImpl;

@Component(
        dependencies = {AppProvider.class},
        modules = {
                ProfileModule.class,
                LoadDataStrategyModule.class
        }
)
public interface BlockRepriceAlertsComponent {

    // The context must implement IApp, or the cast throws ClassCastException; the modules take the
    // builder's defaults.
    static BlockRepriceAlertsComponent init(Context context) {
        return DaggerBlockRepriceAlertsComponent.builder()
                .appProvider(((IApp) context).getAppProvider()).build();
    }

    void inject(BlockRepriceAlertsImpl view);
}
