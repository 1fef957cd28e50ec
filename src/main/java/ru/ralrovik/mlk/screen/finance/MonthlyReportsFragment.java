/*
 * Lets the user view and change the monthly bill report subscription: its state, its costs, the
 * e-mail address and the document format. The ReportBillInfo from the arguments fills mRequestForm
 * through fillRequestForm, and fillUI renders both of them. The activate button validates the form
 * and then enables or disables the report. The update button sends the form only when it no longer
 * equals the copy in mCopyForm. Both buttons then reload the bill info, rebuild the form and the
 * screen, and post OnBillInfoUpdateEvent on the app bus. The fragment registers on the bus in
 * onViewCreated and unregisters in onDestroy.
 */
package ru.ralrovik.mlk.screen.finance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.model.reports.MonthlyReportsRequestForm;
import ru.ralrovik.mlk.model.reports.OnBillInfoUpdateEvent;
import ru.ralrovik.mlk.model.reports.ReportBillInfo;
import ru.ralrovik.mlk.requests.reports.DisableMonthlyBillReport;
import ru.ralrovik.mlk.requests.reports.EnableMonthlyBillReport;
import ru.ralrovik.mlk.requests.reports.GetReportBillInfo;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.utils.EasyTextWatcher;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.TextView;

@Inject(title = R.string.title_monthly_reports, value = R.layout.fragment_monthly_reports)
public class MonthlyReportsFragment extends BaseFragment {

    @Widget(R.id.is_enabled)
    TextView mServiceEnabled;

    @Widget(R.id.cost_monthly)
    TextView mMonthlyCost;

    @Widget(R.id.cost_activation)
    TextView mActivationCost;

    @Widget(R.id.email)
    EditText mEmail;

    @Widget(R.id.format_change)
    TextView mFormat;

    @Widget(R.id.activate)
    TextView mActivateButton;

    @Widget(R.id.update)
    TextView mUpdateButton;

    private ReportBillInfo mBillInfo;
    /**
     * mRequestForm holds the current edits. mCopyForm is the copy taken at the end of
     * fillRequestForm, and onUpdate compares the two with equals.
     */
    private MonthlyReportsRequestForm mRequestForm, mCopyForm;
    /**
     * Labels shown in the format dialog. They start as the detalization_formats resource array and
     * are rebuilt by prepareDocTypesArray when bill info is present, and a chosen label's index is
     * looked up in FORMATS.
     */
    private String[] mDocTypes;
    /**
     * Format codes stored as the form's doc type. The three defaults are replaced by the bill
     * info's string formats whenever that list is not empty.
     */
    private List<String> FORMATS = Arrays.asList("PDF", "HTML", "XLS");

    public static MonthlyReportsFragment getInstance(ReportBillInfo info) {
        // The bill info is stored under the "info" key, which onViewCreated reads back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("info", info);
        MonthlyReportsFragment result = new MonthlyReportsFragment();
        result.setArguments(bundle);
        return result;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        App.getBus().register(this);

        // A fresh form is created on each view creation, and fillRequestForm fills it only when an
        // "info" argument is present.
        mRequestForm = new MonthlyReportsRequestForm();
        mDocTypes = getResources().getStringArray(R.array.detalization_formats);

        if (getArguments() != null && getArguments().containsKey("info")) {
            mBillInfo = getArguments().getParcelable("info");
            fillRequestForm();
        }
        // fillUI reads mBillInfo directly, so the fragment is meant to be created through
        // getInstance with a bill info.
        fillUI();
        // The listeners are attached after fillUI has set the e-mail text, so that first setText
        // does not pass through the watcher.
        enableUIControls();
    }


    /**
     * Wraps each string format in the R.string.doc pattern. The array is sized from getFormats()
     * and filled from getStringFormats(), so label i matches FORMATS index i when FORMATS came
     * from the same list.
     */
    private String[] prepareDocTypesArray() {
        String[] result = new String[mBillInfo.getFormats().size()];
        for (int i = 0; i < mBillInfo.getStringFormats().size(); i++) {
            result[i] = String.format(getString(R.string.doc), mBillInfo.getStringFormats().get(i));
        }
        return result;
    }

