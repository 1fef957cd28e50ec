/*
 * Declares the injection component for the main agent Eve screen, built on AppProvider plus the
 * tariff, Eve main, load-strategy and Zkz modules, and gives it a static factory method.
 */
package ru.ralrovik.mlk.di.ui.screens.eve;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.tariffs.TariffsDataModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.eve.AgentEveMainModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffModule;
import ru.ralrovik.mlk.di.storage.repository.zkz.ZkzModule;

@FeatureScope
@Component(
        dependencies = {
                AppProvider.class
        },
        modules = {
                WidgetTariffModule.class,
                AgentEveMainModule.class,
                LoadDataStrategyModule.class,
                ZkzModule.class,
                TariffsDataModule.class
        }
)
interface ScreenAgentEveComponent {

    // Each call builds a separate component and sets only the AppProvider on its builder, so
    // FeatureScope objects are not shared between calls.
    static ScreenAgentEveComponent init(AppProvider appProvider) {
        return DaggerScreenAgentEveComponent
                .builder()
                .appProvider(appProvider)
                .build();
    }

    // Fills the @Inject fields of the given main-screen container.
    void inject(ScreenAgentEveDIContainer instance);
}
