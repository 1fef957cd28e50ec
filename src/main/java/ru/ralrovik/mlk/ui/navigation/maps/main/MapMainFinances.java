/*
 * Navigation for the finances main screen in its older design, used by the bottom bar for B2B
 * users. Each request resolves the relevant feature presentation API (payments, payment templates
 * or payment history) through its Lazy and opens the screen it returns. Inherited MapMain actions
 * still work because the constructor's injection also fills the MapMain and MapLogout fields.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.main.finances.MapMainFinancesComponent;
import ru.ralrovik.mlk.logic.entities.mfo.EntityMfoCreditsInfo;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances;

public class MapMainFinances extends MapMain implements ScreenMainFinances.Navigation {

    @Inject
    protected Provider<FeatureOtpPresentationApi> featureOtp;
    @Inject
    protected Lazy<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApi;
    @Inject
    protected Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi;
    @Inject
    protected Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApi;

    public MapMainFinances(NavigationController controller) {
        super(controller);
        // Must follow super and run before any navigation call, since every handler below reads a
        // field set here.
        MapMainFinancesComponent.create(controller).inject(this);
    }

    @Override
    public void paymentForm(EntityPaymentCategory category) {
        // Opens the category payment form with fixed flags false and true; the templated and
        // id-based overloads below build the form differently.
        openScreen(featurePaymentsPresentationApi.get().paymentForm(category, false, true));
    }

    @Override
    public void creditInfo(EntityMfoCreditsInfo mfoInfo) {
        openScreen(Screens.mfoInfo(mfoInfo));
    }

    @Override
    public void paymentForm(EntityPaymentTemplate template) {
        // Takes the name, gateway id and fields from the template's target; a template with a null
        // target or gateway throws NullPointerException here.
        openScreen(featurePaymentsPresentationApi.get().paymentForm(template.getName(), template.getTarget().getGateway().getId(), template.getTarget().getFields()));
    }

    @Override
    public void payments(List<EntityPaymentCategory> paymentCategories) {
        // The list is passed as given; an empty list still opens the categories screen.
        openScreen(featurePaymentsPresentationApi.get().paymentCategories(paymentCategories));
    }

    @Override
    public void paymentTemplates(List<EntityPaymentTemplate> paymentTemplates) {
        openScreen(featurePaymentsTemplatesPresentationApi.get().getScreenPaymentTemplates(paymentTemplates));
    }

    @Override
    public void paymentTemplateCreateNew() {
        openScreen(featurePaymentsTemplatesPresentationApi.get().getScreenPaymentTemplateCreate());
    }

    @Override
    public void paymentCategories(EntityPaymentCategory paymentCategory) {
        // Opens a single category's screen with its flag fixed to false.
        openScreen(featurePaymentsPresentationApi.get().paymentCategory(paymentCategory, false));
    }

    @Override
    public void paymentHistory() {
        // The no-argument form is the same as paymentHistory(false).
        paymentHistory(false);
    }

    @Override
    public void paymentHistory(boolean isTemplate) {
        openScreen(featurePaymentsHistoryPresentationApi.get().getPaymentsHistory(isTemplate));
    }

    @Override
    public void openUrl(String url) {
        // Behaves exactly as the inherited openUrl.
        super.openUrl(url);
    }

    @Override
    public void paymentForm(String id, boolean haveButtonContactManager, List<EntityPaymentAmountInfo> telephonyItems, Integer descItemId, Integer orderItemType, int titleResId, int imageResId) {
        // All seven arguments go to the payments feature unchanged, including nullable descItemId
        // and orderItemType.
        openScreen(featurePaymentsPresentationApi.get().paymentForm(id, haveButtonContactManager, telephonyItems, descItemId, orderItemType, titleResId, imageResId));
    }

}
