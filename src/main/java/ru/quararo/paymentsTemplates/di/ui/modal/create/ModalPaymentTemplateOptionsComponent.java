/*
 * Declares the injector for the options dialog, with its dependency provider as the only source of
 * bindings.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import dagger.Component;

import ru.quararo.paymentsTemplates.ui.modals.ModalPaymentTemplateOptions;

@Component(dependencies = ModalPaymentTemplateOptionsDependencyProvider.class)
public interface ModalPaymentTemplateOptionsComponent {
    /**
     * Runs the builder in one step; passing a null feature throws before build().
     */
    static ModalPaymentTemplateOptionsComponent create(ModalPaymentTemplateOptionsDependencyProvider feature) {
        return DaggerModalPaymentTemplateOptionsComponent.builder()
                .modalPaymentTemplateOptionsDependencyProvider(feature)
                .build();
    }

    void inject(ModalPaymentTemplateOptions dialog);
}
