/*
 * Handles navigation out of the payment templates list: back to the start screen and out of the
 * feature, into a payment form prefilled from a template, or into template creation, either blank
 * or from payment history. Screens come from a provider or from lazily resolved feature APIs, and
 * the injected router opens them.
 */
package ru.quararo.paymentsTemplates.ui.navigation;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.logic.entities.EntityPaymentTemplateImpl;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate;

public class ScreenPaymentTemplatesNavigationImpl extends UiNavigation implements ScreenPaymentTemplates.Navigation {

    private final PaymentsTemplatesOuterNavigation outerNavigation;

    @Inject
    protected FeatureRouter router;

    @Inject
    protected Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreate;

    @Inject
    protected Lazy<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApi;
    @Inject
    protected Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi;

    @Inject
    public ScreenPaymentTemplatesNavigationImpl(PaymentsTemplatesDependencyProvider provider) {
        super(provider.router());
        // The outer navigation is read once here and kept for finish.
        this.outerNavigation = provider.outerNavigation();
    }

    @Override
    public void finish() {
        // Resets the router before leaving the feature through the outer navigation.
        router.backToStartScreen();
        outerNavigation.mainFinances();
    }

    @Override
    public void paymentForm(EntityPaymentTemplate template) {
        // The template must be an EntityPaymentTemplateImpl, otherwise the cast throws
        // ClassCastException; its name, gateway id and fields fill the form.
        EntityPaymentTemplateImpl entityPaymentTemplate = (EntityPaymentTemplateImpl) template;
        router.openScreen(featurePaymentsPresentationApi.get().paymentForm(
            entityPaymentTemplate.getName(),
            entityPaymentTemplate.getTarget().getGateway().getId(),
            entityPaymentTemplate.getTarget().getFields()
        ));
    }

    @Override
    public void paymentTemplateCreate() {
        // The provider is asked for a screen on each call.
        router.openScreen(screenPaymentTemplatesCreate.get());
    }

    @Override
    public void paymentTemplateCreateFromHistory() {
        // The history API is resolved on first use, and true is passed when requesting the history
        // screen.
        router.openScreen(featurePaymentsHistoryPresentationApi.get().getPaymentsHistory(true));
    }
}
