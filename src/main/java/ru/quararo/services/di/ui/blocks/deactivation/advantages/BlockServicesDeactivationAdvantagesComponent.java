/*
 * Declares the injector for the deactivation-advantages block. Unlike the badge and current
 * components, it combines one outside dependency provider with five repository modules. create
 * feeds the given provider to the builder and builds the component in one step.
 */
package ru.quararo.services.di.ui.blocks.deactivation.advantages;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesAvailableModule;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentAmountModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationAdvantages;

/**
 * The listed modules contribute bindings built inside this component, while the dependency
 * provider contributes its six values from outside. Both are available when inject fills the
 * block.
 */
@Component(
        dependencies = {
                BlockServicesDeactivationAdvantagesDependencyProvider.class
        },
        modules = {
                ServicesDataBaseModule.class,
                ServicesAvailableModule.class,
                ServicesCurrentAmountModule.class,
                ServicesCurrentModule.class,
                ServicesCategoryModule.class
        }
)
public interface BlockServicesDeactivationAdvantagesComponent {

    void inject(BlockServicesDeactivationAdvantages block);

    // The builder setter rejects a null provider, and build fails if the provider was never set.
    static BlockServicesDeactivationAdvantagesComponent create(BlockServicesDeactivationAdvantagesDependencyProvider blockDependencyProvider) {
        return DaggerBlockServicesDeactivationAdvantagesComponent.builder()
                .blockServicesDeactivationAdvantagesDependencyProvider(blockDependencyProvider)
                .build();
    }
}
