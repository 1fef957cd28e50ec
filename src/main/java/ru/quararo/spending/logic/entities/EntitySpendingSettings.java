/*
 * Plain holder filled through setters. It does not check that the default range lies inside the
 * allowed one or that a min date precedes its max, and only the e-mail has a presence check.
 */
package ru.quararo.spending.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityDate;

/**
 * Limits for ordering a detailed report: allowed and default date ranges, e-mail and the longest
 * period in months.
 */
public class EntitySpendingSettings implements Entity {

	private String email;
	/**
	 * Primitive int, so it reads as 0 until setMaxMonthDuration runs.
	 */
	private int maxMonthDuration;
	private EntityDate minDate;
	private EntityDate maxDate;
	private EntityDate minDefaultDate;
	private EntityDate maxDefaultDate;

	public String getEmail() {
		return email;
	}

	public EntityDate getMaxDate() {
		return maxDate;
	}

	public EntityDate getMaxDefaultDate() {
		return maxDefaultDate;
	}

	public int getMaxMonthDuration() {
		return maxMonthDuration;
	}

	public EntityDate getMinDate() {
		return minDate;
	}

	public EntityDate getMinDefaultDate() {
		return minDefaultDate;
	}

	public boolean hasEmail() {
		// Uses the inherited hasStringValue check; the four dates can be null and have no such
		// check.
		return hasStringValue(email);
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMaxDate(EntityDate maxDate) {
		this.maxDate = maxDate;
	}

	public void setMaxDefaultDate(EntityDate maxDefaultDate) {
		this.maxDefaultDate = maxDefaultDate;
	}

	public void setMaxMonthDuration(int maxMonthDuration) {
		this.maxMonthDuration = maxMonthDuration;
	}

	public void setMinDate(EntityDate minDate) {
		this.minDate = minDate;
	}

	public void setMinDefaultDate(EntityDate minDefaultDate) {
		this.minDefaultDate = minDefaultDate;
	}
}
