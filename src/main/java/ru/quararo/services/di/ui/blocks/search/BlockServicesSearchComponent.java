/*
 * Declares the injector for BlockServicesSearch, wiring its graph from ServicesSearchModule and a
 * BlockServicesSearchDependencyProvider.
 */
package ru.quararo.services.di.ui.blocks.search;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesSearchModule;
import ru.quararo.services.ui.blocks.BlockServicesSearch;

@Component(
        dependencies = {
                BlockServicesSearchDependencyProvider.class
        },
        modules = {
                ServicesSearchModule.class
        }
)
public interface BlockServicesSearchComponent {

    void inject(BlockServicesSearch blockServicesSearch);

    // Shorthand for the builder: the provider is the only required input and must not be null, or
    // building fails.
    static BlockServicesSearchComponent create(BlockServicesSearchDependencyProvider blockServicesSearchDependencyProvider) {
        return DaggerBlockServicesSearchComponent.builder()
                .blockServicesSearchDependencyProvider(blockServicesSearchDependencyProvider)
                .build();
    }
}
