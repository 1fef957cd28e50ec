/*
 * Dagger component that builds the mobile spending block's loader and tracker from an outside
 * dependency provider plus BlockSpendingMobileModule, which supplies the database, DAO and
 * interface bindings.
 */
package ru.quararo.spending.di.ui.blocks.mobile;

import dagger.Component;

import ru.quararo.spending.ui.blocks.BlockSpendingMobileImpl;

@Component(
    dependencies = BlockSpendingMobileDependencyProvider.class,
    modules = BlockSpendingMobileModule.class
)
public interface BlockSpendingMobileComponent {

    /**
     * The module is left to the builder's default instance; only the provider must be given.
     */
    static BlockSpendingMobileComponent create(BlockSpendingMobileDependencyProvider dependencies) {
        return DaggerBlockSpendingMobileComponent.builder()
            .blockSpendingMobileDependencyProvider(dependencies)
            .build();
    }

    /**
     * Sets the block's loader and tracker members.
     */
    void inject(BlockSpendingMobileImpl blockSpendingMobile);
}
