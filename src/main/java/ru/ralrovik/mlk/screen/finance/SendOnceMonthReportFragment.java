/*
 * Builds a request for one monthly report (month, email, document format) and sends it with
 * SendOnceMonthReport. When a ReportBillInfo argument is present, its formats, selected format and
 * email seed the request form. The user can change the month among the previous six months and the
 * format from a list, and typing in the email field updates the form directly. onViewCreated must
 * fill the form before filling the UI, because fillUI reads from the form. The order button
 * validates the form, asks for confirmation and sends the request; on success it opens
 * OperationStatusFragment.
 */
package ru.ralrovik.mlk.screen.finance;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.model.reports.OnceMonthReportRequestForm;
import ru.ralrovik.mlk.model.reports.ReportBillInfo;
import ru.ralrovik.mlk.requests.reports.SendOnceMonthReport;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.generic.OperationStatusFragment;
import ru.ralrovik.mlk.utils.EasyTextWatcher;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.DialogFactory;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.OnConfirmListener;
import ru.ralrovik.mlk.widget.TextView;

@Inject(title = R.string.title_once_month_report, value = R.layout.fragment_send_once_month_report)
public class SendOnceMonthReportFragment extends BaseFragment {

    /**
     * The bill info is stored under "info", the key onViewCreated reads back.
     */
    public static SendOnceMonthReportFragment getInstance(ReportBillInfo info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("info", info);
        SendOnceMonthReportFragment fragment = new SendOnceMonthReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One Calendar is shared by all the date helpers. Each helper first resets it to the current
     * time, so no result depends on an earlier call.
     */
    private Calendar CALENDAR = Calendar.getInstance();
    private OnceMonthReportRequestForm mRequestForm;
    private ReportBillInfo mBillInfo;
    private Map<String, Date> mMonthsMap;
    private List<String> mMonthsList;
    /**
     * Default format codes. fillRequestForm replaces them with the bill info's formats when that
     * list is not empty. A selection at position i of mDocTypes is stored as FORMATS.get(i), so
     * both lists must stay in the same order.
     */
    private List<String> FORMATS = Arrays.asList("PDF", "HTML", "XLS");

    @Widget(R.id.month)
    TextView mDate;
    @Widget(R.id.email)
    EditText mEmail;
    @Widget(R.id.format_change)
    TextView mFormat;

    /**
     * Display labels for the format picker and the confirm message, indexed in parallel with
     * FORMATS.
     */
    private String[] mDocTypes;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh form is created every time the view is created, so earlier choices are replaced
        // by the defaults.
        mRequestForm = new OnceMonthReportRequestForm();
        mDocTypes = getResources().getStringArray(R.array.detalization_formats);
        if (getArguments() != null && getArguments().containsKey("info")) {
            mBillInfo = getArguments().getParcelable("info");
            fillRequestForm();
        }
        fillUI();
        enableUIControls();
        initMonths();
    }

    /**
     * Each label is the R.string.doc template filled with one format name from the bill info.
     */
    private String[] prepareDocTypesArray() {
        String[] result = new String[mBillInfo.getFormats().size()];
        for (int i = 0; i < mBillInfo.getStringFormats().size(); i++) {
            result[i] = String.format(getString(R.string.doc), mBillInfo.getStringFormats().get(i));
        }

        return result;
    }

    private void fillRequestForm() {
        if (mBillInfo != null) {
            if (!mBillInfo.getStringFormats().isEmpty()) {
                FORMATS = mBillInfo.getStringFormats();
            }
            // The bill info's format is used only if it is flagged as selected and is one of
            // FORMATS; otherwise the first format is used. With formats [PDF, XLS] and "HTML"
            // selected, the result is PDF.
            mRequestForm.setDocType(
                    (mBillInfo.isFormatSelected() && FORMATS.contains(mBillInfo.getFormat())) ?
                            mBillInfo.getFormat() : FORMATS.get(0));
            mDocTypes = prepareDocTypesArray();
            mRequestForm.setEmail(mBillInfo.getEmail());
        } else {
            // With no bill info FORMATS still holds the defaults, so index 1 is "HTML".
            mRequestForm.setDocType(FORMATS.get(1));
        }
        mRequestForm.setReportDate(getDefaultDate());
    }

    /**
     * Copies the form into the three widgets. The email field is written only when the form has an
     * email, so an empty form leaves the field's text unchanged.
     */
    private void fillUI() {
        mDate.setText(getFormattedDate(mRequestForm.getDate()));
        if (!TextUtils.isEmpty(mRequestForm.getEmail())) {
            mEmail.setText(mRequestForm.getEmail());
        }
        // The raw format code is shown here, not its mDocTypes label.
        mFormat.setText(mRequestForm.getDocType());
    }

