/*
 * Declares the component that fills an InteractorRoamingCountrySearchDIContainer with a roaming
 * countries loader, using app-wide objects from an AppProvider dependency.
 */
package ru.ralrovik.mlk.di.logic.interactors.roaming;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.roaming.RoamingCountriesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@Component(
    dependencies = {AppProvider.class},
    modules = {RoamingCountriesModule.class, LoadDataStrategyModule.class}
)
@FeatureScope
public interface InteractorRoamingCountrySearchComponent {
    void inject(InteractorRoamingCountrySearchDIContainer diContainer);

    // Builds a new component on each call; a null appProvider makes the builder throw.
    static InteractorRoamingCountrySearchComponent init(AppProvider appProvider) {
        return DaggerInteractorRoamingCountrySearchComponent.builder().appProvider(appProvider).build();
    }
}
