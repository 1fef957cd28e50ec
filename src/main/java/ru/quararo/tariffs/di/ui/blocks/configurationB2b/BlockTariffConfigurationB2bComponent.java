/*
 * Dagger component that injects a BlockTariffConfigurationB2b block, taking its tracker dependency
 * from a BlockTariffConfigurationB2bDependencyProvider; create builds it in one call.
 */
package ru.quararo.tariffs.di.ui.blocks.configurationB2b;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffConfigurationB2b;

@Component(
        dependencies = {
                BlockTariffConfigurationB2bDependencyProvider.class
        }
)
public interface BlockTariffConfigurationB2bComponent {

    void inject(BlockTariffConfigurationB2b block);

    // A null provider makes the builder throw before build runs.
    static BlockTariffConfigurationB2bComponent create(BlockTariffConfigurationB2bDependencyProvider dependencyProvider) {
        return DaggerBlockTariffConfigurationB2bComponent.builder()
                .blockTariffConfigurationB2bDependencyProvider(dependencyProvider)
                .build();
    }
}
