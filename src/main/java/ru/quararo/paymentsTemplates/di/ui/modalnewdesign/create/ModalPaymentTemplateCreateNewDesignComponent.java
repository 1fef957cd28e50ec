/*
 * Declares the create-dialog injector that Dagger implements. create() wraps the builder chain, so
 * callers pass one provider and get a ready component back. They then call inject() with the
 * dialog to fill its fields.
 */
package ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create;

import dagger.Component;

import ru.quararo.paymentsTemplates.ui.modalsnewdesign.ModalPaymentTemplateCreateNewDesign;

@Component(
    dependencies = {
        ModalPaymentTemplateCreateNewDesignDependencyProvider.class
    }
)
public interface ModalPaymentTemplateCreateNewDesignComponent {

    static ModalPaymentTemplateCreateNewDesignComponent create(ModalPaymentTemplateCreateNewDesignDependencyProvider dependencyProvider) {
        return DaggerModalPaymentTemplateCreateNewDesignComponent.builder()
                .modalPaymentTemplateCreateNewDesignDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ModalPaymentTemplateCreateNewDesign dialog);

}
