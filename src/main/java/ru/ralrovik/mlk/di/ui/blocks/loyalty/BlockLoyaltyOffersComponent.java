/*
 * Declares a feature-scoped component that injects BlockLoyaltyOffers from four modules: content
 * availability, interests loading, interests saving and the load strategy config. App-wide objects
 * come from AppProvider.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.InterestsModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.post.InterestsSaveModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyOffers;

@FeatureScope
@Component(dependencies = {AppProvider.class}, modules = {ContentAvailableModule.class, InterestsModule.class, InterestsSaveModule.class, LoadDataStrategyModule.class})
public interface BlockLoyaltyOffersComponent {
    // Requires a context that implements IApp, or the cast throws ClassCastException. Each call
    // returns a new component, so feature-scoped objects are shared only among injections through
    // that same instance.
    static BlockLoyaltyOffersComponent init(Context context) {
        return DaggerBlockLoyaltyOffersComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(BlockLoyaltyOffers block);
}
