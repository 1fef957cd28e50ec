/*
 * Declares the Dagger component that injects a BlockTariffOptionsTileItem from its dependency
 * provider; create is the one-call entry point, building through
 * DaggerBlockTariffOptionsTileItemComponent's builder.
 */
package ru.quararo.tariffs.di.ui.blocks.optionsTileItem;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffOptionsTileItem;

@Component(dependencies = {BlockTariffOptionsTileItemDependencyProvider.class})
public interface BlockTariffOptionsTileItemComponent {
    void inject(BlockTariffOptionsTileItem block);

    static BlockTariffOptionsTileItemComponent create(BlockTariffOptionsTileItemDependencyProvider dependencyProvider) {
        return DaggerBlockTariffOptionsTileItemComponent.builder()
            .blockTariffOptionsTileItemDependencyProvider(dependencyProvider)
            .build();
    }
}
