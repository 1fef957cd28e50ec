/*
 * Declares the Dagger component for the roaming country detail screen: it fills a
 * ScreenRoamingCountryDetailedDIContainer with its loader, using RoamingCountryDetailedModule,
 * LoadDataStrategyModule and objects exposed by the AppProvider dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.roaming;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.roaming.RoamingCountryDetailedModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(
        modules = {
                RoamingCountryDetailedModule.class,
                LoadDataStrategyModule.class,
        },
        dependencies = {
                AppProvider.class
        }
)
public interface ScreenRoamingCountryDetailedComponent {

    // A fresh component, and with it a fresh set of any scoped objects, is built on every call.
    static ScreenRoamingCountryDetailedComponent init(AppProvider appProvider) {
        return DaggerScreenRoamingCountryDetailedComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(ScreenRoamingCountryDetailedDIContainer screenRoamingCountryDetailedDIContainer);

}
