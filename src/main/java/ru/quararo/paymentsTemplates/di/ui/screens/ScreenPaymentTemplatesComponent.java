/*
 * Declares the payment templates screen's component, which depends only on
 * ScreenPaymentTemplatesDependencyProvider and offers a single injection method. create() runs the
 * builder in one step.
 */
package ru.quararo.paymentsTemplates.di.ui.screens;

import dagger.Component;

import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates;

@Component(
        dependencies = {
                ScreenPaymentTemplatesDependencyProvider.class
        }
)
public interface ScreenPaymentTemplatesComponent {

    static ScreenPaymentTemplatesComponent create(ScreenPaymentTemplatesDependencyProvider screenPaymentTemplatesDependencyProvider) {
        return DaggerScreenPaymentTemplatesComponent.builder()
                .screenPaymentTemplatesDependencyProvider(screenPaymentTemplatesDependencyProvider)
                .build();
    }

    void inject(ScreenPaymentTemplates screenPaymentTemplates);
}
