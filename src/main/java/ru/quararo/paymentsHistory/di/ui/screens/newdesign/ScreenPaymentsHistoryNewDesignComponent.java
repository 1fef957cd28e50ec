/*
 * Declares the screen's component: external objects come from a
 * ScreenPaymentsHistoryNewDesignDependencyProvider, PaymentsHistoryBillModule supplies the bill
 * database, and the only operation offered is inject.
 */
package ru.quararo.paymentsHistory.di.ui.screens.newdesign;

import dagger.Component;

import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillModule;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;

@Component(
        dependencies = {ScreenPaymentsHistoryNewDesignDependencyProvider.class},
        modules = {PaymentsHistoryBillModule.class}
)
public interface ScreenPaymentsHistoryNewDesignComponent {
    // Leaves the module unset so build creates a default one; a null provider throws
    // NullPointerException from the builder setter.
    static ScreenPaymentsHistoryNewDesignComponent create(ScreenPaymentsHistoryNewDesignDependencyProvider provider) {
        return DaggerScreenPaymentsHistoryNewDesignComponent.builder().screenPaymentsHistoryNewDesignDependencyProvider(provider).build();
    }

    void inject(ScreenPaymentsHistoryNewDesign screen);
}
