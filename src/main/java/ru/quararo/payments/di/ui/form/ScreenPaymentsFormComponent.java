/*
 * Declares the injector for the payments form screen, whose only outside dependency is the form's
 * dependency provider, with one inject method.
 */
package ru.quararo.payments.di.ui.form;

import dagger.Component;

import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;

@Component(dependencies = {ScreenPaymentsFormDependencyProvider.class})
public interface ScreenPaymentsFormComponent {

    // Shortcut that runs the builder; a null provider fails in the builder setter.
    static ScreenPaymentsFormComponent create(ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProvider) {
        return DaggerScreenPaymentsFormComponent.builder().screenPaymentsFormDependencyProvider(screenPaymentsFormDependencyProvider).build();
    }

    void inject(ScreenPaymentsForm screen);
}
