/*
 * Lets the user edit three conditional call-forwarding numbers (busy, not available, no answer)
 * and a no-answer timeout, starting from a list of Forward rules. invalidate writes each rule into
 * its field and then calls updateViewState, which shows either the enable or the disable button
 * and locks or unlocks the inputs. Enable sends SetForwarding and disable sends ResetForwarding;
 * on success a message dialog is shown, and confirming it clears the fields and passes the last
 * action to the parent ForwardingFragment. Contact picking first checks the contacts permission on
 * Marshmallow and later, launches a pick intent through the parent fragment, and offers the
 * contact's numbers in a dialog. Bus events are received between onCreate and onDestroy.
 */
package ru.ralrovik.mlk.screen.forwarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.grishko188.library.MaskFormatter;
import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;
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
import ru.ralrovik.mlk.widget.TextView;

@Inject(value = R.layout.fragment_forwarding_rules)
public class ForwardingRulesFragment extends BaseFragment implements TextWatcher, PermissionListener {

    /**
     * Contact-pick request codes; they also serve as permission request codes, and bindPhone uses
     * them to pick the target field.
     */
    private static final int REQUEST_CONTACT_BUSY = 66;
    private static final int REQUEST_CONTACT_NO_ANSWER = 68;
    private static final int REQUEST_CONTACT_OUT_OF_REACH = 67;
    /**
     * Mask used only for numbers shown from server rules: "+7" and then ten digits grouped
     * 3-3-2-2; numbers taken from contacts are written unmasked.
     */
    private static final MaskFormatter mFormatter = MaskFormatter.single().mask("+7 ### ### ## ##");
    @Widget(value = R.id.forwarding_busy)
    EditText busy;
    @Widget(value = R.id.forwarding_not_available)
    EditText notAvailable;
    @Widget(value = R.id.forwarding_no_answer)
    EditText noAnswer;
    @Widget(R.id.fragment_forwarding_btn_disable)
    Button disable;
    @Widget(R.id.fragment_forwarding_btn_enable)
    Button enable;

    @Widget(R.id.btn_choice_contact_noanswer)
    View buttonChoiceContactNoAnswer;

    @Widget(R.id.btn_choice_contact_busy)
    View buttonChoiceContactBusy;

    @Widget(R.id.btn_choice_contact_not_available)
    View buttonChoiceContactNotAvaialable;


    @Resource(R.array.forwarding_timeouts)
    String mOptions[];

    @Widget(R.id.fragment_forwarding_spinner)
    TextView timeout;

    /**
     * Filled from the "data" argument set by newInstance or by a bus update; may be null, which
     * invalidate, updateViewState and isAlwaysForwardEnable all check for.
     */
    @Extra("data")
    ArrayList<Forward> forwards;

    /**
     * Set only in a successful enable or disable callback, and read by check() after the user
     * confirms the message.
     */
    private ForwardingFragment.Action lastForwardAction;

    public ForwardingRulesFragment() {
    }

