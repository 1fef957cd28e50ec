/*
 * Declares the injector for the new-design payment templates block, built from one dependency
 * provider. The create method passes that provider through the builder, which runs its null
 * checks, and returns a component ready for inject.
 */
package ru.quararo.paymentsTemplates.di.ui.blocksnewdesign;

import dagger.Component;

import ru.quararo.paymentsTemplates.ui.blocksnewdesign.BlockPaymentTemplatesNewDesignImpl;

@Component(dependencies = {
        BlockPaymentTemplatesNewDesignDependencyProvider.class
})
public interface BlockPaymentTemplatesNewDesignComponent {
    void inject(BlockPaymentTemplatesNewDesignImpl block);

    static BlockPaymentTemplatesNewDesignComponent create(BlockPaymentTemplatesNewDesignDependencyProvider dependencyProvider) {
        return DaggerBlockPaymentTemplatesNewDesignComponent.builder()
                .blockPaymentTemplatesNewDesignDependencyProvider(dependencyProvider)
                .build();
    }
}
