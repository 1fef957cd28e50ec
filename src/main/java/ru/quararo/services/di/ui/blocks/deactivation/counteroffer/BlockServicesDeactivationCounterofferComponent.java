/*
 * Defines the Dagger graph for the deactivation counteroffer block. Objects from outside the graph
 * arrive through the dependency provider. The five storage modules build repositories on top of
 * them, and inject then fills the block's fields from that graph.
 */
package ru.quararo.services.di.ui.blocks.deactivation.counteroffer;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesAvailableModule;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentAmountModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationCounteroffer;

@Component(
    dependencies = BlockServicesDeactivationCounterofferDependencyProvider.class,
    modules = {
        ServicesDataBaseModule.class,
        ServicesAvailableModule.class,
        ServicesCurrentAmountModule.class,
        ServicesCurrentModule.class,
        ServicesCategoryModule.class
    }
)
public interface BlockServicesDeactivationCounterofferComponent {

    // Fills the block's @Inject fields from this graph, so it must run before the block uses any
    // of them.
    void inject(BlockServicesDeactivationCounteroffer servicesSoonDeactivationBlock);

    static BlockServicesDeactivationCounterofferComponent create(BlockServicesDeactivationCounterofferDependencyProvider dependencyProvider) {
        // Dagger's builder requires the dependency provider, and build fails if it was not set.
        return DaggerBlockServicesDeactivationCounterofferComponent.builder()
            .blockServicesDeactivationCounterofferDependencyProvider(dependencyProvider)
            .build();
    }
}
