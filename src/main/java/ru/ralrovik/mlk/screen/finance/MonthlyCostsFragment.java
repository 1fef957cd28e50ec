/*
 * Shows a list of monthly cost entries, with a disclaimer footer whose link opens the monthly
 * report settings screen. execute performs the GetMonthlyCosts request. setData keeps the result
 * in mLastData and calls updateUI, which either hides the content and shows the status view or
 * hands the rows to the adapter. The adapter copies the rows into its own list and binds each one
 * through a ViewHolder stored on the row view. The footer receives the ReportBillInfo from the
 * "info" argument and passes it on to MonthlyReportsFragment when a link in its text is clicked.
 */
package ru.ralrovik.mlk.screen.finance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import eu.branebex.labs.android.robotools.hardware.DeviceInfo;
import eu.branebex.labs.android.robotools.injector.Inject;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.reports.MonthlyCosts;
import ru.ralrovik.mlk.model.reports.ReportBillInfo;
import ru.ralrovik.mlk.requests.reports.GetMonthlyCosts;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.Frame;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.Affiliate;
import ru.ralrovik.mlk.utils.span.SpanUtils;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.utils.text.MLKLinkMovementMethod;
import ru.ralrovik.mlk.widget.TextView;

@Inject(title = R.string.title_monthly_costs_1)
@InjectContent(R.layout.fragment_simple_list_view)
public class MonthlyCostsFragment extends ExtRestFragment<List<MonthlyCosts>> {

    private ListView mList;
    private MonthlyCostsAdapter mAdapter;
    /**
     * Holds the last result given to setData, so onActivityCreated can put it back into mData.
     */
    private List<MonthlyCosts> mLastData;
    private FooterFrame mFooterFrame;

    /*
     * Static Methods
     */

    public static MonthlyCostsFragment getInstance(ReportBillInfo info) {
        // The bill info is stored under the "info" key, and onViewCreated reads it back from there
        // to fill the footer.
        Bundle bundle = new Bundle();
        bundle.putParcelable("info", info);
        MonthlyCostsFragment result = new MonthlyCostsFragment();
        result.setArguments(bundle);
        return result;
    }

    /*
     * Peculiarities
     */

    public MonthlyCostsFragment() {
        markExecuteImplemented();
    }

    /*
     * Lifecycle
     */

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs before super.onActivityCreated so that the superclass starts from the last
        // delivered list. On first creation mLastData is still null.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mList = (ListView) getContentView();
        // The list starts hidden, and updateUI makes the content visible only once it has a
        // non-empty list.
        mList.setVisibility(View.GONE);
        mList.setDivider(getResources().getDrawable(R.drawable.bold_divider));
        // The cast to int drops the fractional part of the converted 10.5.
        mList.setDividerHeight((int) DeviceInfo.px2dp(getContext(), 10.5f));
        mAdapter = new MonthlyCostsAdapter();

