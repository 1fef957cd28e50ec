/*
 * Runs a sign-in screen for a phone number and password. On creation it fills the login from the
 * stored user in MLKSettings, keeps submit enabled only while the required fields have text, and
 * can auto-submit from an SMS link that arrives in the launching intent or as an
 * OnSmsReceivedEvent on the app bus. A valid submit runs a Login request, then a GetProfileInfo
 * request, on the rest loader; the results go into MLKSettings and the screen moves on to PIN
 * setup or to the fragment class named in the arguments. Captcha error codes turn on the captcha
 * block. A side flow requests a password by SMS and disables that button while a countdown runs.
 * The bus registration, the network receiver and the GoogleApiClient are set up in onViewCreated
 * and released in onDestroy.
 */
package ru.ralrovik.mlk.screen.auth;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.app.RobotoolsFragment;
import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.hardware.DeviceInfo;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import java.util.concurrent.TimeUnit;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnSelectAccountEvent;
import ru.ralrovik.mlk.events.OnShowErrorEvent;
import ru.ralrovik.mlk.events.OnSmsReceivedEvent;
import ru.ralrovik.mlk.model.LoginResponse;
import ru.ralrovik.mlk.model.settings.UserProfileModel;
import ru.ralrovik.mlk.permissions.PermissionListener;
import ru.ralrovik.mlk.permissions.PermissionToken;
import ru.ralrovik.mlk.permissions.Permissions;
import ru.ralrovik.mlk.requests.auth.GeneratePassword;
import ru.ralrovik.mlk.requests.auth.GetCaptcha;
import ru.ralrovik.mlk.requests.auth.Login;
import ru.ralrovik.mlk.requests.exception.RalrovikException;
import ru.ralrovik.mlk.requests.settings.GetProfileInfo;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.activity.BaseMainActivity;
import ru.ralrovik.mlk.screen.shops.MainShopsFragment;
import ru.ralrovik.mlk.screen.support.FAQFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.settings.User;
import ru.ralrovik.mlk.tablet.screen.shops.MainShopsTabletFragment;
import ru.ralrovik.mlk.tablet.screen.support.FAQTabletFragment;
import ru.ralrovik.mlk.utils.Affiliate;
import ru.ralrovik.mlk.utils.ErrorHandler;
import ru.ralrovik.mlk.utils.SmsReceiver;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.DialogFactory;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.dialog.TipsDialogCallback;
import ru.ralrovik.mlk.utils.span.ImageGetter;
import ru.ralrovik.mlk.utils.span.MLKImageSpan;
import ru.ralrovik.mlk.utils.text.SimpleTextWatcher;
import ru.ralrovik.mlk.utils.text.Validator;
import ru.ralrovik.mlk.widget.EditText;
import ru.ralrovik.mlk.widget.OnConfirmListener;
import ru.ralrovik.mlk.widget.OnYesNoListener;
import ru.ralrovik.mlk.widget.SavedStateScrollView;

@Inject(value = R.layout.fragment_login, title = R.string.title_authorization)
public class LoginFragment extends NoActionBarFragment {

    /**
     * Server error codes, compared case-insensitively with RalrovikException.code in onError. The
     * two captcha codes switch the captcha on through isNeedCaptcha. The wrong-password and locked
     * codes only reload the image when a captcha is already shown.
     */
    private static final String CODE_LOGIN_PASSWORD_WRONG = "a210";
    private static final String CODE_ACCOUNT_LOCKED = "a216";
    private static final String CODE_CAPTCHA_NEEDED = "a211";
    private static final String CODE_CAPTCHA_WRONG = "a212";

    private static final String ARG_FINAL_FRAGMENT_CLASS = "final_fragment_class";
    private static final String ARG_IS_NEED_CAPTCHA = "captcha";
    private static final String ARG_IS_PASSWORD_REQUIRED = "isPasswordRequired";

