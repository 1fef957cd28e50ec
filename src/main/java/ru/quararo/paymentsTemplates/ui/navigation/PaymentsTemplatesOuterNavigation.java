/*
 * Outward hook that ScreenPaymentTemplatesNavigationImpl.finish calls after resetting the router.
 */
package ru.quararo.paymentsTemplates.ui.navigation;

public interface PaymentsTemplatesOuterNavigation {

    void mainFinances();
}
