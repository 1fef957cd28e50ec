/*
 * Drives PIN setup: keySet builds a four-digit PIN, and a second entry must match it before the
 * subclass's pinSet stores it on a worker thread. Results reach the screen through a Callback,
 * which must be registered with setCallbackSetup before any key is handled. With checkDifficult
 * on, PINs whose digits are all equal or change by a constant step are rejected. If the store call
 * fails with the configured captcha code, the captcha entity goes to the callback and its entered
 * value retries the store, unless noCaptcha was called.
 */
package ru.quararo.components.logic.interactors;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.network.ApiConfigProvider;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;

public abstract class InteractorPincodeSetup extends InteractorCaptcha {

    private static final int PIN_LENGTH = 4;
    protected TasksDisposer disposer;
    /**
     * Read by the store task on a worker thread, hence volatile.
     */
    private volatile String pin = "";
    private volatile String pinConfirm = "";
    /**
     * False while the first PIN is typed, true while its confirmation is typed.
     */
    private volatile boolean confirm = false;
    private volatile boolean checkDifficult = false;
    private Callback callback;
    private boolean handleCaptcha = true;
    private final TrackerApi tracker;

    public interface Callback extends InteractorBaseCallback {
        void pinChange(String value);

        void confirm();

        void confirmError();

        void errorSimplePin();

        void waitSet();

        void setOk();

        void captcha(EntityCaptcha data);

        void error(String errorMessage);
    }

    public InteractorPincodeSetup(TasksDisposer disposer, TrackerApi tracker, ApiConfigProvider config) {
        super(config);
        this.disposer = disposer;
        this.tracker = tracker;
    }

    public InteractorPincodeSetup(TasksDisposer disposer, boolean checkDifficult, TrackerApi tracker, ApiConfigProvider config) {
        super(config);
        this.disposer = disposer;
        this.checkDifficult = checkDifficult;
        this.tracker = tracker;
    }

    /**
     * A PIN is simple when all digits are equal (1111) or the step between neighbours is constant
     * (1234, 9753). Example: 1357 has steps 2, 2, 2, so it is simple; 1375 has steps 2 then 4, so
     * it is not.
     */
    private boolean isSimplePin(String pinCode) {
        char[] ca = pinCode.toCharArray();
        int[] intArray = new int[PIN_LENGTH];
        boolean isEqual = true;
        for (int i = 0; i < ca.length; i++) {
            intArray[i] = Integer.parseInt(String.valueOf(ca[i]));
        }
        for (int i = 1; i < intArray.length; i++) {
            if (intArray[i] != intArray[i - 1]) {
                isEqual = false;
                break;
            }
        }
        boolean isArithmetic = true;
        for (int i = 2; i < intArray.length; i++) {
            if (intArray[i] - intArray[i - 1] != intArray[i - 1] - intArray[i - 2]) {
                isArithmetic = false;
                break;
            }
        }
        if (isEqual || isArithmetic) {
            return true;
        }
        return false;
    }

    /**
     * Shows the waiting state, then stores pin on a worker. Success posts setOk, and a captcha
     * failure goes to the captcha flow. Any other failure clears the confirmation and posts the
     * error message.
     */
    private void pinSet(String captcha) {
        callback.waitSet();

        async(disposer, callback, publish -> {
            DataResult result = pinSet(pin, captcha);
            if (result.isSuccess())
                publish.post(() -> callback.setOk());
            else if (!captcha(result, publish, true))
                publish.post(() -> {
                    pinReset(true);
                    callback.error(result.getErrorMessage());
                });
        });
    }

    /**
     * With handleCaptcha off this returns false at once, so the caller treats the captcha code as
     * an ordinary error. Otherwise the entered captcha value goes back to pinSet when storing, or
     * to pinCheck when checking.
     */
    protected boolean captcha(DataResult resultData, TaskPublish publish, boolean set) {
        return handleCaptcha && captcha(resultData, publish, data -> {
            data.setResultListener(result -> {
                if (set) pinSet(result);
                else pinCheck(pin, result);
            });
            callback.captcha(data);
        });
    }

    /**
     * Ignored during confirmation. Otherwise the value goes to pinCheck, whose default does
     * nothing.
     */
    public void captchaValue(String value) {
        if (!confirm) pinCheck(pin, value);
    }

    /**
     * Restarts from the first entry, clearing both PINs and showing an empty value.
     */
    public void confirmCancel() {
        confirm = false;
        pin = "";
        pinConfirm = "";
        callback.pinChange(pin);
    }

    public int getPinLength() {
        return PIN_LENGTH;
    }

    /**
     * Removes the last digit of whichever PIN is being typed; an empty entry is left as is.
     */
    public void keyErase() {
        if (confirm && !pinConfirm.isEmpty()) {
            pinConfirm = pinConfirm.substring(0, pinConfirm.length() - 1);
            callback.pinChange(pinConfirm);
        } else if (!confirm && !pin.isEmpty()) {
            pin = pin.substring(0, pin.length() - 1);
            callback.pinChange(pin);
        }
    }

    public void keySet(String digit) {
        if (confirm)
            pinConfirm += digit;
        else
            pin += digit;

        callback.pinChange(confirm ? pinConfirm : pin);

        // At four digits the flow branches as follows. A pinCheck returning true ends it. A simple
        // first PIN is cleared with errorSimplePin. Any other first PIN switches to confirmation.
        // A mismatched confirmation is cleared with confirmError, and a match starts pinSet.
        if ((confirm ? pinConfirm : pin).length() == PIN_LENGTH) {
            tracker.trackClick(pin.substring(pin.length() - 1));

            if (!pinCheck(pin, null)) {
                if (!confirm && checkDifficult && isSimplePin(pin)) {
                    confirm = false;
                    pinReset(false);
                    callback.errorSimplePin();
                } else if (!confirm) {
                    confirm = true;
                    callback.confirm();
                } else if (!pin.equals(pinConfirm)) {
                    pinReset(true);
                    callback.confirmError();
                } else {
                    pinSet(null);
                }
            }
        }
    }

    /**
     * Called on a worker thread; code is null on the first attempt and holds the captcha value on
     * retries.
     */
    protected abstract DataResult pinSet(String pin, String code);

    public InteractorPincodeSetup noCaptcha() {
        handleCaptcha = false;
        return this;
    }

    /**
     * The default returns false, so keySet always goes on to the setup branches.
     */
    protected boolean pinCheck(String pin, String code) {
        return false;
    }

    /**
     * Clears only one of the two entries and leaves the confirm flag unchanged, so after
     * confirmError typing continues in confirmation mode.
     */
    public void pinReset(boolean confirm) {
        if (confirm) pinConfirm = "";
        else pin = "";
    }

    public void setCallbackSetup(Callback callback) {
        this.callback = callback;
    }
}
