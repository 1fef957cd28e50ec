/*
 * Adds to EntitySpendingReportPeriod a singleRange flag, which is false until set.
 */
package ru.quararo.spending.logic.entities;

public class EntitySpendingPeriod extends EntitySpendingReportPeriod {

	private boolean singleRange;

	public boolean isSingleRange() {
		return singleRange;
	}

	public void setSingleRange(boolean singleRange) {
		this.singleRange = singleRange;
	}
}
