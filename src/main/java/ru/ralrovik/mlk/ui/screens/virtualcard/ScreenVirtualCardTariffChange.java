/*
 * Lets the user switch a virtual card to another tariff, reusing the tariff list, params and
 * agreement that the selection base screen builds. Picking a tariff opens a confirmation dialog.
 * Confirming sends the change request, reloads the detailed card and hands the fresh card to
 * navigation together with a success message. The screen stays locked from the confirm tap until
 * the requests finish, and every failure branch unlocks it and shows a toast.
 */
package ru.ralrovik.mlk.ui.screens.virtualcard;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.logic.loaders.LoaderVirtualCardDetailed;
import ru.ralrovik.mlk.storage.data.adapters.DataVirtualCard;

public class ScreenVirtualCardTariffChange<T extends ScreenVirtualCardTariffChange.Navigation> extends ScreenVirtualCardTariffSelection<T> {

    private LoaderVirtualCardDetailed loader;

    @Override
    protected void onTariffSelected(String id) {
        // The prompt depends on whether the card already has a tariff: one text for replacing the
        // current tariff, another for connecting a first one.
        int message = card.hasCurrentTariff() ? R.string.virtual_card_tariff_change_apply : R.string.virtual_card_tariff_change_new;

        new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                .setText(message)
                .setButtonLeft(R.string.button_cancel)
                .setButtonRight(R.string.button_yes, () -> {
                    trackClick(R.string.tracker_click_virtual_card_tariff_select);

                    // Each branch below calls unlockScreen, so any new exit path from these
                    // callbacks must unlock too.
                    lockScreen();

                    DataVirtualCard.tariffChange(
                            id,
                            getDisposer(),
                            result -> {
                                if (result.isSuccess()) {
                                    // The loader is created lazily and kept in the field, so later
                                    // confirmations reuse it and the error read in the callback
                                    // comes from the same instance.
                                    if (loader == null) loader = new LoaderVirtualCardDetailed();
                                    loader.refresh(
                                            getDisposer(), card -> {
                                                unlockScreen();

                                                // A null card means the reload failed even though
                                                // the tariff change succeeded; the loader error and
                                                // the generic unavailable text go to toastNoEmpty.
                                                if (card != null) {
                                                    navigation.next(card, R.string.screen_title_virtual_card_tariff_change, getString(R.string.virtual_card_tariff_change_success));
                                                } else toastNoEmpty(loader.getError(), errorUnavailable());
                                            }
                                    );
                                } else {
                                    unlockScreen();

                                    toastNoEmpty(result.getErrorMessage(), errorUnavailable());
                                }
                            }
                    );
                })
                .show();
    }

    @Override
    protected void init() {
        super.init();

        // Hides the header of the layout shared with the base screen.
        gone(findView(R.id.header));
    }

    @Override
    protected boolean buttonAvailable() {
        // Passed by the base screen as the second argument of setTariffs.
        return false;
    }

    @Override
    protected int getButtonText() {
        return R.string.button_connect;
    }

    @Override
    protected int getNavTitle() {
        return R.string.screen_title_virtual_card_tariff_change;
    }

    @Override
    protected boolean showIssueCost() {
        // With false, the base screen runs the params through ActionVirtualCardParamsFilter before
        // showing them.
        return false;
    }

    public interface Navigation extends ScreenVirtualCardTariffSelection.Navigation {

        /**
         * Receives the refreshed card, a title resource id and an already resolved message string.
         */
        void next(EntityVirtualCard card, int title, String message);
    }
}
