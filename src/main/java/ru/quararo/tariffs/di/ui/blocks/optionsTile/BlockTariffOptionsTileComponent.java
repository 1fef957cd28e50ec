/*
 * Declares the Dagger component that injects a BlockTariffOptionsTile using only what its
 * dependency provider exposes, with create building it in one call.
 */
package ru.quararo.tariffs.di.ui.blocks.optionsTile;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffOptionsTile;

@Component(dependencies = {BlockTariffOptionsTileDependencyProvider.class})
public interface BlockTariffOptionsTileComponent {
    void inject(BlockTariffOptionsTile block);

    static BlockTariffOptionsTileComponent create(BlockTariffOptionsTileDependencyProvider dependencyProvider) {
        // A null provider fails in the builder's setter before build runs.
        return DaggerBlockTariffOptionsTileComponent.builder()
            .blockTariffOptionsTileDependencyProvider(dependencyProvider)
            .build();
    }
}
