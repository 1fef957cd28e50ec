/*
 * Declares the promised-payment screen's injector, which combines ScreenPromisedPaymentModule with
 * the app-wide AppProvider and the screen's own dependency provider.
 */
package ru.ralrovik.mlk.di.ui.screens.promisedpayments;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.ui.screens.promisedpayment.ScreenPromisedPayment;

@Component(
    modules = {
        ScreenPromisedPaymentModule.class
    },
    dependencies = {
        AppProvider.class,
        ScreenPromisedPaymentDependencyProvider.class
    }
)
public interface ScreenPromisedPaymentComponent {

    void inject(ScreenPromisedPayment screen);

    // Reaches the AppProvider through the controller's activity; controller() must be non-null,
    // and the Application must implement IApp, or the cast throws ClassCastException.
    static ScreenPromisedPaymentComponent create(ScreenPromisedPaymentDependencyProvider dependencyProvider) {
        return DaggerScreenPromisedPaymentComponent.builder()
                .appProvider(((IApp) dependencyProvider.controller().getActivity().getApplication()).getAppProvider())
                .screenPromisedPaymentDependencyProvider(dependencyProvider)
                .build();
    }
}
