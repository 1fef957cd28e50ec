/*
 * Dagger component that fills a BlockShopsMap's injected members from a
 * BlockShopsMapDependencyProvider; create passes the provider through the builder.
 */
package ru.quararo.shops.di.ui.block.map;

import dagger.Component;

import ru.quararo.shops.ui.blocks.BlockShopsMap;

@Component(
        dependencies = {
                BlockShopsMapDependencyProvider.class
        }
)
public interface BlockShopsMapComponent {

    // A null argument throws at the builder's setter.
    static BlockShopsMapComponent create(BlockShopsMapDependencyProvider blockShopsMapDependencyProvider) {
        return DaggerBlockShopsMapComponent.builder()
                .blockShopsMapDependencyProvider(blockShopsMapDependencyProvider)
                .build();
    }

    // Each call builds new loader instances for the block.
    void inject(BlockShopsMap blockShopsMap);
}
