/*
 * Holds one child row's date and amount as ready-made strings; nothing here parses or formats
 * them, and both stay null until set.
 */
package ru.quararo.spending.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * One expense inside an expanded category group.
 */
public class EntitySpendingCategoryChild implements Entity {

	private String date;
	private String amount;

	public String getAmount() {
		return amount;
	}

	public String getDate() {
		return date;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