    private void postEvent(Object event) {
        App.getBus().post(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    /**
     * Copies the e-mail, the doc type and the activation state from the bill info into the form,
     * then takes the snapshot.
     */
    private void fillRequestForm() {
        if (mBillInfo != null) {
            mRequestForm.setEmail(mBillInfo.getEmail());
            if (!mBillInfo.getStringFormats().isEmpty()) {
                // If the bill info has no string formats, FORMATS keeps its previous list.
                FORMATS = mBillInfo.getStringFormats();
            }
            // The saved format wins when one is selected. Otherwise the first code is used, so the
            // list XLS, PDF gives XLS.
            mRequestForm.setDocType(mBillInfo.isFormatSelected() ? mBillInfo.getFormat() : FORMATS.get(0));
            mDocTypes = prepareDocTypesArray();
            mRequestForm.setDocType(mBillInfo.isFormatSelected() ? mBillInfo.getFormat() : FORMATS.get(0));
        } else {
            //init default value
            mRequestForm.setDocType(FORMATS.get(1));
        }

        // An active subscription marks the form as disabling, so the next activate click turns the
        // subscription off.
        mRequestForm.setIsDisabling(mBillInfo.isActivated());

        // The snapshot is retaken after each refill, so onUpdate compares against the most
        // recently loaded bill info.
        mCopyForm = mRequestForm.copy();
    }

    private void fillUI() {
        // The activation state picks the label, the color and a leading mark icon, and a resource
        // id of 0 shows no icon.
        mServiceEnabled.setText(mBillInfo.isActivated() ? getString(R.string.every_month_title_enabled) : getString(R.string.every_month_title_disabled));
        mServiceEnabled.setTextColor(mBillInfo.isActivated() ? getResources().getColor(R.color.text_green) : getResources().getColor(R.color.textColorSecondary));
        mServiceEnabled.setCompoundDrawablesWithIntrinsicBounds(mBillInfo.isActivated() ? R.drawable.mark : 0, 0, 0, 0);

        // A null amount or a zero amount of any scale shows the no-cost text.
        mMonthlyCost.setText(mBillInfo.getMonthlyAmount() != null && mBillInfo.getMonthlyAmount().compareTo(BigDecimal.ZERO) != 0 ? String.format(getString(R.string.main_label_rub), "" + Formatter.toString(mBillInfo.getMonthlyAmount().doubleValue()) + "") : getString(R.string.disabled_service_disable_cost));

        // When the amount is null the activation cost field keeps whatever text it already had.
        if (mBillInfo.getAmount() != null) {
            mActivationCost.setText(mBillInfo.getAmount().compareTo(BigDecimal.ZERO) == 0
                    ? getString(R.string.disabled_service_disable_cost)
                    : String.format(getString(R.string.main_label_rub), "" + Formatter.toString(mBillInfo.getAmount().doubleValue()) + ""));
        }

        // These fields show the form's values, not the bill info's, so a format picked in the
        // dialog appears before anything is sent.
        mEmail.setText(mRequestForm.getEmail());
        mFormat.setText(mRequestForm.getDocType());

        updateActivateButton();

        // The update button is shown only while the subscription is active.
        mUpdateButton.setVisibility(!mBillInfo.isActivated() ? View.GONE : View.VISIBLE);
    }

    private void updateActivateButton() {
        // An active subscription turns the button into an outlined disable button, and otherwise
        // it is a filled activate button.
        mActivateButton.setBackgroundResource(mBillInfo.isActivated() ? R.drawable.btn_mlk_green_stroke : R.drawable.mlk_selector_green);
        mActivateButton.setTextColor(getColor(mBillInfo.isActivated() ? R.color.bg_green : R.color.mlk_text_selector_yellow));
        mActivateButton.setText(mBillInfo.isActivated() ? getString(R.string.disable) : getString(R.string.option_details_btn_activate));
    }

    private int getColor(int res) {
        return getActivity().getResources().getColor(res);
    }


    private void enableUIControls() {

        mEmail.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text clears the e-mail to null and any other text is stored trimmed, so "
                // x " becomes "x" and whitespace-only input becomes an empty string, not null.
                if (s.length() > 0) {
                    mRequestForm.setEmail(s.toString().trim());
                } else {
                    mRequestForm.setEmail(null);
                }
            }
        });

