/*
 * Gives feature screens one way to react to an additional-numbers conflict. handleConflict first
 * prepares the top-up API with the activity, the screen group, the tracker and the navigation,
 * then branches on the conflict's type string. "OPTIONS" and "TIME" both fill one lazily created
 * modal, each with its own options. "BALANCE" is passed on to the top-up API with the caller's
 * screen, action and tariff. The injected fields must be set before handleConflict runs, because
 * every branch reads them.
 */
package ru.quararo.additionalNumbers.ui.screens;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.R;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersConflict;
import ru.quararo.additionalNumbers.ui.popups.ModalAdditionalNumbersConflict;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustomOptions;

public abstract class ScreenAdditionalNumbersConflictable<T extends BalanceConflictsNavigation> extends ScreenFeature<T> {

    @Inject protected FeatureTrackerDataApi trackerApi;
    @Inject protected TopUpApi topUpApi;
    @Inject protected FeatureProfileDataApi profileDataApi;
    @Inject protected AppConfigProvider appConfigProvider;

    /**
     * Created on first use and then kept, so both popup kinds share one dialog; the button lambdas
     * close this same instance.
     */
    private ModalAdditionalNumbersConflict popupConflict;

    /**
     * Reports the shortage for the given screen before passing action, tariff and type on. When
     * the two-argument handleConflict is used, action and tariff arrive here as null.
     */
    private void handleBalanceConflict(String screen, String action, String tariff, String type) {
        topUpApi.balanceInsufficientAdditionalNumbers(screen);
        topUpApi.handleBalanceConflict(action, tariff, type);
    }

    private void showPopupConflict(ModalCustomOptions options) {
        if (popupConflict == null) {
            popupConflict = new ModalAdditionalNumbersConflict(activity);
        }

        // A dialog that is already visible is closed before the new options are applied. Switching
        // from a TIME popup to an OPTIONS popup therefore replaces the first one instead of
        // stacking a second.
        if (popupConflict.isShowing()) {
            popupConflict.dismiss();
        }

        popupConflict
                .setOptions(options)
                .show();
    }

    /**
     * The primary button dials the support short number from the app config, using the screen
     * view's context. The secondary button only closes the popup.
     */
    private void showPopupConflictOptions(String description) {
        ModalCustomOptions options = new ModalCustomOptions();
        options
                .setTitle(R.string.additional_numbers_conflict_unavailable)
                .setSubtitle(description)
                .setPrimaryButton(R.string.additional_numbers_conflict_unavailable_call
                        , () -> KitUtilIntentCall.call(getView().getContext(), appConfigProvider.getSupportPhoneShort())
                        , false)
                .setSecondaryButton(R.string.additional_numbers_button_continue, () -> popupConflict.dismiss());

        showPopupConflict(options);
    }

    /**
     * Has a single button, and its only effect is to close the shared dialog.
     */
    private void showPopupConflictTime(String description) {
        ModalCustomOptions options = new ModalCustomOptions();
        options
                .setTitle(R.string.additional_numbers_conflict_time_title)
                .setSubtitle(description)
                .setPrimaryButton(R.string.additional_numbers_button_continue, () -> popupConflict.dismiss(), false);

        showPopupConflict(options);
    }

    protected void handleConflict(EntityAdditionalNumbersConflict conflict, String screen) {
        handleConflict(conflict, screen, null, null);
    }

    protected void handleConflict(EntityAdditionalNumbersConflict conflict, String screen, String action, String tariff) {
        // Runs for every conflict, even one whose type matches no case below.
        topUpApi.initBalanceConflict(activity, getGroup(), trackerApi, navigation);
        // The type must match exactly. Any other value, such as "time" in lower case, matches no
        // case, so nothing is shown or reported. A null type throws NullPointerException, because
        // a switch on a String dereferences it.
        switch (conflict.getType()) {
            case "OPTIONS":
                showPopupConflictOptions(conflict.getDescription());
                break;
            case "TIME":
                showPopupConflictTime(conflict.getDescription());
                break;
            case "BALANCE":
                handleBalanceConflict(screen, action, tariff, conflict.getType());
                break;
        }
    }
}
