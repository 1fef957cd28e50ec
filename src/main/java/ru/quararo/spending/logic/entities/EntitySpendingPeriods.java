/*
 * Holds a list of spending periods together with the period chosen by default. Both are fixed at
 * construction, and hasPeriods delegates to the hasListValue helper from Entity.
 */
package ru.quararo.spending.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntitySpendingPeriods implements Entity {

	private List<EntitySpendingPeriod> periods;
	private EntitySpendingPeriod defaultPeriod;

	public EntitySpendingPeriods(List<EntitySpendingPeriod> periods, EntitySpendingPeriod defaultPeriod) {
		this.periods = periods;
		this.defaultPeriod = defaultPeriod;
	}

	public List<EntitySpendingPeriod> getPeriods() {
		return periods;
	}

	public EntitySpendingPeriod getDefaultPeriod() {
		return defaultPeriod;
	}

	public boolean hasPeriods() {
		return hasListValue(periods);
	}
}
