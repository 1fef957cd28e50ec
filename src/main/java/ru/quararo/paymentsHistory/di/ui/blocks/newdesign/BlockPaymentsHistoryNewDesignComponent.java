/*
 * Declares the injector for the new-design payments history block. Unlike the classic component it
 * needs no router: create hands a provider to its Dagger builder, and inject fills the block's
 * fields from it.
 */
package ru.quararo.paymentsHistory.di.ui.blocks.newdesign;

import dagger.Component;

import ru.quararo.paymentsHistory.ui.block.BlockPaymentsHistoryNewDesignImpl;

@Component(dependencies = BlockPaymentsHistoryNewDesignDependencyProvider.class)
public interface BlockPaymentsHistoryNewDesignComponent {

    /**
     * A null provider makes the builder's setter throw before build runs.
     */
    static BlockPaymentsHistoryNewDesignComponent create(BlockPaymentsHistoryNewDesignDependencyProvider provider) {
        return DaggerBlockPaymentsHistoryNewDesignComponent.builder()
                .blockPaymentsHistoryNewDesignDependencyProvider(provider)
                .build();
    }

    void inject(BlockPaymentsHistoryNewDesignImpl parentBlock);
}
