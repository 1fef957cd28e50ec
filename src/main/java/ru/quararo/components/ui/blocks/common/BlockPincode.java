/*
 * Drives a PIN entry or setup screen made of a pin field, a pin keyboard block and an optional
 * fingerprint panel or keyboard biometry key. Key presses go to the interactor through keySet and
 * keyErase. The interactor reports back through its callback, which updates the field, switches to
 * confirm mode, shows errors or signals finish. Biometry is created only when setBiometryListener
 * runs with a creator present, and its listener drives lock, unlock and the finger panel.
 * setInteractor must be called before any key press, because the keyboard listener uses the
 * interactor directly.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.interactors.InteractorPincodeSetup;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.feature.biometry.FeatureBiometry;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.UtilVibrator;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.fields.FieldPin;
import ru.zenbeno.uikit_2_0.pinKeyboard.PinKeyboard;
import ru.zenbeno.utils.biometry.UtilBiometry;

public class BlockPincode extends BlockFeature {

    /**
     * Milliseconds; used both as the error vibration length and as the keyboard pause before
     * confirm mode starts.
     */
    private static final int ERROR_VIBRATION_DURATION = 500;

    private final TrackerApi tracker;
    private final ProfileApi profileApi;

    private BlockPinKeyboard keyboard;
    private View fingerSection;
    private ImageView fingerIcon;
    private TextView fingerText;
    private TextView fingerTextError;
    private FieldPin fieldPin;
    /**
     * Created on the first panel error and then reused, so removeCallbacks can cancel a pending
     * reset before a new one is posted.
     */
    private Runnable fingerErrorResetRunnable;

    private InteractorPincodeSetup interactor;

    private KitValueListener<EntityCaptcha> listenerCaptcha;
    private KitEventListener listenerFinish;
    private KitEventListener listenerConfirmMode;
    private KitValueListener<Boolean> listenerBiometry;
    private KitEventListener listenerLogout;

    /**
     * Set when the interactor asks for the PIN to be repeated; confirmCancel() clears it.
     */
    private boolean confirm = false;
    /**
     * Hint shown under the field when no error or lock message is showing; setPinText(String)
     * replaces it.
     */
    private String pinText = "";

    private final FeatureBiometry.IBiometryCreator featureBiometryCreator;
    private FeatureBiometry biometry;

    /**
     * KEY puts the biometry button on the keyboard; PANEL uses the separate finger section with
     * its icon and two texts.
     */
    public enum FINGER_MODE {KEY, PANEL}
    private FINGER_MODE fingerMode = FINGER_MODE.PANEL;

    public BlockPincode(Activity activity, View view, Group group,
                        TrackerApi tracker,
                        FeatureBiometry.IBiometryCreator featureBiometryCreator,
                        ProfileApi profileApi) {
        super(activity, view, group);

        this.profileApi = profileApi;
        this.tracker = tracker;

        this.featureBiometryCreator = featureBiometryCreator;

        init();
    }

    private void init() {
        // The finger panel is set up here only when a creator exists and the profile reports
        // biometry; in PANEL mode, showBiometry and showBiometryError can still set it up later.
        if (featureBiometryCreator != null && profileApi.hasBiometry()) {
            initFinger();
        }

        initEdit();
        initKeyboard();

        setPinText();
    }

    private void confirmMode() {
        confirm = true;

        // Clears the first entry so the same field collects the repeated PIN.
        fieldPin.setPin("");
        setPinText();

        if (listenerConfirmMode != null) {
            listenerConfirmMode.event();
        }
    }

    private void errorHide() {
        // Clears any error or lock message by showing an empty notice.
        fieldPin.showNotice("", R.color.uikit_green);
    }

    private void initEdit() {
        fieldPin = findView(R.id.edit);
    }

    private void initFinger() {
        fingerSection = findView(R.id.finger);
        fingerIcon = findView(R.id.finger_image);
        fingerText = findView(R.id.finger_text);
        fingerTextError = findView(R.id.finger_text_error);
        visible(fingerSection);
    }

    private void initBiometry() {
        // In KEY mode the panel is hidden, since the keyboard's biometry key is used instead.
        if (fingerSection != null && fingerMode.equals(FINGER_MODE.KEY)) gone(fingerSection);

        // Routes each biometry event. Errors reuse the pin error display, start locks the keyboard
        // with a pause message, and unavailable unlocks and hides the keyboard key. success
        // forwards its flag to listenerBiometry.
        biometry = featureBiometryCreator.create(activity, getGroup(), true, new FeatureBiometry.IBiometryListener() {

            @Override
            public void biometryError(int delay) {
                showBiometryError(delay);
            }

            @Override
            public void biometryReady() {
                showBiometry();
            }

            @Override
            public void error(String error) {
                errorShow(error);
            }

            @Override
            public void logout(EntityString status) {
                if (listenerLogout != null) {
                    listenerLogout.event();
                }
            }

            @Override
            public void start(int pauseTime) {
                lock(pauseTime);
            }

            @Override
            public void success(boolean need) {
                if (listenerBiometry != null) {
                    listenerBiometry.value(need);
                }
            }

            @Override
            public void unavailable() {
                unlock();
                hideBiometry();
            }
        });
    }

    private void initKeyboard() {
        // Builds the keyboard block on this block's own view and group, with a listener that
        // forwards every key to the interactor.
        keyboard = new BlockPinKeyboard.Builder(activity, getView(), getGroup(), tracker)
                .listener(new PinKeyboard.Listener() {
                    @Override
                    public void onBackSpace() {
                        interactor.keyErase();
                    }

                    @Override
                    public void onKey(String value) {
                        interactor.keySet(value);
                    }
                })
                .build();
    }

    private void initInteractor() {
        interactor.setCallbackSetup(new InteractorPincodeSetup.Callback() {
            @Override
            public void captcha(EntityCaptcha captcha) {
                if (listenerCaptcha != null) {
                    listenerCaptcha.value(captcha);
                }
            }

            @Override
            public void confirm() {
                // Keys are disabled for ERROR_VIBRATION_DURATION and then re-enabled as confirm
                // mode starts, so nothing is typed between the first and second entry.
                keyboard.enable(false);

                getView().postDelayed(() -> {
                    keyboard.enable(true);
                    confirmMode();
                }, ERROR_VIBRATION_DURATION);
            }

            @Override
            public void confirmError() {
                errorShow(getResString(R.string.components_error_pin_confirm));
            }

            @Override
            public void error(String error) {
                errorShow(error);
            }

            @Override
            public void errorSimplePin() {
                errorShow(getResString(R.string.components_error_pin_simple));
            }

            @Override
            public void exception() {
                // A null error makes errorShow fall back to errorUnavailable().
                errorShow(null);
            }

            @Override
            public void pinChange(String currentPin) {
                setCode(currentPin);
            }

            @Override
            public void setOk() {
                // listenerFinish is called without a null check, so setFinishListener must be
                // called before setup can finish.
                listenerFinish.event();
            }

            @Override
            public void waitSet() {

            }
        });
    }

    private void setCode(String code) {
        fieldPin.setPin(code);
        setPinText();
    }

    private void setPinText() {
        fieldPin.showNotice(pinText, R.color.uikit_spb_sky_3);
    }

    private void showBiometry() {
        if (fingerMode.equals(FINGER_MODE.KEY)) {
            // Without device biometry, KEY mode shows no key at all.
            if (UtilBiometry.hasBiometry(activity)) {
                keyboard.showBiometry(() -> {
                    biometry.showAuthDialog();
                });
            }
        } else {
            if (fingerSection == null) {
                initFinger();
            }

            fingerIcon.setImageResource(R.drawable.uikit_ic_fingerprint_32);
            fingerIcon.setColorFilter(getResColor(R.color.uikit_green));

            invisible(fingerTextError);
            visible(fingerText);
        }
    }

    private void showBiometryError(int delay) {
        if (fingerMode.equals(FINGER_MODE.KEY)) {
            toast(R.string.lib_utils_biometric_prompt_result_error_title);
        } else {
            if (fingerSection == null) {
                initFinger();
            }

            fingerIcon.setImageResource(R.drawable.uikit_ic_notification_warn);
            fingerIcon.setColorFilter(getResColor(R.color.uikit_fury));

            invisible(fingerText);
            visible(fingerTextError);

            // A repeated error cancels the pending reset, so only the latest delay applies; the
            // reset calls showBiometry to restore the ready state.
            if (fingerErrorResetRunnable == null) {
                fingerErrorResetRunnable = this::showBiometry;
            } else {
                fingerSection.removeCallbacks(fingerErrorResetRunnable);
            }

            // The reset is posted only after the shake ends. Example: with delay 2000, the green
            // icon returns two seconds after the shake stops.
            KitAnimations.shake(fingerSection, getResDimenPixels(R.dimen.uikit_item_spacing_2x), () ->
                    fingerSection.postDelayed(fingerErrorResetRunnable, delay));
        }
    }

    public boolean biometryConfirmDialog() {
        // Returns false when biometry was never created.
        return biometry != null && biometry.showConfirmDialog();
    }

    public boolean confirmCancel() {
        // Returns true only when confirm mode was active. It then clears the notice and tells the
        // interactor to cancel the confirmation.
        if (confirm) {
            confirm = false;
            errorHide();
            interactor.confirmCancel();

            return true;
        }

        return false;
    }

    public void enable(boolean enabled) {
        if (biometry != null) {
            biometry.enable(enabled);
        }

        if (keyboard != null) {
            keyboard.enable(enabled);
        }
    }

    public void errorAnimate(KitFinishListener listener) {
        fieldPin.showError(() -> {
            if (listener != null) {
                listener.finish();
            }
        });
    }

    public void errorShow(String error) {
        // Keys stay disabled until the error animation finishes. unlock(true) then re-enables them
        // and keeps the error notice instead of restoring the hint.
        keyboard.enable(false);
        UtilVibrator.vibrate(activity, ERROR_VIBRATION_DURATION);

        errorAnimate(() -> unlock(true));
        fieldPin.showNotice(KitUtilText.notEmpty(error, errorUnavailable()), R.color.uikit_fury);
    }

    @Override
    protected int getRootViewId() {
        return R.id.pincode;
    }

    public void hideBiometry() {
        keyboard.hideBiometry();
    }

    public boolean isConfirmMode() {
        return confirm;
    }

    public void lock(int pauseTime) {
        errorHide();

        keyboard.enable(false);
        // pauseTime is used as a string resource id for the lock message.
        fieldPin.showNotice(getResString(pauseTime), R.color.uikit_spb_sky_3);
    }

    public void reset() {
        if (interactor != null) {
            interactor.confirmCancel();
        }
    }

    public BlockPincode setBiometryListener(FINGER_MODE fingerMode, KitValueListener<Boolean> listener) {
        this.fingerMode = fingerMode;
        // The mode is set before the overload below can create biometry, since initBiometry reads
        // fingerMode.
        return setBiometryListener(listener);
    }

    public BlockPincode setBiometryListener(KitValueListener<Boolean> listener) {
        this.listenerBiometry = listener;

        // Each call that passes this check creates a new biometry feature through the creator.
        if (featureBiometryCreator != null && UtilBiometry.hasBiometry(activity)) {
            initBiometry();
        }

        return this;
    }

    public BlockPincode setButton(@StringRes int textRes, KitClickListener listener) {
        Button button = findView(R.id.button);

        // Replaces any earlier click listener; listener is called without a check, so it must not
        // be null.
        button.setOnClickListener(v -> listener.click());
        button.setText(textRes);

        visible(button);

        return this;
    }

    public BlockPincode setButtonExit(KitClickListener listener) {
        Button button = findView(R.id.buttonExit);

        button.setOnClickListener(v -> {
            // Tracks the button's text before running the caller's listener.
            tracker.trackClick(button.getText());
            listener.click();
        });

        visible(button);

        return this;
    }

    public BlockPincode setCaptchaListener(KitValueListener<EntityCaptcha> listener) {
        this.listenerCaptcha = listener;

        return this;
    }

    public void setCaptchaValue(String captcha) {
        if (interactor != null) {
            interactor.captchaValue(captcha);
        }
    }

    public BlockPincode setConfirmModeListener(KitEventListener listener) {
        this.listenerConfirmMode = listener;

        return this;
    }

    public BlockPincode setFinishListener(KitEventListener listener) {
        this.listenerFinish = listener;

        return this;
    }

    public BlockPincode setInteractor(InteractorPincodeSetup interactor) {
        this.interactor = interactor;
        // Attaches the callback at once, so the interactor's results reach this block from then
        // on.
        initInteractor();

        return this;
    }

    public BlockPincode setLogoutListener(KitEventListener listener) {
        this.listenerLogout = listener;

        return this;
    }

    public BlockPincode setPinText(String pinText) {
        this.pinText = pinText;
        setPinText();

        return this;
    }

    public void unlock() {
        unlock(false);
    }

    public void unlock(boolean keepPinText) {
        keyboard.enable(true);

        // With keepPinText true, the current notice, such as an error, stays on screen.
        if (!keepPinText) {
            setPinText();
        }

        unlockScreen();
    }
}
