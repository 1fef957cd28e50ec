/*
 * Navigation for the new-design finances main screen, used by the bottom bar for non-B2B users.
 * Most requests open screens from the payments and templates features or the app's Screens
 * factory. The top-up and promo handlers branch on the item's type string and, for card top-up and
 * autopayment, on the user's segment, which is read through the lazily resolved profile API at the
 * moment of the tap.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.main.finances.MapMainFinancesNewDesignComponent;
import ru.ralrovik.mlk.logic.entities.finance.EntityElementMethod;
import ru.ralrovik.mlk.logic.entities.mfo.EntityMfoCreditsInfo;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinancesNewDesign;

public class MapMainFinancesNewDesign extends MapMain implements ScreenMainFinancesNewDesign.Navigation {

    @Inject
    protected Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi;
    @Inject
    protected Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApi;
    @Inject
    protected Lazy<FeatureProfileDataApi> profileDataApi;

    public MapMainFinancesNewDesign(NavigationController controller) {
        super(controller);
        // Also fills the inherited MapMain and MapLogout fields, so it must run before any
        // handler, inherited ones included.
        MapMainFinancesNewDesignComponent.create(controller).inject(this);
    }

    @Override
    public void creditInfo(EntityMfoCreditsInfo mfoInfo) {
        openScreen(Screens.mfoInfo(mfoInfo));
    }

    @Override
    public void paymentTemplateCreateNew() {
        // Uses the new-design template creation screen, unlike MapMainFinances.
        openScreen(featurePaymentsTemplatesPresentationApi.get().getScreenPaymentTemplateCreateNewDesign());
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

    @Override
    public void refillPayItemClick(EntityElementMethod item) {
        // The constant is the receiver of equals, so a null type matches neither branch; a null or
        // unknown type opens nothing.
        if ("SFP".equals(item.getType())) {
            openScreen(Screens.topUpSbp());
        } else if ("BANK_CARD".equals(item.getType())) {
            // Example: a BANK_CARD item for a B2B user opens topUpFromCard, for any other user
            // topUpFromCardNewDesign.
            boolean isSegmentB2b = profileDataApi.get().isSegmentB2b();
            openScreen(isSegmentB2b ? Screens.topUpFromCard() : Screens.topUpFromCardNewDesign());
        }
    }

    @Override
    public void promoPayItemSelect(EntityElementMethod item) {
        // Like refillPayItemClick, a null or unmatched type opens nothing.
        if ("PROMISED_PAYMENTS".equals(item.getType())) {
            openScreen(Screens.promisedPayment());
        } else if ("AUTOPAYMENT".equals(item.getType())) {
            boolean isSegmentB2b = profileDataApi.get().isSegmentB2b();
            // B2B users get autopayments, all others autopaymentsNewDesign.
            openScreen(isSegmentB2b ? Screens.autopayments() : Screens.autopaymentsNewDesign());
        }
    }
}
