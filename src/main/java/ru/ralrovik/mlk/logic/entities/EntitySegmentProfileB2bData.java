/*
 * Holds display content as a title, a subtitle, an optional nested button and a flag for icon
 * animation, all filled through setters and read back through getters and has-checks.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntitySegmentProfileB2bData implements Entity {

	private String title;
	private String subTitle;
	private EntitySegmentProfileB2bDataButton button;
	private boolean isIconAnimated;

	public EntitySegmentProfileB2bDataButton getButton() {
		return button;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Only a null test; whether the button has text or a link is asked of the button itself
	 * through hasText and hasButtonUrl.
	 */
	public boolean hasButton() {
		return button != null;
	}

	public boolean hasSubTitle() {
		return hasStringValue(subTitle);
	}

	public boolean hasTitle() {
		return hasStringValue(title);
	}

	public boolean isIconAnimated() {
		return isIconAnimated;
	}

	public void setButton(EntitySegmentProfileB2bDataButton button) {
		this.button = button;
	}

	public void setIsIconAnimated(boolean iconAnimated) {
		isIconAnimated = iconAnimated;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
