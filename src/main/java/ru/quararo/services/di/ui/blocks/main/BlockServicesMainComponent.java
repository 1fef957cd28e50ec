/*
 * Declares the component that injects BlockServicesMainImpl by combining the services of a
 * BlockServicesMainDependencyProvider with bindings from three storage modules for the database,
 * the current amount and the available services. Unlike the other block components here, it
 * therefore draws on modules as well as the external provider.
 */
package ru.quararo.services.di.ui.blocks.main;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesAvailableModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentAmountModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.ui.blocks.BlockServicesMainImpl;

@Component(dependencies =
        {
                BlockServicesMainDependencyProvider.class
        },
        modules =
                {
                        ServicesDataBaseModule.class,
                        ServicesCurrentAmountModule.class,
                        ServicesAvailableModule.class
                }
)
public interface BlockServicesMainComponent {

    // Builds the component from the provider alone; none of the three modules are passed in here.
    static BlockServicesMainComponent create(BlockServicesMainDependencyProvider dependencyProvider) {
        return DaggerBlockServicesMainComponent.builder()
                .blockServicesMainDependencyProvider(dependencyProvider)
                .build();
    }

    // Fills an already created main block; the block itself is never constructed by the component.
    void inject(BlockServicesMainImpl block);

}
