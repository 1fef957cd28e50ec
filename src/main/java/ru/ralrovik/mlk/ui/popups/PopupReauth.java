/*
 * Runs re-authentication in a bottom sheet that switches between PIN, one-time-code and password
 * blocks. A captcha block can be laid over whichever block asks for it. Each block is built on
 * first display and reused, and all of them share the same success and logout callbacks, which
 * close the popup through the caller's Listener. hideAll and both captcha methods unlock the
 * shared screen locker, while logout locks it until ActionLogout finishes. While the activity is
 * paused a wait action runs, and if it completes before resume the popup closes through cancel.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ScreenLocker;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.popups.PopupReauthComponent;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.quararo.auth.logic.actions.ActionReauthWait;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.storage.data.gateways.AuthDataApiImpl;
import ru.ralrovik.mlk.ui.blocks.auth.BlockReauthBase;
import ru.ralrovik.mlk.ui.blocks.auth.BlockReauthCaptcha;
import ru.ralrovik.mlk.ui.blocks.auth.BlockReauthOtp;
import ru.ralrovik.mlk.ui.blocks.auth.BlockReauthPin;
import ru.ralrovik.mlk.ui.blocks.auth.BlockReauthPwd;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;

public class PopupReauth extends DialogBottomSheet {

    private static final String TAG = "PopupReauth";

    /**
     * Filled by PopupReauthComponent in init and passed to the OTP and password blocks, so it must
     * be injected before showOtp or showPwd run.
     */
    @Inject
    protected InteractorAuth interactor;

    private BlockNavBar navBar;
    private ScreenLocker locker;
    private BlockReauthPin blockPin;
    private BlockReauthOtp blockOtp;
    private BlockReauthPwd blockPwd;
    private BlockReauthCaptcha blockCaptcha;
    private Listener listener;

    /**
     * When false, the popup opens on the OTP block and OTP shows no back step to PIN.
     */
    private boolean showPin = true;
    private ActionReauthWait reauthWait;
    /**
     * Set by the wait action's callback during a pause, and read and cleared once in
     * onActivityResume.
     */
    private boolean reauthTimeout = false;

    public PopupReauth(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public PopupReauth setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public PopupReauth setShowPin(boolean showPin) {
        this.showPin = showPin;
        return this;
    }

    /**
     * Any earlier wait is cancelled first, so only one runs per pause; the new one records a
     * timeout when it completes.
     */
    @Override
    public void onActivityPause() {
        super.onActivityPause();

        if (reauthWait != null) {
            reauthWait.cancel();
        }

        reauthWait = (ActionReauthWait) (new ActionReauthWait(new AuthDataApiImpl()))
            .execute(getDisposer(),v -> {
                Log.i(TAG, "Reauth timeout!");
                reauthWait = null;
                reauthTimeout = true;
            });
    }

    /**
     * Resuming in time cancels the pending wait. A timeout recorded while paused is cleared and
     * ends the popup through Listener.cancel.
     */
    @Override
    public void onActivityResume() {
        super.onActivityResume();

        if (reauthWait != null) {
            reauthWait.cancel();
            reauthWait = null;
        }

        if (reauthTimeout) {
            reauthTimeout = false;
            finishCancel();
        }
    }

    /**
     * Back steps one level. An open captcha closes first, then OTP returns to PIN (only when PIN
     * is allowed), then password returns to OTP; otherwise the base class decides. Returns true
     * when one of these steps was taken. The cast picks the gone overload that takes a Runnable.
     */
    @Override
    public boolean onActivityBackPressed() {
        if (blockCaptcha != null && blockCaptcha.isVisible()) {
            blockCaptcha.gone((Runnable) null);
        } else if (blockOtp != null && blockOtp.isVisible() && showPin) {
            showPin();
        } else if (blockPwd != null && blockPwd.isVisible()) {
            showOtp();
        } else {
            return super.onActivityBackPressed();
        }

        return true;
    }

    /**
     * Injection happens here, before show can build the OTP or password blocks that need the
     * interactor. The nav bar's back arrow reuses the back-press logic.
     */
    @Override
    protected void init() {
        hideHeader();
        hideHandleView();

        lock(true);
        locker = findView(R.id.lock);

        PopupReauthComponent.init().inject(this);

        navBar = new BlockNavBar.Builder<>(activity, contentView, getGroup()).build()
            .setBackHandler(() -> onActivityBackPressed());
    }

    /**
     * The first block is chosen and made visible before the sheet itself is shown.
     */
    @Override
    public void show() {
        if (showPin) {
            showPin();
        } else {
            showOtp();
        }
        super.show();
    }

    /**
     * On first use the PIN block gets the shared listeners, a captcha flow that returns to PIN,
     * and a switch to OTP. It also gets an exit button that asks for confirmation before logging
     * out with a null logout entity.
     */
    private void showPin() {
        hideAll();

        if (blockPin == null) {
            blockPin = new BlockReauthPin(activity, contentView, getGroup(), tracker);
            setListeners(blockPin);
            setListenersCaptcha(blockPin, () -> showPin());
            blockPin.setButtonNavigation(R.string.reauth_button_change_mode, () -> showOtp());
            blockPin.setButtonExit(() -> new DialogMessage(activity, getGroup(), tracker)
                .setText(R.string.logout_dialog)
                .setButtonLeft(R.string.button_cancellation)
                .setButtonRight(R.string.button_yes, () -> finishLogout(null))
                .closeByBack()
                .show());
        }

        setTitle(R.string.reauth_title_pin, false);
        blockPin.visible();

        trackEntity(R.string.tracker_entity_id_pin, R.string.tracker_entity_name_auth_modal_pin, R.string.tracker_entity_type_auth_modal);
    }

    /**
     * Does nothing when there is no profile, which the log ties to logout. The back arrow appears
     * only when PIN is allowed, matching the back-press rule.
     */
    private void showOtp() {

        if (!ControllerProfile.hasProfile()) {
            Log.i(TAG, "Skip show otp by logout");
            return;
        }

        if (blockOtp == null) {
            blockOtp = new BlockReauthOtp(activity, contentView, getGroup(), tracker, interactor);
            setListeners(blockOtp);
            setListenersCaptcha(blockOtp, () -> showOtp());
            blockOtp.setButtonNavigation(R.string.reauth_button_pwd, () -> showPwd());
        }

        setTitle(R.string.reauth_title_otp, showPin);
        hideAll();
        blockOtp.visible();

        trackEntity(R.string.tracker_entity_id_otp, R.string.tracker_entity_name_auth_modal_otp, R.string.tracker_entity_type_auth_modal);
    }

    /**
     * The password block always shows the back arrow, which leads to OTP; unlike PIN and OTP it
     * gets no captcha listeners.
     */
    private void showPwd() {
        if (blockPwd == null) {
            blockPwd = new BlockReauthPwd(activity, contentView, getGroup(), tracker, interactor);
            setListeners(blockPwd);
            blockPwd.setButtonNavigation(R.string.reauth_button_otp, () -> showOtp());
        }

        setTitle(R.string.reauth_title_pwd, true);
        hideAll();
        blockPwd.visible();

        trackEntity(R.string.tracker_entity_id_pwd, R.string.tracker_entity_name_auth_modal_pwd, R.string.tracker_entity_type_auth_modal);
    }

    /**
     * Opens the captcha over the current block without hiding that block. On success the captcha
     * is hidden with onSuccess, which re-shows the block that asked. The value then goes to
     * captchaListener, which for blocks is their setCaptchaValue.
     */
    private void showCaptcha(EntityCaptcha captcha, IValueListener<String> captchaListener, Runnable onSuccess) {
        if (blockCaptcha == null) {
            blockCaptcha = new BlockReauthCaptcha(activity, contentView, getGroup(), tracker);
            blockCaptcha.getView().setBackgroundColor(getResColor(R.color.bg_screen_white));
        }

        blockCaptcha.setCaptcha(captcha)
            .openKeyboard()
            .setCaptchaSuccessListener(captchaValue -> {
                blockCaptcha.gone(onSuccess);
                captchaListener.value(captchaValue);
            });

        setTitle(R.string.reauth_title_captcha, true);
        blockCaptcha.visible();
        locker.unlockScreen();

        trackEntity(R.string.tracker_entity_id_captcha, R.string.tracker_entity_name_auth_modal_captcha, R.string.tracker_entity_type_auth_modal);
    }

    /**
     * If no captcha block exists yet, an error only unlocks the screen.
     */
    private void showCaptchaError(String error) {
        locker.unlockScreen();
        if (blockCaptcha != null) {
            blockCaptcha.visible();
            blockCaptcha.showError(error);
        }
    }

    private void hideAll() {
        locker.unlockScreen();

        if (blockPin != null) blockPin.gone();
        if (blockOtp != null) blockOtp.gone();
        if (blockPwd != null) blockPwd.gone();
        if (blockCaptcha != null) blockCaptcha.gone();
    }

    private void setListeners(BlockReauthBase reauthBlock) {
        reauthBlock
            .setListenerSuccess(success -> finishSuccess(success))
            .setListenerLogout(entityLogout -> finishLogout(entityLogout));
    }

    /**
     * onSuccess is the action that re-shows the calling block after a solved captcha.
     */
    private void setListenersCaptcha(BlockReauthBase reauthBlock, Runnable onSuccess) {
        reauthBlock
            .setListenerCaptcha(captcha -> showCaptcha(captcha, reauthBlock::setCaptchaValue, onSuccess))
            .setListenerCaptchaError(error -> showCaptchaError(error));
    }

    private void setTitle(int titleId, boolean showBackButton) {
        navBar.setTitle(titleId);
        if (showBackButton) {
            navBar.showBack();
        } else {
            navBar.hideBack();
        }
    }

    /**
     * listener is called without a null check, so setListener must be called before any finish
     * path runs.
     */
    private void finishSuccess(boolean success) {
        listener.success(success);
        finish();
    }

    private void finishCancel() {
        listener.cancel();
        finish();
    }

    /**
     * The screen stays locked while logout runs; the listener call and hide happen only in the
     * action's callback.
     */
    private void finishLogout(EntityString entityLogout) {

        locker.lock();
        new ActionLogout().execute(getDisposer(), v -> {
            listener.logout(entityLogout);
            finish();
        });
    }

    private void finish() {
        hide();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_reauth;
    }

    public interface Listener {
        void success(boolean success);
        void logout(EntityString entityLogout);
        void cancel();
    }
}
