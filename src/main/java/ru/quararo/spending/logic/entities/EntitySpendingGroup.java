/*
 * Holds one category row of a report period, filled through setters. amount and percent are boxed
 * and may be null, summ has a presence check through hasSumm, and the date bounds are plain
 * strings.
 */
package ru.quararo.spending.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMoney;

/**
 * One spending category of a report period: name, amount, share of the total and chart colour.
 */
public class EntitySpendingGroup implements Entity {

	private String name;
	private String categoryId;
	/**
	 * Boxed Floats: unset values stay null, and unboxing them for float arithmetic throws
	 * NullPointerException.
	 */
	private Float amount;
	private Float percent;
	/**
	 * A primitive int, so an unset colour reads as 0 and has no presence check.
	 */
	private int color;
	private EntityMoney summ;
	private String dateFrom;
	private String dateTo;

	public Float getAmount() {
		return amount;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public int getColor() {
		return color;
	}

	public String getDateFrom() {
		return dateFrom;
	}

	public String getDateTo() {
		return dateTo;
	}

	public String getName() {
		return name;
	}

	public Float getPercent() {
		return percent;
	}

	public EntityMoney getSumm() {
		return summ;
	}

	public boolean hasSumm() {
		return summ != null;
	}

	public void setAmount(Float amount) {
		this.amount = amount;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPercent(Float percent) {
		this.percent = percent;
	}

	public void setSumm(EntityMoney summ) {
		this.summ = summ;
	}
}
