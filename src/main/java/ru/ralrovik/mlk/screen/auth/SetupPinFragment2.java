/*
 * Second step of PIN setup: the user repeats the PIN received from SetupPinFragment1. When four
 * characters are typed, a 100 ms post compares them with that PIN; a mismatch shows an error and
 * restarts step one, and a match goes to complete(). On Marshmallow and later, a match first
 * requests the fingerprint permission, and onPermissionGranted leads to
 * checkFingerprintAndComplete, which may show an info dialog or an enable dialog before calling
 * complete(). complete() saves the PIN on a background thread and swaps in the final fragment by
 * class name. The watcher and the delayed checks share mHandler, which onDestroyView clears.
 */
package ru.ralrovik.mlk.screen.auth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.grishko188.library.MaskFormatter;

import eu.branebex.labs.android.robotools.app.RobotoolsFragment;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.permissions.PermissionListener;
import ru.ralrovik.mlk.permissions.PermissionToken;
import ru.ralrovik.mlk.permissions.Permissions;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.dialog.DialogFactory;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.SimpleTextWatcher;
import ru.ralrovik.mlk.widget.EditText;
import ru.ralrovik.mlk.widget.OnConfirmListener;
import ru.ralrovik.mlk.widget.OnYesNoListener;

@Inject(R.layout.fragment_setup_pin_2)
public class SetupPinFragment2 extends NoActionBarFragment implements PermissionListener {

    /**
     * Key for the PIN entered in step one, which this screen must match.
     */
    private static final String ARG_PINCODE = "extra_reset";

    protected static final String ARG_FINAL_FRAGMENT_CLASS = "final_fragment_class";

    @Extra(ARG_PINCODE) private String mPrevPinCode;

    @Extra(ARG_FINAL_FRAGMENT_CLASS) private String mFinalFragmentClass;


    @Widget(R.id.pin) EditText mPin;
    @Widget(R.id.pincode_enter_phone) TextView mPhone;
    private MaskFormatter mPhoneFormatter;

    private View mFingerprintDialogView;

    @Widget(R.id.keyboard_icon)
    ImageView mKeyboardIcon;

    public static SetupPinFragment2 newInstance(String pinCode, String finalFragmentClass) {
        SetupPinFragment2 result = new SetupPinFragment2();
        Bundle args = new Bundle();
        args.putCharSequence(ARG_PINCODE, pinCode);
        args.putString(ARG_FINAL_FRAGMENT_CLASS, finalFragmentClass);
        result.setArguments(args);
        return result;
    }

    @Override
    public void onPermissionGranted(String permission, int requestCode) {
        // The only path from a granted permission into the fingerprint checks.
        checkFingerprintAndComplete();
    }

    @Override
    public void onPermissionDenied(String permission) {

    }

    @Override
    public void onPermissionRationaleShouldBeShown(String permission, PermissionToken token) {
        // Continues the request directly, without showing a rationale first.
        token.continuePermissionRequest();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the watcher is attached, so this reset does not run the watcher.
        mPin.setText(null);
        mPin.addTextChangedListener(mTextWatcher);
        ViewUtils.showKeyboard(mPin);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPin.removeTextChangedListener(mTextWatcher);
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending comparison so it cannot touch the activity after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPhoneFormatter();
        addKeyboardStateListener();
        mPhone.setText(getString(R.string.pincode_enter_phone, mPhoneFormatter.format(MLKSettings.getPhone())));
    }

    private void initPhoneFormatter() {
        if (mPhoneFormatter == null) {
            mPhoneFormatter = MaskFormatter.single();
            mPhoneFormatter.mask(getString(R.string.phone_number_mask)).symbol('#');
        }
    }

    private final Handler mHandler = new Handler();

