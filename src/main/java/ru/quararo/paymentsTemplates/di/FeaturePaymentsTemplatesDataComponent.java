/*
 * Declares the Dagger component that injects FeaturePaymentsTemplatesDataApiImpl using only a
 * PaymentsTemplatesDependencyProvider. create() builds it in one call, passing that provider to
 * the builder.
 */
package ru.quararo.paymentsTemplates.di;

import dagger.Component;

import ru.quararo.paymentsTemplates.FeaturePaymentsTemplatesDataApiImpl;

/**
 * Компонент для data api
 */

@Component(
        dependencies = PaymentsTemplatesDependencyProvider.class
)
public interface FeaturePaymentsTemplatesDataComponent {
    void inject(FeaturePaymentsTemplatesDataApiImpl api);
    static FeaturePaymentsTemplatesDataComponent create(PaymentsTemplatesDependencyProvider provider) {
        return DaggerFeaturePaymentsTemplatesDataComponent.builder()
                .paymentsTemplatesDependencyProvider(provider)
                .build();
    }
}
