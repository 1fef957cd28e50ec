/*
 * Declares the Dagger component that injects BlockMobileWidgetMyTariff, using WidgetTariffModule
 * and LoadDataStrategyModule plus bindings AppProvider exposes, with create() building it from a
 * Context.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffModule;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileWidgetMyTariff;

@FeatureScope
@Component(
        modules = {
                WidgetTariffModule.class,
                LoadDataStrategyModule.class
        },
        dependencies = AppProvider.class)
public interface BlockMobileWidgetMyTariffComponent {

    // Throws ClassCastException unless the context implements IApp; every call returns a fresh
    // component, so two created components share nothing built here.
    static BlockMobileWidgetMyTariffComponent create(Context context) {
        return DaggerBlockMobileWidgetMyTariffComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    // Sets the block's lazily created loader; each call assigns a new Lazy.
    void inject(BlockMobileWidgetMyTariff instance);
}
