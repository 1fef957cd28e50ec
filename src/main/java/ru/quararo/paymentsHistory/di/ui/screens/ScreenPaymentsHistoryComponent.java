/*
 * Declares the component that injects ScreenPaymentsHistory from an outer dependency provider plus
 * the bill module.
 */
package ru.quararo.paymentsHistory.di.ui.screens;

import dagger.Component;

import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillModule;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory;

@Component(
        dependencies = ScreenPaymentsHistoryDependencyProvider.class,
        modules = PaymentsHistoryBillModule.class
)
public interface ScreenPaymentsHistoryComponent {
    /**
     * Never sets a module, so build() supplies a new PaymentsHistoryBillModule. A null provider
     * throws NullPointerException in the builder setter.
     */
    static ScreenPaymentsHistoryComponent create(ScreenPaymentsHistoryDependencyProvider provider) {
        return DaggerScreenPaymentsHistoryComponent
                .builder()
                .screenPaymentsHistoryDependencyProvider(provider)
                .build();
    }

    void inject(ScreenPaymentsHistory diContainer);
}
