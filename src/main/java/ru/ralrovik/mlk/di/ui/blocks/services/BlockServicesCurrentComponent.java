/*
 * Declares the Dagger component that gives a BlockServicesCurrent block its loader, reading
 * app-wide objects from an AppProvider and banner storage and load config from two modules.
 */
package ru.ralrovik.mlk.di.ui.blocks.services;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.promoBanners.PromoBannersModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesCurrent;

@FeatureScope
@Component(
        modules = {
                PromoBannersModule.class,
                LoadDataStrategyModule.class
        },
        dependencies = AppProvider.class
)
public interface BlockServicesCurrentComponent {

    void inject(BlockServicesCurrent block);

    // A context that is not an IApp fails the cast with ClassCastException; each call yields a
    // separate component and DAO cache.
    static BlockServicesCurrentComponent init(Context context) {
        return DaggerBlockServicesCurrentComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }
}
