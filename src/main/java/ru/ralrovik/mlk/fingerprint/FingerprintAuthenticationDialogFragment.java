/*
 * Callers set the crypto object, then show the dialog. onCreateDialog builds the alert that the
 * callbacks later rewrite. Each onResume starts a check with a fresh cancellation signal, and
 * onPause cancels it. A success clears the signal first, so a later pause cancels nothing.
 */
package ru.ralrovik.mlk.fingerprint;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnFingerprintAuthSuccessEvent;

/**
 * Asks for a fingerprint while it shows: the system's fingerprint check runs over the given crypto object;
 * a match posts {@link OnFingerprintAuthSuccessEvent} on the bus and closes the dialog, a failure says so in
 * the dialog, and closing the dialog stops the check.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintAuthenticationDialogFragment extends DialogFragment {

    private FingerprintManager.CryptoObject mCryptoObject;
    private CancellationSignal mCancellationSignal;
    private AlertDialog mDialog;

    /**
     * Must be set before onResume, which passes it to authenticate.
     */
    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        mCryptoObject = cryptoObject;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in a field so the callbacks can replace its message; the cancel button has no
        // listener, so it only dismisses.
        mDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.fingerprint)
                .setMessage(R.string.pincode_enter_label_for_fingerprint)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        FingerprintManager manager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        // Without the fingerprint service no check starts, and the dialog stays open with its
        // first message.
        if (manager == null) {
            return;
        }
        // A new signal on each resume, because a signal that onPause cancelled stays cancelled.
        mCancellationSignal = new CancellationSignal();
        manager.authenticate(mCryptoObject, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // Cleared so that the onPause after dismissal does not cancel a check that has
                // already finished.
                mCancellationSignal = null;
                App.getBus().post(new OnFingerprintAuthSuccessEvent());
                // Allows dismissal even after the activity has saved its state.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger was read but not matched; the check keeps running, so the user can try
                // again.
                mDialog.setMessage(getString(R.string.fingerprint_not_active));
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // An error ends the check, and the system's own text is shown.
                mDialog.setMessage(errString);
            }
        }, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null when no check was started or after a success.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }
}
