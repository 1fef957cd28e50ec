/*
 * Holds what a detail view needs for one cart element: identifiers and texts, a price string, a
 * default image, a styled description, colour choices, other options and the raw price parameters
 * from the storage layer. Every field starts null and is filled through setters. Each has method
 * lets a caller skip an absent part: hasStringValue for the text fields, hasListValue for the two
 * lists, and a plain null check for priceParams.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDetailsPriceParams;

public class EntityCartDetails implements Entity {

	private String elementId;
	private String header;
	private String name;
	private String price;
	private String defaultImage;
	/**
	 * Kept as an Android Spannable rather than a String so styling spans travel with the text.
	 * hasDescription passes it to the same hasStringValue check as the plain strings.
	 */
	private Spannable description;
	private List<EntityCartOptionColor> colors;
	private List<EntityCartOption> options;
	private DataEntityCartDetailsPriceParams priceParams;

	public List<EntityCartOptionColor> getColors() {
		return colors;
	}

	public String getDefaultImage() {
		return defaultImage;
	}

	public Spannable getDescription() {
		return description;
	}

	public String getElementId() {
		return elementId;
	}

	public String getHeader() {
		return header;
	}

	public String getName() {
		return name;
	}

	public List<EntityCartOption> getOptions() {
		return options;
	}

	public String getPrice() {
		return price;
	}

	public DataEntityCartDetailsPriceParams getPriceParams() {
		return priceParams;
	}

	public boolean hasColors() {
		return hasListValue(colors);
	}

	public boolean hasDefaultImage() {
		return hasStringValue(defaultImage);
	}

	public boolean hasDescription() {
		return hasStringValue(description);
	}

	public boolean hasElementId() {
		return hasStringValue(elementId);
	}

	public boolean hasHeader() {
		return hasStringValue(header);
	}

	public boolean hasName() {
		return hasStringValue(name);
	}

	public boolean hasOptions() {
		return hasListValue(options);
	}

	public boolean hasPrice() {
		return hasStringValue(price);
	}

	public boolean hasPriceParams() {
		return priceParams != null;
	}

	/**
	 * Although the parameter is named images, the argument is stored as the colour list that
	 * getColors returns.
	 */
	public void setColors(List<EntityCartOptionColor> images) {
		this.colors = images;
	}

	public void setDefaultImage(String defaultImage) {
		this.defaultImage = defaultImage;
	}

	public void setDescription(Spannable description) {
		this.description = description;
	}

	public void setElementId(String elementId) {
		this.elementId = elementId;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOptions(List<EntityCartOption> options) {
		this.options = options;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPriceParams(DataEntityCartDetailsPriceParams priceParams) {
		this.priceParams = priceParams;
	}
}
