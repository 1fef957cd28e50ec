/*
 * Declares the feature-scoped component for the current-tariff screen. Its only outside dependency
 * is the app-wide AppProvider, and its modules supply DAOs and load configs. init is the entry
 * point: it sets only the AppProvider, so the builder fills in default instances of the other
 * modules.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.current;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.TariffCurrentModule;
import ru.ralrovik.mlk.di.storage.repository.tariffbanner.BannerModule;

@FeatureScope
@Component(
    dependencies = AppProvider.class,
    modules = {
        TariffCurrentModule.class,
        AlertsModule.class,
        BannerModule.class,
        LoadDataStrategyModule.class,
        MegaPowersModule.class
    }
)
public interface ScreenTariffCurrentComponent {

    // A new component is built on every call, so the cached TariffDetailedDao is not shared
    // between callers.
    static ScreenTariffCurrentComponent init(AppProvider appProvider) {
        return DaggerScreenTariffCurrentComponent
                .builder()
                .appProvider(appProvider)
                .build();
    }

    // Fills the container's loaderTariffCurrent field with a newly built loader.
    void inject(ScreenTariffCurrentDIContainer diContainer);
}