    private TextWatcher mTextWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable text) {
            // Each edit cancels the previous pending check, so only a stable four-character entry
            // is compared.
            mHandler.removeCallbacksAndMessages(null);
            if (text.length() == 4) {

                final String enteredPin = text.toString();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // enteredPin is never null here; if mPrevPinCode is null, equals returns
                        // false and the mismatch path runs.
                        if (enteredPin.equals(mPrevPinCode)) {
                            if (Utils.isMarshmallow()) {
                                Permissions.getInstance().checkPermission(Manifest.permission.USE_FINGERPRINT, SetupPinFragment2.this);
                            } else {
                                complete();
                            }
                        } else {
                            SimpleDialog.showError(getActivity(), R.string.pincode_error_match);
                            // Restarts the flow at step one with the skip label, keeping the same
                            // final destination.
                            SetupPinFragment1 page = SetupPinFragment1.newInstance(mFinalFragmentClass, R.string.skip);
                            RobotoolsFragment.replaceFragment(getActivity(), getId(), page, false);
                        }
                    }
                }, 100);
            }
        }
    };

    @SuppressLint("NewApi")
    void checkFingerprintAndComplete() {
        // Fingerprint setup is offered only when the hardware is available, the user's
        // useFingerprint flag is set and no fingerprint PIN is stored yet; otherwise the flow
        // completes at once.
        if (Utils.isFingerprintAvailable(getActivity()) && MLKSettings.getUser().useFingerprint() && !MLKSettings.getUser().hasFingerprint()) {
            // Without a secure lock screen, and below without enrolled fingerprints, the same info
            // message is shown, and the flow completes once it is confirmed.
            if (!Utils.getKeyguardManager(getActivity()).isKeyguardSecure()) {
                showFingerprintInfoDialogAndComplete(R.string.fingerprint_not_active);

            } else {
                if (!Utils.getFingerprintManager(App.getContext()).hasEnrolledFingerprints()) {
                    showFingerprintInfoDialogAndComplete(R.string.fingerprint_not_active);
                } else {
                    showEnableFingerprintDialog();
                }
            }
        } else {
            complete();
        }
    }

    void showFingerprintInfoDialogAndComplete(int info) {
        // The confirm callback is the only place complete() runs on this path.
        confirm(R.string.fingerprint, info, false, new OnConfirmListener() {
            @Override
            public void onConfirm(Context ctx) {
                complete();
            }
        });
    }

    void showEnableFingerprintDialog() {
        MaterialDialog dialog = DialogFactory.createDialog(
                getActivity(),
                getString(R.string.fingerprint),
                getFingerprintDialogView(),
                getString(R.string.enable_2),
                new OnYesNoListener() {
                    @Override
                    public void onConfirm(Context ctx) {
                        // Read on the main thread before the background thread starts; after a
                        // match, the field holds the same PIN as mPrevPinCode.
                        final String pin = mPin.getText().toString();
                        // The settings writes run on their own thread, and complete() is called
                        // without waiting for them.
                        final Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                MLKSettings.getUser().setUseFingerPrint(true);
                                MLKSettings.getUser().savePinForFingerprint(pin);
                            }
                        });
                        t.start();
                        complete();
                    }
                    @Override
                    public void onCancel(Context ctx) {
                        // Declining clears the flag on the main thread and still finishes the
                        // setup.
                        MLKSettings.getUser().setUseFingerPrint(false);
                        complete();
                    }
                }
        );
        // Touches outside the dialog do not dismiss it, so the user has to choose one of its
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private View getFingerprintDialogView() {
        // Inflated once with no parent and reused for later dialogs.
        if (mFingerprintDialogView == null) {
            mFingerprintDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_fingerprint_accept_dialog, null);
        }
        return mFingerprintDialogView;
    }

    void complete() {
        // The PIN is saved on a separate thread; navigation below does not wait for it.
        Thread t = new Thread(new Runnable() {
            @Override public void run() {
                MLKSettings.getUser().setPin(mPrevPinCode);
            }
        });
        t.start();

        // Activity and container id are captured now, while the fragment is attached, because the
        // runnable runs later.
        final FragmentActivity activity = getActivity();
        final int id = getId();
        // Uses a new Handler rather than mHandler, so onDestroyView clearing mHandler does not
        // cancel this switch.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Builds the final fragment from its class name with no arguments and puts it in
                // this fragment's container.
                RobotoolsFragment.replaceFragment(activity, id, Fragment.instantiate(activity, mFinalFragmentClass), false);
            }
        });
    }

    // Hides the keyboard icon while the soft keyboard is shown
    private void addKeyboardStateListener() {
        if (mKeyboardIcon != null) {
            mKeyboardIcon.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (mKeyboardIcon != null) {
                        if (oldBottom < bottom || !ViewUtils.isKeyboardShowing(getActivity())) {
                            mKeyboardIcon.setVisibility(View.VISIBLE);
                        } else {
                            mKeyboardIcon.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
        }
    }

    @Click(R.id.keyboard_icon)
    public void onKeyboardIconClick() {
        if (mPin != null) {
            ViewUtils.showKeyboard(mPin);
        }
    }
}
