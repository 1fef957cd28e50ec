/*
 * Declares a feature-scoped Dagger component that fills BlockLoyaltyGameCenterBanner from the game
 * center banner module and the load strategy module, taking app-wide objects from AppProvider.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.GameCenterBannerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameCenterBanner;

@FeatureScope
@Component(dependencies = {AppProvider.class}, modules = {GameCenterBannerModule.class, LoadDataStrategyModule.class})
public interface BlockGameCenterBannerComponent {
    // The context must implement IApp, otherwise the cast throws ClassCastException; each call
    // builds a separate component.
    static BlockGameCenterBannerComponent init(Context context) {
        return DaggerBlockGameCenterBannerComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(BlockLoyaltyGameCenterBanner block);
}
