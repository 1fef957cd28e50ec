/*
 * Navigation for the classic payments history screen. It uses a feature router that is
 * member-injected after construction, together with outer navigation taken from the dependency
 * provider.
 */
package ru.quararo.paymentsHistory.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryItem;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory;

public class ScreenPaymentsHistoryNavigationImpl extends UiNavigation implements ScreenPaymentsHistory.Navigation {

    /**
     * Set by member injection after the constructor, so these methods must not run before the
     * factory finishes.
     */
    @Inject
    protected FeatureRouter router;
    protected PaymentsHistoryOuterNavigation outerNavigation;

    @Inject
    public ScreenPaymentsHistoryNavigationImpl(PaymentsHistoryDependencyProvider provider) {
        super(provider.router());
        this.outerNavigation = provider.outerNavigation();
    }

    @Override
    public void finish() {
        // Unwinds this feature's screens before handing over to main finances.
        router.backToStartScreen();
        outerNavigation.mainFinances();
    }

    @Override
    public void openBill(String url) {
        // A false result from openFile is the only case that falls back to openPdf.
        if (!router.openFile(url)) {
            router.openPdf(url);
        }
    }

    @Override
    public void paymentForm(EntityPaymentsHistoryItem item, boolean template) {
        outerNavigation.paymentForm(item.getName(), item.getPaymentId(), item.getFields(), template);
    }
}
