/*
 * Dagger component that fills a BlockShopsList's injected members from a
 * BlockShopsListDependencyProvider; create wires the provider into the builder, and inject then
 * performs the member injection.
 */
package ru.quararo.shops.di.ui.block.list;

import dagger.Component;

import ru.quararo.shops.ui.blocks.BlockShopsList;

@Component(
        dependencies = {
                BlockShopsListDependencyProvider.class
        }
)
public interface BlockShopsListComponent {

    // A null argument throws at the builder's setter, and build refuses to finish without a
    // provider.
    static BlockShopsListComponent create(BlockShopsListDependencyProvider blockShopsListDependencyProvider) {
        return DaggerBlockShopsListComponent.builder()
                .blockShopsListDependencyProvider(blockShopsListDependencyProvider)
                .build();
    }

    void inject(BlockShopsList blockShopsList);
}
