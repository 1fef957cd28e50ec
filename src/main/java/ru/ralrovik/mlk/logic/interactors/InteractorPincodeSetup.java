/*
 * Drives a two-phase PIN entry: digits go into pin until it reaches four, then, unless rejected as
 * too simple, into pinConfirm; a matching confirmation calls the subclass's pinSet(pin,
 * captchaKey) inside an async task. pinCheck is a hook run whenever a buffer fills; returning true
 * stops the setup path. Failures can raise a captcha whose entered key reruns pinSet or pinCheck.
 * setCallbackSetup must be called before any key input, since every step reports through the
 * callback.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.interactors.Interactor;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.interactors.config.InteractorConfigImpl;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;

public abstract class InteractorPincodeSetup extends Interactor {

    private Callback callback;

    private static final int PIN_LENGTH = 4;

    private volatile String pin = "";
    private volatile String pinConfirm = "";
    protected TasksDisposer disposer;
    /**
     * False while the first PIN is typed, true during confirmation; selects which buffer keySet
     * and keyErase edit.
     */
    private volatile boolean confirm = false;

    private volatile boolean checkDifficult = false;

    /**
     * Cleared by noCaptcha so captcha always returns false and failures go straight to error.
     */
    private boolean handleCaptcha = true;

    public InteractorPincodeSetup(TasksDisposer disposer) {
        super(new InteractorConfigImpl());
        this.disposer = disposer;
    }

    public InteractorPincodeSetup(TasksDisposer disposer,boolean checkDifficult){
        super(new InteractorConfigImpl());
        this.disposer = disposer;
        this.checkDifficult = checkDifficult;
    }

    public InteractorPincodeSetup noCaptcha() {
        handleCaptcha = false;
        return this;
    }

    /**
     * Ignored during confirmation; otherwise reruns pinCheck on the first PIN with the entered
     * key.
     */
    public void captchaValue(String captchaKey) {
        if (!confirm) {
            pinCheck(pin, captchaKey);
        }
    }

    public void setCallbackSetup(Callback callback) {
        this.callback = callback;
    }

    public void keySet(String key) {
        if (confirm) {
            pinConfirm += key;
        } else {
            pin += key;
        }

        callback.pinChange(confirm ? pinConfirm : pin);

        String string = (confirm ? pinConfirm : pin);
        // Acts only when the edited buffer reaches exactly four characters.
        if (string.length() == PIN_LENGTH) {

            TrackerNavigation.click(pin.substring(pin.length() - 1));
            if (!pinCheck(pin, null)) {

                // Simplicity is checked only on the first PIN and only when enabled by the
                // constructor; a rejected PIN is cleared and entry stays in the first phase.
                if (!confirm && checkDifficult && isSimplePin(pin)) {
                    confirm = false;
                    pinReset(false);

                    callback.errorSimplePin();
                } else {

                    if (!confirm) {
                        confirm = true;
                        callback.confirm();
                    } else {
                        // A mismatch clears only pinConfirm, so the first PIN stays and only the
                        // confirmation is retyped; e.g. 1357 then 1375 keeps 1357.
                        if (!pin.equals(pinConfirm)) {
                            pinReset(true);
                            callback.confirmError();
                        } else {
                            pinSet(null);
                        }
                    }
                }
            }
        }
    }

    public void keyErase() {

        if (confirm && !pinConfirm.isEmpty()) {
            pinConfirm = pinConfirm.substring(0, pinConfirm.length() - 1);
            callback.pinChange(pinConfirm);

        } else if (!confirm && !pin.isEmpty()) {
            pin = pin.substring(0, pin.length() - 1);
            callback.pinChange(pin);
        }
    }

    public void confirmCancel() {
        confirm = false;
        pin = "";
        pinConfirm = "";
        callback.pinChange(pin);
    }

    /**
     * waitSet is called before the task starts. On failure a handled captcha defers the retry to
     * its listener; otherwise the confirmation is cleared and error posted.
     */
    private void pinSet(String captchaKey) {
        callback.waitSet();
        async(disposer, callback, publish -> {

            DataResult result = pinSet(pin, captchaKey);

            if (result.isSuccess()) {
                publish.post(() -> callback.setOk());
            } else {
                if (!captcha(result, publish, true)) {
                    publish.post(() -> {
                        pinReset(true);
                        callback.error(result.getErrorMessage());
                    });
                }
            }
        });
    }

    /**
     * The parameter picks the buffer: true clears pinConfirm, false clears pin.
     */
    void pinReset(boolean confirm) {
        if (confirm) {
            pinConfirm = "";
        } else {
            pin = "";
        }
    }

    protected boolean captcha(DataResult result, BaseInteractor.TaskPublish publish, boolean isSet) {
        return handleCaptcha && captcha(result, publish, captcha -> {
            captcha.setResultListener(key -> {
                if (isSet) {
                    pinSet(key);
                } else {
                    pinCheck(pin, key);
                }
            });
            callback.captcha(captcha);
        });
    }

    /**
     * Default never handles a PIN, so keySet continues the setup path.
     */
    protected boolean pinCheck(String pin, String captchaKey) {
        return false;
    }

    protected abstract DataResult pinSet(String pin, String captchaKey);

    public int getPinLength() {
        return PIN_LENGTH;
    }

    /**
     * True when all four digits are equal or consecutive differences are constant. Examples: 1111
     * equal; 1234 step 1, 9753 step -2, 1357 step 2; 1243 fails both. Each char goes through
     * Integer.parseInt, so input must be digits.
     */
    private boolean isSimplePin(String password) {
        char[] digits = password.toCharArray();
        int[] nums = new int[PIN_LENGTH];
        for (int i = 0; i < digits.length; i++) {
            nums[i] = Integer.parseInt(String.valueOf(digits[i]));
        }
        boolean allDigitsAreTheSame = false;
        boolean sequence = false;
        for (int i = 1; i < nums.length; i++) {
            if (nums[i] == nums[i - 1]) {
                allDigitsAreTheSame = true;
            } else {
                allDigitsAreTheSame = false;
                break;
            }
        }
        for (int i = 2; i < nums.length; i++) {
            if ((nums[i] - nums[i - 1]) == (nums[i - 1] - nums[i - 2])) {
                sequence = true;
            } else {
                sequence = false;
                break;
            }
        }
        return allDigitsAreTheSame || sequence;
    }

    public interface Callback extends InteractorBaseCallback {
        void pinChange(String key);

        void confirm();

        void waitSet();

        void setOk();

        void confirmError();

        void error(String message);

        void captcha(EntityCaptcha captcha);

        void errorSimplePin();
    }
}
