/*
 * Declares a feature-scoped component that injects BlockLoyaltyPartnerOffers using the partner
 * offers module and the load strategy config, with AppProvider as its only dependency.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.PartnerOffersModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyPartnerOffers;

@FeatureScope
@Component(dependencies = {AppProvider.class}, modules = {PartnerOffersModule.class, LoadDataStrategyModule.class})
public interface BlockLoyaltyPartnerOffersComponent {
    // The cast to IApp throws ClassCastException for a context without it; only the AppProvider
    // dependency is passed to the builder.
    static BlockLoyaltyPartnerOffersComponent init(Context context) {
        return DaggerBlockLoyaltyPartnerOffersComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(BlockLoyaltyPartnerOffers block);
}
