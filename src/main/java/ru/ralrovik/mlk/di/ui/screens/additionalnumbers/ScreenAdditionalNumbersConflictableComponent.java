/*
 * Declares the feature-scoped component for the conflictable screen. The balance and load-strategy
 * modules supply its graph, AppProvider supplies app-wide objects, and init gives callers a
 * one-call way to build it.
 */
package ru.ralrovik.mlk.di.ui.screens.additionalnumbers;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(
    modules = {
        BalanceMainModule.class,
        LoadDataStrategyModule.class
    },
    dependencies = {
        AppProvider.class
    }
)
public interface ScreenAdditionalNumbersConflictableComponent {

    // Fills the container's injected loader field.
    void inject(ScreenAdditionalNumbersConflictableDiContainer diContainer);

    // Sets only the AppProvider and leaves the other modules to builder defaults. Each call
    // creates a separate component with its own DAO.
    static ScreenAdditionalNumbersConflictableComponent init(AppProvider provider) {
        return DaggerScreenAdditionalNumbersConflictableComponent
            .builder()
            .appProvider(provider)
            .build();
    }
}