        mEmail.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mEmail.clearFocus();
                    Keyboard.hideKeyboard(getActivity());
                }
                // Returning false leaves the default handling of the editor action in place.
                return false;
            }
        });
    }

    @Click(R.id.format_change)
    void onSelectFormat() {
        // The preselected item is the current doc type's index in FORMATS, and indexOf gives -1
        // when the type is not in the list.
        SimpleDialog.showSingleChoiceItems(getActivity(), R.string.detalization_label_formats_change_dialog_title, mDocTypes, FORMATS.indexOf(mRequestForm.getDocType()), new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                // The selected index is mapped through FORMATS, so mDocTypes has to list the
                // formats in the same order.
                mRequestForm.setDocType(FORMATS.get(which));
                // Redraws the format text. It also writes the form's e-mail back into the field,
                // which passes through the watcher again.
                fillUI();
                dialog.cancel();
                return true;
            }
        });
    }

    @Click(R.id.update)
    void onUpdate() {
        // onlyUpdate is true when the form still equals the snapshot, and in that case the task
        // only reloads the bill info.
        getRestLoader().exec(new UpdateTask(mRequestForm, mRequestForm.equals(mCopyForm)), new DialogCallback<ReportBillInfo>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, ReportBillInfo success) {
                // The returned bill info replaces the old one, the form and snapshot are rebuilt
                // from it, and other listeners hear about it through the bus.
                mBillInfo = success;
                fillRequestForm();
                fillUI();
                postEvent(new OnBillInfoUpdateEvent(success));
            }

            @Override
            public void onError(RequestQueue queue, Throwable t) {
                SimpleDialog.showError(MonthlyReportsFragment.this.getActivity(), R.string.update_error);
            }
        });
    }

    @Click(R.id.activate)
    void onActivate() {
        // An invalid form sends no request and only posts the error message.
        if (!mRequestForm.validate()) {
            showValidationError(mRequestForm.getValidationError());
            return;
        }

        // The task chooses between disabling and enabling from the form's isDisabling flag.
        getRestLoader().exec(new ActivationOrDisablingTask(mRequestForm), new DialogCallback<ReportBillInfo>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, ReportBillInfo success) {
                mBillInfo = success;
                fillRequestForm();
                fillUI();
                postEvent(new OnBillInfoUpdateEvent(success));
            }

            @Override
            public void onError(RequestQueue queue, Throwable t) {
                SimpleDialog.showError(MonthlyReportsFragment.this.getActivity(), R.string.update_error);
            }
        });
    }


    /**
     * Maps the validation code to a message: 0 is the document type and 1 is the e-mail. Any other
     * code keeps the fallback "Not valid" text.
     */
    private void showValidationError(int error) {
        String msg = "Not valid";
        switch (error) {
            case 0: // document type error
                msg = getString(R.string.error_doc_type_not_valid);
                break;
            case 1: // e-mail error
                msg = getString(R.string.error_email_not_valid);
                break;
        }

        // The message is posted on the bus, and this fragment does not show it itself.
        postEvent(new OnShowGlobalValidationError(msg));
    }

    /**
     * Sends the form only when it changed, then always fetches the current bill info.
     */
    private class UpdateTask extends Codeblock<ReportBillInfo> {

        private MonthlyReportsRequestForm reportForm;
        private boolean onlyUpdate;

        public UpdateTask(MonthlyReportsRequestForm reportForm, boolean onlyUpdate) {
            this.reportForm = reportForm;
            this.onlyUpdate = onlyUpdate;
        }

        @Override
        public ReportBillInfo execute() throws Exception {
            // Re-sends the whole form through EnableMonthlyBillReport, and a failure here throws
            // before the reload below runs.
            if (!onlyUpdate)
                new EnableMonthlyBillReport(reportForm).execute();

            return new GetReportBillInfo().execute();
        }
    }

    /**
     * Turns the subscription on or off according to the form, then fetches the resulting bill
     * info.
     */
    private class ActivationOrDisablingTask extends Codeblock<ReportBillInfo> {

        private MonthlyReportsRequestForm reportForm;

        public ActivationOrDisablingTask(MonthlyReportsRequestForm reportForm) {
            this.reportForm = reportForm;
        }

        @Override
        public ReportBillInfo execute() throws Exception {
            // Disabling sends no form data, while enabling sends the whole form.
            if (reportForm.isDisabling())
                new DisableMonthlyBillReport().execute();
            else
                new EnableMonthlyBillReport(reportForm).execute();

            // The reload gives the callback fresh bill info to rebuild the form from.
            return new GetReportBillInfo().execute();
        }
    }
}
