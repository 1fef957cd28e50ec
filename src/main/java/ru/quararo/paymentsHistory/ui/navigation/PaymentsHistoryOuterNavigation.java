/*
 * Ways out of payments history: back to main finances, or into a prefilled payment form.
 */
package ru.quararo.paymentsHistory.ui.navigation;

import java.util.List;

import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;

public interface PaymentsHistoryOuterNavigation {

    void mainFinances();
    void paymentForm(String name, String paymentId, List<EntityPaymentAmountInfo> fields, boolean isTemplate);
}
