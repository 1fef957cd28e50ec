/*
 * Declares the injector for the create dialog, with its dependency provider as the only source of
 * bindings.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import dagger.Component;

import ru.quararo.paymentsTemplates.ui.modals.ModalPaymentTemplateCreate;

@Component(dependencies = ModalPaymentTemplateCreateDependencyProvider.class)
public interface ModalPaymentTemplateCreateComponent {
    /**
     * Shortcut that runs the builder in one step; a null feature throws.
     */
    static ModalPaymentTemplateCreateComponent create(ModalPaymentTemplateCreateDependencyProvider feature) {
        return DaggerModalPaymentTemplateCreateComponent.builder()
                .modalPaymentTemplateCreateDependencyProvider(feature)
                .build();
    }

    void inject(ModalPaymentTemplateCreate dialog);
}
