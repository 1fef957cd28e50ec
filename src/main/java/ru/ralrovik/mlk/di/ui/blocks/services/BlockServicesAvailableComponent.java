/*
 * Declares the Dagger component that gives a BlockServicesAvailable block its loader, reading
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
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesAvailable;

@FeatureScope
@Component(
        modules = {
                PromoBannersModule.class,
                LoadDataStrategyModule.class
        },
        dependencies = AppProvider.class
)
public interface BlockServicesAvailableComponent {

    void inject(BlockServicesAvailable block);

    // A context that is not an IApp fails the cast with ClassCastException; each call yields a
    // separate component and DAO cache.
    static BlockServicesAvailableComponent init(Context context) {
        return DaggerBlockServicesAvailableComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }
}
