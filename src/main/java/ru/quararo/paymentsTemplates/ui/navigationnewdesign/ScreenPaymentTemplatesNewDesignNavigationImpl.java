/*
 * Turns the payment templates screen's navigation requests into router calls. Each method either
 * builds or fetches a target screen and hands it to the router, or returns to the start screen and
 * leaves through the outer navigation. The constructor takes only the dependency provider. The
 * router, the two feature APIs and the create-screen provider arrive by field injection
 * afterwards, so injection must be finished before any navigation method is called.
 */
package ru.quararo.paymentsTemplates.ui.navigationnewdesign;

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
import ru.quararo.paymentsTemplates.ui.navigation.PaymentsTemplatesOuterNavigation;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign;

public class ScreenPaymentTemplatesNewDesignNavigationImpl extends UiNavigation implements ScreenPaymentTemplatesNewDesign.Navigation {

    @Inject protected FeatureRouter router;
    @Inject protected Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi;
    @Inject protected Lazy<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApi;
    @Inject protected Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesign;
    /**
     * Taken from the dependency provider once at construction and reused by every finish() call.
     */
    private final PaymentsTemplatesOuterNavigation outerNavigation;

    @Inject
    public ScreenPaymentTemplatesNewDesignNavigationImpl(PaymentsTemplatesDependencyProvider provider) {
        super(provider.router());

        outerNavigation = provider.outerNavigation();
    }

    @Override
    public void finish() {
        // The router is reset to the start screen first, and only then is mainFinances() called on
        // the outer navigation.
        router.backToStartScreen();
        outerNavigation.mainFinances();
    }

    @Override
    public void paymentFormEdit(EntityPaymentTemplate data) {
        // The cast requires the concrete EntityPaymentTemplateImpl; any other
        // EntityPaymentTemplate makes it throw ClassCastException.
        EntityPaymentTemplateImpl d = (EntityPaymentTemplateImpl) data;
        router.openScreen(featurePaymentsPresentationApi.get().paymentForm(d.getTemplateId(), d.getName(), d.getTarget().getGateway().getId(), d.getTarget().getFields(), d.getFullname(), data.getAccount(), true));
    }

    @Override
    public void paymentFormPay(EntityPaymentTemplate id) {
        EntityPaymentTemplateImpl impl = (EntityPaymentTemplateImpl) id;
        // Unlike paymentFormEdit, this uses the three-argument paymentForm with only the name,
        // gateway id and fields, so no template id or account is passed.
        router.openScreen(featurePaymentsPresentationApi.get().paymentForm(impl.getName(), impl.getTarget().getGateway().getId(), impl.getTarget().getFields()));
    }

    @Override
    public void paymentHistory() {
        router.openScreen(featurePaymentsHistoryPresentationApi.get().getPaymentsHistoryNewDesign(true));
    }

    @Override
    public void paymentTemplateCreateNew() {
        router.openScreen(screenPaymentTemplatesCreateNewDesign.get());
    }
}
