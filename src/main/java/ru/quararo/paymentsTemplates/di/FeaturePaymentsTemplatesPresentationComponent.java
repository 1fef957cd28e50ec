/*
 * Declares the presentation component that injects FeaturePaymentsTemplatesPresentationApiImpl,
 * combining PaymentsTemplatesFeatureModule with the members of
 * PaymentsTemplatesDependencyProvider.
 */
package ru.quararo.paymentsTemplates.di;

import dagger.Component;

import ru.quararo.paymentsTemplates.FeaturePaymentsTemplatesPresentationApiImpl;

@Component(
        modules = PaymentsTemplatesFeatureModule.class,
        dependencies = PaymentsTemplatesDependencyProvider.class
)
public interface FeaturePaymentsTemplatesPresentationComponent {
    void inject(FeaturePaymentsTemplatesPresentationApiImpl api);
    /**
     * No module is passed, so build() creates a default PaymentsTemplatesFeatureModule; a null
     * provider fails in the builder setter with NullPointerException.
     */
    static FeaturePaymentsTemplatesPresentationComponent create(PaymentsTemplatesDependencyProvider provider) {
        return DaggerFeaturePaymentsTemplatesPresentationComponent.builder()
                .paymentsTemplatesDependencyProvider(provider)
                .build();
    }
}
