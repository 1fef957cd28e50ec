/*
 * Carries one set of report figures: the total amount, the expense groups, optional chart data and
 * a hasSpending flag.
 */
package ru.quararo.spending.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMoney;

public class EntitySpendingReportData implements Entity {

	private EntityMoney amount;
	private List<EntitySpendingGroup> groups;
	private EntitySpendingChartData chartData;
	/**
	 * Stored rather than derived, so it holds only what the caller set.
	 * SpendingReportCurrentMonthAdapter sets it to true when a total exists and its
	 * amountWithCents() is above zero.
	 */
	private boolean hasSpending;

	public EntityMoney getAmount() {
		return amount;
	}

	public EntitySpendingChartData getChartData() {
		return chartData;
	}

	public List<EntitySpendingGroup> getGroups() {
		return groups;
	}

	public void setAmount(EntityMoney amount) {
		this.amount = amount;
	}

	public void setChartData(EntitySpendingChartData chartData) {
		this.chartData = chartData;
	}

	public void setGroups(List<EntitySpendingGroup> groups) {
		this.groups = groups;
	}

	public void setHasSpending(boolean hasSpending) {
		this.hasSpending = hasSpending;
	}

	public boolean hasAmount() {
		return amount != null;
	}

	public boolean hasChartData() {
		return chartData != null;
	}

	public boolean hasGroups() {
		return hasListValue(groups);
	}

	public boolean hasSpending() {
		return hasSpending;
	}
}
