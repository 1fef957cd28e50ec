/*
 * Lets the user set or clear unconditional call forwarding to a single phone number. It holds a
 * list of forwards, taken from its arguments or replaced by bus updates, and picks the first
 * type-1 entry as the unconditional one. The number field and the enable and disable buttons are
 * redrawn from that entry and from whether any other forward is enabled. Enabling runs
 * SetForwarding with the trimmed number, and disabling runs ResetForwarding. After either
 * succeeds, a message dialog is shown, and confirming it clears the field and asks the parent
 * ForwardingFragment to refresh. On Marshmallow and later, a contacts permission check guards a
 * contact picker that can fill in the number.
 */
package ru.ralrovik.mlk.screen.forwarding;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.grishko188.library.MaskFormatter;
import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnForwardingUpdateEvent;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.model.forwarding.Forward;
import ru.ralrovik.mlk.permissions.PermissionListener;
import ru.ralrovik.mlk.permissions.PermissionToken;
import ru.ralrovik.mlk.permissions.Permissions;
import ru.ralrovik.mlk.requests.forwarding.ResetForwarding;
import ru.ralrovik.mlk.requests.forwarding.SetForwarding;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.utils.ListUtil;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.DialogFactory;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Validator;
import ru.ralrovik.mlk.widget.Button;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@Inject(R.layout.fragment_forwarding_always)
public class ForwardingAlwaysFragment extends BaseFragment implements PermissionListener {

    /**
     * The picker is started from the parent fragment, and the result is matched by this code in
     * onActivityResult here.
     */
    private static final int REQUEST_CONTACT = 45;

    @Widget(R.id.fragment_forwarding_uncondition_number_edit)
    EditText unconditionalNumber;
    @Widget(R.id.fragment_forwarding_btn_enable)
    Button enable;
    @Widget(R.id.fragment_forwarding_btn_disable)
    Button disable;
    @Widget(R.id.btn_choice_contact)
    View buttonChoiceContact;

    /**
     * Filled from the "data" argument that newInstance writes.
     */
    @Extra("data")
    ArrayList<Forward> forwards;

    /**
     * Holds the first type-1 forward from the list, or null when there is none.
     */
    private Forward forward;
    /**
     * format turns a stored msisdn into the masked display text, and clear strips the field text
     * back for comparison in updateViewState.
     */
    private static final MaskFormatter mFormatter = MaskFormatter.single().mask("+7 ### ### ## ##");
    /**
     * Set when a request succeeds, so that check can tell the parent which action to wait for.
     */
    private ForwardingFragment.Action lastForwardAction;

