/*
 * Declares the Dagger component that fills a ScreenRoamingDIContainer with its LoaderRoaming,
 * drawing bindings from RoamingModule and LoadDataStrategyModule and app-wide objects from the
 * AppProvider dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.roaming;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.roaming.RoamingModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(
        modules = {
                RoamingModule.class,
                LoadDataStrategyModule.class
        },
        dependencies = {
                AppProvider.class,
        }
)
public interface ScreenRoamingComponent {

    // Builds a new component on each call, so any scoped bindings live only as long as that
    // instance.
    static ScreenRoamingComponent init(AppProvider appProvider) {
        return DaggerScreenRoamingComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(ScreenRoamingDIContainer screenRoamingDIContainer);

}
