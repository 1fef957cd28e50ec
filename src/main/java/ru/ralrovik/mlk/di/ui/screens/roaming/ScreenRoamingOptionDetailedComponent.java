/*
 * Declares the Dagger component for the roaming option detail screen, combining
 * RoamingOptionDetailedModule and LoadDataStrategyModule with objects from the AppProvider
 * dependency to fill a ScreenRoamingOptionDetailedDIContainer.
 */
package ru.ralrovik.mlk.di.ui.screens.roaming;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.roaming.RoamingOptionDetailedModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(
        modules = {
                RoamingOptionDetailedModule.class,
                LoadDataStrategyModule.class,
        },
        dependencies = {
                AppProvider.class,
        }
)
public interface ScreenRoamingOptionDetailedComponent {

    // Each call builds a separate component, so any scoped objects are not shared between
    // containers.
    static ScreenRoamingOptionDetailedComponent init(AppProvider appProvider) {
        return DaggerScreenRoamingOptionDetailedComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(ScreenRoamingOptionDetailedDIContainer screenRoamingOptionDetailedDIContainer);

}
