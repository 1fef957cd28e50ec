/*
 * Collects a detalization order's period, e-mail and file format, then submits it in two steps.
 * setData seeds the allowed and default period and the e-mail from a ReportOrderInfoModel, and the
 * date pickers keep start and end inside the limits and in order. showOrderDialog validates the
 * e-mail and runs PriceCheckCodeblock on the request queue to get a price checked against the
 * balance. It then shows a confirmation whose accept calls order to send the request. Validation
 * errors are posted to the app bus, which the constructor registers on and onDestroy must
 * unregister from.
 */
package ru.ralrovik.mlk.screen.finance.detalization;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import eu.branebex.labs.android.robotools.app.IFragmentOperator;
import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.os.Keyboard;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.model.MainScreenModel;
import ru.ralrovik.mlk.model.ReportOrderInfoModel;
import ru.ralrovik.mlk.model.settings.UserProfileModel;
import ru.ralrovik.mlk.requests.exception.RalrovikException;
import ru.ralrovik.mlk.requests.main.GetMainInfo;
import ru.ralrovik.mlk.requests.reports.CheckDetaliztionPrice;
import ru.ralrovik.mlk.requests.reports.SendDetalization;
import ru.ralrovik.mlk.screen.Frame;
import ru.ralrovik.mlk.screen.RequestQueueHandler;
import ru.ralrovik.mlk.screen.generic.OperationStatusFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.Affiliate;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.DialogFactory;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.utils.text.Validator;
import ru.ralrovik.mlk.widget.OnConfirmListener;
import ru.ralrovik.mlk.widget.TextView;

public class OrderFrame extends Frame<ReportOrderInfoModel> {

    private static final int LAYOUT_RES = R.layout.frame_detalization_order;
    /**
     * Read once when the frame is created and used only as the fallback e-mail source in setData.
     */
    private final UserProfileModel profile = MLKSettings.getProfile();
    @InjectView(R.id.label_for_sib)
    TextView mTextForSib;
    @InjectView(R.id.start)
    TextView mStart;
    @InjectView(R.id.end)
    TextView mEnd;
    @InjectView(R.id.email)
    EditText mEmail;
    @InjectView(R.id.format_change)
    TextView mFormat;
    private String[] mDetalizationFormats;
    /**
     * Index into mDetalizationFormats, so this default needs at least two formats in the array;
     * only the format dialog changes it.
     */
    private int mSelectedDetalizationFormat = 1;
    private final IFragmentOperator mFragmentOperation;
    private final RequestQueueHandler mRequestQueue;

    /**
     * mFromLimit and mToLimit bound what the pickers accept, while mFrom and mTo hold the chosen
     * period. All four stay null until setData gets a non-null model.
     */
    private Date mToLimit;
    private Date mFromLimit;
    private Date mTo;
    private Date mFrom;

    public OrderFrame(ViewGroup parent, boolean attach, IFragmentOperator fragmentOperation, RequestQueue requestQueue) {
        super(LAYOUT_RES, parent, attach);
        ButterKnife.inject(this, getView());
        App.getBus().register(this);
        mFragmentOperation = fragmentOperation;
        // The queue is cast, so callers must pass a RequestQueueHandler or construction fails with
        // ClassCastException.
        mRequestQueue = (RequestQueueHandler) requestQueue;
        mDetalizationFormats = getResources().getStringArray(R.array.detalization_formats);
    }

    public OrderFrame(ViewGroup parent, IFragmentOperator fragmentOperation, RequestQueue requestQueue) {
        this(parent, true, fragmentOperation, requestQueue);
    }

    public void onDestroy() {
        App.getBus().unregister(this);
    }

    @Override
    public void setData(ReportOrderInfoModel orderInfoModel) {
        super.setData(orderInfoModel);
        // With a null model only the superclass receives it; dates and widgets keep their previous
        // state.
        if (orderInfoModel != null) {
            mTextForSib.setVisibility(MLKSettings.getAffiliate() == Affiliate.SIB? View.VISIBLE: View.GONE);
            mToLimit = orderInfoModel.getMaxDate();
            mFromLimit = orderInfoModel.getMinDate();
            mTo = orderInfoModel.getMaxDefaultDate();
            mFrom = orderInfoModel.getMinDefaultDate();
            // The report's e-mail takes precedence and the profile e-mail is used only when the
            // report has none. If both are missing, the field keeps its current text.
            if (!TextUtils.isEmpty(orderInfoModel.email)) {
                mEmail.setText(orderInfoModel.email);
            } else if (profile != null) {
                mEmail.setText(profile.email);
            }
            mStart.setText(Formatter.digitalDate(mFrom));
            mEnd.setText(Formatter.digitalDate(mTo));

            invalidateFormat();
            enableUIControls();
        }
    }

