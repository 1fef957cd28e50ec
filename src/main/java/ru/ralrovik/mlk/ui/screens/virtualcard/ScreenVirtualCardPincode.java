/*
 * Sets a PIN for a virtual card on the shared PIN screen, which has a set title and a confirm
 * title. init builds the interactor before calling super.init, so it is already in place if the
 * base reads it through getInteractor. A tracker navigation level marks the active step: "setup"
 * at the start and after a cancelled confirmation, and "repeat" once confirm mode begins. On
 * finish, a conversion is recorded only if setNewCard was called, and then the card goes to
 * navigation.success. A back press always goes to navigation.cancel.
 */
package ru.ralrovik.mlk.ui.screens.virtualcard;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.interactors.InteractorPincodeSetup;
import ru.quararo.components.ui.screens.common.ScreenPincode;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.logic.interactors.InteractorVirtualCardPincode;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;

public class ScreenVirtualCardPincode<T extends ScreenVirtualCardPincode.Navigation> extends ScreenPincode<T> {

    private EntityVirtualCard card;
    private InteractorPincodeSetup interactor;
    /**
     * False by default. Only setNewCard turns it on, and nothing here turns it off again.
     */
    private boolean isNewCard;

    public ScreenVirtualCardPincode<T> setCard(EntityVirtualCard card) {
        this.card = card;
        return this;
    }

    public ScreenVirtualCardPincode<T> setNewCard() {
        isNewCard = true;
        return this;
    }

    @Override
    protected String getPinText() {
        return getString(R.string.virtual_card_pincode_text);
    }

    @Override
    protected InteractorPincodeSetup getInteractor() {
        return interactor;
    }

    @Override
    protected void setCodeFinish() {
        if (isNewCard) {
            tracker.trackConversion(
                    getString(R.string.tracker_conversion_id_virtual_card),
                    getString(R.string.tracker_conversion_name_virtual_card),
                    getString(R.string.tracker_conversion_type_virtual_card),
                    getString(R.string.tracker_conversion_action_virtual_card)
            );
        }

        navigation.success(card);
    }

    @Override
    protected void init() {
        interactor = new InteractorVirtualCardPincode(getDisposer(), tracker, new ApiConfigProviderImpl()).noCaptcha();

        super.init();

        initTrackingLevel(true);
    }

    @Override
    public boolean onActivityBackPressed() {
        navigation.cancel(card);
        // Returns true, so the activity treats the press as handled after routing to cancel.
        return true;
    }

    @Override
    protected void confirmModeChanged() {
        super.confirmModeChanged();

        initTrackingLevel(false);
    }

    @Override
    protected boolean confirmCancel() {
        // The level goes back to "setup" only when the base screen actually cancels the confirm
        // step.
        boolean cancel = super.confirmCancel();
        if (cancel) {
            initTrackingLevel(true);
        }
        return cancel;
    }

    private void initTrackingLevel(boolean setup) {
        TrackerNavigation.level(setup ? "setup" : "repeat");
    }

    @Override
    protected int getTitleConfirm() {
        return R.string.screen_title_virtual_card_pincode_confirm;
    }

    @Override
    protected int getTitleSet() {
        return R.string.screen_title_virtual_card_pincode_set;
    }

    public interface Navigation extends ScreenPincode.Navigation {

        void success(EntityVirtualCard card);

        void cancel(EntityVirtualCard card);

        /**
         * An empty default, matching the interactor built with noCaptcha(), so implementers need
         * not handle captcha.
         */
        @Override
        default void captcha(EntityCaptcha entity) {

        }
    }
}
