/*
 * Base for PIN entry screens. It shows the stored phone through a mask and watches the PIN field.
 * Once the field holds exactly four characters, it checks them against the stored user's PIN 100
 * ms later. A match calls the subclass's onPinEntered, and a mismatch calls onErrorPin. The
 * watcher is attached in onResume and removed in onPause, and a pending check is dropped in
 * onDestroyView. The keyboard goes to the captcha input while the captcha container is visible,
 * and otherwise to the PIN field. Both reset actions lead to a confirmation that resets the PIN,
 * pops the stack and restarts login in this fragment's container.
 */
package ru.ralrovik.mlk.screen.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.grishko188.library.MaskFormatter;

import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnLogoutEvent;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.activity.BaseMainActivity;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.settings.User;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.text.SimpleTextWatcher;
import ru.ralrovik.mlk.widget.EditText;
import ru.ralrovik.mlk.widget.OnConfirmListener;
import ru.ralrovik.mlk.widget.PincodeField;

@Inject(R.layout.fragment_pincode)
public abstract class BasePincodeFragment extends NoActionBarFragment {

    protected static final String ARG_FINAL_FRAGMENT_CLASS = "final_fragment_class";

    @Widget(R.id.pin_code_container)
    LinearLayout mPinCodeContainer;

    @Widget(R.id.pin)
    PincodeField mPin;

    @Widget(R.id.pincode_enter_phone)
    TextView mPhone;

    @Widget(R.id.captcha_enter_phone)
    TextView mCaptchaPhone;

    @Widget(R.id.captcha_container)
    LinearLayout mCaptchaContainer;

    @Widget(R.id.keyboard_icon)
    ImageView mKeyboardIcon;

    @Widget(R.id.captcha_image)
    ImageView mCaptchaImageView;

    @Widget(R.id.captcha_input)
    EditText mCaptchaInput;

    /**
     * Created lazily once per fragment instance, so a recreated view reuses it.
     */
    protected MaskFormatter mPhoneFormatter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The formatter must exist before the two phone labels below format the number.
        initPhoneFormatter();
        addKeyboardStateListener();

        if (mPhone != null) {
            mPhone.setText(getString(R.string.pincode_enter_phone,
                    mPhoneFormatter.format(MLKSettings.getPhone())));
        }
        if (mCaptchaPhone != null) {
            mCaptchaPhone.setText(getString(R.string.pincode_enter_phone,
                    mPhoneFormatter.format(MLKSettings.getPhone())));
        }

        // Each view creation sets the login-part flag to false.
        MLKSettings.setIsLoginPart(false);
    }

    private void initPhoneFormatter() {
        if (mPhoneFormatter == null) {
            mPhoneFormatter = MaskFormatter.single();
            mPhoneFormatter.mask(getString(R.string.phone_number_mask)).symbol('#');
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Adding in onResume and removing in onPause keeps a single watcher attached, and PINs are
        // checked only while the screen is resumed.
        mPin.addTextChangedListener(mTextWatcher);

        if (mCaptchaContainer.getVisibility() == View.VISIBLE) {
            ViewUtils.showKeyboard(mCaptchaInput);
        } else {
            ViewUtils.showKeyboard(mPin);
        }
    }

    private void addKeyboardStateListener() {
        if (mKeyboardIcon != null) {
            mKeyboardIcon.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (mKeyboardIcon != null) {
                        // The icon shows when the view's bottom moved down or the keyboard is
                        // hidden, and is hidden otherwise. For example, bottom 800 growing to 1200
                        // gives VISIBLE; 1200 shrinking to 800 with the keyboard up gives
                        // INVISIBLE.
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

        if (mCaptchaContainer.getVisibility() == View.VISIBLE) {
            ViewUtils.showKeyboard(mCaptchaInput);
        } else {
            ViewUtils.showKeyboard(mPin);
        }

    }

    @Click(R.id.pincode_enter_another_number)
    void enterAnotherNumber() {
        showResetDialog(this, R.string.reset_pin_enter_another_number);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPin.removeTextChangedListener(mTextWatcher);
    }

    @Override
    public void onDestroyView() {
        // Removes a pending PIN check so it cannot call onPinEntered or onErrorPin after the view
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Click(R.id.pincode_reset)
    void showResetDialog() {
        showResetDialog(this, R.string.reset_pin_message);
    }

    /**
     * The activity and container id come from this fragment, even when another fragment shows the
     * confirmation. On confirm, the PIN is reset with PIN use set to true, and the back stack is
     * popped. On tablets OnLogoutEvent is posted, and then the login flow starts with the main
     * class name as its final fragment.
     */
    public void showResetDialog(BaseFragment fragment, int messageRes) {
        fragment.confirm(R.string.reset_pin_title, messageRes, new OnConfirmListener() {
            @Override
            public void onConfirm(Context ctx) {
                MLKSettings.getUser().resetPin().setUsePin(true);
                popAll();
                if (isTablet()) {
                    App.getBus().post(new OnLogoutEvent());
                }
                LoginRootFragment.start(getActivity(), getId(), BaseMainActivity.getMainClassName(), false);
            }
        });
    }

    private final Handler mHandler = new Handler();

    private TextWatcher mTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(final Editable s) {
            // Only a length of exactly four schedules a check. For example, typing 1, 12 and 123
            // schedules nothing, 1234 schedules one, and a fifth character or a deletion within
            // 100 ms removes it.
            mHandler.removeCallbacksAndMessages(null);
            if (s.length() == 4) {
                final String enteredPin = s.toString();

                // The check runs 100 ms later on the captured value; a change of the field in the
                // meantime cancels it.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final User user = MLKSettings.getUser();
                        final boolean success = user.checkPin(enteredPin);
                        if (success) {
                            onPinEntered();
                        } else {
                            onErrorPin();
                        }
                    }
                }, 100);
            }
        }
    };

    /**
     * Called on a correct PIN from mHandler's runnable, on the thread that created the fragment.
     */
    protected abstract void onPinEntered();

    /**
     * Clearing the text fires the watcher with length 0, which only cancels pending checks.
     */
    protected void onErrorPin() {
        if (mPin != null) {
            mPin.shakeIt();
            mPin.setText(null);
        }
    }
}
