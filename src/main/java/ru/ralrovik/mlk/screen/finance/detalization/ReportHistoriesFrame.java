/*
 * Shows a paged list of previously ordered reports in a given list view and lets the user resend
 * any of them to an email address. The constructor builds the nested adapter and asks for its
 * first page at once. Each page comes from a GetOrderedReports request run on the shared executor,
 * and empty records are dropped before they are added. Tapping a row's send control opens a dialog
 * prefilled with the profile email. Confirming it validates the address and runs ResendReport;
 * success opens a status fragment through the fragment operator, and failure shows an error
 * dialog.
 */
package ru.ralrovik.mlk.screen.finance.detalization;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import eu.branebex.labs.android.robotools.app.IFragmentOperator;
import eu.branebex.labs.android.robotools.content.CheckedRunnableExecutor;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.ReloadListAdapter;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.model.OrderedReportRecord;
import ru.ralrovik.mlk.requests.reports.GetOrderedReports;
import ru.ralrovik.mlk.requests.reports.ResendReport;
import ru.ralrovik.mlk.screen.Frame;
import ru.ralrovik.mlk.screen.generic.OperationStatusFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Validator;

public class ReportHistoriesFrame extends Frame<Void> {

    /**
     * Used only to open the status screen after a successful resend; it is supplied by the caller.
     */
    private final IFragmentOperator mFragmentOperation;
    /**
     * Runs both the page loads and the resend request. The adapter reaches it through the
     * enclosing instance, so it must be assigned before loadNextPage is called further down in the
     * constructor.
     */
    private final CheckedRunnableExecutor mExecutor;

    public ReportHistoriesFrame(Activity activity, IFragmentOperator fragmentOperation, CheckedRunnableExecutor executor, ListView listView) {
        super(activity);
        mFragmentOperation = fragmentOperation;
        mExecutor = executor;

        // Page size comes from an integer resource, so it can vary by device configuration.
        int pageSize = getActivity().getResources().getInteger(R.integer.list_page_size);
        DetalizationReloadListAdapter adapter = new DetalizationReloadListAdapter(pageSize, R.string.detalization_prev_requested_reports);
        // The first page is requested before the adapter is attached; its rows arrive later
        // through the request callback, which adds them with addAll.
        adapter.loadNextPage();
        listView.setAdapter(adapter);
    }

