/*
 * Connects SMS one-time-code retrieval to the web mode through a fragment with no layout that is
 * added to the activity. The first enable call creates and adds that fragment and leaves starting
 * the retriever to the fragment's callback. Later enable calls start waiting directly. disable
 * cancels waiting and removes the fragment, so the next enable rebuilds both. The activity must be
 * an AppCompatActivity, because enable casts it to get the support fragment manager.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import ru.quararo.otp.ui.screens.OtpRetriverFakeFragment;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.gms.auth.otp.IOtpRetriever;
import ru.zenbeno.gms.auth.otp.OtpRetriever;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.utils.logs.Log;

public class FeatureWebModeOtp extends Feature {

    private static final String TAG = FeatureWebModeOtp.class.getSimpleName();

    private FragmentManager fragmentManager;
    private OtpRetriverFakeFragment fakeOtpFragment;
    private IOtpRetriever otpRetriever;

    public FeatureWebModeOtp(Activity activity, Group group) {
        super(activity, group);
    }

    /**
     * A retriever that already exists is reused, so a different phone passed on a later call has
     * no effect until disable clears it. If no fragment exists yet, the method only logs and
     * returns.
     */
    private void startSmsRetriever(String phone, KitValueListener<String> listener) {
        Log.d(TAG, "StartSmsRetriever");
        if (otpRetriever == null) {
            if (fakeOtpFragment == null) {
                Log.d(TAG, "Can't start SmsRetriever: otpFragment is null");
                return;
            }
            otpRetriever = new OtpRetriever(fakeOtpFragment, phone);
        }
        // Null codes are dropped, so the listener only ever receives non-null values.
        otpRetriever.startWaitOtp(otp -> {
            if (otp != null) {
                listener.value(otp);
            }
        });
    }

    public void disable() {
        Log.d(TAG, "Disable");
        if (otpRetriever != null) {
            // Nulling after cancel makes the next start build a fresh retriever for the current
            // phone.
            otpRetriever.cancelWaitOtp();
            otpRetriever = null;
        }
        // The isDestroyed check avoids a transaction on a torn-down manager.
        // commitAllowingStateLoss lets the removal go through even after the activity state has
        // been saved.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && fakeOtpFragment != null) {
            fragmentManager
                    .beginTransaction()
                    .remove(fakeOtpFragment)
                    .commitAllowingStateLoss();
            fakeOtpFragment = null;
        }
    }

    public void enable(String phoneNumber, KitValueListener<String> listener) {
        if (fakeOtpFragment == null) {
            Log.d(TAG, "Init OtpRetriever");
            fakeOtpFragment = new OtpRetriverFakeFragment();
            // The start waits for this callback instead of running right after the add. The
            // retriever is built from the fragment only when the fragment triggers it.
            fakeOtpFragment.setListener(() -> {
                startSmsRetriever(phoneNumber, listener);
            });
            fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
            fragmentManager
                    .beginTransaction()
                    .add(fakeOtpFragment, fakeOtpFragment.getTag())
                    .commitAllowingStateLoss();
        } else {
            Log.d(TAG, "OtpRetriever already created. Start");
            startSmsRetriever(phoneNumber, listener);
        }
    }
}
