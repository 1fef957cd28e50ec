/*
 * Resolves the conflicts that block adding an additional number. handleConflict switches on the
 * conflict type string. BALANCE loads either the B2B balance or the native top-up options,
 * depending on the profile segment, and then shows a top-up modal. OPTIONS and TIME show message
 * modals with the conflict description. The balance loader, the top-up loader, the payment
 * availability action and the B2B modal are each created once and reused on later calls.
 */
package ru.ralrovik.mlk.ui.screens.additionalnumbers;

import ru.quararo.components.ui.modals.ModalMessage;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.additionalnumbers.ScreenAdditionalNumbersConflictableDiContainer;
import ru.ralrovik.mlk.logic.actions.ActionPaymentsSystemAvailability;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersConflict;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.logic.entities.EntityTopupNative;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain;
import ru.ralrovik.mlk.logic.loaders.LoaderTopupNative;
import ru.ralrovik.mlk.storage.sp.adapters.SpBalanceInsufficient;
import ru.ralrovik.mlk.ui.modals.ModalTopUpB2B;
import ru.ralrovik.mlk.ui.modals.ModalTopupNative;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * T must extend ModalTopupNative.Navigation, so navigation can be passed to ModalTopupNative and
 * can supply googlePay, card and promisedPayment.
 */
abstract public class ScreenAdditionalNumbersConflictable<T extends ModalTopupNative.Navigation> extends Screen<T> {

    private LoaderBalanceMain loaderBalance;
    private LoaderTopupNative loaderTopup;
    private ModalTopUpB2B popupTopUp;
    private ActionPaymentsSystemAvailability paymentsSystemAvailability;

    protected void handleConflict(EntityAdditionalNumbersConflict conflict, String screenType) {
        // Callers without a price pass null for both price and charge.
        handleConflict(conflict, screenType, null, null);
    }

    protected void handleConflict(EntityAdditionalNumbersConflict conflict, String screenType, String price, String charge) {
        // A type other than the three listed cases falls through with no action.
        switch (conflict.getType()) {
            case "BALANCE":
                handleBalanceConflict(screenType, price, charge);
                break;
            case "OPTIONS":
                showPopupConflictOptions(conflict.getDescription());
                break;
            case "TIME":
                showPopupConflictTime(conflict.getDescription());
                break;
        }
    }

    private void handleBalanceConflict(String screenType, String price, String charge) {
        // The B2B segment gets the balance-based top-up modal; every other segment gets the native
        // top-up flow.
        if (ControllerProfile.isSegmentB2b()) {
            loadBalanceB2B(screenType, price, charge);
        } else {
            loadNativePayment(screenType, price, charge);
        }
    }

    private void loadBalanceB2B(String screenType, String price, String charge) {
        lockScreenNoDelay();
        // The screen type is saved before loading starts, so it is recorded even when the load
        // then fails. The screen lock set above is released in the callback on both success and
        // failure.
        SpBalanceInsufficient.setAdditionalNumberScreenType(screenType);

        if (loaderBalance == null) {
            loaderBalance = new ScreenAdditionalNumbersConflictableDiContainer(requireActivity()).getLoader();
        }

        loaderBalance.start(getDisposer(), summary -> {
            unlockScreen();

            if (summary != null) {
                // The personal balance goes to the modal together with the price and charge that
                // are shown as the fee.
                showPopupTopUpB2B(summary.getPersonal().getBalance(), price, charge);
            } else {
                toastNoEmpty(loaderBalance.getError(), errorUnavailable());
            }
        });
    }

    private void loadNativePayment(String screenType, String price, String charge) {
        lockScreenNoDelay();
        SpBalanceInsufficient.setAdditionalNumberScreenType(screenType);

        if (loaderTopup == null) loaderTopup = new LoaderTopupNative();
        if (paymentsSystemAvailability == null) paymentsSystemAvailability = new ActionPaymentsSystemAvailability();

        // Two steps: payment availability is checked first, then the top-up loader is configured
        // and started. Because the loader is reused, every setter is applied again on each call.
        // The screen stays locked through both steps and is only unlocked in the top-up callback.
        paymentsSystemAvailability.execute(getDisposer(), result -> loaderTopup
                .setDefaultSuggestedSums(getResources().getIntArray(R.array.top_up_amounts))
                .setType("ACTIVATE_PRODUCT")
                .setGooglePayAvailable(result.isGooglePay)
                .setSegment(ControllerProfile.getSegmentType())
                .setPrice(price)
                .setCharge(charge)
                .start(getDisposer(), topup -> {
            unlockScreen();

            if (topup != null) {
                showPopupTopUp(topup);
            } else {
                toastNoEmpty(loaderTopup.getError(), errorUnavailable());
            }
        }));
    }

    private void showPopupTopUpB2B(EntityMoney balance, String price, String charge) {
        // Created once and reconfigured with the current balance and fee each time it is shown.
        if (popupTopUp == null) {
            popupTopUp = new ModalTopUpB2B(activity, getGroup(), tracker);
        }

        popupTopUp
                .setBalance(balance)
                .setGooglePayClick(() -> navigation.googlePay())
                .setBankCardClick(() -> navigation.card())
                .setPromisedPaymentClick(() -> navigation.promisedPayment())
                .setFee(price, charge)
                .show();
    }

    private void showPopupTopUp(EntityTopupNative payment) {
        // A new modal is built for each conflict, and it receives this screen's navigation for its
        // payment routes.
        new ModalTopupNative(activity, getGroup(), tracker)
                .setPayment(payment)
                .setNavigation(navigation)
                .show();
    }

    private void showPopupConflictOptions(String description) {
        ModalMessage modalMessage = new ModalMessage(activity, getGroup(), tracker);
        // OPTIONS conflict: a warning-coloured title and the description. The round button dials
        // the service number and the text button closes the modal.
        modalMessage.setTitle(R.string.additional_numbers_conflict_unavailable)
                .setTitleColor(R.color.warmred)
                .setText(description)
                .showCloseButton()
                .setButtonRound(R.string.additional_numbers_conflict_unavailable_call, () -> KitUtilIntentCall.call(getView().getContext(), "0500"))
                .setButtonText(R.string.button_continue, modalMessage::hide)
                .show();
    }

    private void showPopupConflictTime(String description) {
        ModalMessage modalMessage = new ModalMessage(activity, getGroup(), tracker);
        // TIME conflict: no title, and a single button that only closes the modal.
        modalMessage.setTitle(null)
                .setText(description)
                .showCloseButton()
                .setButtonRound(R.string.additional_numbers_button_error, modalMessage::hide)
                .show();
    }
}
