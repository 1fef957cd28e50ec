/*
 * Shows one month of spending as a ring-shaped pie chart with its total amount, plus a loading
 * skeleton and an error state with a refresh button. Blocks are created only through the nested
 * Builder. It stores the locators, runs init to bind the views and reassign the refresh button's
 * id, and calls setMonth only when both a month and the personal flag were given. setMonth picks
 * the personal-account or general data and renders it, while showLoader and showContentError
 * switch to the loading and error states. The chart animates only on its first draw of data with
 * groups and is simply redrawn afterwards.
 */
package ru.ralrovik.mlk.ui.blocks.spending;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.quararo.spending.logic.entities.EntitySpendingChartData;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.logic.entities.EntitySpendingReportData;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockSpendingMonth extends Block {

    /**
     * Milliseconds passed for both the X and Y axes of the one-time first-show animation.
     */
    private static final int ANIMATION_DURATION = 800;

    private PieChart chart;
    private Locators locators;
    private BlockSkeleton skeleton;
    private TextView tvAmount;
    private TextView tvError;
    private TextView buttonRefresh;
    /**
     * Cleared after the first animated draw, so later updates redraw without animating.
     */
    private boolean isFirstShow = true;
    private EntitySpendingReport month;
    /**
     * Data chosen by setMonth from the month. It is null until then, which is why showContentError
     * checks it.
     */
    private EntitySpendingReportData data;

    private BlockSpendingMonth(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public EntitySpendingReport getMonth() {
        return month;
    }

    /**
     * A null month throws here when its data is read. If the chosen data or its groups are null,
     * showChart returns without touching the views, so a visible loader stays on screen.
     */
    public BlockSpendingMonth setMonth(EntitySpendingReport month, boolean isPersonalAccount) {
        this.month = month;
        this.data = isPersonalAccount ? month.getDataPersonalAccount() : month.getData();
        showChart();

        return this;
    }

    public void showLoader() {
        gone(tvAmount);
        gone(tvError);
        gone(buttonRefresh);
        gone(chart);
        skeleton.show();
    }

    /**
     * Needs setMonth to have run, since month.hasCacheDate() is called unconditionally. An already
     * drawn chart is kept; the empty one-slice ring is drawn only when there is no chart data. The
     * error text shows the cache date when the month has one, and the generic empty-data text
     * otherwise.
     */
    public void showContentError(IClickListener callback) {
        skeleton.hide();
        visible(chart);
        if (data == null || !data.hasChartData()) {
            showEmptyChart();
        }

        if (month.hasCacheDate()) {
            tvError.setText(getResString(R.string.error_cache_date, month.getCacheDate()));
        } else {
            tvError.setText(R.string.error_data_empty);
        }
        visible(tvError);
        if (data != null && data.hasAmount()) {
            tvAmount.setText(data.getAmount().formattedWithCurr());
            visible(tvAmount);
        } else {
            gone(tvAmount);
        }
        visible(buttonRefresh);
        // Each call replaces the listener, so only the most recent retry callback runs.
        buttonRefresh.setOnClickListener(v1 -> callback.click());
    }

    @Override
    protected int getRootViewId() {
        return R.id.spending_month;
    }

    private void init() {
        initViews();
        initLocatorsViews();
    }

    private void initViews() {
        skeleton = new BlockSkeleton(activity, getView(), getGroup());
        tvAmount = findView(R.id.amount);
        tvError = findView(R.id.error);
        buttonRefresh = findView(R.id.refresh);
        chart = findView(R.id.chart);
        chart.setRotationEnabled(false);
        // Description and legend are turned off, and the empty state is drawn by showEmptyChart
        // rather than by the chart's no-data text.
        chart.getDescription().setText("");
        chart.getLegend().setEnabled(false);
        chart.setNoDataText(null);
    }

    private void initLocatorsViews() {
        // Replaces the layout id with the caller's id, so after init the button can no longer be
        // found by R.id.refresh.
        buttonRefresh.setId(locators.idRefreshBtn);
    }


    /**
     * Does nothing until data with groups exists, leaving the loader or error state as it was.
     */
    private void showChart() {
        if (data == null || data.getGroups() == null)
            return;

        skeleton.hide();

        // Without an amount, tvAmount keeps whatever text and visibility it already had.
        if (data.hasAmount()) {
            tvAmount.setText(data.getAmount().formattedWithCurr());
            visible(tvAmount);
        }
        gone(tvError);
        gone(buttonRefresh);
        visible(chart);

        if (data.hasChartData()) {
            EntitySpendingChartData chartData = data.getChartData();
            updateChartData(chartData.getChartItems(), chartData.getChartColors(), false);
        } else {
            showEmptyChart();
        }
    }

    private void showEmptyChart() {
        // One slice of value 1 fills the whole ring in the empty color.
        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(1f, ""));
        updateChartData(entries, new int[]{getResColor(R.color.spending_chart_empty)}, true);
    }

    private void updateChartData(List<PieEntry> values, int[] colors, boolean isEmptyDiagram) {
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setDrawValues(false);
        dataSet.setColors(colors);
        dataSet.setSelectionShift(0f);
        dataSet.setSliceSpace(1f);

        PieData pieData = new PieData();
        pieData.setDataSet(dataSet);
        chart.setData(pieData);
        float strokeSize = (isEmptyDiagram ? getResDimenPixels(R.dimen.spending_chart_stroke_empty) : getResDimenPixels(R.dimen.spending_chart_stroke));
        // Hole radius in percent of the chart radius, leaving a ring of stroke width
        float radius = 100 - 100 * strokeSize / (getResDimenPixels(R.dimen.spending_chart_size) / 2f);
        // Example: a 12 px stroke on a 120 px chart gives 100 - 100 * 12 / 60 = 80, so the hole
        // spans 80% of the radius.
        chart.setHoleRadius(radius);
        chart.setTransparentCircleRadius(radius);

        // This checks the block's data field, not the values passed in. An empty ring drawn while
        // the data has groups therefore also uses up the single animation.
        if (data != null && data.hasGroups() && isFirstShow) {
            chart.animateXY(ANIMATION_DURATION, ANIMATION_DURATION);
            isFirstShow = false;
        } else {
            // Redraws with the new data set without animating.
            chart.invalidate();
        }
    }


    /**
     * Only the locators are checked as required. Month and flag are optional, and the boxed
     * Boolean lets an unset flag stay null.
     */
    public static final class Builder extends BaseBlockBuilder<BlockSpendingMonth> {

        EntitySpendingReport month;
        Boolean isPersonal;
        private Locators locators;

        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }


        public Builder month(EntitySpendingReport month) {
            this.month = month;
            return this;
        }

        public Builder isPersonal(Boolean isPersonal) {
            this.isPersonal = isPersonal;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }


        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(locators);
        }

        @Override
        public BlockSpendingMonth build() {
            super.build();
            BlockSpendingMonth block = new BlockSpendingMonth(activity, view, group, tracker);

            block.locators = locators;
            // init must follow the locators assignment, because initLocatorsViews reads them.
            block.init();

            // Without both values the block stays empty until setMonth is called later.
            if (month != null && isPersonal != null)
                block.setMonth(month, isPersonal);

            return block;
        }
    }

    /**
     * Holds the view id assigned to the refresh button during init.
     */
    public static class Locators {

        final int idRefreshBtn;

        public Locators(int idRefreshBtn) {
            this.idRefreshBtn = idRefreshBtn;
        }
    }
}
