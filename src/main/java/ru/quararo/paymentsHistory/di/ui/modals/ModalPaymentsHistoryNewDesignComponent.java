/*
 * Declares the injector for ModalPaymentsHistoryNewDesign, whose only external input is
 * ModalPaymentsHistoryNewDesignDependencyProvider.
 */
package ru.quararo.paymentsHistory.di.ui.modals;

import dagger.Component;

import ru.quararo.paymentsHistory.ui.modals.ModalPaymentsHistoryNewDesign;

@Component(
        dependencies = {
            ModalPaymentsHistoryNewDesignDependencyProvider.class
        }
)
public interface ModalPaymentsHistoryNewDesignComponent {

    // Shortcut for the builder path: a null provider throws in the setter, and otherwise build()
    // has everything it checks for.
    static ModalPaymentsHistoryNewDesignComponent create(ModalPaymentsHistoryNewDesignDependencyProvider modalPaymentsHistoryNewDesignDependencyProvider) {
        return DaggerModalPaymentsHistoryNewDesignComponent.builder()
                .modalPaymentsHistoryNewDesignDependencyProvider(modalPaymentsHistoryNewDesignDependencyProvider)
                .build();
    }

    void inject(ModalPaymentsHistoryNewDesign dialog);
}
