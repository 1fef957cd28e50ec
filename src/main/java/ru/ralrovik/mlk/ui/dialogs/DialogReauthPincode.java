/*
 * Shows a full-screen dialog that asks the user to re-enter a PIN, or to use biometry, to regain
 * access. BlockPincode drives an InteractorAuthPincode, and that interactor's callbacks end in
 * Listener.success or Listener.logout. While the activity is paused, an ActionReauthWait runs; if
 * it reports back, the dialog hides itself, and resuming the activity cancels the wait. Captcha
 * demands open a DialogCaptcha, and a final failed attempt shows a message whose OK button logs
 * out.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.format.UtilFormatText;
import ru.ralrovik.mlk.R;
import ru.quararo.auth.logic.actions.ActionReauthWait;
import ru.ralrovik.mlk.storage.data.gateways.AuthDataApiImpl;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthPincode;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;
import ru.ralrovik.mlk.ui.blocks.common.BlockPincode;
import ru.ralrovik.mlk.ui.blocks.navbars.BlockNavBar;

public class DialogReauthPincode extends Dialog {

    public interface Listener {
        void success(boolean biometric);

        void logout();
    }

    /**
     * Must be set through setListener before the PIN block reports anything, because the callbacks
     * call it without checking for null.
     */
    private Listener listener;

    public DialogReauthPincode(Activity activity, Group parentGroup, TrackerApi tracker) {
        super(activity, parentGroup, tracker);
    }

    private BlockPincode blockPincode;
    /**
     * Holds the wait started on pause, and is null whenever no wait is pending.
     */
    private ActionReauthWait reauthWait;

    public DialogReauthPincode setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getTheme() {
        return R.style.DialogThemeFullScreen;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reauth_pincode;
    }

    @Override
    public boolean hide() {
        // The dialog leaves its parent group before the base hide runs.
        removeFromParentGroup();
        return super.hide();
    }

    @Override
    protected void init() {
        initNavBar();
        initPin();
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        // Cancels any earlier wait first, so repeated pauses leave only one wait running.
        if (reauthWait != null) {
            reauthWait.cancel();
        }
        // When the wait delivers its result, the field is cleared before hide(), so a later resume
        // finds nothing to cancel.
        reauthWait = (ActionReauthWait) new ActionReauthWait(new AuthDataApiImpl())
                .execute(getDisposer(), s -> {
                    reauthWait = null;
                    hide();
                });
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Coming back before the wait finishes cancels it, which keeps the dialog on screen.
        if (reauthWait != null) {
            reauthWait.cancel();
            reauthWait = null;
        }
    }

    private void captcha(EntityCaptcha captcha) {
        // The captcha dialog hides itself on success; nothing is reported back to this dialog.
        DialogCaptcha dialogCaptcha = new DialogCaptcha(activity, getGroup(), tracker);
        dialogCaptcha
                .setCaptcha(captcha)
                .setSuccessListener(dialogCaptcha::hide)
                .show();
    }

    private void exit() {
        // The error is tracked under the PIN-entry screen title before the message appears. Only
        // the message's OK button triggers the logout.
        TrackerAuth.error(
                getResString(R.string.screen_title_auth_pin_enter),
                getResString(R.string.error_auth_pin_enter_finish));

        new DialogMessage(activity, getGroup(), tracker)
                .setText(R.string.error_auth_pin_enter_finish)
                .setButtonOk(listener::logout)
                .show();
    }

    private String getAttempts(int attempts) {
        // Builds the word form for the count from the given stem and ending through
        // UtilFormatText.getWord.
        return UtilFormatText.getWord("попыт", "ок", attempts);
    }

    private void initNavBar() {
        // The back button is hidden, so the nav bar offers no way out of PIN entry.
        new BlockNavBar.Builder<>(activity, findView(R.id.content), getGroup()).build()
                .setTitle(R.string.screen_title_auth_pin_enter)
                .hideBack();
    }

    private void initPin() {
        InteractorAuthPincode interactor = new InteractorAuthPincode(getDisposer(), new InteractorAuthPincode.Callback() {

            @Override
            public void invalidCodeFinish() {
                // On the final failed attempt, the error animation plays first and exit() runs
                // when it completes.
                blockPincode.errorAnimate(() -> exit());
            }

            @Override
            public void invalidCode(int attempt) {
                // The error text is formatted with the attempt count followed by its word form.
                blockPincode.errorShow(getResString(R.string.error_auth_pin_enter, getAttempts(attempt)));
            }

            @Override
            public void exception() {
                // Both exception and logoutError show the error state with no message text.
                blockPincode.errorShow(null);
            }

            @Override
            public void logoutError() {
                blockPincode.errorShow(null);
            }

            @Override
            public void logoutOk() {
                listener.logout();
            }

            @Override
            public void checkOk(boolean pincode) {
                // The boolean from the interactor is passed straight through as the success
                // argument.
                listener.success(pincode);
            }

            @Override
            public void expiredCode(String message) {
                // An expired code only plays the error animation, with nothing run afterwards.
                blockPincode.errorAnimate(null);
            }

            @Override
            public void error(String message) {
                // Any error here logs out, whatever the message is.
                listener.logout();
            }

            @Override
            public void logout(EntityString message) {
                listener.logout();
            }

            @Override
            public void waitCheck() {

            }
        });

        // Biometry results skip the interactor and go straight to listener.success. Captcha
        // requests are sent to captcha().
        blockPincode = new BlockPincode(activity, findView(R.id.content), getGroup(), tracker, true)
                .setInteractor(interactor)
                .setBiometryListener(biometric -> listener.success(biometric))
                .setCaptchaListener(this::captcha);
    }
}
