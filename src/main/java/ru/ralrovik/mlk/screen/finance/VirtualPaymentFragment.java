/*
 * Renders a virtual payment model that a factory stored in the fragment arguments, and lets the
 * user request a new virtual payment. positiveResult parcels the model, execute returns it, and
 * setData, given a model, shows the active payments table and limits, then chooses between
 * fixed-amount buttons, a free amount field, or neither. Both input paths end in enable(long),
 * which sends SendVirtualPayment and opens a status screen on success. negativeResult instead sets
 * only the error flag, and setData then shows an unavailable message. Validation errors are posted
 * to the app bus, which this fragment registers with from onCreate to onDestroy.
 */
package ru.ralrovik.mlk.screen.finance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import java.math.BigDecimal;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.model.VirtualPayment;
import ru.ralrovik.mlk.model.VirtualPaymentModel;
import ru.ralrovik.mlk.requests.virtualpayments.SendVirtualPayment;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.screen.generic.OperationStatusFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.Affiliate;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.span.SpanUtils;
import ru.ralrovik.mlk.utils.text.Formatter;

@Inject(value = R.layout.fragment_virtualpayment,title = R.string.virtual_payment_title)
public class VirtualPaymentFragment extends RestFragment<VirtualPaymentModel> implements View.OnClickListener {

    private static final String EXTRA_DATA = "extra_data";
    private static final String EXTRA_ERROR = "extra_error";

    /**
     * Set to true by negativeResult; in setData it takes priority over any model content.
     */
    @Extra(EXTRA_ERROR)
    private boolean mErrorOccur;

    @Widget(R.id.subtitle)
    TextView mSubtitle;
    @Widget(R.id.title_container)
    LinearLayout mTitleContainer;

    @Widget(R.id.virtualpayments_list_header)
    ViewGroup mVirtualPaymentsListHeader;
    @Widget(android.R.id.list)
    ViewGroup mVirtualPaymentsList;
    @Widget(R.id.virtualpayments_list)
    View mVirtualPaymentsListRoot;
    @Widget(R.id.virtualpayment_sum)
    TextView mSum;

    @Widget(R.id.virtualpayment_cost_value)
    TextView mCostValue;
    @Widget(R.id.cost_free)
    View mCostFree;

    @Widget(R.id.virtualpayment_charge_value)
    TextView mChargeValue;

    @Widget(R.id.paid_service)
    View mPaidService;
    @Widget(R.id.paid_service_desc)
    TextView mPaidServiceDesc;

    @Widget(R.id.virtualpayment_value_block)
    View mValueBlock;
    @Widget(R.id.virtualpayment_select_edit)
    TextView mValue;
    @Widget(R.id.action)
    TextView mAction;

    @Widget(R.id.actions_root)
    ViewGroup mActionsRoot;

    @Widget(R.id.enabled_root)
    View mEnabledRoot;

    /**
     * Captured in onResume before the mode is overridden, and restored in onPause, so pan mode
     * applies only while this screen is resumed.
     */
    private int mPreviousSoftInputMode;

    public static VirtualPaymentFragment positiveResult(VirtualPaymentModel data) {
        VirtualPaymentFragment result = new VirtualPaymentFragment();

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_DATA, data);
        result.setArguments(args);

