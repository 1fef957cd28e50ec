/*
 * Shows the number's lock status and lets the user either lock the number for a date range or lift
 * a lock or a pending lock order. execute fetches the status through GetLockStatus. setData, given
 * that status, maps its code to a mode, fills the phone and date fields, and lets one setX method
 * paint the status line, title, cost and button label; it then styles the button from that label.
 * The action button reads mMode to choose between lock and unlock, confirms first, and on success
 * opens an OperationStatusFragment. mFrom, mTo, mMin and mMax are shared by initDates, the date
 * dialog checks and the lock request, and the fragment stays registered on the App bus from
 * onCreate to onDestroy.
 */
package ru.ralrovik.mlk.screen.settings;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.grishko188.library.MaskFormatter;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.model.LockNumberStatus;
import ru.ralrovik.mlk.requests.locknumber.GetLockStatus;
import ru.ralrovik.mlk.requests.locknumber.LockNumber;
import ru.ralrovik.mlk.requests.locknumber.UnlockNumber;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.generic.OperationStatusFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.DateUtils;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@Inject(title = R.string.title_locknumber)
@InjectContent(R.layout.fragment_locknumber)
public class LockNumberFragment extends ExtRestFragment<LockNumberStatus> {

    /**
     * Fixed lengths in milliseconds, 60,000 per minute and 86,400,000 per day, which still fits in
     * an int; they shift the date picker bounds by one day.
     */
    private static final int MINUTE_IN_MILLISECONDS = 60 * 1000;
    private static final int DAY_IN_MILLISECONDS = 24 * 60 * MINUTE_IN_MILLISECONDS;
    @Widget(R.id.title)
    TextView mTitle;
    @Widget(R.id.text_status)
    TextView mTextStatus;
    @Widget(R.id.phone)
    TextView mPhone;
    @Widget(R.id.start)
    TextView mStart;
    @Widget(R.id.end)
    TextView mEnd;
    @Widget(R.id.action)
    TextView mAction;
    @Widget(R.id.info)
    View mFullInfo;
    @Widget(R.id.enable_cost)
    TextView mCost;
    @Widget(R.id.enable_amount)
    TextView mAmount;
    /**
     * Mode decoded from the server status; setActiveDataUnderBlock may overwrite BLOCK with
     * ACTIVE, and action() and both date clicks branch on this field.
     */
    private LockNumberStatus.Type mMode;
    private MaskFormatter mPhoneFormatter;
    /**
     * Chosen lock start and end, both sent by lock(); mFrom is also the only date sent by
     * unlock().
     */
    private Date mFrom;
    private Date mTo;
    /**
     * Earliest allowed start (the start computed by initDates) and latest allowed end; mMax is
     * assigned only when initDates has to compute the end itself.
     */
    private Date mMin;
    private Date mMax;

    public LockNumberFragment() {
        markExecuteImplemented();
    }

    @Override
    public LockNumberStatus execute() throws Exception {
        return new GetLockStatus().execute();
    }

    @Override
    protected void updateUI() {

    }

    @Override
    public void setData(LockNumberStatus info) {
        // mMode must be set first: isBlockWithBalance reads it, and the enable checks below read
        // it again after the switch may have changed it.
        mMode = LockNumberStatus.Type.fromCode(info.status.id);
        // Uses mPhoneFormatter, which onCreate creates, so this must run after onCreate.
        onPhoneChanged();
        // Dates must be resolved before onFromChanged and onToChanged format them, since
        // formatDate gets them without a null check.
        initDates(info);
        onFromChanged();
        onToChanged();
        switch (mMode) {
            case ACTIVE:
                setActiveData();
                break;
            case BLOCK_VOLUNTARY:
                setBlockVoluntaryData();
                break;
            case BLOCK:
                // A BLOCK without voluntaryLock is shown as a number that can be locked:
                // setActiveDataUnderBlock switches mMode to ACTIVE, so the button locks and the
                // date fields below can be enabled.
                if (isBlockWithBalance(info)) {
                    setActiveDataUnderBlock();
                } else {
                    setBlockData();
                }
                break;
            case BLOCK_FUTURE_BLOCK:
            case ACTIVE_FUTURE_BLOCK:
                setActiveFutureBlock();
                break;
            case BLOCK_FUTURE_ACTIVE:
                setBlockFutureActive();
                break;
            default:
                // Modes not listed close the screen after a toast; action() has no branch for them
                // either.
                Utils.showToast(getActivity(), R.string.unknown_state);
                finish();
        }
        if (info.lockNumberInfoLockParams != null) {
            // A date is editable only in ACTIVE mode (including a BLOCK turned ACTIVE above) and
            // only when the server does not disable it; a disabled field also loses its spinner
            // background (resource 0).
            boolean startEnable = LockNumberStatus.Type.ACTIVE == mMode && !info.lockNumberInfoLockParams.dateFromDisabled;
            mStart.setEnabled(startEnable);
            mStart.setBackgroundResource(!startEnable ? 0 : R.drawable.spinner_background_material);

            boolean endEnable = LockNumberStatus.Type.ACTIVE == mMode && !info.lockNumberInfoLockParams.dateToDisabled;
            mEnd.setEnabled(endEnable);
            mEnd.setBackgroundResource(!endEnable ? 0 : R.drawable.spinner_background_material);
        }
        // Runs last because it styles the button from the label that the chosen setX method just
        // set.
        switchActionButtonUI();
    }

