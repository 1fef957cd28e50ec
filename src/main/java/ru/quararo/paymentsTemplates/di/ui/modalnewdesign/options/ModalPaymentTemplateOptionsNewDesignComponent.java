/*
 * Declares the options-dialog injector that Dagger implements. create() runs the builder with the
 * single provider and returns the built component. Callers then pass the dialog to inject() so its
 * images and tracker fields get filled.
 */
package ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options;

import dagger.Component;

import ru.quararo.paymentsTemplates.ui.modalsnewdesign.ModalPaymentTemplateOptionsNewDesign;

@Component(
    dependencies = {
        ModalPaymentTemplateOptionsNewDesignDependencyProvider.class
    }
)
public interface ModalPaymentTemplateOptionsNewDesignComponent {
    static ModalPaymentTemplateOptionsNewDesignComponent create(ModalPaymentTemplateOptionsNewDesignDependencyProvider dependencyProvider) {
        return DaggerModalPaymentTemplateOptionsNewDesignComponent.builder()
                .modalPaymentTemplateOptionsNewDesignDependencyProvider(dependencyProvider)
                .build();
    }
    void inject(ModalPaymentTemplateOptionsNewDesign dialog);
}
