/*
 * Declares a small Dagger graph whose only job is filling ScreenMainFinancesDiContainer with an
 * MFO credits loader. It uses the MFO credits and load-strategy modules plus Rx schedulers from
 * AppProvider.
 */
package ru.ralrovik.mlk.di.ui.screens.main.finances;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.mfo.MfoCreditsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(
        modules = {
                MfoCreditsModule.class,
                LoadDataStrategyModule.class},
        dependencies = AppProvider.class
)
public interface ScreenMainFinancesDiComponent {
    void inject(ScreenMainFinancesDiContainer diContainer);

    // Builds a new component on each call, and the builder fails if appProvider is null.
    static ScreenMainFinancesDiComponent init(AppProvider appProvider) {
        return DaggerScreenMainFinancesDiComponent
                .builder()
                .appProvider(appProvider)
                .build();
    }
}
