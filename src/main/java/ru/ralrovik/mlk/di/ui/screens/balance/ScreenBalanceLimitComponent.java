/*
 * Declares the balance limit screen's component: it takes app-wide objects from AppProvider, draws
 * on the balance and load-strategy modules, and fills a ScreenBalanceLimitDiContainer.
 */
package ru.ralrovik.mlk.di.ui.screens.balance;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(
        dependencies = {
                AppProvider.class,
        },
        modules = {
                BalanceMainModule.class,
                LoadDataStrategyModule.class
        }
)
public interface ScreenBalanceLimitComponent {

    void inject(ScreenBalanceLimitDiContainer diContainer);

    // Builds a new component on each call and leaves the strategy module at its default; a null
    // provider makes appProvider throw.
    static ScreenBalanceLimitComponent init(AppProvider provider) {
        return DaggerScreenBalanceLimitComponent.builder()
                .appProvider(provider)
                .build();
    }
}
