/*
 * Runs the pin unlock screen and hands off to a splash screen that logs in with the stored
 * credentials. A correct pin, or a fingerprint match that unlocks the stored pin, leads to
 * continueEnter, which swaps in InlineLoginFragment. If the server then asks for a captcha, a new
 * PincodeFragment is created that shows the captcha input instead of the pin pad. The count of
 * wrong pins is saved in the user settings, so it carries over when the fragment is recreated. On
 * the last allowed miss the pin is reset and the user is sent to full login.
 */
package ru.ralrovik.mlk.screen.auth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.app.RobotoolsFragment;
import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.security.CryptUtil;
import eu.branebex.labs.android.robotools.utils.Logger;

import java.util.Random;

import javax.crypto.Cipher;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnFingerprintAuthSuccessEvent;
import ru.ralrovik.mlk.fingerprint.FingerprintAuthenticationDialogFragment;
import ru.ralrovik.mlk.permissions.PermissionListener;
import ru.ralrovik.mlk.permissions.PermissionToken;
import ru.ralrovik.mlk.permissions.Permissions;
import ru.ralrovik.mlk.requests.auth.GetCaptcha;
import ru.ralrovik.mlk.requests.auth.Login;
import ru.ralrovik.mlk.requests.exception.RalrovikException;
import ru.ralrovik.mlk.requests.settings.GetProfileInfo;
import ru.ralrovik.mlk.screen.activity.BaseMainActivity;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.settings.User;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.dialog.DialogFactory;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.SimpleTextWatcher;
import ru.ralrovik.mlk.widget.OnConfirmListener;
import ru.ralrovik.mlk.widget.OnYesNoListener;
import ru.ralrovik.mlk.widget.TextView;

public class PincodeFragment extends BasePincodeFragment implements PermissionListener {

    /**
     * The same argument key holds a boolean in this fragment's arguments and the typed captcha
     * text in InlineLoginFragment's arguments.
     */
    private static final String ARG_CAPTCHA = "captcha";

    /**
     * Filled from the arguments built by newInstance, and read in onViewCreated and
     * onPermissionGranted.
     */
    @Extra(ARG_CAPTCHA)
    private boolean isNeedCaptcha = false;

    /**
     * These three codes are compared, ignoring case, with RalrovikException.code inside
     * InlineLoginFragment.onError.
     */
    private static final String CODE_CAPTCHA_NEEDED = "a211";
    private static final String CODE_CAPTCHA_WRONG = "a212";
    private static final String CODE_PASSWORD_WRONG = "a210";

    @Resource(R.integer.pin_try_count)
    int mMaxTryCount;
    /**
     * Restored from settings in onViewCreated and written back after every wrong pin.
     */
    private int mTryCount = 0;

    /**
     * Kept after a successful cipher setup so onFingerprintAuthSuccess can decrypt the stored pin
     * with the same cipher.
     */
    private Cipher mCryptoObject;
    private View mFingerprintDialogView;

    /**
     * With mMaxTryCount 3, the first two misses give counts 1 and 2 and take the base handling;
     * the third reaches 3, so the count drops to 0 and the pin is reset.
     */
    @Override
    protected void onErrorPin() {
        mTryCount++;
        if (mTryCount < mMaxTryCount) {
            super.onErrorPin();
        } else {
            mTryCount = 0;
            MLKSettings.getUser().resetPin();
            SimpleDialog.showError(getActivity(), R.string.pincode_error_exceeded_try_count);
            LoginRootFragment.start(getActivity(), getId(), BaseMainActivity.getMainClassName(), false);
        }
        // This runs in both branches, so after a lockout the saved count is 0 and not the limit.
        MLKSettings.getUser().setWrongInputPinCount(mTryCount);
    }

    @Override
    @SuppressLint("NewApi")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        App.getBus().register(this);
        // Must follow super.onViewCreated, because it toggles containers and the captcha input
        // held by the base class.
        setNeedCaptcha(isNeedCaptcha);
        mTryCount = MLKSettings.getUser().getWrongInputPinCount();

