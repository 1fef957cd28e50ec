/*
 * Shows one family member read-only, or a form to invite a new one by phone, depending on the mode
 * passed to getInstance. onCreateView binds the views and onViewCreated configures them for the
 * mode. In review mode it fills the fields from the FamilyMember and loads the avatar through a
 * shared Picasso instance. In add mode the phone comes from typing or from the contact picker; on
 * Marshmallow that picker is reached through a permission check, and the chosen number returns
 * through onActivityResult. Invite and delete both ask for confirmation, send a request and, on a
 * true result, post OnUpdateFamilyMembersEvent on the app bus before closing.
 */
package ru.ralrovik.mlk.screen.family;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.grishko188.library.MaskFormatter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.hardware.DeviceInfo;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;

import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.events.OnUpdateFamilyMembersEvent;
import ru.ralrovik.mlk.model.family.FamilyMember;
import ru.ralrovik.mlk.permissions.PermissionListener;
import ru.ralrovik.mlk.permissions.PermissionToken;
import ru.ralrovik.mlk.permissions.Permissions;
import ru.ralrovik.mlk.requests.family.PostAddFamilyMember;
import ru.ralrovik.mlk.requests.family.PostDeleteFamilyMember;
import ru.ralrovik.mlk.requests.settings.GetAvatarById;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.utils.CircleTransform;
import ru.ralrovik.mlk.utils.CookieImageDownloader;
import ru.ralrovik.mlk.utils.PlaceHolders;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.DialogFactory;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Validator;
import ru.ralrovik.mlk.widget.Button;
import ru.ralrovik.mlk.widget.MEditText;
import ru.ralrovik.mlk.widget.MPhoneEditText;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@Inject(R.layout.fragment_family_member_details)
public class FamilyMemberDetailsFragment extends BaseFragment implements PermissionListener {

    /**
     * Request code that lets onActivityResult recognise the contact-picker result.
     */
    private static final int REQUEST_CONTACT = 45;

    private static final String EXTRA_DATA = "EXTRA_DATA";
    private static final String EXTRA_MODE = "EXTRA_MODE";

    /**
     * Static, so every instance shares one formatter; it renders stored or typed digits into the
     * +7 mask for the phone field and the confirmation messages.
     */
    private static final MaskFormatter mPhoneFormatter = MaskFormatter
            .single()
            .mask("+7 ### ### ## ##");

    /**
     * Both extras are read from the argument keys that getInstance writes; mData is only used in
     * review mode.
     */
    private @Extra(EXTRA_DATA) FamilyMember mData;
    private @Extra(EXTRA_MODE) ViewMode mMode;

    @InjectView(R.id.phone_edit) MPhoneEditText mPhone;
    @InjectView(R.id.action_send_invite) Button mInvitationBtn;
    @InjectView(R.id.action_delete_member) Button mDeleteBtn;
    @InjectView(R.id.btn_choice_contact) View mChoiceContactBtn;
    @InjectView(R.id.photo) ImageView mPhotoLabel;
    @InjectView(R.id.name) MEditText mNameLabel;
    @InjectView(R.id.alert_container) LinearLayout mAlertContainer;
    @InjectView(R.id.alert_icon) ImageView mAlertIcon;

    private Drawable mPlaceHolder;
    /**
     * Kept in a field because Picasso holds its targets weakly, so an unreferenced target could be
     * collected before the bitmap arrives.
     */
    private ImageLoaderTarget mTarget = new ImageLoaderTarget();
    /**
     * Built lazily in loadPhoto with the cookie-aware downloader and shared by all instances
     * afterwards.
     */
    private static Picasso sPicasso;