    private boolean isBlockWithBalance(LockNumberStatus info) {
        // Called only from the BLOCK branch, before setActiveDataUnderBlock rewrites mMode, so the
        // mode check still sees BLOCK.
        return (info != null) && mMode.equals(LockNumberStatus.Type.BLOCK) && !info.status.voluntaryLock;
    }

    private void switchActionButtonUI() {
        // The lock label gets the filled green selector with white text; any other label (unlock,
        // cancel) gets the green stroke background with green text. The label is matched on its
        // displayed text, ignoring case.
        Drawable btnState = mAction
                .getText()
                .toString()
                .equalsIgnoreCase(getString(R.string.locknumber_btn_lock))
                ? getResources().getDrawable(R.drawable.mlk_selector_green)
                : getResources().getDrawable(R.drawable.btn_mlk_green_stroke);
        int textColor = mAction
                .getText()
                .toString()
                .equalsIgnoreCase(getString(R.string.locknumber_btn_lock))
                ? Color.WHITE
                : getResources().getColor(R.color.text_green);
        mAction.setBackgroundDrawable(btnState);
        mAction.setTextColor(textColor);
    }

    private void initDates(LockNumberStatus info) {
        // Dates from an existing lock order win only when both are present; otherwise the lock
        // parameters' dates are used, and if neither source exists the fields keep their earlier
        // values.
        if (info.lockOrderStartDate != null && info.lockOrderEndDate != null) {
            mFrom = info.lockOrderStartDate;
            mTo = info.lockOrderEndDate;
        } else if (info.lockNumberInfoLockParams != null) {
            mFrom = info.lockNumberInfoLockParams.dateFrom;
            mTo = info.lockNumberInfoLockParams.dateTo;
        }
        Calendar currentTime = Calendar.getInstance();
        // A start that is missing or in the past becomes now and is then normalized by resetTime;
        // mMin copies it, so the start can never be moved before this initial day.
        if (mFrom == null || mFrom.before(currentTime.getTime())) {
            mFrom = currentTime.getTime();//now
        }
        mFrom = DateUtils.resetTime(mFrom);
        mMin = new Date(mFrom.getTime());
        // With no end date, the end defaults to maxDuration days after the start, or to one day
        // when maxDuration is zero, negative or absent; e.g. a start on day D with maxDuration 30
        // gives an end and mMax on D+30. An end supplied by the server leaves mMax as it was.
        if (mTo == null) {
            Calendar c = Calendar.getInstance();
            c.setTime(mFrom);
            int maxDuration = info.lockNumberInfoLockParams != null ? info.lockNumberInfoLockParams.maxDuration : 0;
            if (maxDuration > 0) {
                c.add(Calendar.DAY_OF_YEAR, maxDuration);
            } else {
                c.add(Calendar.DAY_OF_YEAR, 1);
            }
            mTo = DateUtils.resetTime(c.getTime());
            mMax = new Date(mTo.getTime());
        }
    }

