/*
 * Navigation for the payment form screen. close picks a return target from three flags that the
 * caller sets. Other methods finish the flow or start a top-up through the outer navigation. The
 * profile API, resolved through Lazy on first use, decides which category screen class close tries
 * to return to.
 */
package ru.quararo.payments.ui.navigation;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class ScreenPaymentsFormNavigationImpl
        extends UiNavigation
        implements ScreenPaymentsForm.Navigation {

    protected PaymentsOuterNavigation outerNavigation;
    /**
     * Read only in close's fallback branch, so the profile API is asked for only when no back flag
     * is set.
     */
    @Inject protected Lazy<FeatureProfileDataApi> featureProfileDataApiLazy;

    /**
     * All three flags default to false, so a form whose flags were never set takes close's
     * fallback branch.
     */
    private boolean backToFinances;
    private boolean backToHistory;
    private boolean backToMfoInfo;

    @Inject
    public ScreenPaymentsFormNavigationImpl(PaymentsDependencyProvider provider) {
        super(provider.router());

        this.outerNavigation = provider.outerNavigation();
    }

    private Class<?> getScreenPaymentCategoryClass() {
        if (featureProfileDataApiLazy.get().isSegmentB2b()) {
            return ScreenPaymentCategory.class;
        } else {
            return ScreenPaymentCategoryNewDesign.class;
        }
    }

    @Override
    public void close() {
        // The flags are checked in a fixed priority: MFO info, then history, then finances. For
        // example, with both backToHistory and backToFinances true, only backToHistory is used.
        if (backToMfoInfo) {
            outerNavigation.backToMfoInfo();
        } else if (backToHistory) {
            outerNavigation.backToHistory();
        } else if (backToFinances) {
            outerNavigation.backToMainFinances();
        } else {
            // The B2B segment returns to ScreenPaymentCategory and every other segment to
            // ScreenPaymentCategoryNewDesign. If no such screen is in the stack, the router is
            // reset and main finances is opened.
            boolean isClosed = router.backToScreen(getScreenPaymentCategoryClass());
            if (!isClosed) {
                router.backToStartScreen();
                outerNavigation.mainFinances();
            }
        }
    }

    @Override
    public void finish() {
        // Does the same reset as close's fallback, but runs it without checking any flag.
        router.backToStartScreen();
        outerNavigation.mainFinances();
    }

    @Override
    public void finish(String navBarTitle, String title) {
        // Passes the titles on unchanged and leaves the router alone.
        outerNavigation.finish(navBarTitle, title);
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

    @Override
    public void topUp() {
        outerNavigation.topUp();
    }
}
