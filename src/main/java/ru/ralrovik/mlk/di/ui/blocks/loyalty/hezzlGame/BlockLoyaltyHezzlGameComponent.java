/*
 * Declares a feature-scoped component that takes app-wide objects from AppProvider and the banner
 * bindings from HezzlGameBannerModule, and fills the injected fields of a block DI container.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.hezzlGame;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.hezzlGame.HezzlGameBannerModule;

@Component(dependencies = AppProvider.class, modules = HezzlGameBannerModule.class)
@FeatureScope
public interface BlockLoyaltyHezzlGameComponent {

    /**
     * Only the AppProvider is set, so the builder creates the module itself.
     */
    static BlockLoyaltyHezzlGameComponent init(AppProvider appProvider) {
        return DaggerBlockLoyaltyHezzlGameComponent
                .builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(BlockLoyaltyHezzlGameDIContainer diContainer);
}
