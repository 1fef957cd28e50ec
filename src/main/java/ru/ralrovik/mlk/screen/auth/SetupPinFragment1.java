/*
 * First step of a two-screen PIN setup: it collects a four-character PIN and hands it to
 * SetupPinFragment2 for confirmation. The text watcher is attached in onResume and removed in
 * onPause. Once the field holds exactly four characters, two chained 100 ms posts on the shared
 * mHandler replace this fragment with the confirmation screen, which gets the entered PIN and the
 * final fragment class name. The next button skips straight to that final class, or finishes when
 * none was given. The screen also shows the masked saved phone number and a collapsible helper
 * text.
 */
package ru.ralrovik.mlk.screen.auth;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.grishko188.library.MaskFormatter;

import eu.branebex.labs.android.robotools.app.RobotoolsFragment;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.text.SimpleTextWatcher;
import ru.ralrovik.mlk.widget.EditText;

@Inject(R.layout.fragment_setup_pin_1)
public class SetupPinFragment1 extends NoActionBarFragment {

    /**
     * Key for the class name of the fragment shown when the whole flow ends; the value is passed
     * on unchanged to the second step, which reads it under the same key string.
     */
    protected static final String ARG_FINAL_FRAGMENT_CLASS = "final_fragment_class";
    private static final String ARG_CANCEL_VIEW_LABEL_RES = "cancelViewLabelRes";

    @Extra(ARG_FINAL_FRAGMENT_CLASS)
    private String mFinalFragmetClass;

    /**
     * String resource for the label of the next button, applied in onViewCreated.
     */
    @Extra(ARG_CANCEL_VIEW_LABEL_RES) private int mCancelViewLabelRes;

    @Widget(R.id.pin) private EditText mPin;
    @Widget(R.id.pincode_enter_phone) private TextView mPhone;
    private MaskFormatter mPhoneFormatter;

    @Widget(R.id.pincodeHelperDescription) private View mPincodeHelperDescription;
    @Widget(R.id.expander) private ImageView mExpander;
    @Widget(R.id.next) private TextView mCancelView;

    @Widget(R.id.keyboard_icon)
    ImageView mKeyboardIcon;


    /**
     * finalFragmentClass may be null, in which case skip() finishes instead of switching to
     * another fragment.
     */
    public static SetupPinFragment1 newInstance(String finalFragmentClass, @StringRes int cancelViewLabelRes) {
        SetupPinFragment1 result = new SetupPinFragment1();
        Bundle args = new Bundle();
        args.putString(ARG_FINAL_FRAGMENT_CLASS, finalFragmentClass);
        args.putInt(ARG_CANCEL_VIEW_LABEL_RES, cancelViewLabelRes);
        result.setArguments(args);
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPin.addTextChangedListener(mTextWatcher);
        // Runs after the watcher is attached, so clearing the field fires afterTextChanged with an
        // empty text, which cancels any transition still queued on mHandler.
        mPin.setText(null);
        ViewUtils.showKeyboard(mPin);
     }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the add in onResume; without it, every resume would attach the same watcher
        // again.
        mPin.removeTextChangedListener(mTextWatcher);
    }

    @Override
    public void onDestroyView() {
        // Drops queued transitions so none of them calls getActivity() or getId() after the view
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPhoneFormatter();
        addKeyboardStateListener();
        // With no saved phone, the phone line is hidden rather than formatting an empty number.
        if (!TextUtils.isEmpty(MLKSettings.getPhone())) {
            mPhone.setText(getString(R.string.pincode_enter_phone, mPhoneFormatter.format(MLKSettings.getPhone())));
        } else {
            mPhone.setVisibility(View.GONE);
        }
        mCancelView.setText(mCancelViewLabelRes);
    }

    private void initPhoneFormatter() {
        // Built once and reused across view recreations; '#' marks the mask positions that take
        // the characters of the number.
        if (mPhoneFormatter == null) {
            mPhoneFormatter = MaskFormatter.single();
            mPhoneFormatter.mask(getString(R.string.phone_number_mask)).symbol('#');
        }
    }

    @Click(R.id.next)
    void skip() {
        // A null class name means the caller gave no destination, so the screen just finishes.
        if (mFinalFragmetClass != null) {
            resetToFragment(getActivity(), getId(), mFinalFragmetClass);
        } else {
            finish();
        }
    }

    /**
     * Created with the fragment, so it is bound to the looper of the thread that constructs it; it
     * is shared by the watcher and gotoNextPage.
     */
    private final Handler mHandler = new Handler();

    private TextWatcher mTextWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable text) {
            // Each edit first cancels anything pending, so deleting a digit within the delay after
            // typing the fourth stops the transition, including the post made by gotoNextPage.
            mHandler.removeCallbacksAndMessages(null);
            if (text.length() == 4) {
                final String enteredPin = text.toString();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gotoNextPage(enteredPin);
                    }
                }, 100);

            }
        }
    };

    /**
     * Adds a second 100 ms delay, so the switch happens about 200 ms after the fourth character is
     * typed.
     */
    void gotoNextPage(final String enteredPin) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RobotoolsFragment.replaceFragment(getActivity(), getId(), SetupPinFragment2.newInstance(enteredPin, mFinalFragmetClass), false);
            }
        }, 100);

    }

    @Click(R.id.pincodeHelper)
    void togglePincodeDescVisibility() {
        // Reads the old state: if the description was GONE it is shown, and rotateExpander gets
        // true.
        int descVisibility = mPincodeHelperDescription.getVisibility();
        mPincodeHelperDescription.setVisibility(descVisibility == View.GONE ? View.VISIBLE : View.GONE);
        rotateExpander(descVisibility == View.GONE);
    }

    private void rotateExpander(final boolean isCollapse) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Turns the arrow by -180 or +180 degrees over 300 ms; on the end the icon is swapped
            // and the rotation reset to 0, so the new drawable sits upright and rotations never
            // pile up.
            ObjectAnimator animation = ObjectAnimator.ofFloat(mExpander, "rotation", 0f, isCollapse ? -180f : 180f).setDuration(300);
            animation.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animation) {
                }
                @TargetApi(Build.VERSION_CODES.HONEYCOMB) @Override public void onAnimationEnd(Animator animation) {
                    mExpander.setImageResource(isCollapse ? R.drawable.ic_close_white : R.drawable.ic_open_white);
                    mExpander.setRotation(0f);
                }
                @Override public void onAnimationCancel(Animator animation) {
                }
                @Override public void onAnimationRepeat(Animator animation) {
                }
            });
            animation.start();
        } else {
            // Below Honeycomb there is no rotation animation, so only the icon is swapped.
            mExpander.setImageResource(isCollapse ? R.drawable.ic_close_white : R.drawable.ic_open_white);
        }
    }

    // Hides the keyboard icon while the soft keyboard is shown
    private void addKeyboardStateListener() {
        // The keyboard icon may be missing from the layout, so every use is null-checked.
        if (mKeyboardIcon != null) {
            mKeyboardIcon.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (mKeyboardIcon != null) {
                        // The icon shows when its bottom moved down (for example from 800 to 1200
                        // as the keyboard closes) or the keyboard is reported hidden; otherwise it
                        // is made invisible.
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