        // The footer is inflated with the list as its parent but is not attached, because
        // addFooterView adds it below.
        mFooterFrame = new FooterFrame(mList, false);
        // Without an "info" argument the footer's setData never runs, so the disclamer text and
        // its link handling stay as inflated.
        if (getArguments() != null && getArguments().containsKey("info")) {
            ReportBillInfo info = getArguments().getParcelable("info");
            mFooterFrame.setData(info);
        }
        // The footer is added before setAdapter, the order ListView needs for footers on older
        // platform versions.
        mList.addFooterView(mFooterFrame.getView());
        mList.setAdapter(mAdapter);
    }

    /*
     * Data
     */

    @Override
    public List<MonthlyCosts> execute() throws Exception {
        // Returns the request's list unchanged, and any exception it throws propagates.
        return new GetMonthlyCosts().execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the footer's bindings so the frame stops referencing its disclamer view.
        mFooterFrame.unregister();
        mFooterFrame = null;
    }

    @Override
    public void setData(List<MonthlyCosts> result) {
        mLastData = result;
        updateUI();
    }

    @Override
    protected void updateUI() {
        // A null list and an empty list are handled the same way: the content is hidden and the
        // status view is shown.
        if (getData() == null || getData().isEmpty()) {
            mContentView.setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
        } else {
            mContentView.setVisibility(View.VISIBLE);
            mAdapter.setData(getData());
        }
    }

    /*
     * Views
     */

    class MonthlyCostsAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<MonthlyCosts> data = new ArrayList<MonthlyCosts>();

        /**
         * The inflater comes from the application context, not from the fragment's activity.
         */
        public MonthlyCostsAdapter() {
            this.inflater = LayoutInflater.from(getApplicationContext());
        }

        /**
         * Copies the rows instead of keeping the caller's list, so later changes to that list
         * don't reach the rows until setData is called again. addAll throws on a null list, but
         * updateUI never passes one.
         */
        public void setData(List<MonthlyCosts> data) {
            this.data.clear();
            this.data.addAll(data);

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public MonthlyCosts getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across setData calls.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MonthlyCosts model = getItem(position);

            ViewHolder holder;

            // A row is inflated only when no recycled view is offered. The holder travels on the
            // view's tag so that recycled rows skip the view lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_monthly_cost, parent, false);

                holder = new ViewHolder(convertView);
                // The bar is scaled as a percentage from 0 to 100.
                holder.percentsDisplay.setMax(100);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            assert model.getAmount()!=null;
            // Capitalizes the first character of the report date and appends a space and the year
            // string, so a report date of "may" becomes "May" followed by that text. An empty date
            // makes charAt(0) throw.
            holder.dateReport.setText(String.format("%s%s %s", Character.toUpperCase(model.getReportDate().charAt(0)),
                    model.getReportDate().substring(1), MonthlyCostsFragment.this.getString(R.string.year)));
            // The amount goes through Formatter.toString and is inserted into the main_label_rub
            // pattern, and the empty-string concatenations leave it unchanged.
            holder.amount.setText(String.format(MonthlyCostsFragment.this.getString(R.string.main_label_rub), "" + Formatter.toString(model.getAmount()) + ""));
            // The percent is rounded half up before the cast, so 42.5 shows as 43 and 42.4 as 42.
            // ProgressBar clamps anything above the max of 100 to a full bar.
            holder.percentsDisplay.setProgress((int) Math.round(model.getPercent().doubleValue()));

            return convertView;
        }

        class ViewHolder {

            @InjectView(R.id.date_report)
            protected TextView dateReport;

            @InjectView(R.id.amount)
            protected TextView amount;

            @InjectView(R.id.percent_display)
            protected ProgressBar percentsDisplay;

            public ViewHolder(View view) {
                // Binds all three fields at once, so the holder is ready before getView stores it
                // as the tag.
                ButterKnife.inject(this, view);
            }
        }
    }

    /**
     * Footer with the disclaimer text. The frame is also the link callback for that text, so link
     * clicks come back to onAppClick.
     */
    class FooterFrame extends Frame<ReportBillInfo> implements MLKLinkMovementMethod.LinkCallback {

        @InjectView(R.id.disclamer_title)
        TextView disclamer;

        public FooterFrame(ViewGroup parent, boolean attach) {
            super(R.layout.frame_disclamer, parent, attach);
            // Binds the disclamer field against the inflated frame view; unregister undoes this.
            ButterKnife.inject(this, getView());
        }

        public void unregister() {
            ButterKnife.reset(this);
        }

        @Override
        public void setData(ReportBillInfo model) {
            // The model goes to Frame first, and showGetCheckEveryMonthFragment reads it back
            // through getData().
            super.setData(model);

            Affiliate affiliate = MLKSettings.getAffiliate();
            int descRes;
            // The text depends on the affiliate setting. URAL and SZF each have their own string,
            // and any other value, including null, falls through to the default.
            if (affiliate == Affiliate.URAL) {
                descRes = R.string.detalization_disclamer_ural;
            } else if (affiliate == Affiliate.SZF) {
                descRes = R.string.detalization_disclamer_szf;
            } else {
                descRes = R.string.detalization_disclamer;
            }
            // The string is parsed as HTML so it can carry links, and the result is cast to
            // Spannable so removeLinkUnderline can edit its spans.
            Spannable s = ((Spannable) Html.fromHtml(getString(descRes)));
            disclamer.setText(SpanUtils.removeLinkUnderline(s));
            // The movement method makes the links clickable and reports clicks to this frame.
            disclamer.setMovementMethod(MLKLinkMovementMethod.getInstance(this));
        }

        void showGetCheckEveryMonthFragment() {
            MonthlyCostsFragment.this.startFragment(MonthlyReportsFragment.getInstance(getData()));
        }

        @Override
        public void onAppClick(String tag) {
            // The tag is ignored, so every link click opens the monthly reports screen.
            showGetCheckEveryMonthFragment();
        }
    }
}
