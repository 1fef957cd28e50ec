/*
 * Declares the partner game screen's injector, which depends on an AppProvider and lists the
 * partner game link and load strategy modules.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.partnerGame;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.PartnerGameLinkModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@Component(
    modules = {
        PartnerGameLinkModule.class,
        LoadDataStrategyModule.class
    }, dependencies = AppProvider.class
)
@FeatureScope
public interface ScreenLoyaltyPartnerGameMainComponent {

    void inject(ScreenLoyaltyPartnerGameMainDIContainer screenLoyaltyPartnerGamesListDIContainer);

    // Returns a new component on every call with the AppProvider as the sole input; a null
    // appProvider throws NullPointerException in the Builder.
    static ScreenLoyaltyPartnerGameMainComponent init(AppProvider appProvider) {
        return DaggerScreenLoyaltyPartnerGameMainComponent.builder()
                .appProvider(appProvider)
                .build();
    }

}
