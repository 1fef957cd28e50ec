/*
 * Holds a header row's display values, all filled through setters; the icon and url have presence
 * checks, the text fields do not.
 */
package ru.quararo.spending.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

/**
 * Header row of one expense group of a category: who or what, when, how much.
 */
public class EntitySpendingCategoryGroup implements Entity {

	private String name;
	private String note;
	/**
	 * A Spannable rather than a String, so the url text can carry spans; hasUrl tests it for null
	 * only.
	 */
	private Spannable url;
	private String date;
	private String amount;
	private String volume;
	private Integer iconId;

	public String getAmount() {
		return amount;
	}

	public String getDate() {
		return date;
	}

	/**
	 * iconId is a boxed Integer, so this unboxing throws NullPointerException before setIconId
	 * runs; check hasIconId first.
	 */
	public int getIconId() {
		return iconId;
	}

	public String getName() {
		return name;
	}

	public String getNote() {
		return note;
	}

	public Spannable getUrl() {
		return url;
	}

	public String getVolume() {
		return volume;
	}

	public boolean hasIconId() {
		return iconId != null;
	}

	public boolean hasUrl() {
		return url != null;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setUrl(Spannable url) {
		this.url = url;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}
}