    /**
     * A null mode is accepted, but onViewCreated then skips all mode-specific setup.
     */
    public static FamilyMemberDetailsFragment getInstance(final FamilyMember data, final ViewMode mode) {
        final FamilyMemberDetailsFragment fr = new FamilyMemberDetailsFragment();
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_DATA, data);
        args.putSerializable(EXTRA_MODE, mode);
        fr.setArguments(args);
        return fr;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; the two must stay paired so the bus does
        // not keep a dead fragment.
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        // Bound fields are null until this runs, so every view access has to happen after
        // onCreateView.
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no mode, the views keep their layout defaults.
        if (mMode != null) {
            switch (mMode) {
                case MODE_ADD:
                    setTitle(getString(R.string.add_member));
                    mDeleteBtn.setVisibility(View.GONE);
                    mNameLabel.setVisibility(View.GONE);
                    mInvitationBtn.setVisibility(View.VISIBLE);

                    // Add mode shows the alert block and tints its icon with the family alert
                    // colour.
                    mAlertContainer.setVisibility(View.VISIBLE);
                    mAlertIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.family_alert_text));
                    break;
                case MODE_REVIEW:
                    setTitle(getString(R.string.edit));
                    // Review mode makes the fields read-only with disableUI and then populates
                    // them from mData with fillUI.
                    setupDeleteBtn();
                    mNameLabel.setVisibility(View.VISIBLE);
                    mInvitationBtn.setVisibility(View.GONE);
                    mAlertContainer.setVisibility(View.GONE);
                    disableUI();
                    fillUI();
                    break;
            }
        }
    }

    /**
     * Hides the button for the organizer, labels it as cancelling the invite for an invited
     * member, and otherwise as deleting the member. With null data the layout default is kept.
     */
    private void setupDeleteBtn() {
        if (mData != null) {
            if (mData.isOrganizer()) {
                mDeleteBtn.setVisibility(View.GONE);
            } else if (mData.isInvited()) {
                mDeleteBtn.setText(getString(R.string.cancel_invite));
                mDeleteBtn.setVisibility(View.VISIBLE);
            } else {
                mDeleteBtn.setText(R.string.delete_member);
                mDeleteBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loadPhoto() {
        if (sPicasso == null) {
            sPicasso = new Picasso.Builder(App.getContext())
                    .downloader(new CookieImageDownloader(App.getContext()))
                    .build();
        }
        final Picasso pic = sPicasso;
        // Converts 120 through DeviceInfo and uses the result as both the square image side and
        // twice the placeholder radius; for example, a size of 240 gives a 240x240 request and a
        // placeholder of radius 120.
        final int size = (int) DeviceInfo.px2dp(getActivity(), 120F);
        mPlaceHolder = PlaceHolders.round(size / 2, ContextCompat.getColor(getActivity(), android.R.color.white));
        // Dereferences mData without a check, so callers must ensure it is non-null; fillUI does
        // this before calling.
        pic.load(GetAvatarById.getUrl(mData.getAvatarId()))
                .resize(size, size)
                .placeholder(mPlaceHolder)
                .transform(new CircleTransform())
                .centerCrop()
                .into(mTarget);
    }

    private void fillUI() {
        if (mData != null) {
            loadPhoto();
            // Text is set only for non-empty values, and the next two lines hide any field whose
            // value is empty.
            if (!TextUtils.isEmpty(mData.getMsisdn())) mPhone.setText(mPhoneFormatter.format(mData.getMsisdn()));
            if (!TextUtils.isEmpty(mData.getName())) mNameLabel.setText(mData.getName());
            mPhone.setVisibility(!TextUtils.isEmpty(mData.getMsisdn()) ? View.VISIBLE : View.GONE);
            mNameLabel.setVisibility(!TextUtils.isEmpty(mData.getName()) ? View.VISIBLE : View.GONE);
        }
    }

    private void disableUI() {
        // Disables the contact picker and stops the phone and name fields from taking clicks or
        // focus, so review mode cannot edit them.
        mChoiceContactBtn.setEnabled(false);
        mPhone.setClickable(false);
        mPhone.setFocusable(false);
        mPhone.setFocusableInTouchMode(false);
        mNameLabel.setClickable(false);
        mNameLabel.setFocusable(false);
        mNameLabel.setFocusableInTouchMode(false);
    }

    @OnClick(R.id.action_send_invite)
    public void onSendInvite() {
        // Invalid input only posts the validator's requirements as an error. Valid input opens a
        // confirmation showing the trimmed, formatted number, and inviteMember receives the raw
        // text and trims it again itself.
        final String phone = mPhone.getText().toString();
        if (!Validator.PHONE.isValid(phone)) {
            showError(Validator.PHONE.getRequirements());
        } else {
            confirm(0, getString(R.string.family_add_member_message, mPhoneFormatter.format(Validator.PHONE.trim(phone))),
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm(Context ctx) {
                            inviteMember(phone);
                        }
                    });
        }
    }

    /**
     * The success callback acts only when the server returns true: it shows a message, and its
     * confirmation refreshes the member list over the bus and closes the screen. A false result
     * does nothing further here.
     */
    private void inviteMember(final String phone) {
        getRestLoader().exec(new PostAddFamilyMember(Validator.PHONE.trim(phone)),
                new DialogCallback<Boolean>(getActivity()) {
                    @Override
                    public void onSuccess(RequestQueue o, Boolean data) {
                        if (data) {
                            SimpleDialog.showMessage(getActivity(), R.string.invite_send, false, new OnConfirmListener() {
                                @Override
                                public void onConfirm(Context ctx) {
                                    App.getBus().post(new OnUpdateFamilyMembersEvent());
                                    finish();
                                }
                            });
                        }
                    }
                });
    }

    @OnClick(R.id.action_delete_member)
    public void onDeleteMember() {
        // Acts only when a member with a phone is loaded. The message depends on whether the
        // member is still invited, and the confirm handler reads the phone from mData again when
        // it runs.
        if (mData != null && !TextUtils.isEmpty(mData.getMsisdn())) {
            final String phone = mData.getMsisdn();
            confirm(0, getString(mData.isInvited() ? R.string.famaily_cancel_invite_message : R.string.family_delete_member_message, mPhoneFormatter.format(phone)),
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm(Context ctx) {
                            deleteMember(mData.getMsisdn());
                        }
                    });
        }
    }

    /**
     * Follows the same success path as inviteMember, with a different message.
     */
    private void deleteMember(final String phone) {
        getRestLoader().exec(new PostDeleteFamilyMember(phone),
                new DialogCallback<Boolean>(getActivity()) {
                    @Override
                    public void onSuccess(RequestQueue o, Boolean data) {
                        if (data) {
                            SimpleDialog.showMessage(getActivity(), R.string.delete_member_action, false, new OnConfirmListener() {
                                @Override
                                public void onConfirm(Context ctx) {
                                    App.getBus().post(new OnUpdateFamilyMembersEvent());
                                    finish();
                                }
                            });
                        }
                    }
                });
    }

    @OnClick(R.id.btn_choice_contact)
    public void onClickContacts() {
        // On Marshmallow the picker opens only through onPermissionGranted, after the permission
        // check. Earlier versions open it directly.
        if (Utils.isMarshmallow()) {
            final Permissions permissions = Permissions.getInstance();
            permissions.checkPermission("android.permission.READ_CONTACTS", this);
        } else {
            onStartContactActivity();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Ignores other request codes, a cancelled pick and a missing intent.
        if (requestCode == REQUEST_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            final Uri contactData = data.getData();
            final List<String> phones = Utils.getPhoneNumbers(getActivity(), contactData);
            // When the contact has no numbers, nothing is shown. Otherwise the user picks one
            // number from a list dialog.
            if (phones != null && !phones.isEmpty()) {
                final MaterialDialog.Builder builder = DialogFactory.createDialog(getActivity(), getString(R.string.account_funds_title_select_phone_number));
                builder.items(phones).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int index, CharSequence text) {
                        // The view may already be unbound when the dialog is answered, hence the
                        // null check. The number is whitespace-trimmed, then passed through the
                        // validator's trim before it fills the field.
                        if (mPhone != null) {
                            mPhone.setText(Validator.PHONE.trim(phones.get(index).trim()));
                        }
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        }
    }

    private void onStartContactActivity() {
        final Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        startActivityForResult(intent, REQUEST_CONTACT);
    }

    @Override
    public void onPermissionGranted(final String permission, final int code) {
        onStartContactActivity();
    }

    @Override
    public void onPermissionDenied(final String permission) {
        showError(getString(R.string.permission_not_granted_error, getString(R.string.contacts)));
    }

    /**
     * Continues the request straight away without showing any rationale.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(final String permission, final PermissionToken token) {
        token.continuePermissionRequest();
    }

    /**
     * Errors go out as a bus event, so the subscriber that shows them lives outside this fragment.
     */
    private void showError(final String msg) {
        App.getBus().post(new OnShowGlobalValidationError(msg));
    }

    /**
     * Receives the Picasso avatar load. It puts the empty-user drawable up while loading and on
     * failure, and the loaded bitmap on success, skipping all of these once mPhotoLabel is null.
     */
    private class ImageLoaderTarget implements Target {

        @Override
        public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
            if (mPhotoLabel != null) {
                mPhotoLabel.setImageBitmap(bitmap);
            }
        }

        @Override
        public void onBitmapFailed(final Drawable errorDrawable) {
            if (mPhotoLabel != null) {
                mPhotoLabel.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_empty_user));
            }
        }

        @Override
        public void onPrepareLoad(final Drawable placeHolderDrawable) {
            if (mPhotoLabel != null) {
                mPhotoLabel.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_empty_user));
            }
        }
    }

    /**
     * Selects the screen layout in onViewCreated: MODE_REVIEW shows an existing member, MODE_ADD
     * shows the invite form.
     */
    public enum ViewMode {
        MODE_REVIEW, MODE_ADD
    }
}
