/*
 * Runs the PIN step of re-authentication by wrapping a BlockPincode wired to an
 * InteractorAuthPincode. The interactor's callback results become error displays, a success finish
 * or a logout. init runs from the constructor, so blockPincode exists before any setter delegates
 * to it. Showing the block enables the pin pad, and hiding it disables and resets the pad, so
 * digits typed in one showing do not carry over to the next. Navigation clicks are tracked before
 * the caller's listener runs.
 */
package ru.ralrovik.mlk.ui.blocks.auth;

import android.app.Activity;
import android.view.View;

import androidx.annotation.StringRes;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.utils.format.UtilFormatText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthPincode;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;
import ru.ralrovik.mlk.ui.blocks.common.BlockPincode;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;

public class BlockReauthPin extends BlockReauthBase {

    /**
     * Built in init; every public method and both visibility overrides delegate to it.
     */
    private BlockPincode blockPincode;

    public BlockReauthPin(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        // Creates the interactor and pin pad; nothing else in the class works until this has run.
        init();
    }

    @Override
    public BlockReauthBase setButtonNavigation(@StringRes int textId, IEventListener listener) {
        // The click is tracked under the PIN modal's ids first, then the caller's listener runs,
        // so the event is recorded even if the listener navigates away.
        blockPincode.setButton(textId, () -> {
            trackClick(getResString(textId), getResString(R.string.tracker_entity_id_pin),
                    getResString(R.string.tracker_entity_name_auth_modal_pin),
                    getResString(R.string.tracker_entity_type_auth_modal));

            listener.event();
        });
        return this;
    }

    public BlockReauthBase setButtonExit(IClickListener listener) {
        blockPincode.setButtonExit(listener);
        return this;
    }

    @Override
    public void setCaptchaValue(String value) {
        blockPincode.setCaptchaValue(value);
    }

    @Override
    protected View visible(View view) {
        // Only a hidden-to-shown change enables input; calling visible on an already shown block
        // leaves the pad untouched.
        if (!isVisible()) {
            blockPincode.enable(true);
        }

        return super.visible(view);
    }

    @Override
    protected View gone(View view) {
        // Only a shown-to-hidden change disables and clears the pad, so reopening starts from an
        // empty code.
        if (isVisible()) {
            blockPincode.enable(false);
            blockPincode.reset();
        }

        return super.gone(view);
    }

    protected void init() {
        InteractorAuthPincode interactorPincode = new InteractorAuthPincode(getDisposer(),
                new InteractorAuthPincode.Callback() {

            @Override
            public void invalidCode(int failCount) {
                // The message embeds the failed-attempt count, with the word form picked by
                // UtilFormatText for that count.
                blockPincode.errorShow(getResString(R.string.reauth_pin_error, UtilFormatText.getWord("попыт", "ок", failCount)));
            }

            @Override
            public void invalidCodeFinish() {
                // The error animation plays first. Only when it completes is the error tracked and
                // the dialog shown, whose OK button logs out with no message.
                blockPincode.errorAnimate(() -> {
                    TrackerAuth.error(getResString(R.string.screen_title_auth_pin_enter), getResString(R.string.error_auth_pin_enter_finish));
                    new DialogMessage(activity, getGroup(), tracker)
                            .setText(R.string.error_auth_pin_enter_finish)
                            .setButtonOk(() -> finishLogout(null))
                            .show();
                });
            }

            @Override
            public void expiredCode(String message) {
                // Only the shake animation is shown; the message argument is not displayed.
                blockPincode.errorAnimate(null);
            }

            @Override
            public void checkOk(boolean finger) {
                finishSuccess(finger);
            }

            @Override
            public void error(String message) {
                blockPincode.errorShow(message);
            }

            @Override
            public void exception() {
                // A null text passes no specific message; BlockPincode decides what to show for
                // it.
                blockPincode.errorShow(null);
            }

            @Override
            public void waitCheck() {

            }

            @Override
            public void logout(EntityString message) {
                // Logs out carrying the interactor's message, unlike logoutOk below, which passes
                // null.
                finishLogout(message);
            }

            @Override
            public void logoutError() {
                blockPincode.errorShow(null);
            }

            @Override
            public void logoutOk() {
                finishLogout(null);
            }
        });

        // Biometric success goes straight to finishSuccess without passing through the interactor.
        // Captcha requests are routed to the inherited showCaptcha.
        blockPincode = new BlockPincode(activity, view, getGroup(), tracker, true)
                .setInteractor(interactorPincode)
                .setBiometryListener(BlockPincode.FINGER_MODE.KEY, this::finishSuccess)
                .setCaptchaListener(this::showCaptcha);
    }

    @Override
    protected int getRootViewId() {
        return R.id.pincode;
    }
}
