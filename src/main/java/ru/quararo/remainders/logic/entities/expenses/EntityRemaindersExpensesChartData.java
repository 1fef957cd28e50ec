package ru.quararo.remainders.logic.entities.expenses;

import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * The expenses chart: one slice per category and the colour of each, in the same order.
 */
public class EntityRemaindersExpensesChartData {

    private List<PieEntry> chartItems;
    private int[] chartColors;

    public List<PieEntry> getChartItems() {
        return chartItems;
    }

    public int[] getChartColors() {
        return chartColors;
    }

    public void setChartItems(List<PieEntry> chartItems) {
        this.chartItems = chartItems;
    }

    public void setChartColors(int[] chartColors) {
        this.chartColors = chartColors;
    }
}
