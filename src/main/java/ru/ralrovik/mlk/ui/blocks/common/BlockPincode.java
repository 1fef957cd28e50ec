/*
 * Drives a PIN entry screen in which the keypad block sends each key to the PIN setup interactor,
 * and the interactor's callbacks write the current pin into the edit field, switch to a second
 * confirmation entry, show errors or signal completion. An error disables the keypad, vibrates,
 * shakes and clears the field, and then unlock re-enables input. When fingerprint use is
 * requested, a biometry feature is created once a biometry listener is set, and its prompts appear
 * either on the keypad or in a finger panel, depending on FINGER_MODE. The keypad listener calls
 * the interactor directly, so setInteractor has to be called before keys can be pressed.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.Animations;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.zenbeno.utils.device.UtilVibrator;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.interactors.InteractorPincodeSetup;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.features.FeatureAuthBiometry;

public class BlockPincode extends Block {

    /**
     * KEY puts the biometry prompt on the keypad and hides the finger panel; PANEL, the default,
     * uses the finger section with its icon and two texts.
     */
    public enum FINGER_MODE {KEY, PANEL}

    private static final int ERROR_VIBRATION_DURATION = 500;
    /**
     * This is a resource id, not pixels; it is converted with getResDimenPixels in initError.
     */
    private static final int PADDING_TOP_ERROR = R.dimen.auth_pin_edit_text_margin_top;

    private CustomEditText edit;

    private BlockPinKeyboard keyboard;
    private InteractorPincodeSetup interactor;

    private View editUnderline;
    private TextView error;
    private TextView text;
    private String pinText;

    /**
     * Set to true when the interactor asks for the second, confirming entry; cleared only by
     * confirmCancel.
     */
    private boolean confirm = false;
    /**
     * Fixed in the constructor; it gates showing the finger panel in init, together with device
     * biometry support, and creating the biometry feature in setBiometryListener.
     */
    private boolean useFingerPrint;

    private FINGER_MODE fingerMode = FINGER_MODE.PANEL;

    private View fingerSection;
    private ImageView fingerIcon;
    private TextView fingerText;
    private TextView fingerTextError;
    private FeatureAuthBiometry biometry;

    private IEventListener listenerLogout;

    private IEventListener listenerConfirmMode;
    private IEventListener listenerFinish;
    private IValueListener<Boolean> listenerBiometry;
    private IValueListener<EntityCaptcha> listenerCaptcha;

    /**
     * Created on the first fingerprint error and then reused, so that a pending reset can be
     * removed before a new one is posted.
     */
    private Runnable fingerErrorResetRunnable;

    public BlockPincode(Activity activity, View view, Group group, TrackerApi tracker, boolean useFingerPrint) {
        super(activity, view, group, tracker);

        // Stored before init because init reads it to decide whether to set up the finger panel.
        this.useFingerPrint = useFingerPrint;
        init();
    }

    public BlockPincode(Activity activity, View view, Group group, TrackerApi tracker) {
        this(activity, view, group, tracker, false);
    }

    @Override
    protected int getRootViewId() {
        return R.id.pincode;
    }

    public BlockPincode setFinishListener(IEventListener listenerFinish) {
        this.listenerFinish = listenerFinish;
        return this;
    }

    public BlockPincode setBiometryListener(IValueListener<Boolean> listenerBiometry) {
        this.listenerBiometry = listenerBiometry;
        // Without fingerprint use the listener is only stored; no biometry feature exists, so
        // biometryConfirmDialog returns false and enable affects only the keypad.
        if (useFingerPrint) {
            initBiometry();
        }
        return this;
    }

    public BlockPincode setBiometryListener(FINGER_MODE fingerMode, IValueListener<Boolean> listenerBiometry) {
        // The mode is stored before delegating because initBiometry reads it to hide the finger
        // section in KEY mode.
        this.fingerMode = fingerMode;

        return setBiometryListener(listenerBiometry);
    }

    public BlockPincode setConfirmModeListener(IEventListener listenerConfirmMode) {
        this.listenerConfirmMode = listenerConfirmMode;
        return this;
    }

    public BlockPincode setCaptchaListener(IValueListener<EntityCaptcha> listenerCaptcha) {
        this.listenerCaptcha = listenerCaptcha;
        return this;
    }

    public void setCaptchaValue(String captcha) {
        // Ignored until setInteractor has been called.
        if (interactor != null) {
            interactor.captchaValue(captcha);
        }
    }

    public BlockPincode setLogoutListener(IEventListener listenerLogout) {
        this.listenerLogout = listenerLogout;
        return this;
    }

    public BlockPincode setInteractor(InteractorPincodeSetup interactor) {
        this.interactor = interactor;

        // Callbacks are registered first, then the field's max length is set to the interactor's
        // pin length; with a length of 4, for example, the field accepts at most 4 characters.
        initInteractor();
        edit.setMaxLength(interactor.getPinLength());
        return this;
    }

    public BlockPincode setPinText(String text) {
        pinText = text;
        setPinText();

        return this;
    }

    public BlockPincode setButton(int resId, IClickListener listener) {
        // The button view is looked up on every call, and each call replaces its click listener.
        TextView buttonView = findView(R.id.button);
        buttonView.setOnClickListener(v -> listener.click());

        buttonView.setText(resId);
        visible(buttonView);

        return this;
    }

    public BlockPincode setButtonExit(IClickListener listener) {
        TextView buttonView = findView(R.id.buttonExit);
        buttonView.setOnClickListener(v -> {
            trackClick(buttonView);
            listener.click();
        });

        visible(buttonView);

        return this;
    }

    public BlockPincode setExitKey(IClickListener listener) {
        if (keyboard != null) {
            keyboard.showExit(listener);
        }

        return this;
    }

    /**
     * Returns true only when confirm mode was active: it leaves that mode, hides any error and
     * tells the interactor to cancel the confirmation. Otherwise it changes nothing and returns
     * false.
     */
    public boolean confirmCancel() {
        if (confirm) {
            confirm = false;
            errorHide();
            interactor.confirmCancel();

            return true;
        } else {
            return false;
        }
    }

    public boolean isConfirmMode() {
        return confirm;
    }

    /**
     * Undoes lock and the tail of errorShow: it re-enables the keypad, puts the stored pin text
     * back in place of any lock text, then calls the inherited unlockScreen.
     */
    public void unlock() {
        keyboard.enable(true);
        setPinText();

        unlockScreen();
    }

    public boolean biometryConfirmDialog() {
        return biometry != null && biometry.confirmDialog();
    }

    /**
     * The keypad is disabled before the shake starts, so no keys arrive while the field is
     * animating; errorAnimate calls unlock once the shake ends. The message is passed through
     * UtilText.notEmpty with errorUnavailable() as the alternative, and exception() passes null
     * here.
     */
    public void errorShow(String errorText) {
        keyboard.enable(false);

        UtilVibrator.vibrate(activity, ERROR_VIBRATION_DURATION);
        errorAnimate(this::unlock);
        editUnderline.setBackgroundColor(getResColor(R.color.edit_tint_error));
        error.setText(UtilText.notEmpty(errorText, errorUnavailable()));

        Animations.alphaHide(text);
        Animations.rollOut(error, getResDimenPixels(R.dimen.auth_pin_edit_text_margin_top), null);
    }

    /**
     * The field is cleared only after the shake animation finishes, and the listener runs after
     * that; a null listener is allowed.
     */
    public void errorAnimate(IFinishListener listener) {
        Animations.shake(edit, getResDimenPixels(R.dimen.item_spacing_2x), () -> {
            edit.setText("");
            if (listener != null) {
                listener.finish();
            }
        });
    }

    /**
     * Both parts are optional: biometry exists only after setBiometryListener with fingerprint
     * use, and the keypad is null-checked as well.
     */
    public void enable(boolean enabled) {
        if (biometry != null) {
            biometry.enable(enabled);
        }
        if (keyboard != null) {
            keyboard.enable(enabled);
        }
    }

    /**
     * Only tells the interactor to cancel confirmation; unlike confirmCancel it leaves the confirm
     * flag and the error display unchanged.
     */
    public void reset() {
        if (interactor != null) {
            interactor.confirmCancel();
        }
    }

    private void init() {
        // The finger panel is shown here only when fingerprint use was requested and the device
        // has biometry; otherwise fingerSection stays null until showFinger or showFingerError
        // creates it.
        if (useFingerPrint && ControllerProfile.hasBiometry()) {
            initFinger();
        }

        initEdit();
        initText();
        initError();
        initKeyboard();
    }

    private void initInteractor() {
        interactor.setCallbackSetup( new InteractorPincodeSetup.Callback() {
            @Override
            public void pinChange(String pin) {
                setCode(pin);
            }

            @Override
            public void confirm() {
                // The completed first pin stays in the field for 500 ms with the keypad disabled;
                // after that the keypad is re-enabled and confirmMode clears the field for the
                // second entry.
                keyboard.enable(false);
                view.postDelayed(() -> {
                    keyboard.enable(true);
                    confirmMode();
                }, 500);
            }

            @Override
            public void confirmError() {
                errorShow(getResString(R.string.error_pin_confirm));
            }

            @Override
            public void setOk() {
                // Completion of the whole setup is reported only through the finish listener.
                listenerFinish.event();
            }

            @Override
            public void captcha(EntityCaptcha captcha) {
                if (listenerCaptcha != null) {
                    listenerCaptcha.value(captcha);
                }
            }

            @Override
            public void error(String errorText) {
                errorShow(errorText);
            }

            @Override
            public void exception() {
                errorShow(null);
            }

            @Override
            public void errorSimplePin() {
                errorShow(getResString(R.string.error_pin_simple));
            }

            @Override
            public void waitSet() {

            }
        });
    }

    private void initEdit() {
        edit = findView(R.id.edit);

        editUnderline = findView(R.id.editUnderline);
        // The underline starts with the active tint; errorShow switches it to the error tint and
        // errorHide switches it back.
        editUnderline.setBackgroundColor(getResColor(R.color.edit_tint_active));
    }

    private void initText() {
        text = findView(R.id.text);
        setPinText();
    }

    private void initError() {
        error = findView(R.id.error);
        // The top padding uses the same dimension that errorShow and errorHide pass to the roll
        // animations.
        ViewHelper.setPaddingTop(error, getResDimenPixels(PADDING_TOP_ERROR));
        ViewHelper.setLpMatchWidth(error, 0);
    }

    private void initKeyboard() {
        keyboard = new BlockPinKeyboard.Builder(activity, view, getGroup(), tracker)
                .listener((key) -> {
                    // Any key press first hides a visible error, so a new attempt starts without
                    // the old message.
                    errorHide();

                    // The keypad reports erase as the string "backspace"; every other key string
                    // is forwarded to keySet unchanged.
                    if (key.equals("backspace")) {
                        interactor.keyErase();
                    } else {
                        interactor.keySet(key);
                    }
                })
                .build();
    }

    private void initBiometry() {
        // In KEY mode the panel that init may have shown is hidden, because the prompt goes to the
        // keypad instead.
        if (fingerSection != null && fingerMode.equals(FINGER_MODE.KEY)) {
            gone(fingerSection);
        }

        biometry = new FeatureAuthBiometry(activity, getGroup(), tracker, new FeatureAuthBiometry.IBiometryListener() {
            @Override
            public void finger() {
                showFinger();
            }

            @Override
            public void fingerError(int duration) {
                showFingerError(duration);
            }

            @Override
            public void start(int textResId) {
                // Locking hides any error, disables the keypad and replaces the pin text with the
                // given string; cancel calls unlock, which restores it.
                lock(textResId);
            }

            @Override
            public void error(String errorText) {
                errorShow(errorText);
            }

            @Override
            public void logout(EntityString entity) {
                // The entity carried by the logout event is not used; only the logout listener is
                // notified.
                if (listenerLogout != null) {
                    listenerLogout.event();
                }
            }

            @Override
            public void success(boolean value) {
                if (listenerBiometry != null) {
                    listenerBiometry.value(value);
                }
            }

            @Override
            public void cancel() {
                unlock();
            }
        });
    }

    private void initFinger() {
        fingerSection = findView(R.id.finger);
        fingerIcon = findView(R.id.finger_image);
        fingerText = findView(R.id.finger_text);
        fingerTextError = findView(R.id.finger_text_error);

        visible(fingerSection);
    }

    /**
     * Entered from the interactor's confirm callback after its 500 ms delay; it clears the field
     * and any error before notifying the listener.
     */
    private void confirmMode() {
        confirm = true;
        edit.clear();
        errorHide();

        if (listenerConfirmMode != null) {
            listenerConfirmMode.event();
        }
    }

    private void setCode(String code) {
        edit.setText(code);
    }

    private void errorHide() {
        editUnderline.setBackgroundColor(getResColor(R.color.edit_tint_active));

        Animations.rollIn(error, getResDimenPixels(R.dimen.auth_pin_edit_text_margin_top), () -> error.setText(null));
        Animations.alphaShow(text);
    }

    /**
     * Reapplies the stored pinText. It is called from initText (when pinText is still null), from
     * setPinText(String) and from unlock.
     */
    private void setPinText() {
        text.setText(pinText);
    }

    public void lock(int textResId) {
        errorHide();
        keyboard.enable(false);
        text.setText(textResId);
    }

    private void showFinger() {
        // In KEY mode the keypad shows the biometry button. In PANEL mode the finger views are
        // created on demand if init skipped them, and the normal icon and text replace the error
        // text.
        if (fingerMode.equals(FINGER_MODE.KEY)) {
            keyboard.showBiometry();
        } else {
            if (fingerSection == null) {
                initFinger();
            }

            fingerIcon.setImageResource(R.drawable.ic_fingerprint);
            invisible(fingerTextError);
            visible(fingerText);
        }
    }

    private void showFingerError(int duration) {
        if (fingerMode.equals(FINGER_MODE.KEY)) {
            toast(R.string.auth_finger_error);
        } else {
            if (fingerSection == null) {
                initFinger();
            }

            // Shows the error icon and text; after the shake the panel returns to its normal state
            // through showFinger.
            fingerIcon.setImageResource(R.drawable.ic_fingerprint_error);
            invisible(fingerText);
            visible(fingerTextError);

            // One runnable is reused. If a reset from an earlier error is still pending it is
            // removed, so with two errors close together only the second schedules the reset.
            if (fingerErrorResetRunnable == null) {
                fingerErrorResetRunnable = this::showFinger;
            } else {
                fingerSection.removeCallbacks(fingerErrorResetRunnable);
            }

            Animations.shake(fingerSection, getResDimenPixels(R.dimen.item_spacing_2x), () -> {
                // The delay starts when the shake ends, so the error state lasts for the shake
                // plus duration milliseconds.
                fingerSection.postDelayed(fingerErrorResetRunnable, duration);
            });
        }
    }

}
