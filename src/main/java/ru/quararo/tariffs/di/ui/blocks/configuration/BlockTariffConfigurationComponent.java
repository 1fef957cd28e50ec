/*
 * Dagger component that injects a BlockTariffConfiguration block, taking its tracker dependency
 * from a BlockTariffConfigurationDependencyProvider; create builds it in one call.
 */
package ru.quararo.tariffs.di.ui.blocks.configuration;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffConfiguration;

@Component(
        dependencies = {
                BlockTariffConfigurationDependencyProvider.class
        }
)
public interface BlockTariffConfigurationComponent {

    void inject(BlockTariffConfiguration block);

    // A null provider makes the builder throw before build runs.
    static BlockTariffConfigurationComponent create(BlockTariffConfigurationDependencyProvider dependencyProvider) {
        return DaggerBlockTariffConfigurationComponent.builder()
                .blockTariffConfigurationDependencyProvider(dependencyProvider)
                .build();
    }
}
