/*
 * Turns actions in the new-design payment templates block into screen changes. Each method builds
 * a screen, either from another feature's presentation API or from an injected screen provider,
 * and passes it to openScreen on the inherited router. The constructor hands provider.router() to
 * UiNavigation, while the three fields are filled later by field injection, so no method may run
 * before injection completes. The two feature APIs sit behind Lazy and are resolved on first use.
 */
package ru.quararo.paymentsTemplates.ui.navigationnewdesign;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.di.ui.blocksnewdesign.BlockPaymentTemplatesNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.logic.entities.EntityPaymentTemplateImpl;
import ru.quararo.paymentsTemplates.ui.blocksnewdesign.BlockPaymentTemplatesNewDesignImpl;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign;

public class BlockPaymentTemplatesNewDesignNavigationImpl extends UiNavigation
        implements BlockPaymentTemplatesNewDesignImpl.Navigation {

    /**
     * Each get() asks the binding for a screen, which paymentTemplates then configures for that
     * one call.
     */
    @Inject protected Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesign;
    @Inject protected Lazy<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApi;
    @Inject protected Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi;

    @Inject
    public BlockPaymentTemplatesNewDesignNavigationImpl(BlockPaymentTemplatesNewDesignDependencyProvider provider) {
        super(provider.router());
    }

    @Override
    public void paymentFormEdit(EntityPaymentTemplate template) {
        // The cast requires an EntityPaymentTemplateImpl; any other implementation of the
        // interface throws ClassCastException here. The target and its gateway also have to be
        // non-null, since the gateway id is read through both.
        EntityPaymentTemplateImpl impl = (EntityPaymentTemplateImpl) template;

        // Passes the template id, name, gateway id, fields, fullname and account, plus a true
        // flag. The account comes from the interface getter and the rest from the implementation.
        router.openScreen(
                featurePaymentsPresentationApi.get().paymentForm(
                        impl.getTemplateId(),
                        impl.getName(),
                        impl.getTarget().getGateway().getId(),
                        impl.getTarget().getFields(),
                        impl.getFullname(),
                        template.getAccount(),
                        true
                )
        );
    }

    @Override
    public void paymentFormPay(EntityPaymentTemplate template) {
        // Same cast requirement as paymentFormEdit.
        EntityPaymentTemplateImpl impl = (EntityPaymentTemplateImpl) template;

        // Uses the three-argument paymentForm overload, so the template id, fullname and account
        // are not passed.
        router.openScreen(
                featurePaymentsPresentationApi.get().paymentForm(
                        impl.getName(),
                        impl.getTarget().getGateway().getId(),
                        impl.getTarget().getFields()
                )
        );
    }

    @Override
    public void paymentHistory() {
        router.openScreen(
                featurePaymentsHistoryPresentationApi.get().getPaymentsHistoryNewDesign(true)
        );
    }

    @Override
    public void paymentTemplates(List<EntityPaymentTemplate> templates) {
        // setTemplates is called on a freshly provided screen, and its return value is what gets
        // opened. The list is passed on as given.
        router.openScreen(screenPaymentTemplatesNewDesign.get().setTemplates(templates));
    }
}
