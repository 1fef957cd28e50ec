/*
 * Describes one colour choice for a cart item: an image URL and a colour name that may come either
 * as raw text or as an int resource id.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityCartOptionColor implements Entity {

	private String imageUrl;
	private String colorNameRaw;
	private int colorNameRes;

	public String getColorNameRaw() {
		return colorNameRaw;
	}

	/**
	 * There is no presence check for the resource id, and it stays 0 until setColorNameRes is
	 * called.
	 */
	public int getColorNameRes() {
		return colorNameRes;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public boolean hasColorNameRaw() {
		return hasStringValue(colorNameRaw);
	}

	public boolean hasImageUrl() {
		return hasStringValue(imageUrl);
	}

	public void setColorNameRaw(String colorNameRaw) {
		this.colorNameRaw = colorNameRaw;
	}

	public void setColorNameRes(int colorNameRes) {
		this.colorNameRes = colorNameRes;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

}
