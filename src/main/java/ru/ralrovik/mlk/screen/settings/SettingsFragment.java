/*
 * Settings screen that loads the user's profile and avatar in execute and fills them in setData:
 * name, contract date, region, the auto-login and SMS labels, and the fingerprint switch. A Report
 * carries both results from execute to setData. The loaded values in mData are then passed on when
 * a toggle row opens SettingsToggleFragment. Other row clicks open their own screens. Logout
 * deletes the watch data through a GoogleApiClient built for each view, resets the stored user and
 * widget settings, sends the logout request, posts an event and a broadcast, and returns to login.
 * mClearingWearData moves the client's disconnect from onDestroyView to the delete callback.
 */
package ru.ralrovik.mlk.screen.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnLogoutEvent;
import ru.ralrovik.mlk.model.settings.UserProfileModel;
import ru.ralrovik.mlk.requests.auth.Logout;
import ru.ralrovik.mlk.requests.settings.GetAvatar;
import ru.ralrovik.mlk.requests.settings.GetProfileInfo;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.activity.BaseMainActivity;
import ru.ralrovik.mlk.screen.auth.EnableFingerprintFragment;
import ru.ralrovik.mlk.screen.auth.LoginRootFragment;
import ru.ralrovik.mlk.screen.auth.SetupPinFragment1;
import ru.ralrovik.mlk.screen.autopayments.cards.BankCardsFragment;
import ru.ralrovik.mlk.screen.forwarding.ForwardingFragment;
import ru.ralrovik.mlk.screen.main.AboutFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.tablet.screen.main.MainTabletFragment;
import ru.ralrovik.mlk.utils.CircleTransform;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@Inject(title = R.string.title_settings)
@InjectContent(R.layout.fragment_settings)
public class SettingsFragment extends ExtRestFragment<SettingsFragment.Report> {

    /**
     * Passed to GetAvatar in execute; the returned bitmap is then cropped by TRANSFORM in setData.
     */
    private static final int AVATAR_SIZE = 140;

    @Widget(R.id.photo)
    private ImageView mPhoto;

    @Widget(R.id.name)
    TextView mName;

    @Widget(R.id.date)
    TextView mContractDate;

    @Widget(R.id.pincode)
    TextView mPincode;

    @Widget(R.id.region)
    TextView mRegion;

    @Widget(R.id.autologin_toggle_value)
    private TextView mAutologinValue;

    @Widget(R.id.sms_toggle_value)
    TextView mSmsValue;

    @Widget(R.id.fingerprint)
    View mFingerprintSettingsContainer;

    @Widget(R.id.fingerprint_switch)
    CompoundButton mFingerprintSwitch;

    private boolean mAutologinSwitchInitialized;

    private final CircleTransform TRANSFORM = new CircleTransform();

    private GoogleApiClient mGoogleApiClient;

    /**
     * Set by clearWearData. While it is true, onDestroyView leaves the client connected so the
     * pending delete can still run and disconnect it from its own callback.
     */
    private boolean mClearingWearData;

    public SettingsFragment() {
        markExecuteImplemented();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so each created view registers exactly once
        // on the bus.
        App.getBus().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new client is built and connected for each view and disconnected in onDestroyView,
        // unless a watch data clear is still running; that clear disconnects it when done.
        buildGoogleApiClient();
        mGoogleApiClient.connect();
    }

