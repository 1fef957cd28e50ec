/*
 * Reuses the tariff selection screen for card issuance. Picking a tariff fetches issue info and
 * asks the user to confirm. It then requests an SMS code and passes the tariff id, the active
 * phone and the code-send result to the next step. Each network call is wrapped in lockScreen and
 * unlockScreen, and any failure shows a toast instead of moving on.
 */
package ru.ralrovik.mlk.ui.screens.virtualcard;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.adapters.DataVirtualCard;

public class ScreenVirtualCardIssueTariff<T extends ScreenVirtualCardIssueTariff.Navigation> extends ScreenVirtualCardTariffSelection<T> {

    @Override
    protected void onTariffSelected(String tariffId) {

        lockScreen();
        // The screen is unlocked first, whatever the outcome, before a dialog or toast appears.
        DataVirtualCard.getIssueInfo(tariffId, getDisposer(), result -> {
            unlockScreen();

            if (result.hasValue()) {
                // The wording depends on isTariffChange: the apply text when the current tariff
                // would change, the new-issue text otherwise. Cancel just closes the dialog.
                new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                        .setText(result.value.isTariffChange() ? R.string.virtual_card_tariff_issue_apply : R.string.virtual_card_tariff_issue_new)
                        .setButtonLeft(R.string.button_cancel)
                        .setButtonRight(R.string.button_yes, () -> {
                            // Tracked only when the user confirms, not when a tariff is merely
                            // picked.
                            trackClick(R.string.tracker_click_virtual_card_tariff_select);

                            lockScreen();

                            // otpIssue takes no tariff id, so the id reaches the code screen only
                            // through navigation.next.
                            DataVirtualCard.otpIssue(getDisposer(), otpResult -> {
                                unlockScreen();

                                if (otpResult.isSuccess()) {
                                    navigation.next(tariffId, ControllerProfile.getPhoneActive(), otpResult.value);
                                } else {
                                    toastNoEmpty(otpResult.getErrorMessage(), errorUnavailable());
                                }
                            });
                        })
                        .show();
            } else {
                toastNoEmpty(result.getErrorMessage(), errorUnavailable());
            }
        });
    }

    @Override
    protected int getButtonText() {
        return R.string.button_issue;
    }

    @Override
    protected int getNavTitle() {
        return R.string.screen_title_virtual_card_issue;
    }

    @Override
    protected boolean showIssueCost() {
        return true;
    }

    public interface Navigation extends ScreenVirtualCardTariffSelection.Navigation {

        void next(String tariffId, EntityPhone phone, DataEntityConfirmCodeSend confirmCodeSend);
    }
}
