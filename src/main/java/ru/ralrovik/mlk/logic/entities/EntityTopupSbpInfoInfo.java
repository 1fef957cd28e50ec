/*
 * Bundles a button label, a title, a list of modal text entries each with a priority, and an
 * optional stories id. The constructor sets all four at once, and setters replace any of them
 * later.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTopupSbpInfoInfo implements Entity {

	private String buttonText;
	private String title;
	private List<EntityTopupSbpInfoInfoModal> modal;
	private String storiesId;

	public EntityTopupSbpInfoInfo(String buttonText, String title, List<EntityTopupSbpInfoInfoModal> modal, String storiesId) {
		this.buttonText = buttonText;
		this.title = title;
		this.modal = modal;
		this.storiesId = storiesId;
	}

	public String getButtonText() {
		return buttonText;
	}

	public List<EntityTopupSbpInfoInfoModal> getModal() {
		return modal;
	}

	public String getStoriesId() {
		return storiesId;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Only storiesId has a has-check; button text, title and modal list are returned as set, which
	 * may be null.
	 */
	public boolean hasStoriesId() {
		return hasStringValue(storiesId);
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public void setModal(List<EntityTopupSbpInfoInfoModal> modal) {
		this.modal = modal;
	}

	public void setStoriesId(String storiesId) {
		this.storiesId = storiesId;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
