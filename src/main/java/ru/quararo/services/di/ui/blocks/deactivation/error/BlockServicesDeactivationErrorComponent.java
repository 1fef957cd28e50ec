/*
 * Declares the Dagger component that wires the deactivation-error block. Objects from outside come
 * from the dependency provider, and the five listed modules add bindings built on top of them.
 * Callers build the component through create, then call inject on the block.
 */
package ru.quararo.services.di.ui.blocks.deactivation.error;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesAvailableModule;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentAmountModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationError;

@Component(
        dependencies = {
                BlockServicesDeactivationErrorDependencyProvider.class
        },
        modules = {
                ServicesDataBaseModule.class,
                ServicesAvailableModule.class,
                ServicesCurrentAmountModule.class,
                ServicesCurrentModule.class,
                ServicesCategoryModule.class
        }
)
public interface BlockServicesDeactivationErrorComponent {

    // The provider is handed to the builder because the component declares it as a dependency, and
    // build cannot finish without it.
    static BlockServicesDeactivationErrorComponent create(BlockServicesDeactivationErrorDependencyProvider dependencies) {
        return DaggerBlockServicesDeactivationErrorComponent.builder()
                .blockServicesDeactivationErrorDependencyProvider(dependencies)
                .build();
    }


    // Fills the block's injected members from this graph, so it has to run before the block uses
    // any of them.
    void inject(BlockServicesDeactivationError blockServicesDeactivationError);
}
