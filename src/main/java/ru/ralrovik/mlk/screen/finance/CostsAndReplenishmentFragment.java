/*
 * Finance history screen with two data sources. execute() fetches a summary with GetPaymentInfo,
 * and setData calls updateUI, which fills a header row (income and period) through ContentHolder.
 * Below the header, FinanceHistoryReloadListAdapter loads payment records page by page with
 * GetPaymentsHistory and appends each page's results. The adapter's first page is requested in
 * onViewCreated, separately from the summary request, and the list starts hidden until updateUI
 * runs.
 */
package ru.ralrovik.mlk.screen.finance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.ReloadListAdapter;
import ru.ralrovik.mlk.model.payment.PaymentHistoryRecord;
import ru.ralrovik.mlk.model.payment.PaymentInfoHistoryModel;
import ru.ralrovik.mlk.requests.payment.GetPaymentInfo;
import ru.ralrovik.mlk.requests.payment.GetPaymentsHistory;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.PinnedSectionListView;
import ru.ralrovik.mlk.widget.TextView;

@Inject(title = R.string.title_outcomes_and_incomes_small)
@InjectContent(R.layout.pinned_listview)
public class CostsAndReplenishmentFragment extends ExtRestFragment<PaymentInfoHistoryModel> {

    private ListView mListView;
    private ContentHolder mContentHolder;

    public CostsAndReplenishmentFragment() {
        markExecuteImplemented();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout's content view must be a PinnedSectionListView, and it stays GONE until
        // updateUI changes visibility.
        mListView = (PinnedSectionListView) getContentView();
        mListView.setVisibility(View.GONE);
        // The header is inflated against the list and added before setAdapter, since ListView on
        // older platform versions rejects headers added after an adapter is set.
        mContentHolder = (ContentHolder) new ContentHolder().inflate(mListView);
        mListView.addHeaderView(mContentHolder.getContentView());

        // The page size comes from resources and is passed to the adapter, which uses it for each
        // history request.
        int pageSize = getResources().getInteger(R.integer.list_page_size);
        FinanceHistoryReloadListAdapter adapter = new FinanceHistoryReloadListAdapter(pageSize, R.string.finance_history_header);
        // The first page is requested before the adapter is attached, so the request is already
        // queued when the list first draws.
        adapter.loadNextPage();
        mListView.setAdapter(adapter);
    }

    @Override
    public PaymentInfoHistoryModel execute() throws Exception {
        return new GetPaymentInfo().execute();
    }

    @Override
    public void setData(PaymentInfoHistoryModel historyModel) {
        // The argument is not used here; updateUI reads the model back through getData().
        updateUI();
    }

    @Override
    protected void updateUI() {
        // With no summary, the content is hidden and the status view is shown, and its text is
        // left as it is.
        if (getData() != null) {
            mContentView.setVisibility(View.VISIBLE);
            mContentHolder.set(getData());
        } else {
            mContentView.setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    @Inject(R.layout.list_finance_history_content)
    class ContentHolder extends ListHolder<PaymentInfoHistoryModel> {

        @Widget(R.id.incoming_value)
        TextView mIncoming;

        @Widget(R.id.incoming_date)
        TextView mIncomingDate;

        @Override
        public View set(PaymentInfoHistoryModel historyModel) {
            // A null income shows as "0"; otherwise Formatter.toString formats it into the rouble
            // label.
            CharSequence inComing = getString(R.string.main_label_rub, historyModel.income == null ? "0" : Formatter.toString(historyModel.income));
            mIncoming.setText(inComing);
            // The period text is filled from fromDate and toDate as they are stored in the model,
            // with no reformatting.
            CharSequence date = getString(R.string.finance_history_date, historyModel.fromDate, historyModel.toDate);
            mIncomingDate.setText(date);
            return getContentView();
        }
    }

    class FinanceHistoryReloadListAdapter extends ReloadListAdapter<PaymentHistoryRecord> {

        /**
         * The section header layout and its text are set once, in the constructor, for the whole
         * list.
         */
        public FinanceHistoryReloadListAdapter(int pageSize, @StringRes int titleRes) {
            super(pageSize);
            setHeaderLayout(R.layout.list_reports_header);
            setHeaderText(titleRes);
        }

        @Override
        protected View getItemView(PaymentHistoryRecord item, View convertView, ViewGroup parent) {
            ItemHolder holder;
            // A recycled view must carry its ItemHolder as its tag, and a new holder is inflated
            // only when there is none.
            if (convertView == null) {
                holder = (ItemHolder) new ItemHolder().inflate(parent);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            return holder.set(item);
        }

        @Override
        protected void loadNextPage() {
            // Each page passes getRequestedItemCount() and getPageSize() to GetPaymentsHistory.
            // setAnimate is turned on when the request is queued and off in onPostExecute.
            getRestLoader().exec(new GetPaymentsHistory(getRequestedItemCount(), getPageSize()), new SimpleCallback<List<PaymentHistoryRecord>>() {
                @Override
                public void onAdded(RequestQueue queue) {
                    setAnimate(true);
                }

                @Override
                public void onSuccess(RequestQueue queue, List<PaymentHistoryRecord> items) {
                    super.onSuccess(queue, items);
                    // Results are appended after the callback's default handling, so each page
                    // extends the list rather than replacing it.
                    FinanceHistoryReloadListAdapter.this.addAll(items);
                }

                @Override
                public void onPostExecute(RequestQueue queue) {
                    setAnimate(false);
                }
            });
        }

        @Inject(R.layout.list_finance_history)
        class ItemHolder extends ListHolder<PaymentHistoryRecord> {

            @Widget(R.id.title)
            private TextView mTitle;

            @Widget(R.id.value)
            private TextView mValue;

            @Widget(R.id.date)
            private TextView mDate;

            @Override
            public View set(PaymentHistoryRecord data) {
                mTitle.setText(data.descr);
                mDate.setText(data.date);
                // A null amount shows as "0", in the same rouble label as the header's income.
                CharSequence amountText = getString(R.string.main_label_rub, data.amount == null ? "0" : Formatter.toString(data.amount));
                mValue.setText(amountText);
                return getContentView();
            }
        }
    }
}
