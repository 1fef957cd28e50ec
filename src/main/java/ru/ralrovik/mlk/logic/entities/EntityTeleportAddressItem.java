/*
 * Describes one address entry with an optional numeric id, a title, a subtitle and a flag marking
 * it as a full address.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTeleportAddressItem implements Entity {

	/**
	 * Boxed so an absent id stays null, which hasId reports; getId can return null, and unboxing
	 * it into an int then throws NullPointerException.
	 */
	private Integer id;
	private String title;
	private String subTitle;
	private boolean fullAddress;

	public Integer getId() {
		return id;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTitle() {
		return title;
	}

	public boolean hasId() {
		return id != null;
	}

	public boolean hasSubTitle() {
		return hasStringValue(subTitle);
	}

	public boolean hasTitle() {
		return hasStringValue(title);
	}

	public boolean isFullAddress() {
		return fullAddress;
	}

	public void setFullAddress(boolean fullAddress) {
		this.fullAddress = fullAddress;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
