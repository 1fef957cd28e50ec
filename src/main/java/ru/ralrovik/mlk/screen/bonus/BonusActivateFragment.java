/*
 * Activates a chosen bonus for a phone number. The bonus arrives under the "bonus" argument and is
 * injected into mBonus. onViewCreated shows its description, price and phone number through a mask
 * formatter. The number can be typed, or picked from contacts, which first passes a READ_CONTACTS
 * check on Marshmallow and later and then returns through onActivityResult. The action button
 * validates the number and posts PostBonusActivate. ViewCallback swaps the content for a progress
 * view, and on success the fragment posts bus events, shows a message and closes. Bus registration
 * lasts from onCreate to onDestroy.
 */
package ru.ralrovik.mlk.screen.bonus;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.grishko188.library.MaskFormatter;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.events.OnUpdateBadgeEvent;
import ru.ralrovik.mlk.events.OnUpdateBonusStateEvent;
import ru.ralrovik.mlk.model.bonus.IBonus;
import ru.ralrovik.mlk.permissions.PermissionListener;
import ru.ralrovik.mlk.permissions.PermissionToken;
import ru.ralrovik.mlk.permissions.Permissions;
import ru.ralrovik.mlk.requests.bonus.PostBonusActivate;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.tablet.helpers.MenuIdentifier;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.utils.text.Validator;

@Inject(title = R.string.bonus_activate, value = R.layout.fragment_bonus_activate)
public class BonusActivateFragment extends BaseFragment implements PermissionListener {

    /**
     * onActivityResult uses this code to recognise the contact-pick result.
     */
    private static final int REQUEST_CONTACT = 43;

    @Widget(R.id.progress_layout) private View mProgressView;
    @Widget(R.id.content_frame) private View mContentView;

    @Widget(R.id.title) private TextView mTitleView;
    @Widget(R.id.price) private TextView mPriceView;
    @Widget(R.id.phone) private TextView mPhoneView;

    /**
     * Injected from the "bonus" key that newInstance writes, and read by every handler below.
     */
    @Extra("bonus") private IBonus mBonus;

    /**
     * Built on first use and then reused, both to format numbers for display and to strip the mask
     * from the typed number.
     */
    private MaskFormatter mPhoneFormatter;