    private void resendReport(String reportId, String email) {
        // An invalid address posts a global validation error event with the validator's
        // requirements text, and no request is sent.
        if (!Validator.EMAIL.isValid(email)) {
            App.getBus().post(new OnShowGlobalValidationError(Validator.EMAIL.getRequirements()));
            return;
        }
        mExecutor.exec(new ResendReport(reportId, email), new DialogCallback<Boolean>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, Boolean result) {
                // A null result is treated like false, so only Boolean true leads to the status
                // screen.
                if (result != null && result) {
                    mFragmentOperation.startFragment(OperationStatusFragment.newInstance(getString(R.string.title_detalization),
                            getString(R.string.will_be_sent_during_15_min),
                            getString(R.string.option_action_button),
                            3,
                            getResources().getBoolean(R.bool.isTablet)));
                } else {
                    SimpleDialog.showError(getActivity(), R.string.detalization_error);
                }
            }
        });
    }

    private void showSendReportDialog(final OrderedReportRecord report) {
        // Inflated with a null parent because the dialog takes the view through customView and
        // supplies its own container.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_send_report, null);
        TextView headerTextView = (TextView) dialogView.findViewById(R.id.header_text_view);
        TextView footerTextView = (TextView) dialogView.findViewById(R.id.footer_text_view);
        final EditText emailLabel = (EditText) dialogView.findViewById(R.id.email);
        headerTextView.setText(getString(R.string.detalization_dialog_send_report_header_message));
        // The footer format string receives the report period as its argument.
        footerTextView.setText(getString(R.string.detalization_dialog_send_report_footer_message, report.period));

        // If there is no stored profile or its email is empty, the field stays blank for the user
        // to fill in.
        if (MLKSettings.getProfile() != null && !TextUtils.isEmpty(MLKSettings.getProfile().email)) {
            emailLabel.setText(MLKSettings.getProfile().email);
        }
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.detalization_dialog_order_title))
                .positiveText(getString(android.R.string.ok))
                .negativeText(getString(android.R.string.cancel))
                .negativeColorRes(R.color.textColorSecondary)
                .positiveColorRes(R.color.text_green)
                .customView(dialogView, true)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The address is read when OK is pressed, so edits made in the dialog are
                        // used. Validation happens inside resendReport, so a bad address yields an
                        // error event rather than a request.
                        resendReport(report.id, emailLabel.getText().toString());
                    }
                })
                .build();
        dialog.show();
    }

    /**
     * Declared as an inner class so it can use the frame's executor and open the frame's send
     * dialog.
     */
    class DetalizationReloadListAdapter extends ReloadListAdapter<OrderedReportRecord> {

        public DetalizationReloadListAdapter(int pageSize, @StringRes int titleRes) {
            super(pageSize);
            setHeaderLayout(R.layout.detaliztion_history_header);
            setHeaderText(titleRes);
        }

        @Override
        protected View getItemView(OrderedReportRecord item, View convertView, ViewGroup parent) {
            OrderedReportRecordHolder holder;
            // Rows are recycled. A holder is inflated only when there is no view to reuse;
            // otherwise it is taken from the reused view's tag.
            if (convertView == null) {
                holder = new OrderedReportRecordHolder().inflate(parent);
            } else {
                holder = (OrderedReportRecordHolder) convertView.getTag();
            }
            return holder.set(item);
        }

        @Override
        protected void loadNextPage() {
            // The request is given the adapter's requested item count and its page size, so each
            // call continues from what the adapter has already asked for.
            mExecutor.exec(new GetOrderedReports(getRequestedItemCount(), getPageSize()), new SimpleCallback<List<OrderedReportRecord>>() {
                @Override
                public void onAdded(RequestQueue requestQueue) {
                    // The animation flag is switched on when the request is queued and switched
                    // off again in onPostExecute.
                    setAnimate(true);
                }

                @Override
                public void onSuccess(RequestQueue requestQueue, List<OrderedReportRecord> orderedReportRecords) {
                    // Records whose isEmpty is true are filtered out, so a page may add fewer rows
                    // than the page size.
                    List<OrderedReportRecord> noEmptyItems = new ArrayList<>();
                    for (OrderedReportRecord orr : orderedReportRecords) {
                        if (!orr.isEmpty()) {
                            noEmptyItems.add(orr);
                        }
                    }
                    addAll(noEmptyItems);
                }

                @Override
                public void onPostExecute(RequestQueue queue) {
                    setAnimate(false);
                }
            });
        }

        @Inject(R.layout.list_prev_report_2)
        class OrderedReportRecordHolder extends ListHolder<OrderedReportRecord> implements View.OnClickListener {

            @Widget(R.id.status)
            TextView mStatus;
            @Widget(R.id.period)
            TextView mPeriod;
            @Widget(R.id.orderDate)
            TextView mOrderDate;
            @Widget(R.id.sendToPost)
            View mSendPost;

            @Override
            public OrderedReportRecordHolder inflate(ViewGroup parent) {
                super.inflate(parent);
                // The listener is attached once per holder. The record is taken from the view's
                // tag, which set updates on every bind, so a recycled row always reports its
                // current record.
                mSendPost.setOnClickListener(this);
                return this;
            }

            @Override
            public void onClick(View view) {
                OrderedReportRecord reportRecord = (OrderedReportRecord) view.getTag();
                showSendReportDialog(reportRecord);
            }

            @Override
            public View set(OrderedReportRecord orderedReportRecord) {
                mSendPost.setTag(orderedReportRecord);
                mOrderDate.setText(orderedReportRecord.orderDate);
                mPeriod.setText(orderedReportRecord.period);
                mStatus.setText(orderedReportRecord.statusName);
                // A done status gets green text and a leading mark icon. Every other status takes
                // its colour from the record and has the icon cleared, which stops a recycled row
                // from keeping the icon of an earlier done row.
                if (orderedReportRecord.isStatusDone()) {
                    mStatus.setTextColor(ContextCompat.getColor(mStatus.getContext(), R.color.text_green));
                    mStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mark, 0, 0, 0);
                } else {
                    mStatus.setTextColor(ContextCompat.getColor(mStatus.getContext(), orderedReportRecord.getTextStatusColor()));
                    mStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                // Returns the holder's root view, which getItemView passes back to the list.
                return getContentView();
            }
        }
    }


}
