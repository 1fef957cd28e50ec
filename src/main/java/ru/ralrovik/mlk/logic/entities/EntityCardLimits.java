/*
 * Groups four EntityCardLimit values, one each for single, day, week and month. Each stays null
 * until its setter is called, and there are no has methods, so callers test the getters' results
 * themselves.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityCardLimits implements Entity {

	private EntityCardLimit single;
	private EntityCardLimit day;
	private EntityCardLimit week;
	private EntityCardLimit month;

	public EntityCardLimit getDay() {
		return day;
	}

	public EntityCardLimit getMonth() {
		return month;
	}

	public EntityCardLimit getSingle() {
		return single;
	}

	public EntityCardLimit getWeek() {
		return week;
	}

	public void setDay(EntityCardLimit day) {
		this.day = day;
	}

	public void setMonth(EntityCardLimit month) {
		this.month = month;
	}

	public void setSingle(EntityCardLimit single) {
		this.single = single;
	}

	public void setWeek(EntityCardLimit week) {
		this.week = week;
	}
}
