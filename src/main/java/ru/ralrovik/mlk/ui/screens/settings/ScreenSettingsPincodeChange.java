/*
 * A settings screen for changing the PIN, built on ScreenPincode and using InteractorAuthPincode,
 * which the base class gets through getInteractor. The base class also gets separate titles for
 * the set and confirm steps from this class. init injects the interactor, registers one callback
 * that turns each interactor outcome into a screen action, runs the base init, and then adds a
 * forgot-PIN button. A successful check or finished code moves on with navigation.next. Wrong
 * codes show an error that includes the attempt count. Running out of attempts, an expired code,
 * or choosing to reset all lead to logout, which locks the screen and asks the interactor to log
 * out; the result reaches navigation.logout through the logout callbacks. Each button on the
 * modals also reports a click to the tracker.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import javax.inject.Inject;

import ru.quararo.auth.logic.interactors.InteractorAuthPincode;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.interactors.InteractorPincodeSetup;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.components.ui.screens.common.ScreenPincode;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatText;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustom;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustomOptions;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.settings.ScreenSettingsPincodeChangeComponent;

public class ScreenSettingsPincodeChange extends ScreenPincode<ScreenSettingsPincodeChange.Navigation> {

    //region UI
    private void exit() {
        ModalCustom dialog = new ModalCustom(activity);

        ModalCustomOptions options = new ModalCustomOptions();

        options
                .setImage(R.drawable.uikit_alarm)
                .setTitle(R.string.settings_logout_dialog_pin_reset)
                .setPrimaryButton(R.string.button_continue, () -> {
                    trackForgottenPinModalButton();
                    logout();
                    dialog.hide();
                }, false)
                .setSecondaryButton(R.string.button_cancellation, () -> {
                    trackForgottenPinModalCancel();
                    dialog.hide();
                });

        dialog.setOptions(options);
        dialog.setTitle(R.string.auth_logout_dialog_pin_drop_title);
        dialog.setCloseClickListener(this::trackForgottenPinModalCloseButton);
        dialog.show();
    }

    /**
     * Shown when the interactor reports an expired code. It unlocks PIN input first and shows a
     * message dialog whose OK button starts logout.
     */
    private void exit(String message) {
        unlockPin();

        new DialogMessage(activity, getGroup())
                .setText(message)
                .setButtonOk(this::logout)
                .show();
    }

    /**
     * Shown on invalidCodeFinish, when no attempts are left. The modal offers only a primary
     * button, which logs out. The close icon only records a tracker click.
     */
    private void finishConfirmError() {
        ModalCustom dialog = new ModalCustom(activity);

        ModalCustomOptions options = new ModalCustomOptions();

        options
                .setImage(R.drawable.uikit_alarm)
                .setTitle(R.string.auth_error_pin_enter_finish_title)
                .setSubtitle(R.string.auth_error_pin_enter_finish_subtitle)
                .setPrimaryButton(R.string.auth_popup_login_failed_button, () -> {
                    trackFailedAttemptsModalButton();
                    logout();
                    dialog.hide();
                }, false);

        dialog.setOptions(options);
        dialog.setTitle(R.string.auth_error_pin_modal_title);
        dialog.setCloseClickListener(this::trackFailedAttemptsModalCloseButton);
        dialog.show();
    }

    /**
     * Passes a word stem, an ending and the count to KitUtilFormatText.getWord, which builds the
     * counted word. invalidCode puts the result into the components_error_pin_enter message.
     */
    private String getAttempts(int attempts) {
        return KitUtilFormatText.getWord("попыт", "ок", attempts);
    }
    //endregion

    //region DI
    @Inject
    protected InteractorAuthPincode interactor;
    //endregion

    //region LifeCycle
    public interface Navigation extends ScreenPincode.Navigation {
        /**
         * Called with the interactor's error from the logout callback. It is called with null from
         * logoutOk.
         */
        void logout(EntityString error);
    }

    /**
     * The order matters. initDi must come first, because initInteractor calls methods on the
     * injected field, which is null before injection. The callbacks are registered before the base
     * init runs. The forgot-PIN button, labelled components_pin_forgot, is added last and opens
     * the reset modal through exit.
     */
    @Override
    protected void init() {
        initDi();
        initInteractor();
        super.init();

        initButton(R.string.components_pin_forgot, this::exit);
    }
    //endregion

    //region Inter
    @Override
    protected InteractorPincodeSetup getInteractor() {
        return interactor;
    }

    @Override
    protected int getTitleSet() {
        return R.string.screen_title_settings_pin_change;
    }

    @Override
    protected int getTitleConfirm() {
        return R.string.screen_title_settings_pin_confirm;
    }

    @Override
    protected String getPinText() {
        return null;
    }

    /**
     * Finishing the code goes to the same next step as checkOk.
     */
    @Override
    protected void setCodeFinish() {
        navigation.next();
    }
    //endregion

    //region Init
    private void initDi() {
        ScreenSettingsPincodeChangeComponent.init(getDisposer()).inject(this);
    }

    /**
     * waitCheck has an empty body, so no waiting state is shown here. setTrackPinEntrance(false)
     * and noCaptcha() configure the interactor after the callback is set.
     */
    private void initInteractor() {
        interactor
                .init(new InteractorAuthPincode.Callback() {

                    @Override
                    public void checkOk(boolean newPin) {
                        navigation.next();
                    }

                    @Override
                    public void waitCheck() {
                    }

                    @Override
                    public void error(String error) {
                        errorShow(error);
                    }

                    @Override
                    public void exception() {
                        // exception and logoutError both call errorShow with null, so no text of
                        // their own is supplied.
                        errorShow(null);
                    }

                    @Override
                    public void invalidCode(int countAttempts) {
                        // For example, countAttempts 2 becomes getAttempts(2), and that word fills
                        // the placeholder of the wrong-PIN message.
                        errorShow(getString(R.string.components_error_pin_enter, getAttempts(countAttempts)));
                    }

                    @Override
                    public void invalidCodeFinish() {
                        finishConfirmError();
                    }

                    @Override
                    public void expiredCode(String message) {
                        // errorAnimate runs first and then shows the logout dialog.
                        // KitUtilText.notEmpty chooses between the message sent with the callback
                        // and the auth_pin_dialog_logout text.
                        errorAnimate(() -> exit(KitUtilText.notEmpty(message, getString(R.string.auth_pin_dialog_logout))));
                    }

                    @Override
                    public void logout(EntityString error) {
                        navigation.logout(error);
                    }

                    @Override
                    public void logoutError() {
                        errorShow(null);
                    }

                    @Override
                    public void logoutOk() {
                        // A successful logout reaches navigation with no error. The
                        // logout(EntityString) callback passes its error through instead.
                        navigation.logout(null);
                    }
                })
                .setTrackPinEntrance(false);

        interactor.noCaptcha();
    }
    //endregion

    //region Data
    private void logout() {
        // The screen is locked before the request so nothing else can be tapped meanwhile. The
        // outcome comes back through logoutOk, logout or logoutError.
        lockScreen();
        interactor.logout();
    }
    //endregion

    //region Track
    private void trackForgottenPinModalButton() {
        tracker.trackClick(
                getString(R.string.tracker_element_name_pin_modal_forgotten_button),
                getString(R.string.tracker_entity_id_pin_modal_forgotten_pin),
                null,
                getString(R.string.tracker_entity_type_pin_modal_forgotten_button)
        );
    }

    private void trackForgottenPinModalCancel() {
        tracker.trackClick(
                getString(R.string.tracker_element_name_pin_modal_forgotten_cancel),
                getString(R.string.tracker_entity_id_pin_modal_forgotten_pin),
                null,
                getString(R.string.tracker_entity_type_pin_modal_forgotten_close_button)
        );
    }

    private void trackForgottenPinModalCloseButton() {
        tracker.trackClick(
                getString(R.string.tracker_element_name_pin_modal_forgotten_close_button),
                getString(R.string.tracker_entity_id_pin_modal_forgotten_pin),
                null,
                getString(R.string.tracker_entity_type_pin_modal_forgotten_close_button)
        );
    }

    /**
     * The two failed-attempts reports share an entity id, in the same way as the forgotten-PIN
     * ones.
     */
    private void trackFailedAttemptsModalButton() {
        tracker.trackClick(
                getString(R.string.tracker_element_name_pin_modal_failed_attempts_button),
                getString(R.string.tracker_entity_id_pin_modal_failed_attempts),
                null,
                getString(R.string.tracker_entity_type_pin_modal_failed_attempts_button)
        );
    }

    private void trackFailedAttemptsModalCloseButton() {
        tracker.trackClick(
                getString(R.string.tracker_element_name_pin_modal_failed_attempts_close_button),
                getString(R.string.tracker_entity_id_pin_modal_failed_attempts),
                null,
                getString(R.string.tracker_entity_type_pin_modal_failed_attempts_close_button)
        );
    }
    //endregion
}
