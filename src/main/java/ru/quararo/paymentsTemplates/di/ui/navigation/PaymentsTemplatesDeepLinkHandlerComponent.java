/*
 * Declares the Dagger component that injects the deep-link handler, taking its bindings from
 * PaymentsTemplatesFeatureModule and its outside objects from a
 * PaymentsTemplatesDependencyProvider.
 */
package ru.quararo.paymentsTemplates.di.ui.navigation;

import dagger.Component;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesFeatureModule;
import ru.quararo.paymentsTemplates.ui.navigation.PaymentsTemplatesDeepLinkHandlerImpl;

@Component(
    modules = {
        PaymentsTemplatesFeatureModule.class
    },
    dependencies = {
        PaymentsTemplatesDependencyProvider.class
    }
)
public interface PaymentsTemplatesDeepLinkHandlerComponent {

    // Leaves the feature module unset so build() supplies a default one. A null dependencyProvider
    // is rejected by the builder setter.
    static PaymentsTemplatesDeepLinkHandlerComponent create(PaymentsTemplatesDependencyProvider dependencyProvider) {
        return DaggerPaymentsTemplatesDeepLinkHandlerComponent.builder()
            .paymentsTemplatesDependencyProvider(dependencyProvider)
            .build();
    }

    // Fills the members of an existing handler rather than creating one.
    void inject(PaymentsTemplatesDeepLinkHandlerImpl deepLinkHandler);
}
