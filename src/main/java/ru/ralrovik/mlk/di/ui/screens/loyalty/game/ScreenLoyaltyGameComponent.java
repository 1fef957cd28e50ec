/*
 * Declares the loyalty game screen component, which takes an AppProvider dependency plus three
 * modules and injects ScreenLoyaltyGameDIContainer.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.game;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.GamesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@Component(
    dependencies = AppProvider.class,
    modules = { GamesModule.class, ContentAvailableModule.class, LoadDataStrategyModule.class }
)
@FeatureScope
public interface ScreenLoyaltyGameComponent {

    // Passes only the AppProvider, so both modules take their defaults, and each call returns a
    // new component with its own cached DAO.
    static ScreenLoyaltyGameComponent init(AppProvider appProvider) {
        return DaggerScreenLoyaltyGameComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(ScreenLoyaltyGameDIContainer screenLoyaltyGameDIContainer);

}