    private void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(Wearable.API)
                .build();
    }

    @Override
    public void onResume() {
        super.onResume();
        showActionBar(true);
        // Refreshed on every resume rather than in setData, so the label shows the new PIN state
        // after returning from the PIN setup or reset screens.
        mPincode.setText(MLKSettings.getUser().hasPin() ? R.string.account_label_pin_reset : R.string.account_label_pin);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        App.getBus().unregister(this);
        if (!mClearingWearData) {
            mGoogleApiClient.disconnect();
        }
        mAutologinSwitchInitialized = false;
    }

    @Override
    protected void updateUI() {
    }

    @Override
    public Report execute() throws Exception {
        Report report = new Report();
        // The two requests run one after the other; an exception from either propagates out of
        // execute.
        report.profile = new GetProfileInfo().execute();
        report.avatar = new GetAvatar(AVATAR_SIZE).execute();

        return report;
    }

    @Override
    public void setData(Report report) {
        // A missing avatar falls back to the placeholder drawable instead of leaving an old image.
        if (report.avatar != null) {
            mPhoto.setImageBitmap(TRANSFORM.transform(report.avatar));
        } else {
            mPhoto.setImageResource(R.drawable.ic_empty_user);
        }

        UserProfileModel profile = report.profile;

        mName.setText(profile.name);
        mContractDate.setText(Formatter.contractDate(profile.contractStart));
        // A null region gives a null text, which leaves the field empty.
        mRegion.setText(profile.region != null ? profile.region.name : null);

        // Auto-login uses the singular wording and SMS notifications the plural, chosen by the
        // last argument.
        updateToggleValues(mAutologinValue, profile.autologin, false);
        updateToggleValues(mSmsValue, profile.notifications, true);
        if(Utils.isFingerprintAvailable(getActivity())) {
            mFingerprintSettingsContainer.setVisibility(View.VISIBLE);
            mFingerprintSwitch.setChecked(MLKSettings.getUser().hasFingerprint());
            // The switch only displays state; changes go through onFingerprintClick, bound to the
            // surrounding container's id.
            mFingerprintSwitch.setClickable(false);
        }
        else {
            mFingerprintSettingsContainer.setVisibility(View.GONE);
        }
    }

    private void updateToggleValues(TextView valueTitle, boolean isEnable, boolean many) {
        // For example, isEnable true with many false gives enabled_one in green, and isEnable
        // false with many true gives disabled_many in the secondary colour.
        valueTitle.setText(isEnable ? (many ? R.string.enabled_many : R.string.enabled_one) : (many ? R.string.disabled_many : R.string.autoligin_disabled_one));
        valueTitle.setTextColor(getResources().getColor(isEnable ? R.color.text_green : R.color.textColorSecondary));
    }

    @Click(R.id.wrapper_settings_info)
    void onAccountInfo() {
        startFragment(new AccountInfoFragment());
    }

    @Click(R.id.lock_number)
    void onAccountBlockNumber() {
        startFragment(new LockNumberFragment());
    }

    @Click(R.id.operation_journal)
    void onOperationsJournal() {
        startFragment(new OperationsJournalFragment());
    }

    @Click(R.id.settings_change_password)
    void onAccountPassword() {
        startFragment(new AccountPasswordFragment());
    }

    @Click(R.id.widget_settings)
    void onWidgetSettings() {
        startFragment(new WidgetSettingsFragment());
    }

    @Click(R.id.about)
    void showAboutInfo() {
        startFragment(new AboutFragment());
    }

    @Click(R.id.toggle_notification)
    void toggleNotifications() {
        // Passes the currently loaded value as the toggle screen's starting state.
        startFragment(SettingsToggleFragment.getInstance(SettingsToggleFragment.ToggleType.SMS_NOTIFICATIONS, mData.profile.notifications));
    }

    @Click(R.id.toggle_autologin)
    void toggleAutologn() {
        startFragment(SettingsToggleFragment.getInstance(SettingsToggleFragment.ToggleType.AUTO_LOGIN, mData.profile.autologin));
    }

    @Click(R.id.bank_verification)
    void onBankCardsClick() {
        startFragment(new BankCardsFragment());
    }

    @Click(R.id.confirm_pin_code)
    void onAccountPin() {
        if (MLKSettings.getUser().hasPin()) {
            // With a PIN the user goes to reset, otherwise to setup; both get this class's
            // canonical name.
            startFragment(PinResetFragment.newInstance(getClass().getCanonicalName()));
        } else {
            startFragment(SetupPinFragment1.newInstance(getClass().getCanonicalName(), R.string.cancel));
        }
    }

    @Click(R.id.settings_forwarding)
    void startForwardinggFragment() {
        startFragment(new ForwardingFragment());
    }

    @Click(R.id.fingerprint)
    @SuppressLint("NewApi")
    public void onFingerprintClick() {
        // A checked switch is turned off by clearing the PIN saved for fingerprint use. An
        // unchecked one needs a secure lock screen and enrolled fingerprints. If no PIN exists
        // yet, the user first goes to PIN setup; otherwise the enable screen opens. Without those
        // prerequisites only a message is shown.
        if(mFingerprintSwitch.isChecked()) {
            MLKSettings.getUser().savePinForFingerprint(null);
            mFingerprintSwitch.setChecked(false);
        }
        else {
            if (Utils.getKeyguardManager(getActivity()).isKeyguardSecure() && Utils.getFingerprintManager(App.getContext()).hasEnrolledFingerprints()) {
                if(!MLKSettings.getUser().hasPin()) {
                    startFragment(SetupPinFragment1.newInstance(getClass().getCanonicalName(), R.string.cancel));
                } else {
                    startFragment(new EnableFingerprintFragment());
                }
            } else {
                SimpleDialog.showMessage(getActivity(), R.string.fingerprint, getString(R.string.fingerprint_not_active_2));
            }
        }
    }

    @Click(R.id.logout)
    void logout() {
        // Held in a final local so the confirm listener can still start the login screen after
        // popAll removes this fragment.
        final FragmentActivity activity = getActivity();
        confirm(0, R.string.alert_logout_message, new OnConfirmListener() {
            @Override
            public void onConfirm(Context context) {
                // Runs first so the delete is started on this view's client, before popAll tears
                // the view down.
                clearWearData();

                MLKSettings.getUser().reset();
                MLKSettings.getWidgetSettings().clearKey();
                MLKSettings.getWidgetSettings().setDefault(true);
                executeLogoutRequest();
                App.getBus().post(new OnLogoutEvent());

                // Tells receivers of this action that the widget settings were just reset.
                sendBroadcast(new Intent("ru.ralrovik.mlk.megawidget.action.SETTINGS_UPDATED"));

                if (isTablet()) {
                    MainTabletFragment.mShowRemaindersAnimation = true;
                }

                // Clears the back stack before login so the user cannot navigate back into the
                // logged-out screens.
                popAll();
                LoginRootFragment.start(activity, getId(), BaseMainActivity.getMainClassName(), false);
            }
        });
    }

    // Removes the data synced to the paired watch
    private void clearWearData() {
        // Set before anything else so onDestroyView, reached after popAll, skips the disconnect.
        mClearingWearData = true;
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }

        Wearable.NodeApi.getLocalNode(mGoogleApiClient).setResultCallback(new ResultCallback<NodeApi.GetLocalNodeResult>() {
            @Override
            public void onResult(NodeApi.GetLocalNodeResult getLocalNodeResult) {
                Uri uri = new Uri.Builder()
                        .scheme("wear")
                        .path("/mlk_watch/mlk_data")
                        .authority(getLocalNodeResult.getNode().getId())
                        .build();

                // Checked again because the client may have lost its connection between the two
                // calls.
                if (!mGoogleApiClient.isConnected()) {
                    mGoogleApiClient.connect();
                }

                Wearable.DataApi.deleteDataItems(mGoogleApiClient, uri).setResultCallback(new ResultCallback<DataApi.DeleteDataItemsResult>() {
                    @Override
                    public void onResult(DataApi.DeleteDataItemsResult deleteDataItemsResult) {
                        // Disconnects once the delete finishes, whatever its result.
                        mGoogleApiClient.disconnect();
                    }
                });
            }
        });
    }

    private void executeLogoutRequest() {
        // A null callback means the logout result is not handled here.
        getRestLoader().exec(new Logout(), null);
    }

    /**
     * Holds both results of execute until setData shows them.
     */
    static class Report {

        Bitmap avatar;
        UserProfileModel profile;
    }
}
