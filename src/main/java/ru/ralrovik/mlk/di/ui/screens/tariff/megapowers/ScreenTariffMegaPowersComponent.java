/*
 * Declares the feature component that takes app-wide services from an AppProvider and uses the
 * MegaPowers and load-strategy modules to fill a ScreenTariffMegaPowersDIContainer with its
 * loader.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.megapowers;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule;

@Component(
        dependencies = {AppProvider.class},
        modules = {MegaPowersModule.class, LoadDataStrategyModule.class }
)
@FeatureScope
public interface ScreenTariffMegaPowersComponent {

    // Sets only the AppProvider, so both modules fall back to defaults. Each call returns a new
    // component that shares nothing with earlier ones.
    static ScreenTariffMegaPowersComponent init(AppProvider appProvider) {
        return DaggerScreenTariffMegaPowersComponent.builder().appProvider(appProvider).build();
    }

    void inject(ScreenTariffMegaPowersDIContainer screenTariffMegaPowersDIContainer);

}
