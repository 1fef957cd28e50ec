/*
 * Shows the nav bar with a ring-shaped pie chart of step progress, drawing one slice per step and
 * coloring the finished ones. The Builder requires both the current and maximum values. It sets
 * them on the block in createBlock, before the base build calls init, so init can write the center
 * text and build the slices. Nothing here redraws the chart after build.
 */
package ru.quararo.components.ui.blocks.navbars;

import android.app.Activity;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.R;
import ru.zenbeno.architecture.ui.Group;

public class BlockNavBarProgress extends BlockNavBar {

    private static final String EMPTY_TEXT = "";
    /**
     * Hole radius as a percent of the pie, which leaves only a thin ring.
     */
    private static final int PERCENT_PIE_HOLE_RADIUS = 90;
    private static final float TEXT_SIZE = 12;

    private PieChart progress;

    private int progressMax;
    private int progressCurrent;

    protected BlockNavBarProgress(Activity activity, View rootView, Group group) {
        super(activity, rootView, group);
    }

    /**
     * Every step gets an equal slice of 100 / progressMax (integer division), and the first
     * progressCurrent slices get the progress color. For a max of 4 and a current of 1, this gives
     * four slices of 25 colored progress, default, default, default.
     */
    private void initData() {
        int colorForDefault = getResColor(R.color.components_navbar_progress_pie_default);
        int colorForProgress = getResColor(R.color.components_navbar_progress_pie);

        List<PieEntry> progressList = new ArrayList<>();
        int[] colors = new int[progressMax];
        int percentForSlice = 100 / progressMax;
        for (int i = 0; i < progressMax; i++) {

            progressList.add(new PieEntry(percentForSlice, EMPTY_TEXT));
            colors[i] = (i < progressCurrent) ? colorForProgress : colorForDefault;
        }
        PieDataSet sliceData = new PieDataSet(progressList, EMPTY_TEXT);

        sliceData.setDrawValues(false);
        sliceData.setColors(colors);

        // Slices are separated by a small gap and do not shift outward when selected.
        sliceData.setSliceSpace(2);
        sliceData.setSelectionShift(0);

        PieData data = new PieData();
        data.setDataSet(sliceData);

        progress.setHoleRadius(PERCENT_PIE_HOLE_RADIUS);
        // The transparent circle matches the hole, so no translucent band shows around it.
        progress.setTransparentCircleRadius(PERCENT_PIE_HOLE_RADIUS);
        progress.setData(data);
    }

    @Override
    protected int getRootViewId() {
        return R.id.navbar;
    }

    @Override
    protected BlockNavBar init() {
        super.init();

        progress = findView(R.id.progress);
        progress.setRotationEnabled(false);
        progress.getDescription().setText("");
        progress.getLegend().setEnabled(false);
        progress.setNoDataText(null);
        progress.setDrawCenterText(true);
        // The center text is formatted with the current and maximum values, in that order.
        progress.setCenterText(getResString(R.string.components_navbar_progress_text, progressCurrent, progressMax));
        progress.setCenterTextSize(TEXT_SIZE);
        progress.setCenterTextTypeface(getResFont(R.font.uikit_old_regular));

        // Skipping the slices when progressMax is zero or less avoids a division by zero and a
        // negative array size. A current value above the maximum also draws no slices.
        if (progressMax > 0 && progressCurrent <= progressMax) {
            initData();
        }

        return this;
    }

    public static final class Builder extends BlockNavBar.Builder<BlockNavBarProgress> {

        private Integer progressMax;
        private Integer progressCurrent;

        public Builder(Activity activity, View rootView, Group group) {
            super(activity, rootView, group);
        }

        @Override
        protected boolean checkRequiredFields() {
            // Passes the two progress values to the base class's required-field check as well.
            return super.checkRequiredFields() && checkRequiredFields(progressMax, progressCurrent);
        }

        @Override
        protected BlockNavBarProgress createBlock() {
            // The Integer values are unboxed here, before init reads them.
            BlockNavBarProgress block = new BlockNavBarProgress(activity, view, group);
            block.progressCurrent = progressCurrent;
            block.progressMax = progressMax;
            return block;
        }

        public Builder progressCurrent(Integer value) {
            this.progressCurrent = value;
            return this;
        }

        public Builder progressMax(Integer value) {
            this.progressMax = value;
            return this;
        }
    }
}
