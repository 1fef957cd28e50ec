/*
 * Routes from the template creation screen to payment screens built by the payments feature API,
 * opening them with the injected router.
 */
package ru.quararo.paymentsTemplates.ui.navigation;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate;

public class ScreenPaymentTemplatesCreateNavigationImpl extends UiNavigation implements ScreenPaymentTemplatesCreate.Navigation {

    @Inject
    protected FeatureRouter router;

    @Inject
    protected Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi;

    @Inject
    public ScreenPaymentTemplatesCreateNavigationImpl(PaymentsTemplatesDependencyProvider provider) {
        // The superclass receives the router from the dependency provider; the router field is
        // filled separately by injection.
        super(provider.router());
    }

    @Override
    public void paymentCategories(EntityPaymentCategory category) {
        // The lazy API is resolved on the first navigation; the category's name and id, together
        // with true, select the screen to open.
        router.openScreen(featurePaymentsPresentationApi.get().paymentCategory(category.getName(), category.getId(), true));
    }

    @Override
    public void paymentForm(EntityPaymentCategory category) {
        router.openScreen(featurePaymentsPresentationApi.get().paymentForm(category, true, false));
    }
}
