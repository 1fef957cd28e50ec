/*
 * Declares the component that injects image and tracker services into any BlockPaymentsBase,
 * taking them from a BlockPaymentsDependencyProvider.
 */
package ru.quararo.payments.di.ui.blocksnewdesign;

import dagger.Component;

import ru.quararo.payments.ui.blocks.BlockPaymentsBase;

@Component(
        dependencies = {
                BlockPaymentsDependencyProvider.class
        }
)
public interface BlockPaymentsComponent {
    // Returns a new component on every call; a null provider fails inside the builder.
    static BlockPaymentsComponent create(BlockPaymentsDependencyProvider provider) {
        return DaggerBlockPaymentsComponent.builder()
                .blockPaymentsDependencyProvider(provider)
                .build();
    }

    void inject(BlockPaymentsBase block);
}
