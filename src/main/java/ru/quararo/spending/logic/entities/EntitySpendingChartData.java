package ru.quararo.spending.logic.entities;

import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

/**
 * Pie chart slices of a report period and their colours, matched by index.
 */
public class EntitySpendingChartData implements Entity {

	private List<PieEntry> chartItems;
	private int[] chartColors;

	public int[] getChartColors() {
		return chartColors;
	}

	public List<PieEntry> getChartItems() {
		return chartItems;
	}

	public void setChartColors(int[] chartColors) {
		this.chartColors = chartColors;
	}

	public void setChartItems(List<PieEntry> chartItems) {
		this.chartItems = chartItems;
	}
}
