/*
 * Declares a feature-scoped component for the loyalty game screen that takes app-wide objects from
 * AppProvider and banner bindings from HezzlGameBannerModule, and injects a screen DI container.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.hezzlGame;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.hezzlGame.HezzlGameBannerModule;

@Component(dependencies = AppProvider.class, modules = HezzlGameBannerModule.class)
@FeatureScope
public interface ScreenLoyaltyHezzlGameComponent {

    /**
     * Only the AppProvider is passed, so the builder supplies a default module; a null provider
     * throws NullPointerException.
     */
    static ScreenLoyaltyHezzlGameComponent init(ru.ralrovik.mlk.di.app.AppProvider appProvider) {
        return DaggerScreenLoyaltyHezzlGameComponent
                .builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(ScreenLoyaltyHezzlGameDIContainer diContainer);
}