        return result;
    }

    /**
     * No EXTRA_DATA is stored here, so execute returns null for this instance.
     */
    public static VirtualPaymentFragment negativeResult() {
        VirtualPaymentFragment result = new VirtualPaymentFragment();

        Bundle args = new Bundle();
        args.putBoolean(EXTRA_ERROR, true);
        result.setArguments(args);

        return result;
    }

    /**
     * Fragments need a public no-argument constructor for recreation, so data arrives only through
     * the factory arguments.
     */
    public VirtualPaymentFragment() {
        markExecuteImplemented();
    }

    @Override
    public VirtualPaymentModel execute() throws Exception {
        // No request is made here; the result is just the model parcelled by positiveResult.
        return getArguments().getParcelable(EXTRA_DATA);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initPaidServiceDescription();

        buildSubTitle();

        // The input filter from ViewUtils limits what can be typed into the amount field that
        // enable() later parses.
        mValue.setFilters(new InputFilter[]{ViewUtils.createNumberInputFilter()});
        mValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done clears focus and hides the keyboard; returning false still lets the default
                // editor action run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mValue.clearFocus();
                    Keyboard.hideKeyboard(getActivity());
                }
                return false;
            }
        });
    }

    private void buildSubTitle() {
        // Hidden by default; only setData's error branch makes it visible again.
        mTitleContainer.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read the current mode first, otherwise the restore in onPause would bring back pan mode
        // itself.
        mPreviousSoftInputMode = getWindow().getAttributes().softInputMode;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onPause() {
        super.onPause();
        getWindow().setSoftInputMode(mPreviousSoftInputMode);
    }

    private void initPaidServiceDescription() {
        int descRes;

        // Each known affiliate gets its own description string. Any other value, including null,
        // falls through to the default, because every branch is an identity comparison.
        Affiliate affiliate = MLKSettings.getAffiliate();

        if (Affiliate.CENTER == affiliate) {
            descRes = R.string.virtualpayment_paid_service_desc_center;
        } else if (Affiliate.KAVKAZ == affiliate) {
            descRes = R.string.virtualpayment_paid_service_desc_kavkaz;
        } else if (Affiliate.URAL == affiliate) {
            descRes = R.string.virtualpayment_paid_service_desc_ural;
        } else if (Affiliate.SIB == affiliate) {
            descRes = R.string.virtualpayment_paid_service_desc_sib;
        } else if (Affiliate.SZF == affiliate) {
            descRes = R.string.virtualpayment_paid_service_desc_szf;
        } else if (Affiliate.DV == affiliate) {
            descRes = R.string.virtualpayment_paid_service_desc_dv;
        } else if (Affiliate.VOLGA == affiliate) {
            descRes = R.string.virtualpayment_paid_service_desc_volga;
        } else if (Affiliate.STF == affiliate) {
            descRes = R.string.virtualpayment_paid_service_desc_stf;
        } else {
            descRes = R.string.virtualpayment_paid_service_desc_default;
        }

        // The string is parsed as HTML so its links become spans, and LinkMovementMethod makes
        // taps on them work inside the TextView.
        Spannable s = (Spannable) Html.fromHtml(getString(descRes));
        mPaidServiceDesc.setText(SpanUtils.removeLinkUnderline(s));
        mPaidServiceDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setData(VirtualPaymentModel data) {
        super.setData(data);

        if (mErrorOccur) {
            // In the error branch this method reads nothing from data, so the null model from
            // negativeResult is never dereferenced here.
            mEnabledRoot.setVisibility(View.GONE);

            mSubtitle.setText(R.string.virtual_payment_unavailable);
            mTitleContainer.setVisibility(View.VISIBLE);

        } else {
            mEnabledRoot.setVisibility(View.VISIBLE);

            // A null balance counts as 0; longValue drops any fractional part, so 150.75 becomes
            // 150.
            long total = data.activeVirtual == null ? 0 : data.activeVirtual.longValue();

            if (data.virtualPayments != null && !data.virtualPayments.isEmpty()) {

                mVirtualPaymentsListRoot.setVisibility(View.VISIBLE);
                mVirtualPaymentsList.removeAllViews();

                // Row cells copy the header's measured column widths so the columns line up.
                // getMeasuredWidth returns 0 until the header has been measured, and the header
                // needs at least three children for widths[2].
                int[] widths = new int[mVirtualPaymentsListHeader.getChildCount()];
                for (int i = 0; i < widths.length; i++) {
                    widths[i] = mVirtualPaymentsListHeader.getChildAt(i).getMeasuredWidth();
                }

                for (VirtualPayment payment : data.virtualPayments) {

                    View view = getLayoutInflater().inflate(R.layout.list_virtualpayment, mVirtualPaymentsList, false);

                    TextView sum = view.findViewById(R.id.sum);
                    sum.setWidth(widths[0]);
                    CharSequence s = getString(
                            R.string.disabled_service_rub,
                            payment.amount != null ? Formatter.toString(payment.amount) : "0");
                    sum.setText(s);

                    TextView dateFrom = view.findViewById(R.id.date_from);
                    dateFrom.setWidth(widths[1]);
                    dateFrom.setText(payment.date);

                    TextView dateTo = view.findViewById(R.id.date_to);
                    dateTo.setWidth(widths[2]);
                    dateTo.setText(payment.expDate);

                    mVirtualPaymentsList.addView(view);
                }

                // The total line is updated only when the list is shown.
                CharSequence s = getString(R.string.disabled_service_rub, Formatter.toString(total));
                mSum.setText(s);

            } else {

                mVirtualPaymentsListRoot.setVisibility(View.GONE);
                mVirtualPaymentsList.removeAllViews();
            }

            // Only a positive charge is shown as an amount; null or zero shows the fixed cost text
            // instead.
            if (data.charge != null && data.charge.longValue() > 0) {
                CharSequence s = getString(R.string.disabled_service_rub, Formatter.toString(data.charge));
                mCostValue.setText(s);
            } else {
                mCostValue.setText(R.string.virtualpayment_cost_value);
            }

            CharSequence s = getString(
                    R.string.disabled_service_rub,
                    (data.maxAmount == null) ? "0" : Formatter.toString(data.maxAmount));
            mChargeValue.setText(s);

            // Both notes start hidden, and each branch below turns on at most one of them.
            mCostFree.setVisibility(View.GONE);
            mPaidService.setVisibility(View.GONE);

            // Fixed amounts take priority over free input. Otherwise free input appears only when
            // maxAmount exceeds the active total: max 500 with total 200 shows the field, while
            // max 200 with total 200 hides all input and shows the paid service note.
            if (data.fixAmountList != null && !data.fixAmountList.isEmpty()) {
                mValueBlock.setVisibility(View.GONE);
                mAction.setVisibility(View.GONE);

                mActionsRoot.setVisibility(View.VISIBLE);
                mActionsRoot.removeAllViews();
                mPaidService.setVisibility(View.VISIBLE);

                for (BigDecimal cost : data.fixAmountList) {
                    TextView button = (TextView) getLayoutInflater().inflate(R.layout.list_virtualpayment_button, mActionsRoot, false);

                    CharSequence bs = getString(
                            R.string.virtualpayment_enable_button,
                            Formatter.toString(cost));
                    button.setText(bs);

                    // The tag carries the amount to onClick, which sends it without bound checks.
                    button.setTag(cost);
                    button.setOnClickListener(this);

                    mActionsRoot.addView(button);
                }
            } else if (data.maxAmount != null && data.maxAmount.longValue() > total) {
                mValueBlock.setVisibility(View.VISIBLE);
                mAction.setVisibility(View.VISIBLE);

                mActionsRoot.setVisibility(View.GONE);
                // Old buttons are removed even while hidden, so a later switch back does not show
                // stale amounts.
                mActionsRoot.removeAllViews();
                mCostFree.setVisibility(View.VISIBLE);
            } else {
                mValueBlock.setVisibility(View.GONE);
                mAction.setVisibility(View.GONE);

                mActionsRoot.setVisibility(View.GONE);
                mActionsRoot.removeAllViews();
                mPaidService.setVisibility(View.VISIBLE);
            }
        }
    }

    @Click(R.id.action)
    void enable() {
        String value = mValue.getText().toString();

        if (TextUtils.isEmpty(value)) {
            showError(getString(R.string.virtualpayment_error_empty));

        } else {
            // Long.parseLong throws NumberFormatException for text that is not a plain integer or
            // exceeds the long range. A null min or max counts as 0, so a null maxAmount rejects
            // every positive sum.
            long sum = Long.parseLong(value);
            long min = mData.minAmount == null ? 0 : mData.minAmount.longValue();
            long max = mData.maxAmount == null ? 0 : mData.maxAmount.longValue();

            // Bounds are inclusive. For example, with min 100 and max 500, 100 and 500 are sent,
            // while 50 shows the bound error naming 100 and 500.
            if (sum >= min && sum <= max) {
                enable(sum);
            } else {
                showError(getString(R.string.virtualpayment_error_bound, Formatter.toString(min), Formatter.toString(max)));
            }
        }
    }

    void enable(long sum) {
        // The request runs through the base class's rest loader. DialogCallback is built with the
        // activity, and only onSuccess is overridden, so failure handling is left to
        // DialogCallback.
        getRestLoader().exec(
                new SendVirtualPayment(sum),
                new DialogCallback<Boolean>(getActivity()) {
                    @Override
                    public void onSuccess(RequestQueue queue, Boolean data) {

                        // The reply value is not inspected; any successful callback replaces this
                        // screen with the success status fragment.
                        startFragment(OperationStatusFragment.newInstance(
                                getString(R.string.virtualpayment_success_title),
                                getString(R.string.virtualpayment_success_message),
                                getString(R.string.virtualpayment_success_action),
                                3,
                                isTablet())
                        );
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Only buttons built in setData carry a BigDecimal tag; any other view reaching here has a
        // null tag and is ignored. longValue truncates fractional amounts.
        BigDecimal cost = (BigDecimal) view.getTag();
        if (cost != null) {
            enable(cost.longValue());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with unregistration in onDestroy, so the bus holds
        // this fragment only for that span.
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    private void showError(String msg) {
        // Errors are posted as a bus event rather than shown by this fragment, so whoever
        // subscribes to OnShowGlobalValidationError decides how they appear.
        App.getBus().post(new OnShowGlobalValidationError(msg));
    }
}