    public static ForwardingAlwaysFragment newInstance(ArrayList<Forward> data) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", data);
        ForwardingAlwaysFragment fragment = new ForwardingAlwaysFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the views exist, because findUnconditionalForward ends in invalidate, which
        // writes to them.
        findUnconditionalForward(forwards);
    }

    protected void invalidate() {
        // A forward that exists but is disabled shows an empty field rather than its number.
        if (forward != null && forward.isEnable()) {
            unconditionalNumber.setText(mFormatter.format(forward.getMsisdn()));
        } else {
            unconditionalNumber.setText("");
        }
        updateViewState();
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The fragment stays registered until onDestroy, so onForwardingUpdate keeps receiving
        // list updates for its whole lifetime.
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        App.getBus().unregister(this);
        super.onDestroy();
    }

    @Click(R.id.fragment_forwarding_btn_enable)
    protected void activate() {
        if (canEnable() && isInputValid()) {
            // The number is trimmed by the phone validator before it is sent, and the other four
            // request arguments are empty strings.
            SetForwarding setForwarding = new SetForwarding(Validator.PHONE.trim(unconditionalNumber.getText().toString()), "", "", "", "");
            getRestLoader().exec(setForwarding, new DialogCallback<Boolean>(getActivity(), "") {
                @Override
                public void onSuccess(RequestQueue requestQueue, Boolean aBoolean) {
                    // Only Boolean true continues; false or null ends without a message.
                    if (!Boolean.TRUE.equals(aBoolean)) {
                        return;
                    }
                    lastForwardAction = ForwardingFragment.Action.ENABLE;
                    SimpleDialog.showMessage(getActivity(), R.string.forwarding_notification_enable, false, new ConfirmListener());
                }

            });
        }
    }

    @Click(R.id.fragment_forwarding_btn_disable)
    protected void deActivate() {
        // The flag is true only when no enabled non-type-1 forward exists, because it is the
        // negation of isRulesForwardEnable.
        ResetForwarding resetForwarding = new ResetForwarding(!isRulesForwardEnable());
        getRestLoader().exec(resetForwarding, new DialogCallback<Boolean>(getActivity(), "") {
            @Override
            public void onSuccess(RequestQueue requestQueue, Boolean aBoolean) {
                if (!Boolean.TRUE.equals(aBoolean)) {
                    return;
                }
                lastForwardAction = ForwardingFragment.Action.DISABLE;
                SimpleDialog.showMessage(getActivity(), R.string.forwarding_notification_disable, false, new ConfirmListener());
            }
        });

    }

    /**
     * Reached from ConfirmListener after either the enable or the disable message is confirmed.
     */
    protected void check() {
        if (unconditionalNumber != null) {
            unconditionalNumber.setText("");
        }
        ((ForwardingFragment) getParentFragment()).updateAndWait(lastForwardAction);
    }

    protected void updateViewState() {
        int visibilityEnable;
        int visibilityDisable;

        // The enable button is hidden once the entered number is already forwarded or rule forwarding is active
        if (forward == null) {
            visibilityEnable = View.VISIBLE;
        } else if ((!forward.getMsisdn().equalsIgnoreCase(mFormatter.clear(unconditionalNumber.getText().toString())) ||
                TextUtils.isEmpty(unconditionalNumber.getText())) && !isRulesForwardEnable()) {
            visibilityEnable = View.VISIBLE;
        } else {
            visibilityEnable = View.GONE;
        }
        // The two buttons always take opposite visibility, so exactly one of them is shown.
        visibilityDisable = visibilityEnable == View.VISIBLE ? View.GONE : View.VISIBLE;
        enable.setVisibility(visibilityEnable);
        disable.setVisibility(visibilityDisable);
        // When a rule forward is active, the visible disable button shows the rules label; in that
        // case deActivate sends ResetForwarding with false.
        if (visibilityDisable == View.VISIBLE && isRulesForwardEnable()) {
            disable.setText(getString(R.string.forwarding_disable_rules));
        } else {
            disable.setText(getString(R.string.forwarding_disable));
        }
        // The field and the contact button can be used only when there is no enabled unconditional
        // forward and no other enabled forward.
        switchControlsState((forward == null || !forward.isEnable()) && !isRulesForwardEnable());
    }

    private void switchControlsState(boolean enable) {
        unconditionalNumber.setFocusable(enable);
        unconditionalNumber.setFocusableInTouchMode(enable);
        buttonChoiceContact.setEnabled(enable);
    }

    protected boolean isInputValid() {
        // An invalid number posts the empty-field error event and blocks the request.
        boolean valid = Validator.PHONE.isValid(unconditionalNumber.getText().toString());
        if (!valid) {
            App.getBus().post(new OnShowGlobalValidationError(getString(R.string.forwarding_error_empty_field)));
        }
        return valid;
    }

    private boolean canEnable() {
        if (isRulesForwardEnable()) {
            App.getBus().post(new OnShowGlobalValidationError(getString(R.string.forwarding_disable_always_first)));
            return false;
        } else {
            return true;
        }
    }

    private boolean isRulesForwardEnable() {
        for (Forward f : forwards) {
            // Any enabled forward whose type is not 1 counts as rule forwarding. The loop needs
            // forwards to be non-null.
            if (f.getType() != 1 && f.isEnable()) {
                return true;
            }
        }
        return false;
    }

    @Subscribe
    public void onForwardingUpdate(OnForwardingUpdateEvent event) {
        if (forwards != null) {
            // An existing list is updated in place with ListUtil.replace; when there is no list
            // yet, a copy of the event's list is made.
            ListUtil.replace(forwards, event.getForwards());
        } else {
            forwards = new ArrayList<>(event.getForwards());
        }
        findUnconditionalForward(forwards);
    }

    private void findUnconditionalForward(List<Forward> forwards) {
        // The first type-1 forward wins. If there is none, forward is cleared and the views are
        // refreshed for that state.
        forward = null;
        // For example, with entries of types 2, 1 and 1, the first type-1 entry is chosen.
        for (Forward candidate : forwards) {
            if (candidate.getType() == 1) {
                forward = candidate;
                break;
            }
        }
        invalidate();
    }

    @Click(R.id.btn_choice_contact)
    void onClickContacts() {
        // On Marshmallow and later, the contacts permission is checked first, and the picker opens
        // from onPermissionGranted.
        if (Utils.isMarshmallow()) {
            Permissions.getInstance().checkPermission(Manifest.permission.READ_CONTACTS, this);
        } else {
            onStartContactActivity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, other request codes and results without data are ignored.
        if (requestCode == REQUEST_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            Uri contactData = data.getData();
            final List<String> phones = Utils.getPhoneNumbers(getActivity(), contactData);
            // When the contact has no numbers, no selection dialog is shown.
            if (phones != null && !phones.isEmpty()) {
                MaterialDialog.Builder builder = DialogFactory.createDialog(getActivity(), getString(R.string.account_funds_title_select_phone_number));
                builder.items(phones).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        if (unconditionalNumber != null) {
                            // The chosen number is trimmed of whitespace first and then trimmed
                            // again by the phone validator.
                            unconditionalNumber.setText(Validator.PHONE.trim(phones.get(position).trim()));
                        }
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        }
    }

    private void onStartContactActivity() {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("vnd.android.cursor.dir/contact");
        getParentFragment().startActivityForResult(i, REQUEST_CONTACT);
    }

    @Override
    public void onPermissionGranted(String permission, int permissionCode) {
        onStartContactActivity();
    }

    @Override
    public void onPermissionDenied(String permission) {
        showError(getString(R.string.permission_not_granted_error, getString(R.string.contacts)));
    }

    @Override
    public void onPermissionRationaleShouldBeShown(String rationalePermission, PermissionToken permissionToken) {
        // Continues the permission request without showing a rationale.
        permissionToken.continuePermissionRequest();
    }

    /**
     * Used by the success dialogs of both enable and disable.
     */
    private final class ConfirmListener implements OnConfirmListener {

        @Override
        public void onConfirm(Context context) {
            check();
        }
    }

    private void showError(String msg) {
        App.getBus().post(new OnShowGlobalValidationError(msg));
    }
}