    private ViewTreeObserver mViewTreeObserver;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    /**
     * Shown with the remaining time while a password countdown runs, and hidden again in
     * onCountDownDone or when no countdown is pending.
     */
    @Widget(R.id.password_sent_title)
    ru.ralrovik.mlk.widget.TextView mPasswordAlreadySentTitle;
    /**
     * Disabled by startCountDown and enabled again when the countdown finishes, so a new SMS
     * password cannot be asked for while one is pending.
     */
    @Widget(R.id.send_password_in_sms)
    ru.ralrovik.mlk.widget.TextView mSendPasswordInSmsButton;
    @Widget(R.id.linear_layout)
    View mRootView;
    @Widget(R.id.login)
    EditText mPhone;
    @Widget(R.id.toggle_password)
    ImageView mPasswordToggle;
    @Widget(R.id.password)
    EditText mPassword;
    /**
     * Visible only while setNeedCaptcha(true) is in effect.
     */
    @Widget(R.id.captcha_root)
    View mCaptchaRoot;
    @Widget(R.id.captcha_image)
    ImageView mCaptchaImageView;
    @Widget(R.id.captcha)
    EditText mCaptchaTextView;
    /**
     * Can be looked up again from getView() inside rotateExpander when this field is null.
     */
    @Widget(R.id.expander)
    private ImageView mExpander;
    /**
     * Its view tag holds a Boolean open flag for the help panel. A null tag counts as closed.
     */
    @Widget(R.id.password_help)
    private LinearLayout mPasswordHelpToggle;
    @Widget(R.id.password_info)
    private View mPasswordHelperInfo;
    @Widget(R.id.submit)
    View mSubmit;
    @Widget(R.id.checkbox_save)
    private CheckBox mSaveAccountsCheckbox;
    @Widget(R.id.scroll)
    SavedStateScrollView mScrollView;

    /**
     * Name of the fragment class shown after a successful login. It goes either to
     * Fragment.instantiate or to SetupPinFragment1.
     */
    @Extra(ARG_FINAL_FRAGMENT_CLASS)
    private String mFinalFragmetClass;
    /**
     * Starts from the argument, then changes through setNeedCaptcha. While true, submit also needs
     * a non-empty captcha, and that text is sent with the login.
     */
    @Extra(ARG_IS_NEED_CAPTCHA)
    private boolean mIsNeededCaptcha;
    /**
     * When true, onResume copies the stored user password into the password field.
     */
    @Extra(ARG_IS_PASSWORD_REQUIRED)
    private boolean mIsPasswordRequired;

    /**
     * Starts false, so the password is masked until the eye toggle is pressed.
     */
    private boolean isPasswordVisible;

    /**
     * Cancelled in onDestroyView, so ticks stop touching this fragment's views once they are gone.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Connected in onViewCreated and disconnected in onDestroy. clearWearData needs it connected
     * to reach the wearable data layer.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Latches to true once the active network has been Wi-Fi. Nothing here sets it back to false.
     */
    private boolean isWasWifiConnection;

