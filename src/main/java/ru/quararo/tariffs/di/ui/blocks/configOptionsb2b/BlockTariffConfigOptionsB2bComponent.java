/*
 * Dagger component that fills the injectable members of a BlockTariffConfigOptionsB2b block,
 * taking its one outside dependency from a BlockTariffConfigOptionsB2bDependencyProvider.
 */
package ru.quararo.tariffs.di.ui.blocks.configOptionsb2b;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffConfigOptionsB2b;

@Component(
        dependencies = {
                BlockTariffConfigOptionsB2bDependencyProvider.class
        }
)
public interface BlockTariffConfigOptionsB2bComponent {

    void inject(BlockTariffConfigOptionsB2b block);

    // Builds the component in one call; a null provider makes the builder throw before any
    // component exists.
    static BlockTariffConfigOptionsB2bComponent create(BlockTariffConfigOptionsB2bDependencyProvider dependencyProvider) {
        return DaggerBlockTariffConfigOptionsB2bComponent.builder()
                .blockTariffConfigOptionsB2bDependencyProvider(dependencyProvider)
                .build();
    }
}
