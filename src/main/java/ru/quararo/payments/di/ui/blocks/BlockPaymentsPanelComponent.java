/*
 * Declares the component that fills a BlockPaymentsPanel with image and tracker services drawn
 * from a BlockPaymentsPanelDependencyProvider.
 */
package ru.quararo.payments.di.ui.blocks;

import dagger.Component;

import ru.quararo.payments.ui.blocks.BlockPaymentsPanel;

@Component(
        dependencies = {
                BlockPaymentsPanelDependencyProvider.class
        }
)
public interface BlockPaymentsPanelComponent {

    // Builds a new component on each call; a null provider is rejected by the builder setter
    // before build runs.
    static BlockPaymentsPanelComponent create(BlockPaymentsPanelDependencyProvider provider) {
        return DaggerBlockPaymentsPanelComponent.builder()
                .blockPaymentsPanelDependencyProvider(provider)
                .build();
    }

    void inject(BlockPaymentsPanel block);
}
