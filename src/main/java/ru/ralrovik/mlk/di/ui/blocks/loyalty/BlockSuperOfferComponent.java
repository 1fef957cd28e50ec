/*
 * Declares a feature-scoped component that injects BlockLoyaltySuperOffer from the super offer
 * module and the load strategy config, with AppProvider as its dependency.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.SuperOfferModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltySuperOffer;

@FeatureScope
@Component(dependencies = {AppProvider.class}, modules = {SuperOfferModule.class, LoadDataStrategyModule.class})
public interface BlockSuperOfferComponent {
    // Requires a context that implements IApp, otherwise the cast throws ClassCastException; each
    // call yields a separate component.
    static BlockSuperOfferComponent init(Context context) {
        return DaggerBlockSuperOfferComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(BlockLoyaltySuperOffer block);
}
