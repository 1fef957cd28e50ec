/*
 * A single modal text entry paired with an int priority, both given to the constructor and
 * replaceable later through setters.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTopupSbpInfoInfoModal implements Entity {

	private String text;
	private int priority;

	public EntityTopupSbpInfoInfoModal(String text, int priority) {
		this.text = text;
		this.priority = priority;
	}

	public int getPriority() {
		return priority;
	}

	public String getText() {
		return text;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setText(String text) {
		this.text = text;
	}
}
