/*
 * Declares the Dagger component that injects BlockMobilePackages, combining MobilePackagesModule
 * and LoadDataStrategyModule with bindings from AppProvider, and gives create() to build it from a
 * Context.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.mobilePackages.MobilePackagesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePackages;

@FeatureScope
@Component(
        modules = {
                MobilePackagesModule.class,
                LoadDataStrategyModule.class
        },
        dependencies = AppProvider.class)
public interface BlockMobilePackagesComponent {

    // The context must implement IApp, or the cast throws ClassCastException; each call builds a
    // new component with its own scoped instances.
    static BlockMobilePackagesComponent create(Context context) {
        return DaggerBlockMobilePackagesComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(BlockMobilePackages instance);
}
