/*
 * Turns top-up requests from the main top-ups screen into screen transitions, and payment()
 * dispatches a payment-type string to the matching method. The card and autopayment routes ask the
 * lazily injected profile API for isSegmentB2b and choose the older screens for B2B users and the
 * new-design screens for everyone else. The Google Pay and SBP routes pick a phone-specific screen
 * or a general one depending on whether the phone string is empty. The constructor injects
 * profileDataApi before any route can use it.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import android.text.TextUtils;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.main.MapMainTopUpsComponent;
import ru.ralrovik.mlk.logic.entities.topup.EntityMethodButtonParams;
import ru.ralrovik.mlk.logic.entities.topup.EntityMethodButtonParamsOfferParams;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainTopUps;

public class MapMainTopUps extends Map implements ScreenMainTopUps.Navigation {

    /**
     * Its injector wraps this with DoubleCheck.lazy, so the first get() resolves the profile API
     * and later routes reuse that instance.
     */
    @Inject
    protected Lazy<FeatureProfileDataApi> profileDataApi;

    public MapMainTopUps(NavigationController controller) {
        super(controller);

        MapMainTopUpsComponent.create(controller).inject(this);
    }

    @Override
    public void autoPaymentsList(String phone, boolean hasCreated) {
        // For B2B users both branches open the same autopayments(phone) screen. Otherwise,
        // hasCreated chooses between the new-design list and the create screen, which receives
        // null as its first argument.
        if (hasCreated) {
            openScreen(profileDataApi.get().isSegmentB2b() ? Screens.autopayments(phone) : Screens.autopaymentsNewDesign(phone));
        } else {
            openScreen(profileDataApi.get().isSegmentB2b() ? Screens.autopayments(phone) : Screens.autopaymentsCreateNewDesign(null, phone));
        }
    }

    @Override
    public void card(String amount) {
        // B2B users get the card screen with a true flag; the new-design screen takes only the
        // amount.
        openScreen(profileDataApi.get().isSegmentB2b() ? Screens.topUpFromCard(amount, true) : Screens.topUpFromCardNewDesign(amount));
    }

    @Override
    public void cardForPhone(String msisdn) {
        openScreen(profileDataApi.get().isSegmentB2b() ? Screens.topUpFromCardForPhone(msisdn, true) : Screens.topUpFromCardForPhoneNewDesign(msisdn));
    }

    @Override
    public void googlePay(String amount, String phone) {
        // TextUtils.isEmpty treats both null and "" as empty. For example, amount "100" with a
        // null phone opens topUpGooglePay("100", true), while any non-empty phone opens the phone
        // screen and drops the amount.
        openScreen(TextUtils.isEmpty(phone) ? Screens.topUpGooglePay(amount, true) : Screens.topUpGooglePayForPhone(phone, true));
    }

    @Override
    public void payment(String type, String amount, String phone, EntityMethodButtonParams buttonParams) {
        // A switch on a String throws NullPointerException when type is null, and an unmatched
        // type falls through with no navigation. For example, "BANK_CARD" with an empty phone
        // calls card(amount).
        switch (type) {
            case "BANK_CARD":
                if (!TextUtils.isEmpty(phone)) {
                    cardForPhone(phone);
                } else {
                    card(amount);
                }
                break;
            case "PROMISED_PAYMENTS":
                // The parameterised overload is used only when both buttonParams and its offer
                // params are non-null; otherwise the plain promised-payment screen opens.
                if (buttonParams != null && buttonParams.getOfferParams() != null) {
                    EntityMethodButtonParamsOfferParams offerParams = buttonParams.getOfferParams();
                    promisedPayment(offerParams.getAmount(), offerParams.getCharge(), offerParams.getDuration());
                } else {
                    promisedPayment();
                }
                break;
            // The "SFP" type leads to the SBP screens, the phone-specific one when phone is
            // non-empty.
            case "SFP":
                if (!TextUtils.isEmpty(phone)) {
                    sbpForPhone(phone);
                } else {
                    sbp();
                }
                break;
            case "GOOGLE_PAY":
                // Both values go through unchanged, and googlePay decides which of them to use.
                googlePay(amount, phone);
                break;
        }
    }

    @Override
    public void promisedPayment() {
        openScreen(Screens.promisedPayment());
    }

    @Override
    public void promisedPayment(int amount, int charge, int duration) {
        openScreen(Screens.promisedPayment(amount, charge, duration));
    }

    @Override
    public void sbp() {
        openScreen(Screens.topUpSbp());
    }

    @Override
    public void sbpForPhone(String phone) {
        openScreen(Screens.topUpSbp(phone));
    }
}
