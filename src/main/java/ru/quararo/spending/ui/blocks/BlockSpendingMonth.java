/*
 * Draws one month of spending as a pie ring from the MPAndroidChart library, with an amount label,
 * a skeleton shown while loading, and an error state with a retry button. The Builder requires
 * locators, initializes the views, sets the refresh button id and, when both a month and
 * isPersonal are given, renders at once through setMonth. setMonth stores the month and picks the
 * personal or general data, then showChart draws the slices or a single placeholder slice.
 * showContentError and showLoader switch to the error and skeleton states and read the same month
 * and data fields.
 */
package ru.quararo.spending.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.spending.R;
import ru.quararo.spending.logic.entities.EntitySpendingChartData;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.logic.entities.EntitySpendingReportData;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;

public class BlockSpendingMonth extends BlockFeature {
    private static final int ANIMATION_DURATION = 800;

    private BlockSkeleton skeleton;
    private PieChart chart;
    private TextView tvAmount;
    private TextView tvError;
    private TextView buttonRefresh;

    private EntitySpendingReport month;
    private EntitySpendingReportData data;

    private boolean isFirstShow = true;

    private Locators locators;

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockSpendingMonth> {

        EntitySpendingReport month;
        Boolean isPersonal;
        private Locators locators;

        protected Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder month(EntitySpendingReport month) {
            this.month = month;
            return this;
        }

        public Builder isPersonal(Boolean isPersonal) {
            this.isPersonal = isPersonal;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Locators go through the base check because init reads locators.idRefreshBtn.
            return checkRequiredFields(locators);
        }

        @Override
        public BlockSpendingMonth build() {
            super.build();

            BlockSpendingMonth block = new BlockSpendingMonth(activity, view, group);
            block.locators = locators;
            block.init();

            // isPersonal is a nullable Boolean, so the block renders immediately only when both
            // values were given.
            if (month != null && isPersonal != null)
                block.setMonth(month, isPersonal);

            return block;
        }
    }

    private BlockSpendingMonth(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    private void init() {
        initViews();
        initLocatorsViews();
    }

    private void initLocatorsViews() {
        buttonRefresh.setId(locators.idRefreshBtn);
    }

    private void initViews() {
        skeleton = new BlockSkeleton(activity, getView(), getGroup());
        tvAmount = findView(R.id.amount);
        tvError = findView(R.id.error);
        buttonRefresh = findView(R.id.refresh);
        chart = findView(R.id.chart);
        // Turns off rotation, the description text, the legend and the no-data text, so only the
        // ring is drawn.
        chart.setRotationEnabled(false);
        chart.getDescription().setText("");
        chart.getLegend().setEnabled(false);
        chart.setNoDataText(null);
    }

    private void showChart() {
        // Does nothing when data or its groups are null, leaving the views as they were.
        if (data != null && data.getGroups() != null) {
            skeleton.hide();

            // When there is no amount, the label keeps whatever text and visibility it had before.
            if (data.hasAmount()) {
                tvAmount.setText(data.getAmount().formattedWithCurr());
                visible(tvAmount);
            }

            gone(tvError);
            gone(buttonRefresh);

            visible(chart);

            if (data.hasChartData()) {
                EntitySpendingChartData entityChart = data.getChartData();
                updateChartData(entityChart.getChartItems(), entityChart.getChartColors(), false);
            } else {
                showEmptyChart();
            }
        }
    }

    /**
     * A single entry of value 1 fills the whole ring with the empty color; passing isEmpty true
     * selects the empty stroke width.
     */
    private void showEmptyChart() {
        List<PieEntry> values = new ArrayList<>();
        values.add(new PieEntry(1f, ""));
        updateChartData(values, new int[]{getResColor(R.color.spending_chart_empty)}, true);
    }

    private void updateChartData(List<PieEntry> values, int[] colors, boolean isEmpty) {

        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setDrawValues(false);
        dataSet.setColors(colors);
        dataSet.setSelectionShift(0);
        dataSet.setSliceSpace(1f);

        PieData data = new PieData();
        data.setDataSet(dataSet);
        chart.setData(data);

        int strokeSize = getResDimenPixels(isEmpty ? R.dimen.spending_chart_stroke_empty : R.dimen.spending_chart_stroke);
        // The hole radius is a percentage of the chart radius, chosen so the ring's thickness
        // equals strokeSize; for example a 200px chart with a 20px stroke gives 100 - 20*100/100 =
        // 80.
        float holeRadius = 100f - strokeSize * 100 / (getResDimenPixels(R.dimen.spending_chart_size) / 2f);

        chart.setHoleRadius(holeRadius);
        chart.setTransparentCircleRadius(holeRadius);

        // this.data refers to the field, because the local PieData named data hides it; the
        // animation plays only on the first draw that has groups, and every other draw just
        // invalidates the chart.
        if (this.data != null && this.data.hasGroups() && isFirstShow) {
            chart.animateXY(ANIMATION_DURATION, ANIMATION_DURATION);
            isFirstShow = false;
        } else {
            chart.invalidate();
        }
    }

    public EntitySpendingReport getMonth() {
        return month;
    }

    @Override
    protected int getRootViewId() {
        return R.id.spending_month;
    }

    public BlockSpendingMonth setMonth(EntitySpendingReport month, boolean isPersonalAccount) {
        this.month = month;
        data = isPersonalAccount ? month.getDataPersonalAccount() : month.getData();
        showChart();
        return this;
    }

    /**
     * Needs month to be set, since its cache date is read without a null check; an existing chart
     * stays unless no chart data exists, and each call replaces the retry listener.
     */
    public void showContentError(IClickListener listenerRetry) {
        skeleton.hide();
        visible(chart);

        if (data == null || !data.hasChartData()) {
            showEmptyChart();
        }

        // With a cache date, the error text includes that date; otherwise it falls back to the
        // empty-data message.
        if (month.hasCacheDate()) {
            tvError.setText(getResString(R.string.components_error_cache_date, month.getCacheDate()));
        } else {
            tvError.setText(R.string.components_error_data_empty);
        }

        visible(tvError);

        if (data != null && data.hasAmount()) {
            tvAmount.setText(data.getAmount().formattedWithCurr());
            visible(tvAmount);
        } else {
            gone(tvAmount);
        }

        visible(buttonRefresh);
        buttonRefresh.setOnClickListener(view -> listenerRetry.click());
    }

    /**
     * Hides the amount, error, refresh button and chart, and shows the skeleton in their place.
     */
    public void showLoader() {
        gone(tvAmount);
        gone(tvError);
        gone(buttonRefresh);
        gone(chart);
        skeleton.show();
    }

    /**
     * Holds the view id given to the refresh button.
     */
    public static class Locators {
        final int idRefreshBtn;

        public Locators(int idRefreshBtn) {
            this.idRefreshBtn = idRefreshBtn;
        }
    }
}
