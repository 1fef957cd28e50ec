/*
 * Declares a Dagger component that injects the payment templates screen from a single dependency
 * provider.
 */
package ru.quararo.paymentsTemplates.di.ui.screensnewdesign.templates;

import dagger.Component;

import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign;

@Component(dependencies = ScreenPaymentTemplatesNewDesignDependencyProvider.class)
public interface ScreenPaymentTemplatesNewDesignComponent {

    void inject(ScreenPaymentTemplatesNewDesign screen);

    /**
     * A shortcut for the builder. A null argument throws NullPointerException, and each call
     * returns a new, independent component.
     */
    static ScreenPaymentTemplatesNewDesignComponent create(ScreenPaymentTemplatesNewDesignDependencyProvider screenPaymentTemplatesNewDesignDependencyProvider) {
        return DaggerScreenPaymentTemplatesNewDesignComponent.builder()
                .screenPaymentTemplatesNewDesignDependencyProvider(screenPaymentTemplatesNewDesignDependencyProvider)
                .build();
    }
}
