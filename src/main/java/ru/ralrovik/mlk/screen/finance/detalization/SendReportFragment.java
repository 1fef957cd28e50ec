/*
 * Resends one ordered report to an email address that the user types in. The record travels in the
 * fragment arguments as a Parcelable, and the email field is prefilled from the stored profile. A
 * click on the send control validates the address and then runs ResendReport on the fragment's
 * rest loader. A true result opens the status fragment; a false or null result shows an error
 * dialog. The fragment registers with the app bus when its view is created and unregisters in
 * onDestroy.
 */
package ru.ralrovik.mlk.screen.finance.detalization;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.model.OrderedReportRecord;
import ru.ralrovik.mlk.model.settings.UserProfileModel;
import ru.ralrovik.mlk.requests.reports.ResendReport;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.generic.OperationStatusFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Validator;

@Inject(R.layout.fragment_detalization_send_report_record)
public class SendReportFragment extends BaseFragment {

    /**
     * newInstance stores the record under this key, and send reads it back from the arguments
     * under the same key.
     */
    private static final String ARG_REPORT_RECORD = "report_record";

    @Widget(R.id.email)
    private TextView mEmail;

    public static SendReportFragment newInstance(OrderedReportRecord orderedReportRecord) {
        SendReportFragment fragment = new SendReportFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_REPORT_RECORD, orderedReportRecord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        App.getBus().register(this);
        UserProfileModel profile = MLKSettings.getProfile();
        // Without a stored profile the field keeps its layout default.
        if (profile != null) {
            mEmail.setText(profile.email);
        }
        mEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The Done action only clears focus and hides the keyboard. Returning false leaves
                // the event to the field's default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mEmail.clearFocus();
                    Keyboard.hideKeyboard(getActivity());
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    @Click(R.id.sendToPost)
    private void send() {
        CharSequence email = mEmail.getText();
        // An invalid address posts a validation error event with the validator's requirements
        // text, and nothing is sent.
        if (!Validator.EMAIL.isValid(email)) {
            App.getBus().post(new OnShowGlobalValidationError(Validator.EMAIL.getRequirements()));
            return;
        }
        // The record is read at click time, so the fragment must have been built with newInstance
        // for it to be present.
        OrderedReportRecord reportRecord = getArguments().getParcelable(ARG_REPORT_RECORD);
        getRestLoader().exec(new ResendReport(reportRecord.id, email), new DialogCallback<Boolean>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, Boolean result) {
                // A null result counts as failure, the same as false.
                if (result != null && result) {
                    startFragment(OperationStatusFragment.newInstance(getString(R.string.title_detalization),
                            getString(R.string.will_be_sent_during_15_min),
                            getString(R.string.option_action_button),
                            4,
                            isTablet()));
                } else {
                    SimpleDialog.showError(getActivity(), R.string.detalization_error);
                }
            }
        });
    }
}
