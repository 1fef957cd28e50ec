/*
 * Shows a month's expenses as a donut chart above an expandable list of expense groups, with a
 * footer about monthly bill reports below. execute fetches the expenses and the bill info, setData
 * stores the result, and updateUI fills the chart header, the list adapter and the footer. The
 * chart and the list stay in step through OnGroupExpandEvent on the app bus: a tap on either side
 * posts an event tagged with its caller, and synchronizeGroupsClick updates the other side. The
 * fragment registers with the bus in onViewCreated and unregisters itself and both frames in
 * onDestroy.
 */
package ru.ralrovik.mlk.screen.finance;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.hardware.DeviceInfo;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;
import java.util.Calendar;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.ExpensesGroupAdapter;
import ru.ralrovik.mlk.model.reports.ExpensesGroup;
import ru.ralrovik.mlk.model.reports.ExpensesInfoModel;
import ru.ralrovik.mlk.model.reports.OnBillInfoUpdateEvent;
import ru.ralrovik.mlk.model.reports.ReportBillInfo;
import ru.ralrovik.mlk.requests.reports.GetExpenses;
import ru.ralrovik.mlk.requests.reports.GetReportBillInfo;
import ru.ralrovik.mlk.screen.Frame;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.screen.finance.detalization.DetalizationFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.Affiliate;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.span.ChartTitleDecorator;
import ru.ralrovik.mlk.utils.span.SpanUtils;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.utils.text.MLKLinkMovementMethod;
import ru.ralrovik.mlk.widget.AnimatedExpandableListView;
import ru.ralrovik.mlk.widget.PieChart;
import ru.ralrovik.mlk.widget.TextView;

/**
 * ResultWrapper is the type passed from execute through the base class to setData.
 */
@Inject(value = R.layout.fragment_detalization_light, title = R.string.title_detalization_light)
public class DetalizationLightFragment extends RestFragment<DetalizationLightFragment.ResultWrapper> {

    /**
     * Carries the chart frame as header and the footer frame as footer around the groups, and
     * remembers the open group through saveGroupIndex and getExpandedGroupIndex, which the click
     * logic reads.
     */
    @Widget(R.id.expandable_list)
    private AnimatedExpandableListView mList;

    private FooterFrame mFooterFrame;
    private ExpensesChartFrame mGraphFrame;
    private ExpensesGroupAdapter mAdapter;
    /**
     * Latest result from setData; it lives on the fragment rather than the view, so
     * onActivityCreated can copy it back into mData after the view is rebuilt.
     */
    private ResultWrapper mLastData;
    /**
     * Guards against a second registration, since onViewCreated may run several times before
     * onDestroy unregisters.
     */
    private boolean mBusRegistered;

