/*
 * Lets the user change the account password. Both fields start masked, and each eye icon flips its
 * own flag and reapplies that field's display. Save checks both passwords with Validator.PASSWORD,
 * asks for confirmation, then sends SetPassword. On success the stored user gets the new password
 * and loses its PIN and fingerprint, and a dialog offers PIN setup or a status screen. A rejected
 * change shows an error about the previous password, while validation errors are posted on the app
 * bus.
 */
package ru.ralrovik.mlk.screen.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.requests.settings.SetPassword;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.auth.SetupPinFragment1;
import ru.ralrovik.mlk.screen.generic.OperationStatusFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.Affiliate;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Validator;
import ru.ralrovik.mlk.widget.OnConfirmListener;
import ru.ralrovik.mlk.widget.OnYesNoListener;
import ru.ralrovik.mlk.widget.TextView;

@Inject(value = R.layout.fragment_account_password, title = R.string.title_password_change)
public class AccountPasswordFragment extends BaseFragment {

    @Widget(R.id.old_password)
    private EditText mOldPassword;
    @Widget(R.id.new_password)
    private EditText mNewPassword;
    @Widget(R.id.toggle_old_password)
    private ImageView mOldToggler;
    @Widget(R.id.toggle_new_password)
    private ImageView mNewToggler;
    /**
     * Both flags start false, so each field is masked with the closed-eye icon until the user
     * toggles it.
     */
    private boolean mOldVisible = false;
    private boolean mNewVisible = false;
    /**
     * This is the app's own TextView widget. Its text also serves as the validation message in
     * save.
     */
    @Widget(R.id.info)
    private TextView mInfo;
    @Widget(R.id.content_view_layout)
    private LinearLayout mContentViewLayout;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the starting masked state once the widgets are bound.
        invalidateOldPasswordType();
        invalidateNewPasswordType();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // VOLGA gets one hint string, and every other affiliate gets the alternative.
        if (MLKSettings.getAffiliate() == Affiliate.VOLGA) {
            mInfo.setText(getString(R.string.account_password_label_info));
        } else {
            mInfo.setText(getString(R.string.account_password_label_info_sib));
        }
        enableUIControls();
    }

    private void enableUIControls() {
        // The listener uses the fully qualified name because the imported TextView is the app's
        // own widget class.
        mNewPassword.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
                // Done moves focus to the content layout and hides the keyboard. Returning false
                // leaves the default IME handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mContentViewLayout.requestFocus(View.FOCUS_DOWN);
                    Keyboard.hideKeyboard(getActivity());
                }
                return false;
            }
        });
    }

    @Click(R.id.toggle_old_password)
    private void toggleOldPassword() {
        mOldVisible = !mOldVisible;
        invalidateOldPasswordType();
    }

    @Click(R.id.toggle_new_password)
    private void toggleNewPassword() {
        mNewVisible = !mNewVisible;
        invalidateNewPasswordType();
    }

    @Click(R.id.save)
    private void save() {
        final String oldPassword = mOldPassword.getText().toString();
        final String newPassword = mNewPassword.getText().toString();

        // Either invalid password shows the same affiliate-specific hint taken from mInfo. The old
        // password is checked first.
        if (!Validator.PASSWORD.isValid(oldPassword)) {
            showError(mInfo.getText().toString());
        } else if (!Validator.PASSWORD.isValid(newPassword)) {
            showError(mInfo.getText().toString());
        } else {
            confirm(0, R.string.password_change_confirm, new OnConfirmListener() {
                @Override
                public void onConfirm(Context ctx) {
                    executeChangePasswordRequest(
                            oldPassword,
                            newPassword
                    );
                }
            });
        }
    }

    private void executeChangePasswordRequest(
            final String oldPassword,
            final String newPassword
    ) {
        // A true result means the change was accepted; false is shown as a wrong previous
        // password.
        getRestLoader().exec(new SetPassword(oldPassword, newPassword), new DialogCallback<Boolean>(getActivity()) {

            @Override
            public void onSuccess(RequestQueue queue, Boolean success) {
                if (success) {
                    // hasPin is read before resetPin below, so the message reflects whether a PIN
                    // existed before the change.
                    final int pinMessage = MLKSettings.getUser().hasPin() ?
                            R.string.password_reset_pin_message : R.string.password_reset_pin_message_2;
                    // The password is replaced and the PIN and fingerprint are cleared before the
                    // dialog opens. This way they are gone whichever answer is chosen.
                    MLKSettings.getUser().setPassword(newPassword);
                    MLKSettings.getUser().resetPin();
                    MLKSettings.getUser().resetFingerprint();
                    confirm(R.string.pin_setup_question, pinMessage, new OnYesNoListener() {
                        @Override
                        public void onConfirm(Context ctx) {
                            // Yes starts PIN setup, passing the settings screen's class name and a
                            // cancel label.
                            startFragment(SetupPinFragment1.newInstance(SettingsFragment.class.getCanonicalName(), R.string.cancel));
                        }

                        @Override
                        public void onCancel(Context context) {
                            // No opens the completion screen for the password change instead.
                            startFragment(
                                    OperationStatusFragment.newInstance(getString(R.string.change_password),
                                    getString(R.string.operation_completed_successfully),
                                    getString(R.string.back_to_settings), 2, false)
                            );

                        }
                    });

                } else {
                    SimpleDialog.showError(getActivity(), R.string.error_prev_password);
                }
            }
        });
    }

    private void invalidateOldPasswordType() {
        invalidatePasswordType(mOldVisible, mOldToggler, mOldPassword);
    }

    private void invalidateNewPasswordType() {
        invalidatePasswordType(mNewVisible, mNewToggler, mNewPassword);
    }

    /**
     * Shared by both fields. Visible shows plain text with the open-eye icon, and hidden applies
     * PasswordTransformationMethod with the closed-eye icon.
     */
    private void invalidatePasswordType(boolean isPasswordVisible, ImageView passwordToggle, EditText editPassword) {
        passwordToggle.setImageResource(isPasswordVisible ? R.drawable.ic_eye_open : R.drawable.ic_eye_closed);
        if (isPasswordVisible) {
            editPassword.setTransformationMethod(null);
        } else {
            editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end, since swapping the transformation method can move it.
        editPassword.setSelection(editPassword.getText().length());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy.
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    private void showError(String msg) {
        App.getBus().post(new OnShowGlobalValidationError(msg));
    }
}
