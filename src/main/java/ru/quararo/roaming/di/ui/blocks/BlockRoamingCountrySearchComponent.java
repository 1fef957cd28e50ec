/*
 * Declares the Dagger component for BlockRoamingCountrySearch. It also lists three storage
 * modules, so database, country and country-list objects are built inside the component, while the
 * remaining dependencies come from RoamingDependencyProvider.
 */
package ru.quararo.roaming.di.ui.blocks;

import dagger.Component;

import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.storage.RoamingCountriesModule;
import ru.quararo.roaming.di.storage.RoamingCountryListModule;
import ru.quararo.roaming.di.storage.RoamingDataBaseModule;
import ru.quararo.roaming.ui.blocks.BlockRoamingCountrySearch;

@Component(
        dependencies = {
                RoamingDependencyProvider.class
        },
        modules = {
                RoamingDataBaseModule.class,
                RoamingCountriesModule.class,
                RoamingCountryListModule.class
        }
)
public interface BlockRoamingCountrySearchComponent {
    void inject(BlockRoamingCountrySearch blockRoamingCountrySearch);

    // Only the provider is passed here; the builder creates default module instances for the
    // modules it holds.
    static BlockRoamingCountrySearchComponent create(RoamingDependencyProvider dependencyProvider) {
        return DaggerBlockRoamingCountrySearchComponent.builder()
                .roamingDependencyProvider(dependencyProvider)
                .build();
    }
}
