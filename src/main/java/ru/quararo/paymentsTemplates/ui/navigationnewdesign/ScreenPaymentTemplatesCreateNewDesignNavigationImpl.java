/*
 * Opens payment screens from the new-design template creation screen. A chosen category leads
 * either to a category screen or to a payment form, both built by the Lazy payments presentation
 * API and opened through the injected router.
 */
package ru.quararo.paymentsTemplates.ui.navigationnewdesign;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign;

public class ScreenPaymentTemplatesCreateNewDesignNavigationImpl extends UiNavigation
        implements ScreenPaymentTemplatesCreateNewDesign.Navigation {

    /**
     * This field, declared here, is the router both methods use. Field injection sets it after the
     * constructor runs, apart from the router passed to the superclass, so calls made before
     * injection would find it null.
     */
    @Inject protected FeatureRouter router;
    @Inject protected Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi;

    @Inject
    public ScreenPaymentTemplatesCreateNewDesignNavigationImpl(PaymentsTemplatesDependencyProvider provider) {
        super(provider.router());
    }

    @Override
    public void paymentCategories(EntityPaymentCategory category) {
        // Passes the category's name and id with two true flags. The payments API is resolved on
        // this first use and cached afterward.
        router.openScreen(
                featurePaymentsPresentationApi.get().paymentCategory(
                        category.getName(),
                        category.getId(),
                        true,
                        true
                )
        );
    }

    @Override
    public void paymentForm(EntityPaymentCategory category) {
        // Hands the whole category object to the paymentForm overload, again with two true flags.
        router.openScreen(
                featurePaymentsPresentationApi.get().paymentForm(category, true, true)
        );
    }
}
