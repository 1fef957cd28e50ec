/*
 * Holds a button's text and link as two strings, each has-check passing its field to the inherited
 * hasStringValue test rather than a bare null test.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntitySegmentProfileB2bDataButton implements Entity {

	private String text;
	private String buttonUrl;

	public String getButtonUrl() {
		return buttonUrl;
	}

	public String getText() {
		return text;
	}

	public boolean hasButtonUrl() {
		return hasStringValue(buttonUrl);
	}

	public boolean hasText() {
		return hasStringValue(text);
	}

	public void setButtonUrl(String buttonUrl) {
		this.buttonUrl = buttonUrl;
	}

	public void setText(String text) {
		this.text = text;
	}
}