        // The fingerprint prompt is only tried when the user has opted in and a pin is already
        // stored for fingerprint use.
        if (Utils.isMarshmallow() && MLKSettings.getUser().useFingerprint() && MLKSettings.getUser().hasFingerprint()) {
            Permissions.getInstance().checkPermission(Manifest.permission.USE_FINGERPRINT, this);
        }
    }

    @Override
    public void onPermissionGranted(String permission, int requestCode) {
        // Fingerprint needs both an enrolled finger and a secure lock screen; if either is
        // missing, the stored fingerprint setup is dropped.
        if (Utils.getFingerprintManager(App.getContext()).hasEnrolledFingerprints() &&
                Utils.getKeyguardManager(getActivity()).isKeyguardSecure()) {
            // In captcha mode no fingerprint dialog is shown, because the captcha still has to be
            // typed before login.
            if (!isNeedCaptcha) {
                FingerprintAuthenticationDialogFragment dialogFragment = new FingerprintAuthenticationDialogFragment();

                try {
                    // If the cipher can't be set up, the fingerprint setup is reset and the method
                    // returns with no dialog, so only pin entry is left.
                    mCryptoObject = CryptUtil.initDecryptionRSACipher("UserCryptoCert");
                } catch (Throwable err) {
                    Logger.print(FingerprintManager.class.getSimpleName(), "Error while init decryption cipher " + err);
                    // This exception is thrown once the key is invalidated, for example when
                    // fingerprint enrollment changes, so the user gets a specific message.
                    if (err instanceof KeyPermanentlyInvalidatedException) {
                        SimpleDialog.showError(getActivity(), R.string.fingerprint_was_changed);
                    }
                    MLKSettings.getUser().resetFingerprint();
                    return;
                }
                dialogFragment.setCryptoObject(new FingerprintManager.CryptoObject(mCryptoObject));
                dialogFragment.show(getChildFragmentManager(), "dialog");
            }
        } else {
            MLKSettings.getUser().resetFingerprint();
        }
    }

    @Override
    public void onPermissionDenied(String permission) {

    }

    @Override
    public void onPermissionRationaleShouldBeShown(String permission, PermissionToken token) {
        // Carries on with the permission request without showing any rationale.
        token.continuePermissionRequest();
    }

    @Override
    public void onDestroyView() {
        // Matches the bus registration in onViewCreated, so events stop once the view is gone.
        App.getBus().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onFingerprintAuthSuccess(OnFingerprintAuthSuccessEvent event) {
        // If the decrypted pin doesn't check out, nothing happens and the pin pad stays usable.
        if (MLKSettings.getUser().checkPinForFingerprint(mCryptoObject)) {
            onPinEntered();
        }
    }

    @Override
    protected void onPinEntered() {
        MLKSettings.getUser().setWrongInputPinCount(0);

        if (Utils.isFingerprintAvailable(getActivity()) &&
                MLKSettings.getUser().useFingerprint() && !MLKSettings.getUser().hasFingerprint()) {
            // A lock screen that isn't secure and having no enrolled fingerprints both lead to the
            // same info message, and then login continues.
            if (!Utils.getKeyguardManager(getActivity()).isKeyguardSecure()) {
                showFingerprintInfoDialogAndComplete(R.string.fingerprint_not_active);
            } else if (!Utils.getFingerprintManager(App.getContext()).hasEnrolledFingerprints()) {
                showFingerprintInfoDialogAndComplete(R.string.fingerprint_not_active);
            } else {
                showEnableFingerprintDialog();
            }

        } else {
            continueEnter();
        }
    }

    /**
     * Either answer continues login. Yes turns fingerprint on and stores the pin that was just
     * typed, and No turns it off.
     */
    void showEnableFingerprintDialog(){
        View view = getFingerprintDialogView();
        DialogFactory.createDialog(getActivity(), getString(R.string.fingerprint), view, getString(R.string.enable_2),
                new OnYesNoListener() {
                    @Override
                    public void onConfirm(Context ctx) {
                        MLKSettings.getUser().setUseFingerPrint(true);
                        MLKSettings.getUser().savePinForFingerprint(mPin.getText().toString());
                        continueEnter();
                    }

                    @Override
                    public void onCancel(Context context) {
                        MLKSettings.getUser().setUseFingerPrint(false);
                        continueEnter();
                    }
                }).show();
    }

    private View getFingerprintDialogView() {
        // The view is inflated once and then reused if the dialog is shown again.
        if (mFingerprintDialogView == null) {
            mFingerprintDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_fingerprint_accept_dialog, null);
        }
        return mFingerprintDialogView;
    }

    void showFingerprintInfoDialogAndComplete(int info) {
        confirm(R.string.fingerprint, info, false, new OnConfirmListener() {
            @Override
            public void onConfirm(Context ctx) {
                continueEnter();
            }
        });
    }

    private void continueEnter() {

        // The fragment switch runs 100 ms later on a Handler made on the calling thread. The
        // captcha text is passed as null when there is no captcha input or it has no text.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

        startFragment(InlineLoginFragment.newInstance(getArguments().getString("final_fragment_class"),
                mCaptchaInput != null && mCaptchaInput.getText() != null ? mCaptchaInput.getText().toString() : null), false);

            }
        },100);

    }

    /**
     * Splash screen that logs in with the saved login and password, then loads the profile. On
     * success it opens the final fragment; on error it goes back to the pin screen or to full
     * login.
     */
    @Inject(R.layout.fragment_splash)
    public static class InlineLoginFragment extends NoActionBarFragment {

        @Extra("final_fragment_class")
        private String mFinalFragmetClass;

        @Extra(ARG_CAPTCHA)
        private String mCaptcha;

        @Widget(R.id.tips_text)
        private TextView mTipsText;

        @Resource(R.array.splash_tips)
        private String[] mTips;

        /**
         * Holds the running request so onStart and onStop can cancel it. onPostExecute sets it
         * back to null.
         */
        private Codeblock<LoginFragment.DataSet> mCurrentRequest;

        public static InlineLoginFragment newInstance(String finalFragmentClass, String captcha) {
            InlineLoginFragment fragment = new InlineLoginFragment();
            Bundle args = new Bundle();
            args.putString("final_fragment_class", finalFragmentClass);
            args.putString(ARG_CAPTCHA, captcha);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            mTipsText.setText(mTips[index()]);
        }

        private int index() {
            // Picks a tip index from 0 up to mTips.length - 1, so an empty tips array would make
            // nextInt throw.
            return new Random().nextInt(mTips.length);
        }

        @Override
        public void onStart() {
            super.onStart();

            // Cancels any request still pending before a new one starts, so only one login runs at
            // a time.
            if (mCurrentRequest != null) {
                mCurrentRequest.cancel();
            }

            mCurrentRequest = new Codeblock<LoginFragment.DataSet>() {
                @Override
                public LoginFragment.DataSet execute() throws Exception {

                    LoginFragment.DataSet dataSet = new LoginFragment.DataSet();

                    User user = MLKSettings.getUser();
                    // Without both a saved login and password, only the profile is fetched and
                    // response stays null.
                    if (user.getLogin() != null && user.getPassword() != null) {
                        dataSet.response = new Login(user.getLogin(), user.getPassword(), mCaptcha).execute();
                    }
                    dataSet.profile = new GetProfileInfo().execute();
                    return dataSet;
                }
            };

            getRestLoader().exec(mCurrentRequest, new SimpleCallback<LoginFragment.DataSet>() {

                @Override
                public void onSuccess(RequestQueue queue, LoginFragment.DataSet data) {
                    super.onSuccess(queue, data);

                    // When response is null the phone and access level are set to "" and the
                    // widget key is also cleared. msisdn is joined to "" to form a string.
                    MLKSettings.setPhone(data.response == null ? "" : "" + data.response.msisdn);
                    MLKSettings.setProfile(data.profile);

                    MLKSettings.getWidgetSettings().setWidgetKey(data.response != null ? data.response.widgetKey : "");
                    MLKSettings.setAccessLevel(data.response == null ? "" : data.response.accessLevel);

                    // The final screen is built by reflection from the class name in the
                    // arguments.
                    finish();
                    startFragment(Fragment.instantiate(getActivity(), mFinalFragmetClass), false);
                }

                @Override
                public void onError(RequestQueue queue, Throwable t) {
                    boolean showCaptcha = false;

                    // Both captcha codes set the flag, which is then carried to whichever screen
                    // comes next.
                    if (t instanceof RalrovikException && isNeedCaptcha(((RalrovikException) t).code)) {
                        showCaptcha = true;
                    }

                    // A wrong password goes to full login. Any other error, including
                    // non-RalrovikException failures, returns to the pin screen.
                    if (t instanceof RalrovikException && isWrongPassword(((RalrovikException) t).code)) {
                        startFragment(LoginRootFragment.getInstance(mFinalFragmetClass, showCaptcha, true), false);
                    } else {
                        startFragment(PincodeFragment.newInstance(mFinalFragmetClass, showCaptcha), false);
                    }
                }

                @Override
                public void onPostExecute(RequestQueue queue) {
                    super.onPostExecute(queue);

                    // Cleared when the request ends, so onStop doesn't cancel a request that has
                    // already finished.
                    mCurrentRequest = null;
                }
            });
        }

        /**
         * Matches the captcha-needed and captcha-wrong codes; a null code gives false.
         */
        private static boolean isNeedCaptcha(String code) {
            return CODE_CAPTCHA_NEEDED.equalsIgnoreCase(code) || CODE_CAPTCHA_WRONG.equalsIgnoreCase(code);
        }

        private static boolean isWrongPassword(String code) {
            return CODE_PASSWORD_WRONG.equalsIgnoreCase(code);
        }

        @Override
        public void onStop() {
            super.onStop();

            // Stopping cancels the request; onStart sends a fresh one when the fragment comes
            // back.
            if (mCurrentRequest != null) {
                mCurrentRequest.cancel();
            }

            mCurrentRequest = null;
        }

    }


    /**
     * Shows either the pin pad or the captcha block. The captcha image and the input watcher are
     * set up only in captcha mode.
     */
    private void setNeedCaptcha(boolean need) {
        mPinCodeContainer.setVisibility(need ? View.GONE : View.VISIBLE);
        mCaptchaContainer.setVisibility(need ? View.VISIBLE : View.GONE);
        if (need) {
            loadCaptcha();
            initCaptchaInput();
        }
    }

    private void initCaptchaInput() {
        mCaptchaInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // proceed automatically once the full six-character captcha is typed
                if (s.length() == 6) {
                    // Along with the delay inside continueEnter, login starts about 200 ms after
                    // the sixth character. It fires again each time the text comes back to six
                    // characters.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            continueEnter();
                        }
                    },100);
                }
            }
        });
    }

    /**
     * Also runs when the reload button is tapped. A null bitmap shows a server error, and the old
     * image stays.
     */
    @Click(R.id.reload_captcha)
    private void loadCaptcha() {
        getRestLoader().exec(new GetCaptcha(), new SimpleCallback<Bitmap>() {
            @Override
            public void onSuccess(RequestQueue queue, Bitmap captcha) {
                super.onSuccess(queue, captcha);
                if (captcha == null) {
                    SimpleDialog.showError(getActivity(), R.string.error_server_broken);
                } else {
                    mCaptchaImageView.setImageBitmap(captcha);
                }
            }
        });
    }

    public static PincodeFragment newInstance(String finalFragmentClass, boolean isNeedCaptcha) {
        PincodeFragment fragment = new PincodeFragment();
        Bundle args = new Bundle();
        args.putString("final_fragment_class", finalFragmentClass);
        args.putBoolean(ARG_CAPTCHA, isNeedCaptcha);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces the container's contents with the pin screen when a pin exists, and otherwise with
     * the first pin setup step, which offers a skip option.
     */
    public static void start(FragmentActivity activity, int containerId, String finalFragmentName) {
        if (MLKSettings.getUser().hasPin()) {
            RobotoolsFragment.resetToFragment(activity, containerId, PincodeFragment.newInstance(finalFragmentName, false));
        } else {
            RobotoolsFragment.resetToFragment(activity, containerId, SetupPinFragment1.newInstance(finalFragmentName, R.string.skip));
        }
    }
}
