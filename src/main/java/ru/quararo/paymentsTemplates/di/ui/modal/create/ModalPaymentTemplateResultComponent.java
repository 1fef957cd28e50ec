/*
 * Declares the injector for the result dialog, with its dependency provider as the only source of
 * bindings.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import dagger.Component;

import ru.quararo.paymentsTemplates.ui.modals.ModalPaymentTemplateResult;

@Component(dependencies = ModalPaymentTemplateResultDependencyProvider.class)
public interface ModalPaymentTemplateResultComponent {
    /**
     * Runs the builder in one step; a null feature throws.
     */
    static ModalPaymentTemplateResultComponent create(ModalPaymentTemplateResultDependencyProvider feature) {
        return DaggerModalPaymentTemplateResultComponent.builder()
                .modalPaymentTemplateResultDependencyProvider(feature)
                .build();
    }

    void inject(ModalPaymentTemplateResult dialog);
}
