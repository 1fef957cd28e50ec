/*
 * Describes one option by a string type plus three int values for icon, title and text.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTopupAccount implements Entity {

	private String type;
	/**
	 * These ints read as 0 when never set, and unlike type they have no has-check to tell that
	 * apart.
	 */
	private int icon;
	private int title;
	private int text;

	public int getIcon() {
		return icon;
	}

	public int getText() {
		return text;
	}

	public int getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public boolean hasType() {
		return hasStringValue(type);
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setText(int text) {
		this.text = text;
	}

	public void setTitle(int title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}
}
