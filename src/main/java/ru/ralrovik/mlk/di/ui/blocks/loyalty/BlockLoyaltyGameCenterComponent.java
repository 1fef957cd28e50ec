/*
 * Declares a feature-scoped component that injects BlockLoyaltyGameCenter with the partner games
 * and partner game link graphs plus the load strategy config, taking app-wide objects from
 * AppProvider.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.PartnerGameLinkModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.PartnerGamesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameCenter;

@FeatureScope
@Component(dependencies = {AppProvider.class}, modules = {PartnerGamesModule.class, PartnerGameLinkModule.class, LoadDataStrategyModule.class})
public interface BlockLoyaltyGameCenterComponent {
    // The cast to IApp throws ClassCastException for any context that doesn't implement it, and
    // each call builds a fresh component.
    static BlockLoyaltyGameCenterComponent init(Context context) {
        return DaggerBlockLoyaltyGameCenterComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(BlockLoyaltyGameCenter block);
}
