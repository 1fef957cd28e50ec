/*
 * Declares the partner offers screen's injector, built from the partner offers and load strategy
 * modules on top of an AppProvider dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.partnerOffers;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.PartnerOffersModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@Component(
    modules = {
        PartnerOffersModule.class,
        LoadDataStrategyModule.class
    }, dependencies = AppProvider.class
)
@FeatureScope
public interface ScreenLoyaltyPartnerOffersComponent {

    void inject(ScreenLoyaltyPartnerOffersDIContainer screenLoyaltyPartnerGamesListDIContainer);

    // Returns a new component per call; both modules fall back to default instances in the
    // Builder, and a null appProvider throws NullPointerException.
    static ScreenLoyaltyPartnerOffersComponent init(AppProvider appProvider) {
        return DaggerScreenLoyaltyPartnerOffersComponent.builder()
                .appProvider(appProvider)
                .build();
    }

}
