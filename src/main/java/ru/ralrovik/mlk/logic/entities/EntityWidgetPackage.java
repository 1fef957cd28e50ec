/*
 * Describes a widget package by a string id and type, an optional boxed icon and a double sort
 * key.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetPackage implements Entity {

	private String id;
	private String type;
	/**
	 * Boxed so hasIcon can tell an absent icon, held as null, from a set one.
	 */
	private Integer icon;
	/**
	 * Starts at 0.0, so entries that never get setSortKey still share a defined key.
	 */
	private double sortKey = 0.0;

	public Integer getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public double getSortKey() {
		return sortKey;
	}

	public String getType() {
		return type;
	}

	public boolean hasIcon() {
		return icon != null;
	}

	public boolean hasId() {
		return hasStringValue(id);
	}

	public boolean hasType() {
		return hasStringValue(type);
	}

	public void setIcon(Integer icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSortKey(double sortKey) {
		this.sortKey = sortKey;
	}

	public void setType(String type) {
		this.type = type;
	}
}
