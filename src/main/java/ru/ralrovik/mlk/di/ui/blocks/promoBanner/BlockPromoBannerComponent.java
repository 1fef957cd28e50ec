/*
 * Declares the Dagger component that fills a promo banner block's injected members, taking
 * app-wide objects from an AppProvider and banner storage, action and load-strategy bindings from
 * its three modules; init is the usual way to get one.
 */
package ru.ralrovik.mlk.di.ui.blocks.promoBanner;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.promoBanners.PromoBannerActionModule;
import ru.ralrovik.mlk.di.storage.repository.promoBanners.PromoBannersModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.common.BlockPromoBanner;

@FeatureScope
@Component(
        modules = {
                PromoBannersModule.class,
                PromoBannerActionModule.class,
                LoadDataStrategyModule.class
        },
        dependencies = AppProvider.class
)
public interface BlockPromoBannerComponent {

    void inject(BlockPromoBanner block);

    // The context must be the application object implementing IApp, or the cast throws
    // ClassCastException; each call returns a new component with its own DAO cache.
    static BlockPromoBannerComponent init(Context context) {
        return DaggerBlockPromoBannerComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }
}