    /**
     * Same as setActiveData except that the status reports the service as disabled and mMode is
     * rewritten to ACTIVE, so the button and date fields behave as for an active number.
     */
    private void setActiveDataUnderBlock() {
        mMode = LockNumberStatus.Type.ACTIVE;
        mTextStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mlk_phone_active, 0, 0, 0);
        mTextStatus.setText(R.string.option_service_disabled);
        mTextStatus.setTextColor(getResources().getColor(R.color.text_green));
        mFullInfo.setVisibility(View.VISIBLE);
        mTitle.setText(R.string.locknumber_label_lock);
        LockNumberStatus.LockNumberInfoLockParams infoLockParams = mData.lockNumberInfoLockParams;
        // Cost and amount are filled only when the rate type is known: daylyMonthRate 0 labels the
        // charge per month and any other value per day; a null amount is shown as 0.
        if (infoLockParams != null && infoLockParams.daylyMonthRate != null) {
            String cost = Formatter.toString(infoLockParams.monthlyCharge);
            String period = getString(infoLockParams.daylyMonthRate.intValue() == 0 ? R.string.month : R.string.day);
            mCost.setText(getString(R.string.locknumber_tpl_cost, cost, period));
            String amount = Formatter.toString(infoLockParams.amount == null ? Integer.valueOf(0) : infoLockParams.amount);
            mAmount.setText(getString(R.string.locknumber_tpl_amount, amount));
        }
        mAction.setText(R.string.locknumber_btn_lock);
    }

    private void setActiveData() {
        mTextStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mlk_phone_active, 0, 0, 0);
        mTextStatus.setText(R.string.locknumber_text_active);
        mTextStatus.setTextColor(getResources().getColor(R.color.text_green));
        mFullInfo.setVisibility(View.VISIBLE);
        mTitle.setText(R.string.locknumber_label_lock);
        LockNumberStatus.LockNumberInfoLockParams infoLockParams = mData.lockNumberInfoLockParams;
        if (infoLockParams != null && infoLockParams.daylyMonthRate != null) {
            String cost = Formatter.toString(infoLockParams.monthlyCharge);
            String period = getString(infoLockParams.daylyMonthRate.intValue() == 0 ? R.string.month : R.string.day);
            mCost.setText(getString(R.string.locknumber_tpl_cost, cost, period));
            String amount = Formatter.toString(infoLockParams.amount == null ? Integer.valueOf(0) : infoLockParams.amount);
            mAmount.setText(getString(R.string.locknumber_tpl_amount, amount));
        }
        mAction.setText(R.string.locknumber_btn_lock);
    }

    private void setBlockVoluntaryData() {
        mTextStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mlk_phone_blocked, 0, 0, 0);
        // Without an end date the status text is set to null instead of naming an unlock date;
        // setBlockData and setBlockFutureActive do the same.
        mTextStatus.setText(mData.lockOrderEndDate == null ? null : getString(R.string.locknumber_tpl_unlock_from, formatDate(mData.lockOrderEndDate)));
        mTextStatus.setTextColor(getResources().getColor(R.color.bg_red));
        mFullInfo.setVisibility(View.VISIBLE);
        mTitle.setText(R.string.locknumber_label_unlock);
        if (mData.lockNumberInfoLockParams != null) {
            mCost.setText(R.string.unlock_cost);
        }
        mAction.setText(R.string.locknumber_btn_unlock);
    }

    /**
     * For a block that is not voluntary the detail block is hidden, and the title is not changed
     * here.
     */
    private void setBlockData() {
        mTextStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mlk_phone_blocked, 0, 0, 0);
        mTextStatus.setText(mData.lockOrderEndDate == null ? null : getString(R.string.locknumber_tpl_unlock_from, formatDate(mData.lockOrderEndDate)));
        mTextStatus.setTextColor(getResources().getColor(R.color.bg_red));
        mFullInfo.setVisibility(View.GONE);
        mAction.setText(R.string.locknumber_btn_unlock);

    }

    /**
     * Also used for BLOCK_FUTURE_BLOCK; the button reads cancel, but action() sends an unlock
     * request for both modes.
     */
    private void setActiveFutureBlock() {
        mTextStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mlk_phone_active, 0, 0, 0);
        mTextStatus.setText(mData.lockOrderStartDate == null ? null : getString(R.string.locknumber_tpl_lock_from, formatDate(mData.lockOrderStartDate)));
        mTextStatus.setTextColor(getResources().getColor(R.color.text_green));
        mFullInfo.setVisibility(View.VISIBLE);
        mTitle.setText(R.string.locknumber_label_unlock);
        if (mData.lockNumberInfoLockParams != null) {
            mCost.setText(R.string.unlock_cost);
        }
        mAction.setText(R.string.locknumber_btn_cancel);
    }

    private void setBlockFutureActive() {
        // Pending unlock: the icon shows a voluntary block and the status names the end date.
        mTextStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mlk_phone_blocked_voluntary, 0, 0, 0);
        mTextStatus.setText(mData.lockOrderEndDate == null ? null : getString(R.string.locknumber_tpl_unlock_from, formatDate(mData.lockOrderEndDate)));
        mTextStatus.setTextColor(getResources().getColor(R.color.bg_red));
        mFullInfo.setVisibility(View.VISIBLE);
        mTitle.setText(R.string.locknumber_label_unlock);
        if (mData.lockNumberInfoLockParams != null) {
            mCost.setText(R.string.unlock_cost);
        }
        mAction.setText(R.string.locknumber_btn_unlock);
    }

    @Click(R.id.start)
    void onFromClick() {
        // Repeats the enable rule from setData with an extra null check on mData, so the dialog
        // opens only for an editable start.
        if (mMode == LockNumberStatus.Type.ACTIVE && mData != null && mData.lockNumberInfoLockParams != null && !mData.lockNumberInfoLockParams.dateFromDisabled) {
            showDateDialog(true);
        }
    }

    @Click(R.id.end)
    void onToClick() {
        // && binds tighter than ||, so the end is editable when the server does not disable it, or
        // when the unlock params mark the unlock date editable; ACTIVE mode and lock params are
        // required either way.
        if (mMode == LockNumberStatus.Type.ACTIVE && mData != null && mData.lockNumberInfoLockParams != null && (!mData.lockNumberInfoLockParams.dateToDisabled || mData.lockNumberInfoUnlockParams != null && mData.lockNumberInfoUnlockParams.unlockDateEditable)) {
            showDateDialog(false);
        }
    }

    @Click(R.id.action)
    void action() {
        switch (mMode) {
            case ACTIVE:
                // In ACTIVE mode the confirmation names the chosen range before locking; every
                // other listed mode confirms and then unlocks, and any mode not listed does
                // nothing.
                confirm(R.string.locknumber_lockconfirm_title, getString(R.string.locknumber_lockconfirm_message, Formatter.simpleDate(mFrom), Formatter.simpleDate(mTo)), new OnConfirmListener() {
                    @Override
                    public void onConfirm(Context ctx) {
                        lock();
                    }
                });
                break;
            case BLOCK_VOLUNTARY:
            case BLOCK:
            case BLOCK_FUTURE_BLOCK:
            case ACTIVE_FUTURE_BLOCK:
            case BLOCK_FUTURE_ACTIVE:
                confirm(R.string.locknumber_unlockconfirm_title, R.string.locknumber_unlockconfirm_message, new OnConfirmListener() {
                    @Override
                    public void onConfirm(Context ctx) {
                        unlock();
                    }
                });
                break;
        }
    }

    private void lock() {
        // Both dates are sent in Formatter.UNLOCK_NUMBER form; a null BigDecimal result counts as
        // failure and shows an error dialog instead of the status screen.
        getRestLoader().exec(new LockNumber(Formatter.toString(mFrom, Formatter.UNLOCK_NUMBER), Formatter.toString(mTo, Formatter.UNLOCK_NUMBER), false), new DialogCallback<BigDecimal>(getActivity()) {
            @Override
            public void onSuccess(final RequestQueue queue, BigDecimal data) {
                if (data != null) {
                    startFragment(OperationStatusFragment.newInstance(getString(R.string.locknumber_operation_lock_title), getString(R.string.locknumber_will_be_performed_within_15_min), getString(isOpenFromSettings() ? R.string.back_to_settings : R.string.back_to_main_screen), 2,false));
                } else {
                    SimpleDialog.showError(LockNumberFragment.this.getActivity(), R.string.locknumber_error_lock);
                }
            }
        });
    }

    private void unlock() {
        // Only mFrom is sent, and the Date returned on success is not used.
        getRestLoader().exec(new UnlockNumber(Formatter.toString(mFrom, Formatter.UNLOCK_NUMBER), false), new DialogCallback<Date>(getActivity()) {
            @Override
            public void onSuccess(final RequestQueue queue, Date startDate) {
                startFragment(OperationStatusFragment.newInstance(getString(R.string.locknumber_operation_unlock_title), getString(R.string.unlock_will_be_performed_within_15_min), getString(isOpenFromSettings() ? R.string.back_to_settings : R.string.back_to_main_screen), 2,false));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is undone in onDestroy; initPhoneFormatter runs here so the formatter
        // exists before setData calls onPhoneChanged.
        App.getBus().register(this);
        initPhoneFormatter();
    }

    private boolean isOpenFromSettings() {
        // Counts as opened from settings when there is no activity or the back stack holds exactly
        // two entries; this picks the return label on the status screen.
        return getActivity() == null ||
                getActivity().getSupportFragmentManager().getBackStackEntryCount() == 2;
    }

    private void initPhoneFormatter() {
        // Created once per instance, with '#' as the mask symbol.
        if (mPhoneFormatter == null) {
            mPhoneFormatter = MaskFormatter.single();
            mPhoneFormatter.mask(getString(R.string.phone_number_mask)).symbol('#');
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    private void onPhoneChanged() {
        mPhone.setText(mPhoneFormatter.format(MLKSettings.getPhone()));
    }

    private void showError(String msg) {
        // Validation messages are posted on the App bus as OnShowGlobalValidationError, not shown
        // by this fragment.
        App.getBus().post(new OnShowGlobalValidationError(msg));
    }

    private void onFromChanged() {
        mStart.setText(formatDate(mFrom));
    }

    private void onToChanged() {
        mEnd.setText(formatDate(mTo));
    }

    private void showDateDialog(final boolean isFrom) {
        // The dialog opens on the current start or end date.
        Calendar c = Calendar.getInstance();
        c.setTime(isFrom ? mFrom : mTo);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener onDataListener = new DatePickerDialog.OnDateSetListener() {

            // guards against the listener being called more than once
            private boolean mExhausted;

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (!mExhausted) {
                    mExhausted = true;
                    // resetTime plus hour and minute 0 turns the picked day into a value that
                    // before, after and equals can compare as whole days with dates that also went
                    // through resetTime.
                    Calendar c = DateUtils.resetTime(Calendar.getInstance());
                    c.set(year, monthOfYear, dayOfMonth, 0, 0);
                    Date result = c.getTime();
                    if (isFrom) {
                        // A start must be on or after mMin and strictly before the end; e.g. with
                        // the end on D+30, a start of D+30 is rejected.
                        if (result.before(mMin)) {
                            showError(getString(R.string.locknumber_error_date_from_past));
                        } else if (result.equals(mTo) || result.after(mTo)) {
                            showError(getString(R.string.locknumber_error_start_more_end));
                        } else {
                            mFrom = result;
                            onFromChanged();
                        }
                    } else {
                        // An end must not pass mMax (checked only when mMax is set) and must be
                        // strictly after the start.
                        if (mMax != null && result.after(mMax)) {
                            showError(getString(R.string.locknumber_error_date_end_too_large, Formatter.CONTRACT_DATE.format(mMax)));
                        } else if (mFrom.equals(result) || mFrom.after(result)) {
                            showError(getString(R.string.locknumber_error_end_less_start));
                        } else {
                            mTo = result;
                            onToChanged();
                        }
                    }
                }
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), onDataListener, year, month, day);
        // Picker bounds are set only when mMax is known: a start runs from mMin to one day before
        // the end, and an end from one day after the start to mMax. E.g. start D and end D+30
        // allow starts D to D+29 and ends D+1 to D+30. The listener checks the same rules, so they
        // hold even without these limits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && mMax != null) {
            dialog.getDatePicker().setMinDate(isFrom ? mMin.getTime() : mFrom.getTime() + DAY_IN_MILLISECONDS);
            dialog.getDatePicker().setMaxDate(isFrom ? mTo.getTime() - DAY_IN_MILLISECONDS : mMax.getTime());
        }
        dialog.show();
    }

    /**
     * Callers must pass a non-null date; the status setters test for null before calling.
     */
    private static String formatDate(Date date) {
        return Formatter.CONTRACT_DATE.format(date);
    }
}