    public static ForwardingRulesFragment newInstance(ArrayList<Forward> mData) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", mData);
        ForwardingRulesFragment fragment = new ForwardingRulesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When forwards is null nothing is bound and the buttons keep their layout state; rules with
     * types other than 2, 3 and 4 do not change any field.
     */
    protected void invalidate() {
        if (forwards != null) {
            for (Forward forward : forwards) {
                bindForwardToView(forward);
            }
            updateViewState();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are added before invalidate, so every setText while binding, and every user
        // edit, reruns updateViewState.
        busy.addTextChangedListener(this);
        notAvailable.addTextChangedListener(this);
        noAnswer.addTextChangedListener(this);
        invalidate();
    }

    /**
     * A disabled rule clears its field; an enabled one shows its msisdn through the mask. For type
     * 4 the rule's seconds also go into the timeout label, but the updateViewState call that
     * follows in invalidate sets the timeout's enabled state again.
     */
    protected void bindForwardToView(Forward forward) {
        int type = forward.getType();
        String number = forward.getMsisdn();
        // 2 - busy, 3 - not available, 4 - no answer
        switch (type) {
            case 2:
                if (forward.isEnable()) {
                    busy.setText(mFormatter.format(number));
                } else {
                    busy.setText(null);
                }
                break;
            case 3:
                if (forward.isEnable()) {
                    notAvailable.setText(mFormatter.format(number));
                } else {
                    notAvailable.setText(null);
                }
                break;
            case 4:
                if (forward.isEnable()) {
                    noAnswer.setText(mFormatter.format(number));
                    timeout.setText(timeout.getResources()
                            .getString(R.string.forwarding_timeout, String.valueOf(Integer.valueOf(forward.sec))));
                    timeout.setEnabled(false);
                } else {
                    noAnswer.setText(null);
                    timeout.setEnabled(true);
                }

                break;
        }
    }

    protected void updateViewState() {
        // Enable is shown when there are no rules yet, or when no field matches an enabled rule
        // and unconditional forwarding is off. Example: an enabled busy rule whose msisdn equals
        // the trimmed busy text makes isForwardingInput true, so enable is hidden and disable is
        // shown.
        int visibilityEnable = forwards == null ? View.VISIBLE : isForwardingInput() || isAlwaysForwardEnable() ? View.GONE : View.VISIBLE;
        int visibilityDisable = (visibilityEnable == View.VISIBLE) ? View.GONE : View.VISIBLE;
        enable.setVisibility(visibilityEnable);
        disable.setVisibility(visibilityDisable);
        // When unconditional forwarding is on, the disable button gets the "disable always" text
        // instead of the plain one.
        if (visibilityDisable == View.VISIBLE && isAlwaysForwardEnable()) {
            disable.setText(getString(R.string.forwarding_disable_always));
        } else {
            disable.setText(getString(R.string.forwarding_disable));
        }
        // This state is true exactly when the enable button is visible, so the inputs can be
        // edited only while enabling is possible.
        switchControlsState((forwards == null || !isForwardingInput()) && !isAlwaysForwardEnable());
    }

    private void switchControlsState(boolean state) {
        switchEditTextState(noAnswer, state);
        switchEditTextState(busy, state);
        switchEditTextState(notAvailable, state);
        timeout.setEnabled(state);

        buttonChoiceContactBusy.setEnabled(state);
        buttonChoiceContactNoAnswer.setEnabled(state);
        buttonChoiceContactNotAvaialable.setEnabled(state);
    }

    /**
     * Only focusability changes: the field stays visible but cannot take typing.
     */
    private void switchEditTextState(EditText input, boolean state) {
        input.setFocusable(state);
        input.setFocusableInTouchMode(state);
    }

    /**
     * Needs a non-null forwards. Returns true when any enabled rule's msisdn matches, ignoring
     * case, the trimmed text of any of the three fields, whatever the rule's type; a busy number
     * typed into the no-answer field also counts.
     */
    private boolean isForwardingInput() {
        for (Forward forward : forwards) {
            if (forward.isEnable() && forward.getMsisdn()
                    .equalsIgnoreCase(Validator.PHONE.trim(busy.getText()
                            .toString()))) {
                return true;
            } else if (forward.isEnable() && forward.getMsisdn()
                    .equalsIgnoreCase(Validator.PHONE.trim(notAvailable.getText()
                            .toString()))) {
                return true;
            } else if (forward.isEnable() && forward.getMsisdn()
                    .equalsIgnoreCase(Validator.PHONE.trim(noAnswer.getText()
                            .toString()))) {
                return true;
            }
        }
        return false;
    }

    @Click(R.id.fragment_forwarding_spinner)
    protected void showTimeoutDialog() {
        // Preselects the option whose text equals the current timeout label, or the first option.
        int defaultPosition = getCheckedPosition();

        SimpleDialog.showSingleChoiceItems(getActivity(), R.string.forwarding_timeout_title, mOptions, defaultPosition, new
                MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        timeout.setText(mOptions[which]);
                        return false;
                    }
                });
    }

    @Click(value = R.id.btn_choice_contact_noanswer)
    void choiceNoanswerPhone() {
        // On Marshmallow and later this only asks for the permission, and onPermissionGranted
        // opens the picker; on older versions the picker opens at once.
        if (isContactsReady(REQUEST_CONTACT_NO_ANSWER)) {
            onStartContactActivity(REQUEST_CONTACT_NO_ANSWER);
        }
    }

    @Click(value = R.id.btn_choice_contact_busy)
    void choiceBusyPhone() {

        if (isContactsReady(REQUEST_CONTACT_BUSY)) {
            onStartContactActivity(REQUEST_CONTACT_BUSY);
        }
    }

    @Click(value = R.id.btn_choice_contact_not_available)
    void choiceNotAwailablePhone() {
        if (isContactsReady(REQUEST_CONTACT_OUT_OF_REACH)) {
            onStartContactActivity(REQUEST_CONTACT_OUT_OF_REACH);
        }
    }

    /**
     * Returns 0 when the label is empty or matches no option (case ignored).
     */
    private int getCheckedPosition() {
        String time = timeout.getText()
                .toString();
        if (!time.isEmpty()) {
            //noinspection ForLoopReplaceableByForEach
            for (int i = 0; i < mOptions.length; i++) {
                String option = mOptions[i];
                if (option.equalsIgnoreCase(time)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * No timeout is sent without a no-answer number. Otherwise the first two characters of the
     * label are taken and trimmed: a label like "20 sec" gives "20", and "5 sec" gives "5".
     */
    protected String getTimeout() {
        String noAnswerNumber = noAnswer.getText()
                .toString();
        return noAnswerNumber.isEmpty() ? "" : TextUtils.substring(timeout.getText(), 0, 2)
                .trim();
    }

    @Click(R.id.fragment_forwarding_btn_enable)
    protected void doForwarding() {
        // canEnable runs first and short-circuits, so when unconditional forwarding is on, only
        // its error is posted and the inputs are not checked.
        if (canEnable() && isInputValid()) {
            // Each number goes through Validator.PHONE.trim, and the first argument is always the
            // empty string.
            getRestLoader().exec(new SetForwarding("", Validator.PHONE.trim(busy.getText()
                    .toString()), Validator.PHONE.trim(notAvailable.getText()
                    .toString()), Validator.PHONE.trim(noAnswer.getText()
                    .toString()), getTimeout()), new DialogCallback<Boolean>(getActivity(), "") {
                @Override
                public void onSuccess(RequestQueue queue, Boolean data) {
                    // A false or null result ends here: no message and no change to
                    // lastForwardAction.
                    if (!Boolean.TRUE.equals(data)) {
                        return;
                    }
                    lastForwardAction = ForwardingFragment.Action.ENABLE;
                    SimpleDialog.showMessage(getActivity(), R.string.forwarding_notification_enable, false, new ConfirmListener());
                }
            });
        }
    }

    @Click(R.id.fragment_forwarding_btn_disable)
    protected void resetForwarding() {
        // The request is told whether unconditional forwarding is currently on; the same flag
        // chooses the disable button's text.
        getRestLoader().exec(new ResetForwarding(isAlwaysForwardEnable()), new DialogCallback<Boolean>(getActivity(), "") {
            @Override
            public void onSuccess(RequestQueue queue, Boolean data) {
                if (!Boolean.TRUE.equals(data)) {
                    return;
                }
                lastForwardAction = ForwardingFragment.Action.DISABLE;
                SimpleDialog.showMessage(getActivity(), R.string.forwarding_notification_disable, false, new ConfirmListener());
            }
        });
    }

    /**
     * One valid number among the three fields is needed, and every other field must be empty or
     * valid. Empty fields are sent as they are.
     */
    protected boolean isInputValid() {
        // Example: a valid busy number with the other two fields empty passes; the same with "12"
        // in no answer fails, because that field is neither empty nor valid.
        boolean valid = (Validator.PHONE.isValid(busy.getText()
                .toString()) || Validator.PHONE.isValid(noAnswer.getText()
                .toString()) || Validator.PHONE.isValid(notAvailable.getText()
                .toString())) && isEmptyOrValid(busy) && isEmptyOrValid(noAnswer) && isEmptyOrValid(notAvailable);
        if (!valid) {
            App.getBus().post(new OnShowGlobalValidationError(getString(R.string.forwarding_error_empty_field)));
        }
        return valid;
    }

    private boolean isEmptyOrValid(EditText input) {
        String text = input.getText()
                .toString();
        return text.isEmpty() || Validator.PHONE.isValid(text);
    }

    /**
     * Blocks enabling while an unconditional rule is active and posts an error telling the user to
     * disable it first.
     */
    private boolean canEnable() {
        boolean valid = true;
        if (isAlwaysForwardEnable()) {
            App.getBus().post(new OnShowGlobalValidationError(getString(R.string.forwarding_disable_always_first)));
            valid = false;
        }
        return valid;
    }

    /**
     * False when no rules are loaded yet.
     */
    private boolean isAlwaysForwardEnable() {
        if (forwards == null) {
            return false;
        }
        // type 1 - unconditional forwarding
        for (Forward forward : forwards) {
            if (forward.getType() == 1 && forward.isEnable()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Registered here and unregistered in onDestroy, so onForwardingUpdate can run whenever
        // the fragment exists.
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        App.getBus().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onForwardingUpdate(OnForwardingUpdateEvent event) {
        if (forwards != null) {
            // The existing list object is kept and handed to ListUtil.replace with the new rules;
            // a new copy is made only when there was no list yet.
            ListUtil.replace(forwards, event.getForwards());
        } else {
            forwards = new ArrayList<>(event.getForwards());
        }
        invalidate();
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Only results for the three contact request codes, with RESULT_OK and an intent, are
        // handled; any other result is ignored.
        if (isRequestCodeValid(requestCode) && resultCode == Activity.RESULT_OK && data != null) {
            final Uri contactData = data.getData();
            final List<String> phones = Utils.getPhoneNumbers(getActivity(), contactData);
            // A contact with no numbers, or a null list, shows no dialog.
            if (phones != null && !phones.isEmpty()) {
                MaterialDialog.Builder builder = DialogFactory.createDialog(getActivity(), getString(R.string.account_funds_title_select_phone_number));
                builder.items(phones)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                                // The chosen number is trimmed by String.trim and then
                                // Validator.PHONE.trim, and written to the field matching the
                                // request code, which runs updateViewState through the watcher.
                                bindPhone(Validator.PHONE.trim(phones.get(i)
                                        .trim()), requestCode);
                                materialDialog.dismiss();
                            }
                        });
                builder.show();
            }
        }

    }

    private boolean isRequestCodeValid(int requestCode) {
        return requestCode == REQUEST_CONTACT_BUSY || requestCode == REQUEST_CONTACT_NO_ANSWER || requestCode == REQUEST_CONTACT_OUT_OF_REACH;
    }

    /**
     * Codes other than the three request codes change no field.
     */
    private void bindPhone(final String phone, int type) {
        switch (type) {
            case REQUEST_CONTACT_BUSY:
                busy.setText(phone);
                break;
            case REQUEST_CONTACT_NO_ANSWER:
                noAnswer.setText(phone);
                break;
            case REQUEST_CONTACT_OUT_OF_REACH:
                notAvailable.setText(phone);
                break;
        }
    }

    /**
     * Returns true only below Marshmallow; otherwise it starts the permission check with the
     * request code, so the grant callback knows which field to fill.
     */
    private boolean isContactsReady(int REQUEST) {
        boolean ready = true;
        if (Utils.isMarshmallow()) {
            Permissions.getInstance()
                    .checkPermission("android.permission.READ_CONTACTS", this, REQUEST);
            ready = false;
        }
        return ready;
    }

    private void onStartContactActivity(int REQUEST) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        // Started from the parent fragment, using the same request codes that onActivityResult
        // checks here.
        getParentFragment().startActivityForResult(intent, REQUEST);
    }

    @Override
    public void onPermissionGranted(String permission, int requestCode) {
        onStartContactActivity(requestCode);
    }

    @Override
    public void onPermissionDenied(String permission) {
        // The error is posted on the bus like the validation errors.
        showError(getString(R.string.permission_not_granted_error, getString(R.string.contacts)));
    }

    @Override
    public void onPermissionRationaleShouldBeShown(String permission, PermissionToken token) {
        // No rationale is shown; the request simply goes on.
        token.continuePermissionRequest();
    }

    private void showError(String msg) {
        App.getBus().post(new OnShowGlobalValidationError(msg));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in any of the three fields recomputes buttons and locks against the current
        // rules.
        updateViewState();
    }

    /**
     * Attached to the success message of both enable and disable; confirming it runs check().
     */
    private final class ConfirmListener implements OnConfirmListener {

        @Override
        public void onConfirm(Context ctx) {
            check();
        }
    }

    /**
     * Clearing the fields runs updateViewState three times; then the parent, cast to
     * ForwardingFragment, gets the last action through updateAndWait.
     */
    protected void check() {
        busy.setText("");
        notAvailable.setText("");
        noAnswer.setText("");
        ((ForwardingFragment) getParentFragment()).updateAndWait(lastForwardAction);
    }
}
