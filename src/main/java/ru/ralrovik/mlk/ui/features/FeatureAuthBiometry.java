/*
 * Runs fingerprint login for an activity. The constructor builds an InteractorAuthBiometry whose
 * callback supplies a cipher, marks the feature inited and starts a UtilFingerprint scan. A
 * successful scan stops scanning and asks the interactor to check biometry, and the results are
 * relayed to IBiometryListener. Three flags coordinate this: inited blocks scanning until a cipher
 * arrives, enabled makes start and stop idempotent and mutes late callbacks, and stopped keeps
 * pause and resume from restarting a scan after enable(false).
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import javax.crypto.Cipher;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.zenbeno.utils.fingerprint.UtilFingerprint;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthBiometry;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;

public class FeatureAuthBiometry extends Feature {

    private static final String TAG = "FeatureAuthBiometry";

    /**
     * Passed as the delay argument of every listener.fingerError call.
     */
    private static final int ERROR_SHOW_TIMEOUT = 2000;

    private TrackerApi tracker;
    private Cipher cipher;
    private InteractorAuthBiometry interactor;
    private IBiometryListener listener;
    /**
     * Set once the interactor has delivered a cipher; until then fingerEnable does nothing.
     */
    private boolean inited = false;
    private boolean enabled = false;
    /**
     * Records an explicit enable(false) so the lifecycle hooks leave scanning off.
     */
    private boolean stopped = false;

    public FeatureAuthBiometry(Activity activity, Group group, TrackerApi tracker, IBiometryListener listener) {
        super(activity, group);
        this.listener = listener;
        this.tracker = tracker;
        initInteractor();
    }

    /**
     * stopped is updated first so later pause and resume calls respect this choice; enabling
     * before a cipher arrives only takes effect when initFinger runs.
     */
    public void enable(boolean enable) {
        stopped = !enable;

        if (enable) {
            fingerEnable();
        } else {
            fingerDisable();
        }
    }

    /**
     * Returns whether the device has a fingerprint right away, not the user's answer; with no
     * fingerprint it returns false and shows no dialog.
     */
    public boolean confirmDialog() {
        boolean show = UtilFingerprint.hasFingerprint(activity);

        if (show) {
            new DialogMessage(activity, getGroup(), tracker)
                    .setIcon(R.drawable.ic_fingerprint_green)
                    .setText(R.string.auth_finger_dialog)
                    .setButtonLeft(R.string.button_cancel, () -> setBiometry(false))
                    .setButtonRight(R.string.button_enable, () -> setBiometry(true))
                    .show();
        }

        return show;
    }

    /**
     * Stores the choice and then calls lockScreen; the interactor answers through setOk or
     * setError, both of which call unlockScreen.
     */
    private void setBiometry(boolean enable) {
        interactor.setBiometry(enable);
        lockScreen();
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();

        // When stopped is set, enabled is already false, so there is nothing to stop.
        if (!stopped) {
            fingerDisable();
        }
    }

    @Override
    public void onActivityResume() {
        if (!stopped) {
            fingerEnable();
        }
    }

    @Override
    public void destroy() {
        // Stops any active scan before the base class tears down.
        fingerDisable();

        super.destroy();
    }

    private void initInteractor() {
        interactor = new InteractorAuthBiometry(getDisposer(), new InteractorAuthBiometry.Callback() {

            @Override
            public void enableBiometry(Cipher cipher) {
                // Must be stored before initFinger, because fingerEnable passes this cipher to the
                // scan.
                FeatureAuthBiometry.this.cipher = cipher;

                listener.finger();
                initFinger();
            }

            @Override
            public void setOk() {
                unlockScreen();

                listener.success(false);
            }

            @Override
            public void setError(String error) {
                unlockScreen();

                // An empty error falls back to the errorUnavailable text.
                String message =  UtilText.notEmpty(error, errorUnavailable());
                toast(message);
            }

            @Override
            public void checkOk(boolean accessAllowed) {
                listener.success(accessAllowed);
            }

            @Override
            public void checkError(String error) {
                String message =  UtilText.notEmpty(error, errorUnavailable());
                listener.error(message);
            }

            @Override
            public void logout(EntityString message) {
                listener.logout(message);
            }

            @Override
            public void exception() {
                // Reuses checkError with null, so the listener receives the errorUnavailable text.
                checkError(null);
            }
        });
    }

    private void initFinger() {
        Log.i(TAG, "Finger inited");

        inited = true;

        fingerEnable();
    }

    private void fingerEnable() {
        // Both flags are required: no cipher means no scan, and an active scan is not started
        // twice.
        if (inited && !enabled) {
            Log.i(TAG, "Finger enabled");

            enabled = true;

            UtilFingerprint.fingerAuthenticate(activity, cipher, new FingerprintManagerCompat.AuthenticationCallback() {

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    super.onAuthenticationError(errMsgId, errString);
                    // Callbacks that arrive after fingerDisable has cleared enabled are ignored.
                    if (enabled) {
                        Log.e(TAG, "[onAuthenticationError] errMsgId: " + errMsgId);
                        // Every error code except 5 makes the listener show the error for
                        // ERROR_SHOW_TIMEOUT.
                        if (errMsgId != 5) {
                            listener.fingerError(ERROR_SHOW_TIMEOUT);
                        }
                    }
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    super.onAuthenticationHelp(helpMsgId, helpString);
                    if (enabled) {
                        if (helpString != null) Log.d(TAG, "[onAuthenticationHelp] helpMsgId: " + helpMsgId + ", helpString: " + helpString);
                        // Help ids of 5 or below are reported as a finger error. Higher ids are
                        // only logged.
                        if (helpMsgId <= 5) {
                            listener.fingerError(ERROR_SHOW_TIMEOUT);
                        }
                    }
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    if (enabled) {
                        // Scanning stops before the check, so no further scan callbacks reach the
                        // listener while checkBiometry runs.
                        fingerDisable();

                        listener.start(R.string.auth_finger_toast);
                        interactor.checkBiometry();
                    }
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    if (enabled) {
                        Log.d(TAG, "[onAuthenticationFailed]");
                        listener.fingerError(ERROR_SHOW_TIMEOUT);
                    }
                }
            });
        }
    }

    private void fingerDisable() {
        if (enabled) {
            Log.d(TAG, "Finger disabled");

            // The flag is cleared before stopping, so callbacks arriving afterwards fail their
            // enabled checks.
            enabled = false;
            UtilFingerprint.stopFingerAuthenticate();
        }
    }

    public interface IBiometryListener {
        void success(boolean accessAllowed);
        void finger();
        void fingerError(int delay);
        void error(String message);
        void start(int messageId);
        void cancel();
        void logout(EntityString message);
    }
}