    private void enableUIControls() {
        mEmail.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(android.widget.TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_NULL is the action id for the Enter key. Returning false lets the default
                // editor handling still run after focus is cleared.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                    mEmail.clearFocus();
                    Keyboard.hideKeyboard(getActivity());
                }
                return false;
            }
        });
    }

    /**
     * Zeroes the time of day. onDateSet depends on it for seconds and milliseconds, which its
     * five-argument set call leaves untouched, so a picked day can equal a midnight limit exactly.
     */
    private static void resetTime(Calendar date) {
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
    }

    @OnClick(R.id.start)
    void onFromClick() {
        showDateDialog(true);
    }

    @OnClick(R.id.end)
    void onToClick() {
        showDateDialog(false);
    }

    @OnClick(R.id.order)
    void showOrderDialog() {
        if (!Validator.EMAIL_WITH_CYRILLIC.isValid(mEmail.getText())) {
            showError(getString(R.string.error_email_not_valid));
        } else {

            // The gap is truncated toward zero to whole days. For example, a 60-hour gap gives 2,
            // and a same-day period gives 0, which still passes the check below.
            long differenceInDays = TimeUnit.DAYS.convert(mTo.getTime() - mFrom.getTime(), TimeUnit.MILLISECONDS);

            if (differenceInDays >= 0) {
                // The format sent is the label shown in the format dialog. Only onSuccess is
                // overridden, so a thrown failure such as insufficient funds is left to
                // DialogCallback's own handling.
                mRequestQueue.exec(new PriceCheckCodeblock(mFrom, mTo, mEmail.getText().toString(), mDetalizationFormats[mSelectedDetalizationFormat]), new DialogCallback<BigDecimal>(getActivity()) {
                    @Override
                    public void onSuccess(RequestQueue queue, BigDecimal data) {
                        showConfirmationDialog(data);
                    }
                });
            } else {
                throw new IllegalStateException("Day difference must be must be greater than zero ");
            }
        }
    }

    private void showConfirmationDialog(BigDecimal totalAmount) {
        // A zero price from the check still reaches this dialog and is shown as the amount.
        DialogFactory.createConfirmDialog(getActivity(), R.string.detalization_dialog_order_title, getString(R.string.detalization_dialog_order_message, Formatter.toString(totalAmount), mEmail.getText().toString(), Formatter.digitalDate(mFrom), Formatter.digitalDate(mTo), mDetalizationFormats[mSelectedDetalizationFormat]),
                true, new OnConfirmListener() {
                    @Override
                    public void onConfirm(Context ctx) {
                        order();
                    }
                }).show();
    }

    void order() {

        // Kept final so the success callback can put the same address in the status message, even
        // if the field changes while the request runs.
        final String email = mEmail.getText().toString();
        String format = mDetalizationFormats[mSelectedDetalizationFormat];
        mRequestQueue.exec(new SendDetalization(email, mFrom, mTo, format), new DialogCallback<BigDecimal>(getActivity()) {

            @Override
            public void onSuccess(RequestQueue queue, BigDecimal data) {
                // A null result from SendDetalization counts as failure and shows the detalization
                // error; any non-null amount opens the status screen.
                if (data != null) {
                    mFragmentOperation.startFragment(OperationStatusFragment.newInstance(
                            getString(R.string.detalization_label_title),
                            getString(R.string.detalization_will_be_sent_during_15_min, email),
                            getString(R.string.operation_return_to_main),
                            3,
                            getActivity().getResources().getBoolean(R.bool.isTablet))
                    );
                } else {
                    SimpleDialog.showError(getActivity(), R.string.detalization_error);
                }
            }
        });
    }

    @OnClick(R.id.format_change)
    void showChangeFormatDialog() {
        SimpleDialog.showSingleChoiceItems(getActivity(),
                R.string.detalization_label_formats_change_dialog_title,
                mDetalizationFormats,
                mSelectedDetalizationFormat,
                new MaterialDialog.ListCallbackSingleChoice() {

                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int position, CharSequence charSequence) {
                        // The position indexes mDetalizationFormats, which is shared by
                        // invalidateFormat, the price check and order.
                        mSelectedDetalizationFormat = position;
                        invalidateFormat();
                        materialDialog.cancel();
                        return true;
                    }
                });
    }

    /**
     * Runs on the request queue as one unit. It prices the order and, when the price is non-zero,
     * loads the main screen info to check the balance. It uses the enclosing frame for getString.
     */
    class PriceCheckCodeblock extends Codeblock<BigDecimal> {
        private Date from;
        private Date to;
        private String email;
        private String format;

        public PriceCheckCodeblock(Date from, Date to, String email, String format) {
            this.from = from;
            this.to = to;
            this.email = email;
            this.format = format;
        }

        @Override
        public BigDecimal execute() throws Exception {
            BigDecimal totalAmount = new CheckDetaliztionPrice(email, from, to, format).execute();
            // A zero price of any scale skips the balance check.
            if (totalAmount != null && totalAmount.compareTo(BigDecimal.ZERO) != 0) {
                // If GetMainInfo returns null, the method falls through and reports zero instead
                // of the price.
                MainScreenModel mainInfo = new GetMainInfo().execute();
                if (mainInfo != null) {
                    // The values are compared as doubles. A price of 150.00 against a balance of
                    // 100.50 throws code 417 with the insufficient funds text, and so does a
                    // missing balance; an equal balance passes.
                    if (mainInfo.balance == null || mainInfo.balance.doubleValue() < totalAmount.doubleValue()) {
                        throw new RalrovikException(417, getString(R.string.insufficient_funds));
                    }
                    return totalAmount;
                }
            }
            return BigDecimal.ZERO;
        }
    }

    private void invalidateFormat() {
        mFormat.setText(mDetalizationFormats[mSelectedDetalizationFormat]);
    }

    /**
     * The local mFrom shadows the field and holds the date being edited: the start for isFrom, the
     * end otherwise. When it is null, the picker opens on today.
     */
    private void showDateDialog(final boolean isFrom) {
        Date mFrom = isFrom ? this.mFrom : this.mTo;
        DatePickerDialog.OnDateSetListener onDataListener;
        DatePickerDialog dialog;

        Calendar c = Calendar.getInstance();
        if (mFrom != null)
            c.setTime(mFrom);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        onDataListener = new DatePickerDialog.OnDateSetListener() {

            // Each opened dialog gets a new listener, so this flag lets one dialog apply at most
            // one date.
            private boolean mExhausted;

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                if (mExhausted)
                    return;
                else
                    mExhausted = true; // Повторные вызовы игнорируем

                Calendar c = Calendar.getInstance();
                resetTime(c);
                c.set(year, monthOfYear, dayOfMonth, 0, 0);
                Date newDate = c.getTime();
                // Both bounds are inclusive. For example, a limit at midnight of the last allowed
                // day accepts that day, because resetTime made the pick exactly midnight.
                if (
                        (newDate.after(mFromLimit) || newDate.equals(mFromLimit)) &&
                                (newDate.before(mToLimit) || newDate.equals(mToLimit))
                ) { // Если дата выходит за границы разрешённого периода, то не делаем ничего
                    if (isFrom) {
                        // A start equal to the end is allowed; only a later start is rejected, and
                        // mFrom then stays unchanged.
                        if (newDate.after(mTo)) {
                            showError(getString(R.string.error_start_more_end, getString(R.string.detalization_of_period)));
                        } else {
                            OrderFrame.this.mFrom = newDate;
                            mStart.setText(Formatter.digitalDate(OrderFrame.this.mFrom));
                        }
                    } else {
                        // Mirrors the start check: the end may equal the start but must not
                        // precede it.
                        if (OrderFrame.this.mFrom.after(newDate)) {
                            showError(getString(R.string.error_end_less_start, getString(R.string.detalization_of_period)));
                        } else {
                            OrderFrame.this.mTo = newDate;
                            mEnd.setText(Formatter.digitalDate(OrderFrame.this.mTo));
                        }
                    }
                }
            }

        };
        dialog = new DatePickerDialog(getActivity(), onDataListener, year, month, day);
        // setMinDate and setMaxDate exist only from Honeycomb on; on older versions the range
        // check in onDateSet is the only bound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialog.getDatePicker().setMinDate(mFromLimit.getTime());
            dialog.getDatePicker().setMaxDate(mToLimit.getTime());
        }
        dialog.show();
    }

    private void showError(String msg) {
        // Errors are posted as OnShowGlobalValidationError events on the app bus rather than shown
        // here, so a subscriber has to display them.
        App.getBus().post(new OnShowGlobalValidationError(msg));
    }

}
