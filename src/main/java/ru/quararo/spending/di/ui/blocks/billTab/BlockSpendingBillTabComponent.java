/*
 * Dagger component that fills the injectable members of a bill-tab block using only what its
 * dependency provider supplies, with no modules of its own.
 */
package ru.quararo.spending.di.ui.blocks.billTab;

import dagger.Component;

import ru.quararo.spending.ui.blocks.BlockSpendingBillTab;

@Component(dependencies = BlockSpendingBillTabDependencyProvider.class)
public interface BlockSpendingBillTabComponent {

    /**
     * Builds a new component on each call; a null provider is rejected by the builder setter with
     * a NullPointerException.
     */
    static BlockSpendingBillTabComponent create(BlockSpendingBillTabDependencyProvider dependencies) {
        return DaggerBlockSpendingBillTabComponent.builder()
            .blockSpendingBillTabDependencyProvider(dependencies)
            .build();
    }

    /**
     * Sets the block's tracker, profile API and data-spending members from the provider.
     */
    void inject(BlockSpendingBillTab billTab);
}
