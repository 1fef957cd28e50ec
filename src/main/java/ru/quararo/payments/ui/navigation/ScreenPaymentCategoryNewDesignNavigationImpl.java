/*
 * Navigation for the new design category screen. It opens subcategory and payment form screens
 * through the inherited router, and its close target depends on the backToFinances flag. The flag
 * is set through setBackToFinances and is read both by close and when a form screen is built. It
 * must therefore be set before a form is opened for that form to receive it. Unlike
 * ScreenPaymentCategoryNavigationImpl, it always opens the new design form and never checks the
 * profile segment.
 */
package ru.quararo.payments.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.logic.entities.EntityPaymentForm;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;

public class ScreenPaymentCategoryNewDesignNavigationImpl
        extends UiNavigation
        implements ScreenPaymentCategoryNewDesign.Navigation {

    private final PaymentsOuterNavigation outerNavigation;
    @Inject protected Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider;
    @Inject protected Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesign;

    /**
     * Defaults to false, so close uses router.back until a caller sets it.
     */
    private boolean backToFinances;

    @Inject
    public ScreenPaymentCategoryNewDesignNavigationImpl(PaymentsDependencyProvider provider) {
        super(provider.router());

        this.outerNavigation = provider.outerNavigation();
    }

    private ScreenFeature paymentCategory(ScreenPaymentCategoryNewDesign screen, EntityPaymentCategory category) {
        return screen
                .setCategory(category)
                .setTemplate(false);
    }

    /**
     * The flag's current value is copied into the form when it is built, so a later
     * setBackToFinances call does not reach a form that is already open.
     */
    private ScreenFeature paymentForm(ScreenPaymentsFormNewDesign screen, EntityPaymentCategory category, boolean isTemplateCreate) {
        return screen
                .setPaymentForm(new EntityPaymentForm(category))
                .setTemplateCreate(isTemplateCreate)
                .setBackToFinances(backToFinances);
    }

    @Override
    public void close() {
        // When true, close goes to the outer navigation's backToMainFinances and ignores its
        // result; when false, it pops one screen from the router.
        if (backToFinances) {
            outerNavigation.backToMainFinances();
        } else {
            router.back();
        }
    }

    @Override
    public void paymentCategories(EntityPaymentCategory category) {
        router.openScreen(paymentCategory(screenPaymentCategoryProviderNewDesign.get(), category));
    }

    @Override
    public void paymentForm(EntityPaymentCategory category, boolean isTemplateCreate) {
        router.openScreen(paymentForm(screenPaymentsFormNewDesignProvider.get(), category, isTemplateCreate));
    }

    @Override
    public void setBackToFinances(boolean backToFinances) {
        this.backToFinances = backToFinances;
    }
}
