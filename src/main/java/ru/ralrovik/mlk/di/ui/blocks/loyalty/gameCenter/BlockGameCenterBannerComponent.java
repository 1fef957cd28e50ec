/*
 * Declares the feature-scoped Dagger component that builds the game center banner loader and
 * injects it into the container. It draws on the banner and load strategy modules plus app-wide
 * objects from AppProvider.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.gameCenter;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.gameCenter.GameCenterBannerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(
        modules = {
                GameCenterBannerModule.class,
                LoadDataStrategyModule.class
        },
        dependencies = {
                AppProvider.class
        }
)
public interface BlockGameCenterBannerComponent {

    void inject(BlockGameCenterBannerDIContainer container);

    // Each call builds a fresh component, so scoped objects are not shared between calls.
    static BlockGameCenterBannerComponent init(AppProvider appProvider) {
        return DaggerBlockGameCenterBannerComponent.builder()
                .appProvider(appProvider)
                .build();
    }
}