    /**
     * Fires the activity's initUser at most once, on the first switch from Wi-Fi to mobile data,
     * and then unregisters itself. Example: a Wi-Fi broadcast sets the latch; a later mobile
     * broadcast calls initUser. If the first network seen is mobile, the latch stays false and
     * nothing happens.
     */
    private BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    // The latch is only written while false, so a later mobile broadcast cannot
                    // clear the Wi-Fi flag before the check below.
                    if (!isWasWifiConnection) {
                        isWasWifiConnection = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
                    }
                    boolean isMobile = activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
                    if (isWasWifiConnection && isMobile) {
                        ((BaseMainActivity) getActivity()).initUser();
                        // Because of this self-unregistration, unregisterNetworkReceiver later has
                        // to tolerate a receiver that is no longer registered.
                        unregisterReceiver(this);
                    }
                }
            }
        }
    };

    public static LoginFragment newInstance(String finalFragmentClass, boolean isNeededCaptcha, boolean isPasswordRequired) {
        final LoginFragment result = new LoginFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_FINAL_FRAGMENT_CLASS, finalFragmentClass);
        args.putBoolean(ARG_IS_NEED_CAPTCHA, isNeededCaptcha);
        args.putBoolean(ARG_IS_PASSWORD_REQUIRED, isPasswordRequired);
        result.setArguments(args);

        return (result);
    }

    /**
     * Carries both results from the background Codeblock in login to its callback on success.
     */
    static class DataSet {
        LoginResponse response;
        UserProfileModel profile;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with the unregister in onDestroy. While registered, onLoginSelected and
        // onSmsReceived receive bus events.
        App.getBus().register(this);

        // The saved login wins over the stored MSISDN. If both are empty, the field stays blank.
        if (!TextUtils.isEmpty(MLKSettings.getUser().getLogin())) {
            mPhone.setText(MLKSettings.getUser().getLogin());
        } else if (!TextUtils.isEmpty(MLKSettings.getUser().getMsisdnNumber())) {
            mPhone.setText(MLKSettings.getUser().getMsisdnNumber());
        }

        // setNeedCaptcha runs before requestFocus because requestFocus reads mIsNeededCaptcha when
        // choosing the captcha field.
        setNeedCaptcha(mIsNeededCaptcha);
        invalidatePasswordType();
        updateSaveAccountsUI();
        requestFocus();
        // The text watchers are attached after the prefill above, so that prefill does not trigger
        // them. The initLoginBtnState call at the end covers it instead.
        initActionListeners();

        initPasswordHelpUI(view);

        buildGoogleApiClient();
        // Connected right away, because a successful login may call clearWearData, which uses this
        // client.
        mGoogleApiClient.connect();

        // Set back to false by the login success callback.
        MLKSettings.setIsLoginPart(true);

        // Runs after the watchers are attached, so text filled in from the link updates the submit
        // state before the click is performed.
        checkSmsIntent();

        registerNetworkReceiver();

        initLoginBtnState();
    }

    private void registerNetworkReceiver() {
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Auto-login runs only when all of these hold: the intent carries a "link" extra, the activity
     * has not yet used its SMS flow, and the action equals SmsReceiver.ACTION_START_APP_SMS.
     * Setting the activity flag stops the same intent from submitting again when the view is
     * recreated. onCountDownDone clears the flag.
     */
    private void checkSmsIntent() {
        if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("link")
            && !((BaseMainActivity) getActivity()).isSmsStarategyUsed()
            && getActivity().getIntent().getAction().equalsIgnoreCase(SmsReceiver.ACTION_START_APP_SMS)) {
            ((BaseMainActivity) getActivity()).setIsSmsStarategyUsed(true);
            setLoginFromLink(getActivity().getIntent().getStringExtra("link"));
            clickLoginButton();
        }
    }

    /**
     * Checks for null because bus events and editor actions can reach this method outside the
     * normal view lifetime.
     */
    private void clickLoginButton() {
        if (mSubmit != null) {
            mSubmit.performClick();
        }
    }

    private void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(Wearable.API)
                .build();
    }

    private void initActionListeners() {
        mPhone.setOnEditorActionListener(mActionListener);
        mPhone.addTextChangedListener(mLoginBtnStateListener);
        mPassword.setOnEditorActionListener(mActionListener);
        mPassword.addTextChangedListener(mLoginBtnStateListener);
        mCaptchaTextView.setOnEditorActionListener(mActionListener);
        mCaptchaTextView.addTextChangedListener(mLoginBtnStateListener);
    }

    /**
     * Example: phone and password filled, captcha required but empty, gives disabled. Clearing the
     * captcha requirement enables the button on the next call.
     */
    private void initLoginBtnState() {
        boolean isEnable = !TextUtils.isEmpty(mPhone.getText())
                && !TextUtils.isEmpty(mPassword.getText())
                && (!mIsNeededCaptcha || !TextUtils.isEmpty(mCaptchaTextView.getText()));
        mSubmit.setEnabled(isEnable);
    }

    /**
     * Shared by the phone, password and captcha fields, so any edit recomputes the submit state.
     */
    private TextWatcher mLoginBtnStateListener = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            initLoginBtnState();
        }
    };

    /**
     * Sets up the password help panel. Its text depends on telephony support, and the link part is
     * shown only for STF or CENTER affiliates when not on Wi-Fi. A still-pending password
     * countdown is resumed and opens the panel. Otherwise the sent title is hidden and the SMS
     * button enabled.
     */
    private void initPasswordHelpUI(View view) {
        final ru.ralrovik.mlk.widget.TextView passwordUssd = (ru.ralrovik.mlk.widget.TextView) view.findViewById(R.id.password_ussd);
        final int linkStrRes = DeviceInfo.supportsTelephony(getActivity()) ? R.string.get_password_ussd : R.string.get_password_ussd_no_telephony;

        fixPhoneLink(passwordUssd, linkStrRes);

        Affiliate affiliate = MLKSettings.getAffiliate();
        boolean isAffiliated = Affiliate.STF == affiliate || Affiliate.CENTER == affiliate;

        boolean shouldShowPasswordLinkPart = isAffiliated && !DeviceInfo.isConnectedToWiFi(getActivity());
        view.findViewById(R.id.password_link).setVisibility(shouldShowPasswordLinkPart ? View.VISIBLE : View.GONE);

        // Treats the stored value as a point in time in milliseconds. If it is now + 45000, the
        // difference is 45000, so a 45-second countdown restarts. Zero or a negative difference
        // means nothing is pending.
        long countDownDiff = MLKSettings.getGeneratePasswordCountDown() - System.currentTimeMillis();
        if (countDownDiff > 0) {
            startCountDown(countDownDiff);
            // With the tag still null on a fresh view, this call opens the help panel so the
            // countdown is visible.
            togglePasswordHelpInfo();
        } else {
            mPasswordAlreadySentTitle.setVisibility(View.GONE);
            mSendPasswordInSmsButton.setEnabled(true);
        }
    }

    /**
     * Splits the time into whole minutes and leftover seconds. Example: 125000 ms gives minutes 2
     * and seconds toSeconds(5000) = 5, formatted with time_left. 45000 ms gives minutes 0, so only
     * time_left_only_seconds with "45" is used. Seconds are not zero-padded.
     */
    private String getFormattedTime(long millis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis - TimeUnit.MINUTES.toMillis(minutes));

        return minutes == 0
                ? getString(R.string.time_left_only_seconds, String.valueOf(seconds))
                : getString(R.string.time_left, String.valueOf(minutes), String.valueOf(seconds));
    }

    /**
     * The timer can outlive the fragment's attachment, so text is written only while the fragment
     * is added and the view is bound.
     */
    private void onCountDownTick(long millisUntilFinished) {
        if (isAdded() && mPasswordAlreadySentTitle != null) {
            String message = getString(R.string.get_password_already_sent, getFormattedTime(millisUntilFinished));
            mPasswordAlreadySentTitle.setText(message);
        }
    }

    /**
     * Re-enables the SMS button. It also clears the activity's SMS flag, so a later SMS link can
     * auto-submit again.
     */
    private void onCountDownDone() {
        if (isAdded()) {
            if (mPasswordAlreadySentTitle != null) {
                mPasswordAlreadySentTitle.setVisibility(View.GONE);
            }
            if (mSendPasswordInSmsButton != null) {
                mSendPasswordInSmsButton.setEnabled(true);
            }
            ((BaseMainActivity) getActivity()).setIsSmsStarategyUsed(false);
        }
    }

    /**
     * Stores the duration in MLKSettings, sets the title text and disables the button right away,
     * then starts a timer whose ticks refresh the text.
     */
    private void startCountDown(long millis) {
        MLKSettings.setGeneratePasswordCountDown(millis);

        if (mPasswordAlreadySentTitle != null) {
            mPasswordAlreadySentTitle.setVisibility(View.VISIBLE);
            mPasswordAlreadySentTitle.setText(getString(R.string.get_password_already_sent, getFormattedTime(millis)));
        }

        if (mSendPasswordInSmsButton!= null) {
            mSendPasswordInSmsButton.setEnabled(false);
        }

        mCountDownTimer = new CountDownTask(millis).start();
    }

    /**
     * Ticks once per 1000 ms and forwards each tick and the finish to the fragment's handlers.
     */
    private class CountDownTask extends CountDownTimer {

        private CountDownTask(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            onCountDownTick(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            onCountDownDone();
        }
    }

    /**
     * Asking for a password by SMS is refused on Wi-Fi. With no stored MSISDN it goes straight to
     * the permission check. Otherwise the user first confirms a dialog that shows the stored
     * number. On both paths, Marshmallow with RECEIVE_SMS denied shows the permission info dialog;
     * otherwise the request starts.
     */
    @Click(R.id.send_password_in_sms)
    public void onSendPasswordInSMS() {
        if (DeviceInfo.isConnectedToWiFi(getActivity())) {
            showError(getString(R.string.get_password_no_wifi_alert));
            return;
        }

        if (TextUtils.isEmpty(MLKSettings.getUser().getMsisdnNumber())) {
            if (Utils.isMarshmallow() && shouldRequestSmsPermission()) {
                showPermissionInfoDialog();
            } else {
                startPasswordRecoverRequest();
            }
        } else {
            confirm(R.string.password_recover_title,
                    getString(R.string.password_recover_confirm, MLKSettings.getUser().getMsisdnNumber()),
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm(Context ctx) {
                            if (Utils.isMarshmallow() && shouldRequestSmsPermission()) {
                                showPermissionInfoDialog();
                            } else {
                                startPasswordRecoverRequest();
                            }
                        }
                    }
            );
        }
    }

    /**
     * Either answer leads to the recovery request. Yes asks for the SMS permission first; cancel
     * sends the request without it.
     */
    private void showPermissionInfoDialog() {
        DialogFactory.createDialog(getActivity(),
                getString(R.string.password_recover_title),
                getString(R.string.password_recover_permission_message),
                getString(android.R.string.yes),
                new OnYesNoListener() {
                    @Override
                    public void onConfirm(Context ctx) {
                        requestSmsPermission();
                    }

                    @Override
                    public void onCancel(Context context) {
                        startPasswordRecoverRequest();
                    }
                }).show();
    }

    /**
     * Granted and denied both start the recovery request, so the permission only decides whether
     * the SMS can be received. A rationale continues the request without showing extra UI.
     */
    private void requestSmsPermission() {
        Permissions.getInstance().checkPermission(Manifest.permission.RECEIVE_SMS,
                new PermissionListener() {
                    @Override
                    public void onPermissionGranted(String permission, int requestCode) {
                        startPasswordRecoverRequest();
                    }

                    @Override
                    public void onPermissionDenied(String permission) {
                        startPasswordRecoverRequest();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(String permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                });
    }

    /**
     * True only on Marshmallow or later with RECEIVE_SMS currently denied.
     */
    private boolean shouldRequestSmsPermission() {
        return Utils.isMarshmallow() && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Runs GeneratePasswordTask on the loader with a loading dialog. A generated password starts
     * the countdown with the server's timeout. A null response or a response that is not generated
     * shows error_generate_pass instead.
     */
    private void startPasswordRecoverRequest() {
        getRestLoader().ignoreUnauthorized().exec(new GeneratePasswordTask(), new DialogCallback<GeneratePassword.Response>(getActivity(), getString(R.string.loading)) {
            @Override
            public void onSuccess(RequestQueue queue, GeneratePassword.Response data) {
                if (data != null && data.isPasswordGenerated()) {
                    startCountDown(data.getTimeout());
                } else {
                    SimpleDialog.showError(getActivity(), R.string.error_generate_pass);
                }
            }
        });
    }

    /**
     * Wraps the GeneratePassword call in a Codeblock so the loader can run it.
     */
    private class GeneratePasswordTask extends Codeblock<GeneratePassword.Response> {

        @Override
        public GeneratePassword.Response execute() throws Exception {
            return new GeneratePassword().execute();
        }
    }

    /**
     * The stored password is copied in only when the argument asked for it and a stored value
     * exists. A null stored password leaves the field as it is.
     */
    private void updatePasswordIfNeed() {
        if (mPassword != null && mIsPasswordRequired && MLKSettings.getUser().getPassword() != null) {
            mPassword.setText(MLKSettings.getUser().getPassword());
        }
    }

    /**
     * Restores the password on every resume, so returning to the screen refills it when required.
     */
    @Override
    public void onResume() {
        super.onResume();

        updatePasswordIfNeed();

        Keyboard.hideKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        Keyboard.hideKeyboard(getActivity());
    }

    /**
     * Cancels the timer before the views go, so no tick touches a destroyed view.
     */
    @Override
    public void onDestroyView() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Undoes the registrations made in onViewCreated: the bus, the Google API client and the
     * network receiver.
     */
    @Override
    public void onDestroy() {
        App.getBus().unregister(this);

        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }

        unregisterNetworkReceiver();

        super.onDestroy();
    }

    /**
     * IllegalArgumentException is swallowed because the receiver may already have unregistered
     * itself in onReceive.
     */
    private void unregisterNetworkReceiver() {
        if (mNetworkReceiver != null) {
            try {
                unregisterReceiver(mNetworkReceiver);
            } catch (IllegalArgumentException e) {
            }
        }
    }

    /**
     * Flips the visibility flag and redraws the field and the icon from it.
     */
    @SuppressWarnings("unused")
    @Click(R.id.toggle_password)
    private void togglePassword() {
        isPasswordVisible = !isPasswordVisible;
        invalidatePasswordType();
    }

    /**
     * After clearing, requestFocus finds the phone field empty and focuses it.
     */
    @SuppressWarnings("unused")
    @Click(R.id.clear_login)
    private void clearLogin() {
        mPhone.setText(null);
        requestFocus();
    }

    /**
     * A null transformation shows the text as plain. The selection is set afterwards so the cursor
     * stays at the end of the text after the switch.
     */
    private void invalidatePasswordType() {
        mPasswordToggle.setImageResource(isPasswordVisible ? R.drawable.ic_eye_open : R.drawable.ic_eye_closed);
        if (isPasswordVisible) {
            mPassword.setTransformationMethod(null);
        } else {
            mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mPassword.setSelection(mPassword.getText().length());
    }

    /**
     * Clears the old captcha answer first; while a captcha is required, that also disables submit
     * through the watcher. A null bitmap shows error_server_broken and leaves the old image in
     * place.
     */
    @SuppressWarnings("unused")
    @Click(R.id.reload_captcha)
    private void loadCaptcha() {
        mCaptchaTextView.setText(null);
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

    /**
     * Validation is checked in order: phone first, then password. Only the first failing
     * requirement is shown. Otherwise a single background block runs both requests.
     */
    @SuppressWarnings("unused")
    @Click(R.id.submit)
    private void login() {
        final String rawLogin = mPhone != null ? mPhone.getText().toString() : "";
        final String password = mPassword != null ? mPassword.getText().toString() : "";
        // null when no captcha is shown, so the Login request receives no captcha value.
        final String captcha = mIsNeededCaptcha ? mCaptchaTextView.getText().toString() : null;

        if (!Validator.PHONE.isValid(rawLogin)) {
            showError(Validator.PHONE.getRequirements());

        } else if (!Validator.PASSWORD.isValid(password)) {
            showError(Validator.PASSWORD.getRequirements());

        } else {
            // The trimmed login is what gets sent, compared with the stored phone, and saved.
            final String login = Validator.PHONE.trim(rawLogin);
            getRestLoader().ignore().exec(
                    new Codeblock<DataSet>() {
                        @Override
                        public DataSet execute() throws Exception {
                            final DataSet result = new DataSet();
                            // If Login throws, GetProfileInfo is skipped and the exception reaches
                            // onError below.
                            result.response = new Login(login, password, captcha).execute();
                            result.profile = new GetProfileInfo().execute();

                            return (result);
                        }
                    },
                    new TipsDialogCallback<DataSet>(getActivity()) {
                        @Override
                        public void onSuccess(RequestQueue queue, DataSet data) {
                            super.onSuccess(queue, data);
                            // A successful login hides the captcha and clears its input and image.
                            setNeedCaptcha(false);
                            // Clears wearable data only when a different non-empty phone was
                            // stored before. Example: stored "111", login "222" clears it; an
                            // empty stored phone does not.
                            if (!TextUtils.isEmpty(MLKSettings.getPhone()) && !MLKSettings.getPhone().equalsIgnoreCase(login)) {
                                clearWearData();
                            }

                            // Concatenating with "" turns the response msisdn into the stored
                            // string whatever its type.
                            MLKSettings.setPhone("" + data.response.msisdn);
                            MLKSettings.setProfile(data.profile);
                            MLKSettings.getUser().setLoginParams(login, password);
                            MLKSettings.getUser().setBillingType(data.response.billingType);
                            MLKSettings.setAccessLevel(data.response.accessLevel);
                            if (!TextUtils.isEmpty(data.response.widgetKey)) {
                                MLKSettings.getWidgetSettings().setWidgetKey(data.response.widgetKey);
                            }
                            // The login is added to saved accounts only while the
                            // remember-accounts setting is on.
                            if (MLKSettings.isAccountRememberEnabled()) {
                                App.getAccountDataSource().saveAccount(login);
                            }

                            User user = MLKSettings.getUser();

                            // A user who needs a PIN but has none goes to PIN setup in the parent
                            // fragment's container, carrying the final class on. Everyone else
                            // goes straight to the final fragment.
                            if (user.usePin() && !user.hasPin()) {
                                RobotoolsFragment.replaceFragment(getActivity(), getParentFragment().getId(), SetupPinFragment1.newInstance(mFinalFragmetClass, R.string.skip), false);
                            } else {
                                showFinalFragment();
                            }

                            // Tells listeners for this action that settings have changed, after
                            // the new login data has been saved above.
                            Intent intent = new Intent("ru.ralrovik.mlk.megawidget.action.SETTINGS_UPDATED");
                            LoginFragment.this.sendBroadcast(intent);

                            MLKSettings.setIsLoginPart(false);
                        }

                        // Instantiates the class named in the arguments and starts it through the
                        // parent BaseFragment.
                        void showFinalFragment() {
                            ((BaseFragment) getParentFragment()).startFragment(Fragment.instantiate(getActivity(), mFinalFragmetClass), false);
                        }

                        // The code is taken only from RalrovikException, so any other error leaves
                        // it null, and null matches none of the constants. Captcha codes show and
                        // load a captcha and skip the parent's error handling. Wrong-password or
                        // locked codes fetch a fresh image while a captcha is shown, then defer to
                        // the parent. Both branches then post any non-empty message from
                        // ErrorHandler.
                        @Override
                        public void onError(RequestQueue queue, Throwable error) {
                            String code = null;
                            if (error instanceof RalrovikException) {
                                code = ((RalrovikException) error).code;
                            }
                            if (isNeedCaptcha(code)) {
                                setNeedCaptcha(true);
                            } else {
                                if ((CODE_LOGIN_PASSWORD_WRONG.equalsIgnoreCase(code)
                                        || CODE_ACCOUNT_LOCKED.equalsIgnoreCase(code))
                                        && mIsNeededCaptcha) {

                                    loadCaptcha();

                                }

                                super.onError(queue, error);

                            }

                            final String message = ErrorHandler.makeErrorText(getContext(), error);
                            if (!TextUtils.isEmpty(message)) {
                                showError(message);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Finds the local wearable node and deletes the data items under the fixed watch path, with
     * the node id as the URI authority. It relies on mGoogleApiClient being connected.
     */
    private void clearWearData() {
        Wearable.NodeApi.getLocalNode(mGoogleApiClient).setResultCallback(new ResultCallback<NodeApi.GetLocalNodeResult>() {
            @Override
            public void onResult(NodeApi.GetLocalNodeResult getLocalNodeResult) {
                Uri uri = new Uri.Builder()
                        .scheme(PutDataRequest.WEAR_URI_SCHEME)
                        .path("/mlk_watch/mlk_data")
                        .authority(getLocalNodeResult.getNode().getId())
                        .build();
                Wearable.DataApi.deleteDataItems(mGoogleApiClient, uri);
            }
        });
    }

    /**
     * Posts the text on the app bus. Showing it is left to whichever subscriber handles
     * OnShowErrorEvent.
     */
    private void showError(String text) {
        App.getBus().post(new OnShowErrorEvent(text));
    }

    /**
     * Returns false for null, so errors without a server code never turn on the captcha.
     */
    private static boolean isNeedCaptcha(String code) {
        return (CODE_CAPTCHA_NEEDED.equalsIgnoreCase(code) || CODE_CAPTCHA_WRONG.equalsIgnoreCase(code));
    }

    /**
     * The isTablet resource picks the tablet or the phone shops screen.
     */
    @SuppressWarnings("unused")
    @Click(R.id.show_shops)
    private void showShops() {
        ((BaseFragment) getParentFragment()).startFragment(isTablet() ? new MainShopsTabletFragment() : MainShopsFragment.getInstance(true));
    }

    /**
     * Resets the stored affiliate to DEFAULT before opening the FAQ.
     */
    @SuppressWarnings("unused")
    @Click(R.id.show_support)
    private void showFAQ() {
        MLKSettings.setAffiliate(Affiliate.DEFAULT.toString());

        ((BaseFragment) getParentFragment()).startFragment(isTablet() ? FAQTabletFragment.newInstance(true) : FAQFragment.newInstance(true));
    }

    /**
     * rotateExpander receives the old state, so an open panel animates as a collapse. Example:
     * first click, tag null so open is false; rotate to +180, store true, show the info.
     */
    @SuppressWarnings("unused")
    @Click(R.id.password_help)
    private void togglePasswordHelpInfo() {
        Boolean open = (Boolean) mPasswordHelpToggle.getTag();
        if (open == null) {
            open = false;
        }

        rotateExpander(open);

        open = !open;
        mPasswordHelpToggle.setTag(open);
        mPasswordHelperInfo.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /**
     * From Honeycomb on, animates a 300 ms half turn. At the end it swaps the icon and resets the
     * rotation to 0, so the new icon appears upright. Collapsing turns by -180 and ends on
     * ic_open_green. Older versions only swap the icon.
     */
    private void rotateExpander(final boolean isCollapse) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ObjectAnimator animation = ObjectAnimator.ofFloat(mExpander, "rotation", isCollapse ?
                    new float[]{0, -180} : new float[]{0, 180});
            animation.setDuration(300);
            animation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The field may be null when the animation ends, so the view is looked up
                    // again if it still exists.
                    if (mExpander == null && getView() != null) {
                        mExpander = (ImageView) getView().findViewById(R.id.expander);
                    }

                    if (mExpander != null) {
                        mExpander.setImageResource(isCollapse ? R.drawable.ic_open_green : R.drawable.ic_close_green);
                        mExpander.setRotation(0);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animation.start();
        } else {
            if (mExpander == null && getView() != null) {
                mExpander = (ImageView) getView().findViewById(R.id.expander);
            }

            if (mExpander != null) {
                mExpander.setImageResource(isCollapse ? R.drawable.ic_open_green : R.drawable.ic_close_green);
            }
        }
    }

    /**
     * A logged-in user with a PIN set up goes to PincodeFragment. Anyone else gets this screen
     * reset into the container.
     */
    public static void start(FragmentActivity activity, int containerId, String finalFragmentClass, boolean isShowCaptcha, boolean isPasswordRequired) {
        User user = MLKSettings.getUser();
        if (user.isLogined() && user.usePin() && user.hasPin()) {
            PincodeFragment.start(activity, containerId, finalFragmentClass);
        } else {
            RobotoolsFragment.resetToFragment(activity, containerId, newInstance(finalFragmentClass, isShowCaptcha, isPasswordRequired));
        }
    }

    /**
     * Parses the HTML string with images sized to the text size, replaces its image spans, passes
     * the result through ViewUtils.showUSSDLink, and enables link taps with LinkMovementMethod.
     */
    private void fixPhoneLink(ru.ralrovik.mlk.widget.TextView textView, int resId) {
        final Spanned span = Html.fromHtml(getString(resId),
                new ImageGetter(getResources(), textView.getTextSize()),
                null);
        textView.setText(ViewUtils.showUSSDLink(fixImageCentering(span)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Copies the text, then replaces each ImageSpan with an MLKImageSpan that has the same
     * drawable, source, start, end and flags. Positions are read from the original, which matches
     * the copy.
     */
    private static Spannable fixImageCentering(Spanned span) {
        ImageSpan[] imageSpans = span.getSpans(0, span.length(), ImageSpan.class);
        final Spannable result = new SpannableString(span);

        for (ImageSpan imageSpan : imageSpans) {
            result.setSpan(new MLKImageSpan(imageSpan.getDrawable(), imageSpan.getSource()), span.getSpanStart(imageSpan), span.getSpanEnd(imageSpan), span.getSpanFlags(imageSpan));
            result.removeSpan(imageSpan);
        }

        return result;
    }

    /**
     * The flag is assigned first, so the watcher calls fired by the setText(null) calls below
     * compute the submit state with the new value. Input and image are cleared only while the
     * fragment is added.
     */
    private void setNeedCaptcha(boolean needed) {
        mIsNeededCaptcha = needed;

        if (mCaptchaRoot != null) {
            mCaptchaRoot.setVisibility(needed ? View.VISIBLE : View.GONE);
        }
        if (needed) {
            loadCaptcha();
        } else if (isAdded()) {
            mCaptchaTextView.setText(null);
            mCaptchaImageView.setImageDrawable(null);
        }
    }

    /**
     * Bound to the row, the checkbox and its label, so a tap on any of them flips the stored
     * setting and redraws the checkbox.
     */
    @SuppressWarnings("unused")
    @Click({R.id.layout_save_accounts, R.id.save_accounts, R.id.save_accounts_text})
    private void onSaveAccounts() {
        boolean isEnable = MLKSettings.isAccountRememberEnabled();
        MLKSettings.setAccountRememberEnabled(!isEnable);
        updateSaveAccountsUI();
    }

    private void updateSaveAccountsUI() {
        mSaveAccountsCheckbox.setChecked(MLKSettings.isAccountRememberEnabled());
    }

    /**
     * An empty account is ignored. A chosen account replaces the phone and clears the password, so
     * the old password is not sent with another login.
     */
    @Subscribe
    public void onLoginSelected(OnSelectAccountEvent event) {
        if (isAdded() && mPhone != null && mPassword != null && !TextUtils.isEmpty(event.getAccount())) {
            mPhone.setText(event.getAccount());
            mPassword.setText(null);
        }
    }

    /**
     * Fills the fields from the SMS link and submits. A null event is ignored.
     */
    @Subscribe
    public void onSmsReceived(OnSmsReceivedEvent event) {
        if (isAdded() && event != null) {
            setLoginFromLink(event.getLink());
            clickLoginButton();
        }
    }

    /**
     * Example: "msisdn=111?password=abc?link=x" splits into three parts; the phone becomes "111"
     * and the password "abc", and the link part is skipped. A part is matched by contains, with
     * msisdn checked first, and only the text between the first and second "=" is used.
     */
    private void setLoginFromLink(String link) {
        if (!TextUtils.isEmpty(link)) {

            //got parameters from format
            //msisdn=<phone>?password=<password>?link=<short link>
            String[] parts = link.split("[?&]");
            for (String str : parts) {
                if (str.contains("msisdn")) {
                    String[] temp = str.split("=");
                    mPhone.setText(temp[1]);
                } else if (str.contains("password")) {
                    String[] temp = str.split("=");
                    mPassword.setText(temp[1]);
                }
            }
        }
    }

    /**
     * Focuses the first empty field, in the order phone, password, then captcha (only while a
     * captcha is required).
     */
    private void requestFocus() {
        if (isEmptyField(mPhone)) {
            mPhone.requestFocus();
        } else if (isEmptyField(mPassword)) {
            mPassword.requestFocus();
        } else if (mIsNeededCaptcha && isEmptyField(mCaptchaTextView)) {
            mCaptchaTextView.requestFocus();
        }
    }

    /**
     * A null field counts as not empty, so requestFocus never picks an unbound view.
     */
    private boolean isEmptyField(EditText field) {
        return field != null && TextUtils.isEmpty(field.getText());
    }

    /**
     * The Enter key or the IME done action submits, but only while submit is enabled. Returning
     * false leaves the event unconsumed, so default handling still runs.
     */
    private TextView.OnEditorActionListener mActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                if (mSubmit != null && mSubmit.isEnabled()) {
                    clickLoginButton();
                }
            }
            return false;
        }
    };

    /**
     * Reads a bool resource, so the result follows the resource qualifiers of the current
     * configuration.
     */
    @Override
    public boolean isTablet() {
        return getActivity().getResources().getBoolean(R.bool.isTablet);
    }
}
