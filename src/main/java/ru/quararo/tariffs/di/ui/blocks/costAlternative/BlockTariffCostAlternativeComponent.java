/*
 * Declares the Dagger component that injects a BlockTariffCostAlternative view from a single
 * dependency provider.
 */
package ru.quararo.tariffs.di.ui.blocks.costAlternative;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffCostAlternative;

@Component(dependencies = BlockTariffCostAlternativeDependencyProvider.class)
public interface BlockTariffCostAlternativeComponent {

    void inject(BlockTariffCostAlternative view);

    /**
     * Shortcut through the builder; a null provider fails immediately in the builder setter.
     */
    static BlockTariffCostAlternativeComponent create(BlockTariffCostAlternativeDependencyProvider provider) {
        return DaggerBlockTariffCostAlternativeComponent.builder().blockTariffCostAlternativeDependencyProvider(provider).build();
    }
}
