/*
 * Navigation bar that shows step progress as a ring. A pie chart has progressMax equal slices, the
 * first progressCurrent slices are coloured as done, and the centre text is formatted from both
 * counts. The counts reach the block only through the Builder, which copies them in createBlock.
 * The constructor does not call init, and init reads the counts, so they must be assigned before
 * init runs.
 */
package ru.ralrovik.mlk.ui.blocks.navbars;

import android.app.Activity;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;

public class BlockNavBarProgress extends BlockNavBar {

    private static final String EMPTY_TEXT = "";
    /**
     * Hole radius is a percentage of the chart radius, so 90 leaves a thin ring of slices.
     */
    private static final int PERCENT_PIE_HOLE_RADIUS = 90;

    private static final float TEXT_SIZE = 12f;

    private PieChart progress;
    private int progressCurrent;
    private int progressMax;

    protected BlockNavBarProgress(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    @Override
    protected BlockNavBar init() {
        super.init();

        progress = findView(R.id.progress);
        progress.setRotationEnabled(false);
        progress.getDescription().setText(EMPTY_TEXT);
        progress.getLegend().setEnabled(false);

        // With no data set, nothing is drawn in place of the chart when initData is skipped.
        progress.setNoDataText(null);
        progress.setDrawCenterText(true);
        progress.setCenterText(getResString(R.string.navbar_progress_text, progressCurrent, progressMax));
        progress.setCenterTextSize(TEXT_SIZE);
        progress.setCenterTextTypeface(getResFont(R.font.regular));

        // Builds slices only for a valid range. A progressMax of 0 would divide by zero below, and
        // progressCurrent above progressMax is ignored, leaving just the centre text.
        if (progressMax > 0 && progressCurrent <= progressMax) {
            initData();
        }

        return this;
    }

    private void initData() {
        int pieColorDefault = getResColor(R.color.navbar_progress_pie_default);
        int pieColor = getResColor(R.color.navbar_progress_pie);

        List<PieEntry> entries = new ArrayList<>();
        int[] colors = new int[progressMax];
        // Integer division. For progressMax 3 each slice gets 33, not 33.33, but the chart sizes
        // slices relative to their sum, so the three still fill the circle equally.
        float valueMax = 100 / progressMax;
        for (int j = 0; j < progressMax; j++) {
            entries.add(new PieEntry(valueMax, EMPTY_TEXT));
            // With progressCurrent 1 and progressMax 3 the colours are progress, default, default,
            // in slice order.
            colors[j] = j < progressCurrent ? pieColor : pieColorDefault;
        }

        PieDataSet pieDataSet = new PieDataSet(entries, EMPTY_TEXT);
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(colors);
        // Two-unit gaps separate the steps, and a zero selection shift keeps a tapped slice from
        // moving outward.
        pieDataSet.setSliceSpace(2);
        pieDataSet.setSelectionShift(0);

        PieData pieData = new PieData();
        pieData.setDataSet(pieDataSet);
        progress.setHoleRadius(PERCENT_PIE_HOLE_RADIUS);
        // The transparent circle gets the same radius as the hole, so no extra translucent band
        // shows around it.
        progress.setTransparentCircleRadius(PERCENT_PIE_HOLE_RADIUS);
        progress.setData(pieData);
    }

    @Override
    protected int getRootViewId() {
        return R.id.navbar;
    }

    public static final class Builder extends BlockNavBar.Builder<BlockNavBarProgress> {

        private Integer progressCurrent;
        private Integer progressMax;

        public Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        @Override
        protected boolean checkRequiredFields() {
            // Adds both counts to the base builder's required-field check.
            return super.checkRequiredFields()
                && checkRequiredFields(progressMax, progressCurrent);
        }

        public Builder progressMax(Integer progressMax) {
            this.progressMax = progressMax;
            return this;
        }

        public Builder progressCurrent(Integer progressCurrent) {
            this.progressCurrent = progressCurrent;
            return this;
        }

        @Override
        protected BlockNavBarProgress createBlock() {
            BlockNavBarProgress block = new BlockNavBarProgress(activity, view, group);
            // Unboxes the builder's Integer counts into the block's int fields before init reads
            // them.
            block.progressCurrent = progressCurrent;
            block.progressMax = progressMax;
            return block;
        }
    }
}