    public static BonusActivateFragment newInstance(IBonus bonus) {
        BonusActivateFragment fragment = new BonusActivateFragment();

        Bundle args = new Bundle();
        args.putSerializable("bonus", bonus);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the phone number below is formatted, because mPhoneFormatter starts out
        // null.
        initPhoneFormatter();

        mTitleView.setText(mBonus.getDescription());
        mPriceView.setText(getString(R.string.points, Formatter.toString(mBonus.getPrice())));
        // The bonus's own number wins. A null or empty one falls back to the phone saved in
        // MLKSettings.
        if (TextUtils.isEmpty(mBonus.getPhoneNumber())) {
            mPhoneView.setText(mPhoneFormatter.format(MLKSettings.getPhone()));
        } else {
            mPhoneView.setText(mPhoneFormatter.format(mBonus.getPhoneNumber()));
        }
        mPhoneView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On Done, focus moves to the content frame and the keyboard closes. Returning
                // false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mContentView.requestFocus(View.FOCUS_DOWN);
                    Keyboard.hideKeyboard(getActivity());
                }
                return false;
            }
        });
    }

    private void initPhoneFormatter() {
        // The null check lets the mask be set once per fragment instance, even when the view is
        // created again.
        if (mPhoneFormatter == null) {
            mPhoneFormatter = MaskFormatter.single();
            mPhoneFormatter.mask(getString(R.string.phone_number_mask)).symbol('#');
        }
    }

    @Click(R.id.button)
    private void onActionClick() {
        // The mask characters are removed first, then Validator.PHONE normalises the digits.
        // Validation and the request both use this cleaned value.
        final CharSequence phoneNumber = Validator.PHONE.trim(mPhoneFormatter.clear(mPhoneView.getText().toString()));
        if (!Validator.PHONE.isValid(phoneNumber)) {
            showError(Validator.PHONE.getRequirements());
        } else {
            PostBonusActivate postBonusActivate;
            // If the number equals the account phone, the request is built with the bonus id only;
            // any other number is sent explicitly.
            if (TextUtils.equals(phoneNumber, MLKSettings.getPhone())) {
                postBonusActivate = new PostBonusActivate(mBonus.getId());
            } else {
                postBonusActivate = new PostBonusActivate(mBonus.getId(), phoneNumber);
            }

            getRestLoader().exec(postBonusActivate, new ViewCallback<PostBonusActivate.Response>(mBonus.getDescription()) {
                @Override
                public void onSuccess(RequestQueue queue, PostBonusActivate.Response data) {
                    super.onSuccess(queue, data);
                    // The badge changes only when the response includes a balance, but the
                    // bonus-state event is posted in both cases.
                    if (data.balance != null) {
                        App.getBus().post(new OnUpdateBadgeEvent(MenuIdentifier.BONUS.getId(), Formatter.toString(data.balance)));
                    }
                    App.getBus().post(new OnUpdateBonusStateEvent());
                    // The response can arrive after the fragment is detached, and then getActivity
                    // may be null. So the dialog and finish are skipped, while the bus events
                    // above are still posted.
                    if (isAdded()) {
                        SimpleDialog.showMessage(getActivity(), getString(R.string.bonus_reward_for_number_activated, mPhoneFormatter.format((String) phoneNumber)));
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void onPermissionGranted(String permission, int code) {
        onStartContactActivity();
    }

    @Override
    public void onPermissionDenied(String permission) {
        // A refusal is reported through the same bus error event as a validation failure.
        showError(getString(R.string.permission_not_granted_error, getString(R.string.contacts)));
    }

    @Override
    public void onPermissionRationaleShouldBeShown(String permission, PermissionToken token) {
        // When Android asks for a rationale, the request continues at once without extra UI.
        token.continuePermissionRequest();
    }

    @Click(R.id.contact_picker)
    private void onContactClick() {
        // Runtime permission checks apply only from Marshmallow on. Older versions open the picker
        // directly.
        if (Utils.isMarshmallow()) {
            Permissions.getInstance().checkPermission(Manifest.permission.READ_CONTACTS, this);
        } else {
            onStartContactActivity();
        }
    }

    private void onStartContactActivity() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, REQUEST_CONTACT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code or a null intent leaves the phone field
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (REQUEST_CONTACT == requestCode && data != null) {
                Uri contactUri = data.getData();
                String phone = Utils.getPhoneNumber(getActivity(), contactUri);
                if (mPhoneView != null && !TextUtils.isEmpty(phone)) {
                    // The picked number is set without the mask. onActionClick strips formatting
                    // again before validating.
                    mPhoneView.setText(Validator.PHONE.trim(phone.trim()));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    /**
     * Errors are not shown here directly; they are posted to the app bus as
     * OnShowGlobalValidationError.
     */
    private void showError(String msg) {
        App.getBus().post(new OnShowGlobalValidationError(msg));
    }

    /**
     * Request callback that hides the content and shows a progress view naming the bonus while the
     * request runs. A null title becomes an empty string in the message.
     */
    class ViewCallback<T> extends SimpleCallback<T> {

        private final String mTitle;

        public ViewCallback(String title) {
            mTitle = title;
        }

        @Override
        public void onPreExecute(final RequestQueue queue) {
            super.onPreExecute(queue);
            mContentView.setVisibility(View.GONE);
            ((TextView) mProgressView.findViewById(R.id.title)).setText(getString(R.string.bonus_performing_activation, mTitle == null ? "" : mTitle));
            mProgressView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPostExecute(RequestQueue queue) {
            super.onPostExecute(queue);
            // The views are restored only while the fragment is still added, since the request may
            // end after it is gone.
            if (isAdded()) {
                mContentView.setVisibility(View.VISIBLE);
                mProgressView.setVisibility(View.GONE);
            }
        }
    }
}
