/*
 * Navigation for the payment category screen. It takes a screen from an injected provider, gives
 * it the chosen category, and passes it to the router inherited from UiNavigation. The router and
 * the outer navigation come from the dependency provider in the constructor. The screen providers
 * and the profile API arrive later through field injection, so the screen-opening methods work
 * only after injection has finished. The profile segment check decides which payment form screen
 * class is opened.
 */
package ru.quararo.payments.ui.navigation;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.logic.entities.EntityPaymentForm;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategories;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class ScreenPaymentCategoryNavigationImpl
        extends UiNavigation
        implements ScreenPaymentCategory.Navigation {

    /**
     * Set once in the constructor; close uses it when no category list screen is found in the
     * router stack.
     */
    protected PaymentsOuterNavigation outerNavigation;
    @Inject protected Provider<ScreenPaymentsForm> screenPaymentsFormProvider;
    @Inject protected Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider;
    @Inject protected Provider<ScreenPaymentCategory> screenPaymentCategoryProvider;
    /**
     * Read through Lazy, so the profile API is asked for only when a payment form is first opened.
     */
    @Inject protected Lazy<FeatureProfileDataApi> featureProfileDataApiLazy;

    @Inject
    public ScreenPaymentCategoryNavigationImpl(PaymentsDependencyProvider provider) {
        super(provider.router());

        this.outerNavigation = provider.outerNavigation();
    }

    private ScreenFeature getPaymentForm(EntityPaymentCategory category, boolean isTemplateCreate) {
        // The B2B segment gets ScreenPaymentsForm configured with setTemplate, and every other
        // segment gets ScreenPaymentsFormNewDesign with setTemplateCreate. Both branches build a
        // new EntityPaymentForm from the category and set back-to-finances to false.
        if (featureProfileDataApiLazy.get().isSegmentB2b()) {
            return screenPaymentsFormProvider.get()
                    .setPaymentForm(new EntityPaymentForm(category))
                    .setTemplate(isTemplateCreate)
                    .setBackToFinances(false);
        } else {
            return screenPaymentsFormNewDesignProvider.get()
                    .setPaymentForm(new EntityPaymentForm(category))
                    .setTemplateCreate(isTemplateCreate)
                    .setBackToFinances(false);
        }
    }

    /**
     * Template mode is always switched off here, so a category opened from this navigation never
     * starts in template mode.
     */
    private ScreenFeature paymentCategory(ScreenPaymentCategory screen, EntityPaymentCategory category) {
        return screen
                .setCategory(category)
                .setTemplate(false);
    }

    @Override
    public void close() {
        // The || short-circuits, so outerNavigation.backToMainFinances runs only when
        // router.backToScreen reports that no ScreenPaymentCategories screen could be returned to.
        boolean isClosed = router.backToScreen(ScreenPaymentCategories.class) || outerNavigation.backToMainFinances();
        // Neither step succeeded, so the router is reset to its start screen and main finances is
        // opened through the outer navigation.
        if (!isClosed) {
            router.backToStartScreen();
            outerNavigation.mainFinances();
        }
    }

    @Override
    public void paymentCategories(EntityPaymentCategory category) {
        // Each call asks the provider for a screen instance and configures it before opening.
        router.openScreen(paymentCategory(screenPaymentCategoryProvider.get(), category));
    }

    @Override
    public void paymentForm(EntityPaymentCategory category, boolean isTemplateCreate) {
        router.openScreen(getPaymentForm(category, isTemplateCreate));
    }
}
