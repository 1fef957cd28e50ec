/*
 * Wires the deactivation-success block into Dagger by combining five storage repository modules
 * with the objects exposed by BlockServicesDeactivationSuccessDependencyProvider. A caller first
 * obtains a component through create, then passes the block to inject so that its injectable
 * members are filled from those sources.
 */
package ru.quararo.services.di.ui.blocks.deactivation.success;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesAvailableModule;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentAmountModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationSuccess;

@Component(dependencies = {BlockServicesDeactivationSuccessDependencyProvider.class}, modules = {
        ServicesDataBaseModule.class,
        ServicesAvailableModule.class,
        ServicesCurrentAmountModule.class,
        ServicesCurrentModule.class,
        ServicesCategoryModule.class,
})

public interface BlockServicesDeactivationSuccessComponent {
    // The dependency provider is the component's only external dependency. The builder's build
    // step fails if it has not been set, so create is the expected way to make a component.
    static BlockServicesDeactivationSuccessComponent create(BlockServicesDeactivationSuccessDependencyProvider dependencyProvider) {
        return DaggerBlockServicesDeactivationSuccessComponent.builder()
                .blockServicesDeactivationSuccessDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockServicesDeactivationSuccess block);
}