    private void enableUIControls() {
        mEmail.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field stores null rather than "", and other text is stored trimmed,
                // so validation sees null for a missing email.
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
                return false;
            }
        });
    }

    private String getFormattedDate(Date date) {
        String formatted = Formatter.parseHumanReadableDate(date);
        // Capitalises only the first character; the formatted string must not be empty, or
        // charAt(0) throws.
        return String.format("%s%s", Character.toUpperCase(formatted.charAt(0)), formatted.substring(1));
    }

    // Last day of the previous month
    private Date getDefaultDate() {
        CALENDAR.setTime(new Date());
        CALENDAR.add(Calendar.MONTH, -1);
        // The time of day is kept. From March 31, add gives the end of February, and the maximum
        // day then fixes the date at the 28th or 29th.
        CALENDAR.set(Calendar.DAY_OF_MONTH, CALENDAR.getActualMaximum(Calendar.DAY_OF_MONTH));
        return CALENDAR.getTime();
    }

    /**
     * Seven months before now, with the same day of month (clamped) and time of day.
     */
    private Date getMinDate() {
        CALENDAR.setTime(new Date());
        CALENDAR.add(Calendar.MONTH, -7);
        return CALENDAR.getTime();
    }

    private void initMonths() {
        // Both collections are built only once per fragment instance, so a recreated view reuses
        // them.
        if (mMonthsMap == null && mMonthsList == null) {
            mMonthsMap = new HashMap<>();
            mMonthsList = new ArrayList<>();
            // Loops i from 1 to 6, which gives the previous six months, newest first. Each label
            // maps to now minus i months, so the stored day is today's day of month, not the
            // month's last day.
            for (int i = 1; i < 7; i++) {
                CALENDAR.setTime(new Date());
                CALENDAR.add(Calendar.MONTH, -i);
                String month = Formatter.firstCharToUpperCase(Formatter.STAND_ALONE_MONTH_YEAR_DATE.format(CALENDAR.getTime()));
                mMonthsMap.put(month, CALENDAR.getTime());
                mMonthsList.add(month);
            }
        }
    }

    @Click(R.id.month_change)
    void onShowSelectDateDialog() {
        // If the current date text is not in the list, indexOf passes -1 as the preselected item.
        MaterialDialog dialog = DialogFactory.createListDialog(getActivity(), getString(R.string.select_month), mMonthsList.toArray(new String[mMonthsList.size()]), mMonthsList.indexOf(mDate.getText().toString()), new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                if (!TextUtils.isEmpty(text)) {
                    // The chosen label is turned back into its Date through the map built in
                    // initMonths.
                    mRequestForm.setReportDate(mMonthsMap.get(text.toString()));
                    mDate.setText(text);
                }
            }
        });
        dialog.show();
    }

    @Click(R.id.format_change)
    void onSelectFormat() {
        // The current format's index in FORMATS preselects the matching label. The chosen position
        // is stored as FORMATS.get(i), fillUI refreshes every field, and returning true keeps the
        // choice.
        SimpleDialog.showSingleChoiceItems(getActivity(), R.string.detalization_label_formats_change_dialog_title, mDocTypes, FORMATS.indexOf(mRequestForm.getDocType()), new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                mRequestForm.setDocType(FORMATS.get(i));
                fillUI();
                materialDialog.cancel();
                return true;
            }
        });
    }

    @Click(R.id.month_check_ready_order)
    void onStartOrder() {

        // The form reports which check failed as an int code, and showValidationError turns that
        // code into text.
        if (!mRequestForm.validate()) {
            showValidationError(mRequestForm.getValidationError());
        } else {
            // The confirm text shows the email, the formatted month and the label at the same
            // index as the chosen format. The request is sent only after the user confirms.
            DialogFactory.createConfirmDialog(getActivity(),
                    R.string.month_check_dialog_order_title,
                    getString(R.string.month_check_order_message,
                            mRequestForm.getEmail(),
                            getFormattedDate(mRequestForm.getDate()),
                            mDocTypes[FORMATS.indexOf(mRequestForm.getDocType())]),
                    true,
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm(Context ctx) {
                            doRequest();
                        }
                    }).show();
        }
    }

    private void doRequest() {
        getRestLoader().exec(new SendOnceMonthReport(mRequestForm), new DialogCallback<Boolean>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, Boolean success) {
                // A false result and a request error show the same sending-error dialog.
                if (success) {
                    startFragment(OperationStatusFragment.newInstance(
                            getString(R.string.title_once_month_report),
                            getString(R.string.detalization_will_be_sent_during_15_min,
                                    mRequestForm.getEmail()),
                            getString(R.string.operation_return_to_main),
                            3,
                            isTablet()));
                } else {
                    SimpleDialog.showError(getActivity(), R.string.error_month_check_sending);
                }
            }

            @Override
            public void onError(RequestQueue queue, Throwable error) {
                SimpleDialog.showError(getActivity(), R.string.error_month_check_sending);
            }
        });
    }


    /**
     * Codes 0, 1 and 2 map to the doc type, email and date messages. Any other code keeps the "Not
     * valid" text.
     */
    private void showValidationError(int error) {
        String error_msg = "Not valid";
        switch (error) {
            case 0:
                error_msg = getString(R.string.error_doc_type_not_valid);
                break;
            case 1:
                error_msg = getString(R.string.error_email_not_valid);
                break;
            case 2:
                error_msg = getString(R.string.error_date_not_valid);
                break;
        }
        showError(error_msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered on the bus until onDestroy.
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    private void showError(String text) {
        App.getBus().post(new OnShowGlobalValidationError(text));
    }

}
