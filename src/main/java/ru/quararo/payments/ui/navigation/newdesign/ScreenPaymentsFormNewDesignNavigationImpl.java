/*
 * Routes the new-design payments form's navigation requests. Each request goes either to the
 * in-feature router inherited from UiNavigation or to the outer payments navigation, and both come
 * from the dependency provider at construction. Three back flags, set through the setters before
 * close() is called, choose where closing returns to.
 */
package ru.quararo.payments.ui.navigation.newdesign;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.ui.navigation.PaymentsOuterNavigation;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;

public class ScreenPaymentsFormNewDesignNavigationImpl extends UiNavigation implements ScreenPaymentsFormNewDesign.Navigation {

    private final PaymentsOuterNavigation outerNavigation;

    /**
     * The flags default to false, so without any setter call close() takes the category-screen
     * branch.
     */
    private boolean backToFinances;
    private boolean backToHistory;
    private boolean backToMfoInfo;

    @Inject
    public ScreenPaymentsFormNewDesignNavigationImpl(PaymentsDependencyProvider provider) {
        super(provider.router());
        this.outerNavigation = provider.outerNavigation();
    }

    @Override
    public void finish() {
        router.backToStartScreen();
        outerNavigation.mainFinances();
    }

    @Override
    public void finish(String navBarTitle, String title) {
        outerNavigation.finishNewDesign(navBarTitle, title);
    }

    @Override
    public void topUp() {
        outerNavigation.topUp();
    }

    @Override
    public void close() {
        // The flags are checked in a fixed priority: backToMfoInfo, then backToHistory, then
        // backToFinances. For example, if history and finances are both true, only backToHistory
        // applies.
        if (backToMfoInfo) {
            outerNavigation.backToMfoInfo();
        } else if (backToHistory) {
            outerNavigation.backToHistory();
        } else if (backToFinances) {
            outerNavigation.backToMainFinances();
        } else if (!router.backToScreen(ScreenPaymentCategoryNewDesign.class)) {
            router.backToStartScreen();
            outerNavigation.mainFinances();
        }
    }

    @Override
    public void setBackToFinances(boolean backToFinances) {
        this.backToFinances = backToFinances;
    }

    @Override
    public void setBackToHistory(boolean backToHistory) {
        this.backToHistory = backToHistory;
    }

    @Override
    public void setBackToMfoInfo(boolean backToMfoInfo) {
        this.backToMfoInfo = backToMfoInfo;
    }

}
