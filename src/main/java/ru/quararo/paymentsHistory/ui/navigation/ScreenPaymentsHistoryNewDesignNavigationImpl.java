/*
 * Navigation for the new-design payments history screen. It uses the router inherited from
 * UiNavigation and outer navigation from the dependency provider; both are set in the constructor,
 * so no member-injection step follows.
 */
package ru.quararo.paymentsHistory.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryItem;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;

public class ScreenPaymentsHistoryNewDesignNavigationImpl extends UiNavigation implements ScreenPaymentsHistoryNewDesign.Navigation {

    private final PaymentsHistoryOuterNavigation outerNavigation;

    @Inject
    public ScreenPaymentsHistoryNewDesignNavigationImpl(PaymentsHistoryDependencyProvider provider) {
        super(provider.router());
        this.outerNavigation = provider.outerNavigation();
    }

    @Override
    public void finish() {
        router.backToStartScreen();
        outerNavigation.mainFinances();
    }

    @Override
    public void openBill(String url) {
        // openPdf runs only when openFile returns false.
        if (!router.openFile(url)) {
            router.openPdf(url);
        }
    }

    @Override
    public void paymentForm(EntityPaymentsHistoryItem item, boolean isTemplate) {
        // Unpacks the history item, so the outer navigation receives only the name, payment id,
        // fields and template flag.
        outerNavigation.paymentForm(item.getName(), item.getPaymentId(), item.getFields(), isTemplate);
    }
}
