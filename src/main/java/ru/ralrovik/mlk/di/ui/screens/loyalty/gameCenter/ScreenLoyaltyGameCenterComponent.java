/*
 * Declares the game center screen component, which depends on AppProvider, lists three modules and
 * injects ScreenLoyaltyGameCenterDIContainer.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.gameCenter;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.PartnerGameLinkModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.PartnerGamesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@Component(
    dependencies = AppProvider.class,
    modules = {
        PartnerGamesModule.class, PartnerGameLinkModule.class, LoadDataStrategyModule.class
    }
)
@FeatureScope
public interface ScreenLoyaltyGameCenterComponent {

    // Only the AppProvider is set, so modules take defaults, and every call builds a separate
    // component whose DAO cache is not shared.
    static ScreenLoyaltyGameCenterComponent init(AppProvider appProvider) {
        return DaggerScreenLoyaltyGameCenterComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(ScreenLoyaltyGameCenterDIContainer screenLoyaltyGameCenterDIContainer);

}