    public DetalizationLightFragment() {
        markExecuteImplemented();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Must come before super so the base class sees the last result stored by setData.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stays hidden until updateUI has something to show.
        mList.setVisibility(View.GONE);
        if (!mBusRegistered) {
            App.getBus().register(this);
            mBusRegistered = true;
        }
        // Both frames are inflated against mList without attaching and are recreated with each
        // view; the chart frame registers itself with the bus in its constructor.
        mGraphFrame = new ExpensesChartFrame(mList, false);
        mFooterFrame = new FooterFrame(mList, false);
        mAdapter = new ExpensesGroupAdapter(getActivity());
        mList.addHeaderView(mGraphFrame.getView(), null, true);
        mList.addFooterView(mFooterFrame.getView(), null, true);

        // Replaces the default expand behaviour so one group is open at a time. Example: with
        // group 2 open, tapping group 4 collapses 2, expands 4, saves 4 and posts a LIST event for
        // 4, which makes synchronizeGroupsClick highlight slice 4. Tapping the open group
        // collapses it and posts COLLAPSE_ALL, which clears the chart highlight.
        mList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (mList.getExpandedGroupIndex() == OnGroupExpandEvent.COLLAPSE_ALL) {
                    mList.saveGroupIndex(groupPosition);
                    mList.expandGroupWithAnimation(groupPosition);
                    postEvent(OnGroupExpandEvent.createEvent(OnGroupExpandEvent.LIST, groupPosition));
                } else {
                    int previousSelectedGroup = mList.getExpandedGroupIndex();
                    if (previousSelectedGroup == groupPosition) {
                        mList.saveGroupIndex(OnGroupExpandEvent.COLLAPSE_ALL);
                        mList.collapseGroupWithAnimation(groupPosition);
                        postEvent(OnGroupExpandEvent.createEvent(OnGroupExpandEvent.LIST, OnGroupExpandEvent.COLLAPSE_ALL));
                    } else {
                        mList.saveGroupIndex(groupPosition);
                        mList.collapseGroupWithAnimation(previousSelectedGroup);
                        mList.expandGroupWithAnimation(groupPosition);
                        postEvent(OnGroupExpandEvent.createEvent(OnGroupExpandEvent.LIST, groupPosition));
                    }
                }
                // Returning true consumes the click, so the list's own expand or collapse doesn't
                // run on top of the animated one.
                return true;
            }
        });
        mList.setAdapter(mAdapter);
    }

    /**
     * The fragment is itself subscribed to OnGroupExpandEvent, so every event posted here also
     * reaches synchronizeGroupsClick.
     */
    private void postEvent(Object event) {
        App.getBus().post(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Balances the registrations in onViewCreated and in the chart frame constructor; each
        // frame's unregister also nulls its injected views.
        App.getBus().unregister(this);
        mBusRegistered = false;

        if (mGraphFrame != null) {
            mGraphFrame.unregister();
        }

        mGraphFrame = null;

        if (mFooterFrame != null) {
            mFooterFrame.unregister();
        }

        mFooterFrame = null;
    }

    @Override
    public void startFragment(final Fragment fragment) {
        // On Lollipop and higher the new screen starts 70 ms later via a Handler on the calling
        // thread's looper; older versions start it at once.
        if (Utils.isLollipopAndHigher()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The qualified super call is needed inside the Runnable to reach
                    // RestFragment's startFragment instead of re-entering this override.
                    DetalizationLightFragment.super.startFragment(fragment);
                }
            }, 70);
        } else {
            super.startFragment(fragment);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after the list has restored its expanded groups, so the chart highlight is brought
        // in line with them.
        synchronizeSelection();
    }

    //re-saves the index of each expanded group and notifies the chart about it
    private void synchronizeSelection() {
        if (mAdapter != null && mList != null && mAdapter.getGroupCount() > 0) {
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                // If several groups come back expanded, each is saved and posted in turn, so the
                // last one is what getExpandedGroupIndex and the chart end up with.
                if (mList.isGroupExpanded(i)) {
                    mList.saveGroupIndex(i);
                    postEvent(OnGroupExpandEvent.createEvent(OnGroupExpandEvent.LIST, i));
                }
            }
        }
    }

    @Override
    public ResultWrapper execute() throws Exception {
        // The two requests run one after the other; an exception from either propagates and no
        // partial result is returned.
        ResultWrapper result = new ResultWrapper();
        result.setExpensesInfoModel(new GetExpenses().execute());
        result.setBillInfo(new GetReportBillInfo().execute());
        return result;
    }

    @Override
    public void setData(ResultWrapper result) {
        mLastData = result;
        updateUI();
    }

    public void updateUI() {

        // The status message appears only when there is no result or both parts are missing; a
        // single missing part still shows the list.
        if (getData() == null || (getData().getExpensesInfoModel() == null && getData().getBillInfo() == null)) {
            mList.setVisibility(View.GONE);
            assert mStatus != null;
            mStatus.setVisibility(View.VISIBLE);
            mStatus.setText(R.string.no_items);
        } else {
            mList.setVisibility(View.VISIBLE);
            // The title wording depends only on whether bill info is present.
            int titleRes = getData().getBillInfo() == null ? R.string.expenses_frame_title_2 : R.string.expenses_frame_title;
            if (getData().getExpensesInfoModel() == null) {
                // With no expenses model, the empty chart is titled with the current month.
                mGraphFrame.showEmptyChartView(mGraphFrame.buildCurrentDateTitle(titleRes));
            } else {
                if (!getData().getExpensesInfoModel().isEmpty()) {
                    mGraphFrame.setData(getData().getExpensesInfoModel());
                    // Overwrites the title that ExpensesChartFrame.setData sets with
                    // expenses_frame_title, so the bill-dependent titleRes is what shows.
                    mGraphFrame.title.setText(String.format(getString(titleRes), getData().getExpensesInfoModel().getDateReport()));
                    mAdapter.setData(getData().getExpensesInfoModel().getGroups());
                    mGraphFrame.showChartView();
                } else {
                    // An empty model falls back to the current month only when it carries no
                    // report date.
                    String title = !TextUtils.isEmpty(getData().getExpensesInfoModel().getDateReport())
                            ? String.format(getString(titleRes), getData().getExpensesInfoModel().getDateReport())
                            : mGraphFrame.buildCurrentDateTitle(titleRes);
                    mGraphFrame.showEmptyChartView(title);
                }
            }

            if (getData().getBillInfo() != null) {
                mFooterFrame.setData(getData().getBillInfo());
            } else {
                // Without bill info, the footer is removed from the list, not just hidden.
                mList.removeFooterView(mFooterFrame.getView());
            }
        }
    }

    @Subscribe
    public void synchronizeGroupsClick(OnGroupExpandEvent expandEvent) {
        // CHART events come from the pie chart and drive the list; LIST events come from list
        // clicks or synchronizeSelection and drive the chart.
        if (expandEvent.getCaller() == OnGroupExpandEvent.CHART) {
            if (expandEvent.getGroup() == OnGroupExpandEvent.COLLAPSE_ALL) {
                mList.collapseGroupWithAnimation(mList.getExpandedGroupIndex());
            } else {
                mList.collapseGroupWithAnimation(mList.getExpandedGroupIndex());
                mList.expandGroupWithAnimation(expandEvent.getGroup());
            }
            // For a COLLAPSE_ALL event this saves the sentinel, marking that no group is open.
            mList.saveGroupIndex(expandEvent.getGroup());
        } else if (expandEvent.getGroup() == OnGroupExpandEvent.COLLAPSE_ALL) {
            mGraphFrame.collapseAll();
        } else {
            mGraphFrame.expandGroup(expandEvent.getGroup());
        }
    }

    @Subscribe
    public void onUpdateBillInfo(OnBillInfoUpdateEvent event) {
        // Only the stored result changes; the footer shows the new info when updateUI next runs.
        if (mLastData != null) {
            mLastData.setBillInfo(event.getInfo());
        }
    }

    /**
     * Bus message naming the group to open and the side that asked for it.
     */
    public static class OnGroupExpandEvent {

        public static final int CHART = 1;
        public static final int LIST = 2;
        /**
         * Stored and posted in place of a group index when nothing is open; being negative, it
         * can't equal a list position.
         */
        public static final int COLLAPSE_ALL = -12322;

        private int caller;
        private int group;


        /**
         * groupToExpand is either a group position or COLLAPSE_ALL.
         */
        public static OnGroupExpandEvent createEvent(int caller, int groupToExpand) {
            OnGroupExpandEvent expandEvent = new OnGroupExpandEvent();
            expandEvent.setCaller(caller);
            expandEvent.setGroup(groupToExpand);
            return expandEvent;
        }

        public int getCaller() {
            return caller;
        }

        public void setCaller(int caller) {
            this.caller = caller;
        }

        public int getGroup() {
            return group;
        }

        public void setGroup(int group) {
            this.group = group;
        }
    }

    //footer frame
    class FooterFrame extends Frame<ReportBillInfo> implements MLKLinkMovementMethod.LinkCallback {
        @InjectView(R.id.month_check_enable) TextView enable;
        @InjectView(R.id.disclamer_title) TextView disclamer;
        @InjectView(R.id.monthly_reports_container) View mMonthlyReportsContainer;

        /**
         * ButterKnife.inject needs the frame's view, so it comes right after super; the fields
         * stay null until then.
         */
        public FooterFrame(ViewGroup parent, boolean attach) {
            super(R.layout.frame_expenses_footer, parent, attach);
            ButterKnife.inject(this, getView());
        }

        public void unregister() {
            ButterKnife.reset(this);
        }

        @Override
        public void setData(final ReportBillInfo model) {
            // model must not be null, since the lines below dereference it.
            super.setData(model);

            enable.setTextColor(getResources().getColor(model.isActivated() ? R.color.text_green : R.color.textColorSecondary));
            enable.setText(model.isActivated() ? getString(R.string.enabled_many) : getString(R.string.disabled_many));

            // The affiliate picks the disclaimer text and whether the monthly reports block shows:
            // URAL and SZF each have their own text, and any other value gets the default.
            Affiliate affiliate = MLKSettings.getAffiliate();

            int descRes;
            if (affiliate == Affiliate.URAL) {
                descRes = R.string.detalization_disclamer_ural;
            } else if (affiliate == Affiliate.SZF) {
                descRes = R.string.detalization_disclamer_szf;
            } else {
                descRes = R.string.detalization_disclamer;
            }


            // Html.fromHtml returns a SpannableStringBuilder, so the cast holds; the movement
            // method routes link taps to onAppClick.
            Spannable s = (Spannable) Html.fromHtml(getString(descRes));
            disclamer.setText(SpanUtils.removeLinkUnderline(s));
            disclamer.setMovementMethod(MLKLinkMovementMethod.getInstance(this));

            // The monthly reports container is hidden for SZF only.
            mMonthlyReportsContainer.setVisibility(affiliate == Affiliate.SZF ? View.GONE : View.VISIBLE);
        }

        @OnClick(R.id.last_six_month)
        void showLastSixMonthFragment() {
            // Every navigation goes through the fragment's startFragment and so gets its Lollipop
            // delay; getData() passes the footer's current bill info on.
            DetalizationLightFragment.this.startFragment(MonthlyCostsFragment.getInstance(getData()));
        }

        @OnClick(R.id.costs_and_replenishment)
        public void onShowCostsAndReplenishmentFragment() {
            DetalizationLightFragment.this.startFragment(new CostsAndReplenishmentFragment());
        }

        @OnClick(R.id.detalization)
        void showDetalization() {
            DetalizationLightFragment.this.startFragment(new DetalizationFragment());
        }

        @OnClick(R.id.get_once_month_report)
        void showOnceMonthReportFragment() {
            DetalizationLightFragment.this.startFragment(SendOnceMonthReportFragment.getInstance(getData()));
        }

        @OnClick(R.id.update_monthly_reports)
        void showGetCheckEveryMonthFragment() {
            DetalizationLightFragment.this.startFragment(MonthlyReportsFragment.getInstance(getData()));
        }

        @Override
        public void onAppClick(String url) {
            showGetCheckEveryMonthFragment();
        }
    }


    //chart frame
    class ExpensesChartFrame extends Frame<ExpensesInfoModel> implements OnChartValueSelectedListener {

        /**
         * Slices follow the order of the model's groups, so a slice's x index is its list group
         * position.
         */
        @InjectView(R.id.chart) PieChart expensesChart;

        @InjectView(R.id.title) TextView title;
        @InjectView(R.id.total) TextView total;
        @InjectView(R.id.centerText) android.widget.TextView centerText;
        @InjectView(R.id.empty_chart_view) View emptyChartView;
        @InjectView(R.id.rub_small) TextView rubViewSmall;
        @InjectView(R.id.rub_large) TextView rubViewLarge;

        /**
         * Views must be injected before initDefaultChartSettings touches expensesChart. The bus
         * registration made here is undone by unregister.
         */
        public ExpensesChartFrame(ViewGroup parent, boolean attach) {
            super(R.layout.frame_expense_graph, parent, attach);
            App.getBus().register(this);
            ButterKnife.inject(this, getView());
            initDefaultChartSettings();
        }

        public void unregister() {
            App.getBus().unregister(this);
            ButterKnife.reset(this);
        }

        @Override
        public void setData(ExpensesInfoModel model) {
            super.setData(model);

            title.setText(String.format(getString(R.string.expenses_frame_title), model.getDateReport()));
            total.setText(ru.ralrovik.mlk.utils.text.Formatter.toString(model.getTotalExpensesAmount()));
            // fillPieData also clears any highlight carried over from the previous model.
            PieData data = preparePieData(model);
            fillPieData(data);
        }

        private void initDefaultChartSettings() {
            expensesChart.setDescription("");
            expensesChart.setDrawHoleEnabled(true);
            expensesChart.setHoleColorTransparent(true);
            expensesChart.setTransparentCircleColor(getResources().getColor(R.color.bg_gray));
            // The hole takes 80 percent of the radius, so the slices form a thin ring with
            // centerText inside.
            expensesChart.setHoleRadius(80f);
            // Slice taps arrive in onValueSelected and onNothingSelected.
            expensesChart.setOnChartValueSelectedListener(this);
            expensesChart.setDrawSliceText(false);
            expensesChart.setRotationEnabled(false);
            expensesChart.getLegend().setEnabled(false);
            expensesChart.setLogEnabled(false);
        }

        private void updateCenterText() {
            // centerText is sized as the square that fits in a circle of diameter d, with side
            // d/√2; for example d = 110 gives (int) sqrt(12100 / 2) = 77.
            float d = DeviceInfo.px2dp(DetalizationLightFragment.this.getContext(), 220);
            int layoutSize = (int) Math.sqrt((d * d) / 2);
            centerText.getLayoutParams().height = layoutSize;
            centerText.getLayoutParams().width = layoutSize;
        }

        @SuppressWarnings("unchecked")
        private PieData preparePieData(ExpensesInfoModel model) {

            ArrayList<Entry> entries = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            ArrayList<String> titles = new ArrayList<>();

            for (ExpensesGroup group : model.getGroups()) {
                // The group is stored as the entry's data so the selection handlers can read it
                // back. The x index comes from indexOf, so two equal groups both get the first
                // one's index.
                entries.add(new Entry(group.getPercent().floatValue(), model.getGroups().indexOf(group), group));
                colors.add(group.getGroupColor());
                titles.add(group.getGroupName());
            }

            PieDataSet dataSet = new PieDataSet(entries, null);
            // Gaps appear only when there is more than one slice, so a single group forms a closed
            // ring.
            dataSet.setSliceSpace(entries.size() > 1 ? 3f : 0f);
            dataSet.setSelectionShift(6f);
            dataSet.setColors(colors);
            PieData data = new PieData(titles, dataSet);
            data.setDrawValues(false);
            return data;
        }

        private void fillPieData(PieData data) {
            expensesChart.setData(data);
            // Clears any earlier highlight so that it matches the total shown in the center.
            expensesChart.highlightValues(null);

            centerText.setText(buildEmptyTitle());
            expensesChart.invalidate();

            // The animation runs for 1500 ms; updateCenterText runs right away and doesn't wait
            // for it.
            expensesChart.animateY(1500, Easing.EasingOption.EaseInOutQuad);
            updateCenterText();
        }

        @SuppressWarnings("unused")
        @Override
        public void onValueSelected(Entry entry, int dataSetIndex, Highlight highlight) {
            // Reads back the ExpensesGroup stored in preparePieData to show that group's amount
            // and name.
            centerText.setText(buildChartCenterText((ExpensesGroup) entry.getData()));
            expensesChart.invalidate();

            // The x index equals the group position, so the fragment expands that list group;
            // tapping the third slice, for example, posts CHART with group 2.
            postEvent(OnGroupExpandEvent.createEvent(OnGroupExpandEvent.CHART, entry.getXIndex()));
        }

        @SuppressWarnings("unused")
        @Override
        public void onNothingSelected() {
            centerText.setText(buildEmptyTitle());
            expensesChart.invalidate();

            // Posts COLLAPSE_ALL so the list closes its open group.
            postEvent(OnGroupExpandEvent.createEvent(OnGroupExpandEvent.CHART, OnGroupExpandEvent.COLLAPSE_ALL));
        }

        public void expandGroup(int index) {
            // index is a group position from a LIST event and must fall within the chart's
            // entries; the entry is then looked up in dataset 0 to get its group.
            expensesChart.highlightValue(index, 0);
            Entry entryForGroup = expensesChart.getData().getEntryForHighlight(new Highlight(index, 0));
            centerText.setText(buildChartCenterText((ExpensesGroup) entryForGroup.getData()));
            expensesChart.invalidate();
        }

        public void collapseAll() {
            expensesChart.highlightValues(null);
            centerText.setText(buildEmptyTitle());
            expensesChart.invalidate();
        }

        private CharSequence buildChartCenterText(ExpensesGroup group) {
            return decorate(String.format(getString(R.string.chart_rub_label),
                            ru.ralrovik.mlk.utils.text.Formatter.toString(group.getTotalAmount()),
                            group.getGroupName())
            );
        }

        private CharSequence buildEmptyTitle() {
            // Reads the total through getData(), so setData must have run first.
            return decorate(String.format(getString(R.string.total_spend),
                            ru.ralrovik.mlk.utils.text.Formatter.toString(getData().getTotalExpensesAmount()))
            );
        }

        private CharSequence decorate(String text) {
            // Passes the fragment's context to ChartTitleDecorator, which turns the formatted
            // string into the CharSequence shown.
            return ChartTitleDecorator.decorate(text, DetalizationLightFragment.this.getContext());
        }

        public void showChartView() {
            expensesChart.setVisibility(View.VISIBLE);
            emptyChartView.setVisibility(View.GONE);
            // Chart mode shows rubViewSmall, and empty mode swaps in rubViewLarge.
            rubViewLarge.setVisibility(View.GONE);
            rubViewSmall.setVisibility(View.VISIBLE);
        }

        /**
         * dateTitle comes from updateUI, built from either the report date or
         * buildCurrentDateTitle.
         */
        public void showEmptyChartView(String dateTitle) {
            expensesChart.setVisibility(View.GONE);
            emptyChartView.setVisibility(View.VISIBLE);
            centerText.setText(getString(R.string.detalization_empty_costs_message));
            centerText.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorSecondary));
            centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            title.setText(dateTitle);
            total.setText(getString(R.string.detalization_empty_costs_num));
            total.setTextColor(ContextCompat.getColor(getActivity(), R.color.bg_green));
            rubViewLarge.setVisibility(View.VISIBLE);
            rubViewSmall.setVisibility(View.GONE);
        }

        public String buildCurrentDateTitle(int titleRes) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so January reaches getMonthName as 0.
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);
            // Month name and year are joined with a space and inserted into the format of
            // titleRes.
            return String.format(getString(titleRes), String.format("%s %s", Formatter.getMonthName(month), year));
        }
    }

    /**
     * Either part may be null; updateUI handles each case, and onUpdateBillInfo replaces billInfo
     * in place.
     */
    static class ResultWrapper {
        private ExpensesInfoModel model;
        private ReportBillInfo billInfo;

        public ExpensesInfoModel getExpensesInfoModel() {
            return model;
        }

        public void setExpensesInfoModel(ExpensesInfoModel model) {
            this.model = model;
        }

        public ReportBillInfo getBillInfo() {
            return billInfo;
        }

        public void setBillInfo(ReportBillInfo billInfo) {
            this.billInfo = billInfo;
        }
    }
}
