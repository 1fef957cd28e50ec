/*
 * Serves the top-up feature API in three groups. The balanceInsufficient methods forward their
 * context to SpBalanceInsufficient setters, and the getBlock methods build balance top-up UI
 * blocks wired to the caller's click listener. The balance-conflict handlers delegate to a
 * FeatureBalanceConflicts kept in a field, so initBalanceConflict must run before any handle
 * method, because each one dereferences that field.
 */
package ru.ralrovik.mlk.di.features.components;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.sp.adapters.SpBalanceInsufficient;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainBalance;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainBalanceBase;
import ru.ralrovik.mlk.ui.blocks.payment.BlockBalanceTopup;
import ru.ralrovik.mlk.ui.features.FeatureBalanceConflicts;
import ru.ralrovik.mlk.ui.modals.ModalTopUpB2B;

public class TopUpApiImpl implements TopUpApi {

    /**
     * Stays null until initBalanceConflict creates it, and is then kept for the life of this
     * object.
     */
    private FeatureBalanceConflicts feature;

    @Inject
    public TopUpApiImpl() {}

    /**
     * The balanceInsufficient methods keep no state here; each one only passes its arguments to
     * the matching SpBalanceInsufficient setter.
     */
    @Override
    public void balanceInsufficientAdditionalNumbers(String screenType) {
        SpBalanceInsufficient.setAdditionalNumberScreenType(screenType);
    }

    @Override
    public void balanceInsufficientPrivileges() {
        SpBalanceInsufficient.setPrivileges();
    }

    @Override
    public void balanceInsufficientRoamingOption(String optionId, String countryId, String optionName, boolean isActive) {
        SpBalanceInsufficient.setRoamingOption(optionId, countryId, optionName, isActive);
    }

    @Override
    public void balanceInsufficientServices(String serviceId, boolean isCurrentService) {
        SpBalanceInsufficient.setService(serviceId, isCurrentService);
    }

    @Override
    public void balanceInsufficientServicesOffer(String offerId, String offerName) {
        SpBalanceInsufficient.setServiceOffer(offerId, offerName);
    }

    @Override
    public void balanceInsufficientTariff(String tariffId, String configId) {
        SpBalanceInsufficient.setTariff(tariffId, configId);
    }

    @Override
    public BaseBlock getBlockBalanceTopup(
            Activity activity,
            ViewGroup container,
            Group group,
            TrackerApi tracker,
            IClickListener clickListener
    ) {
        // Returns the block that setTopUpListener gives back, with the caller's listener attached.
        return new BlockBalanceTopup(activity, container, group, tracker)
                .setTopUpListener(clickListener);
    }

    @Override
    public BlockMainBalanceBase getBlockBalanceTopupNewDesign(
            Activity activity,
            ViewGroup container,
            Group group,
            TrackerApi tracker,
            KitClickListener clickListener
    ) {
        // Configures the block for the finance screen (isFinances true, isMainInfo false) and
        // gives it the refill and refresh button locators.
        return new BlockMainBalance
                .Builder(activity, container, group, tracker, true)
                .isFinances(true)
                .isMainInfo(false)
                .listener(balanceTopUp -> {
                    // The caller's listener takes no argument, so a null top-up value is dropped
                    // here instead of being reported as a click.
                    if (balanceTopUp != null) {
                        clickListener.click();
                    }
                })
                .locators(new BlockMainBalance.Locators(R.id.locator_finance_screen_main_view_balance_button_refill,
                        R.id.locator_finance_screen_main_view_balance_button_refresh))
                .build();
    }

    @Override
    public void handleBalanceConflict(View buttonView, String turnOnChangeRate, String fees, String type) {
        feature.handleBalanceConflict(buttonView, turnOnChangeRate, fees, type);
    }

    @Override
    public void handleBalanceConflict(String turnOnChangeRate, String fees, String type) {
        feature.handleBalanceConflict(turnOnChangeRate, fees, type);
    }

    @Override
    public boolean handleBalanceConflictActivateProduct(String errorCode, String chargeText, String subscriptionFee) {
        // Only error code o153 counts as a balance conflict. For example, "o153" opens the flow
        // with type ACTIVATE_PRODUCT and returns true, while any other code returns false with no
        // side effect. A null errorCode throws, because equals is called on it.
        if (errorCode.equals("o153")) {
            handleBalanceConflict(chargeText, subscriptionFee, "ACTIVATE_PRODUCT");
            return true;
        }

        return false;
    }

    @Override
    public void handleServiceBalanceConflict(
            boolean isActivation,
            View view,
            String turnOnChangeRate,
            String fees,
            KitClickListener deactivationListener,
            KitEventListener finishListener
    ) {
        // Activation maps to type ACTIVATE_PRODUCT with modal mode DEFAULT, and deactivation maps
        // to DEACTIVATE_PRODUCT with mode DEACTIVATION. Both listeners are passed through
        // unchanged.
        feature.handleBalanceConflict(
                view,
                turnOnChangeRate,
                fees,
                isActivation ? "ACTIVATE_PRODUCT" : "DEACTIVATE_PRODUCT",
                isActivation ? ModalTopUpB2B.Mode.DEFAULT : ModalTopUpB2B.Mode.DEACTIVATION,
                deactivationListener,
                finishListener
        );
    }

    @Override
    public void handleServiceBalanceConflictRefill() {
        // This refill variant uses the three-argument handler: the rate text and fees are null,
        // and only the type REFILL is given.
        feature.handleBalanceConflict(
                null,
                null,
                "REFILL"
        );
    }

    @Override
    public void handleServiceBalanceConflictRefill(View view, String fees) {
        // Unlike the no-argument refill, this variant passes the view and fees and selects modal
        // mode REFILL explicitly; the rate text stays null.
        feature.handleBalanceConflict(
                view,
                null,
                fees,
                "REFILL",
                ModalTopUpB2B.Mode.REFILL
        );
    }

    @Override
    public void initBalanceConflict(Activity activity, Group group, TrackerApi tracker, BalanceConflictsNavigation navigation) {
        // Repeated calls do nothing, so the first activity, group, tracker and navigation stay
        // bound to the feature even if later calls pass different ones.
        if (feature == null) {
            feature = new FeatureBalanceConflicts(activity, group, tracker, navigation);
        }
    }
}
