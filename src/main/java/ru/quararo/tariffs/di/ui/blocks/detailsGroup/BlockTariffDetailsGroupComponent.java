/*
 * Declares a Dagger component that fills the fields of a BlockTariffDetailsGroup. create is its
 * entry point, handing the single required dependency provider to the builder.
 */
package ru.quararo.tariffs.di.ui.blocks.detailsGroup;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroup;

@Component(
        dependencies = {
                BlockTariffDetailsGroupDependencyProvider.class
        }
)
public interface BlockTariffDetailsGroupComponent {
    void inject(BlockTariffDetailsGroup screen);

    static BlockTariffDetailsGroupComponent create(BlockTariffDetailsGroupDependencyProvider dependencyProvider) {
        return DaggerBlockTariffDetailsGroupComponent.builder()
                .blockTariffDetailsGroupDependencyProvider(dependencyProvider)
                .build();
    }
}
