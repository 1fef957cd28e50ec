/*
 * Declares the injector for the payment templates block, built on one dependency provider. The
 * create method wraps that provider in a built component whose inject fills a block's fields.
 */
package ru.quararo.paymentsTemplates.di.ui.blocks;

import dagger.Component;

import ru.quararo.paymentsTemplates.ui.blocks.BlockPaymentTemplatesImpl;

@Component(dependencies = {
        BlockPaymentTemplatesDependencyProvider.class
})
public interface BlockPaymentTemplatesComponent {
    void inject(BlockPaymentTemplatesImpl block);

    static BlockPaymentTemplatesComponent create(BlockPaymentTemplatesDependencyProvider dependencyProvider) {
        return DaggerBlockPaymentTemplatesComponent.builder()
                .blockPaymentTemplatesDependencyProvider(dependencyProvider)
                .build();
    }
}
