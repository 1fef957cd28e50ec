/*
 * Declares the injector for the classic payments history block: create hands a provider to the
 * Dagger builder, and inject fills the block's fields from that provider.
 */
package ru.quararo.paymentsHistory.di.ui.blocks;

import dagger.Component;

import ru.quararo.paymentsHistory.ui.block.BlockPaymentsHistoryImpl;

@Component(dependencies = BlockPaymentsHistoryDependencyProvider.class)
public interface BlockPaymentsHistoryComponent {

    /**
     * If provider is null, the builder's setter throws at once and build is never reached.
     */
    static BlockPaymentsHistoryComponent create(BlockPaymentsHistoryDependencyProvider provider) {
        return DaggerBlockPaymentsHistoryComponent.builder()
                .blockPaymentsHistoryDependencyProvider(provider)
                .build();
    }

    void inject(BlockPaymentsHistoryImpl parentBlock);
}
